/*
 * Connects SearchQuranAyahPageDialog's annotated fields and handlers to the views in a given root
 * view. The constructor looks up each required id, casts the view to the field's type and assigns
 * it on the target. For click and item-selection handlers, it attaches listeners that call the
 * dialog's methods. unbind reverses this once, clearing the fields and detaching every listener it
 * attached.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SearchQuranAyahPageDialog_ViewBinding implements Unbinder {
  private SearchQuranAyahPageDialog target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them.
   */
  private View ayatView;

  private View halView;

  private View spinnerPageView;

  private View okView;

  private View cancelView;

  public SearchQuranAyahPageDialog_ViewBinding(final SearchQuranAyahPageDialog target,
                                               View source) {
    this.target = target;

    // A missing id or a wrong type makes the lookup throw, with the description string naming the
    // field or method involved.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtAyat, "field 'txtAyat' and method 'ayatListener'");
    target.txtAyat = Utils.castView(view, R.id.txtAyat, "field 'txtAyat'", TextView.class);
    ayatView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs ayatListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ayatListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHal, "field 'txtHal' and method 'halListener'");
    target.txtHal = Utils.castView(view, R.id.txtHal, "field 'txtHal'", TextView.class);
    halView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.halListener();
      }
    });
    target.autoTxtSurah = Utils.findRequiredViewAsType(source, R.id.autoTxtSurah, "field 'autoTxtSurah'", AutoCompleteTextView.class);
    target.autoTxtAyah = Utils.findRequiredViewAsType(source, R.id.autoTxtAyah, "field 'autoTxtAyah'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.mSpinnerPage, "field 'mSpinnerPage' and method 'spinnerPageListener'");
    target.mSpinnerPage = Utils.castView(view, R.id.mSpinnerPage, "field 'mSpinnerPage'", Spinner.class);
    spinnerPageView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the adapter view and the position reach spinnerPageListener. The row view and the
        // id are dropped.
        target.spinnerPageListener(Utils.castParam(p0, "onItemSelected", 0, "spinnerPageListener", 0, Spinner.class), p2);
      }

      // Left empty, so page keeps its last value when the spinner has no selection.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.viewAnim, "field 'viewAnimator'", ViewAnimator.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.lnTab, "field 'tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'okListener'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okListener();
      }
    });
    // Cancel has no field, only a handler, so its view is kept solely for unbinding.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelListener'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
  }

  @Override
  public void unbind() {
    SearchQuranAyahPageDialog target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtAyat = null;
    target.txtHal = null;
    target.autoTxtSurah = null;
    target.autoTxtAyah = null;
    target.mSpinnerPage = null;
    target.viewAnimator = null;
    target.tab = null;
    target.btnOk = null;

    // Removing listeners stops the views from calling the dialog after unbinding.
    ayatView.setOnClickListener(null);
    ayatView = null;
    halView.setOnClickListener(null);
    halView = null;
    ((AdapterView<?>) spinnerPageView).setOnItemSelectedListener(null);
    spinnerPageView = null;
    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
