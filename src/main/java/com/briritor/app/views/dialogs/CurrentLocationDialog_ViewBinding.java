/*
 * Connects the two location buttons of CurrentLocationDialog to its click handlers. No view is
 * stored in the dialog's fields, so this class only sets the listeners, and unbind later removes
 * them.
 */
package com.briritor.app.views.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class CurrentLocationDialog_ViewBinding implements Unbinder {
  private CurrentLocationDialog target;

  /**
   * These references are kept so unbind can clear the listeners on the same views.
   */
  private View btnChooseOwnLocationView;
  private View btnChooseCustoLocationView;

  @UiThread
  public CurrentLocationDialog_ViewBinding(final CurrentLocationDialog target, View source) {
    this.target = target;

    View view;
    // The string names the handler in the exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnChooseOwnLocation, "method 'getCurrentLocation'");
    btnChooseOwnLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCurrentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChooseCustoLocation, "method 'manualLocation'");
    btnChooseCustoLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manualLocation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws. The click listeners capture the dialog from the constructor
    // parameter, not from this field, so removing them below is what stops further calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnChooseOwnLocationView.setOnClickListener(null);
    btnChooseOwnLocationView = null;
    btnChooseCustoLocationView.setOnClickListener(null);
    btnChooseCustoLocationView = null;
  }
}
