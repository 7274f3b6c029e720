/*
 * Routes the rating confirm dialog's OK and cancel clicks to okListener and cancelListener. The
 * dialog has no bound fields, so the binding only keeps the two button views so it can detach
 * their listeners. unbind works once only, and a second call throws.
 */
package com.briritor.app.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class RatingConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Held only so that the click listeners have an object to call, and nulled to mark the binding
   * as cleared.
   */
  private RatingConfirmDialog target;

  private View btnOkView;

  private View btnCancelView;

  public RatingConfirmDialog_ViewBinding(final RatingConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming okListener if the layout has no btnOk.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'okListener'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelListener'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
  }

  @Override
  public void unbind() {
    // There are no target fields to clear here, so the field is checked and nulled directly, with
    // no local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners capture target, so both are removed before their views are released.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
