/*
 * Binds the two spinners of a ChooseHijriMonthFragment from a given view and routes btnPublish
 * clicks to publishListener; unbind clears those fields and the listener, and may run only once.
 */
package com.briritor.app.views.hijricalendar;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ChooseHijriMonthFragment_ViewBinding implements Unbinder {
  private ChooseHijriMonthFragment target;

  /**
   * Kept only so unbind can remove the publish button's click listener, since the fragment holds
   * no field for that button.
   */
  private View view7f0a00f5;

  @UiThread
  public ChooseHijriMonthFragment_ViewBinding(final ChooseHijriMonthFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerMonths = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonths'", Spinner.class);
    target.spinnerYears = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'spinnerYears'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'publishListener'");
    view7f0a00f5 = view;
    // The listener is debounced, so rapid repeat taps do not post the change event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHijriMonthFragment target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerMonths = null;
    target.spinnerYears = null;

    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
  }
}
