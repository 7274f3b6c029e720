/*
 * Wires the register screen's views into a KhatamanRegisterActivity, routes their events back to
 * it, and later undoes that wiring. The constructor looks up each required view under the given
 * root and stores the typed views in the activity's fields. It sends the two spinners' selected
 * positions to durationListener and quranListener, and sends btnForm and rlTime clicks to
 * formListener and alarmListener through debouncing click listeners. The event views are also kept
 * in this object's own fields so that unbind can detach their listeners after nulling the
 * activity's fields. unbind may run only once per binding.
 */
package com.briritor.app.views.khataman;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KhatamanRegisterActivity_ViewBinding implements Unbinder {
  private KhatamanRegisterActivity target;

  private View spinnerDurationView;

  private View spinnerTypeView;

  private View btnFormView;

  private View rlTimeView;

  public KhatamanRegisterActivity_ViewBinding(KhatamanRegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public KhatamanRegisterActivity_ViewBinding(final KhatamanRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.spinnerDuration, "field 'spinnerDuration' and method 'durationListener'");
    target.spinnerDuration = Utils.castView(view, R.id.spinnerDuration, "field 'spinnerDuration'", Spinner.class);
    // Kept here so unbind can still reach the spinner and clear its item-selected listener after
    // the activity's field has been nulled.
    spinnerDurationView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the selected position is passed on, and nothing is forwarded when the selection is
        // cleared.
        target.durationListener(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spinnerType, "field 'spinnerType' and method 'quranListener'");
    target.spinnerType = Utils.castView(view, R.id.spinnerType, "field 'spinnerType'", Spinner.class);
    spinnerTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.quranListener(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.rlDateBegin = Utils.findRequiredViewAsType(source, R.id.rlDateBegin, "field 'rlDateBegin'", RelativeLayout.class);
    target.txtReadDurationDaily = Utils.findRequiredViewAsType(source, R.id.txtReadDurationDaily, "field 'txtReadDurationDaily'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    // btnForm has no field in the activity, only a click handler, so btnFormView is the only
    // reference to it that unbind can use.
    view = Utils.findRequiredView(source, R.id.btnForm, "method 'formListener'");
    btnFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.formListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTime, "method 'alarmListener'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alarmListener();
      }
    });
  }

  @Override
  public void unbind() {
    KhatamanRegisterActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtDate = null;
    target.spinnerDuration = null;
    target.spinnerType = null;
    target.rlDateBegin = null;
    target.txtReadDurationDaily = null;
    target.txtTime = null;

    ((AdapterView<?>) spinnerDurationView).setOnItemSelectedListener(null);
    spinnerDurationView = null;
    ((AdapterView<?>) spinnerTypeView).setOnItemSelectedListener(null);
    spinnerTypeView = null;
    btnFormView.setOnClickListener(null);
    btnFormView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
