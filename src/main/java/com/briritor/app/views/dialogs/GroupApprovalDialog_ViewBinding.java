/*
 * Connects the approval dialog's OK and cancel views to its acceptListener and cancelListener
 * handlers through debouncing click listeners, and keeps both views so unbind can detach them. No
 * dialog fields are assigned, so unbind only clears the target reference and the two listeners; a
 * second unbind throws.
 */
package com.briritor.app.views.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupApprovalDialog_ViewBinding implements Unbinder {
  private GroupApprovalDialog target;

  private View btnOkView;

  private View btnCancelView;

  public GroupApprovalDialog_ViewBinding(final GroupApprovalDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text names the handler in the error raised if btnOk is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'acceptListener'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptListener();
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their references to the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
