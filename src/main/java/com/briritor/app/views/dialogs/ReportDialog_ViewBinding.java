/*
 * Connects the report dialog's text input and title to its fields, and sends OK and cancel clicks
 * to okListener and cancelListener. unbind clears both fields and both listeners, and it may run
 * only once.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  private View btnOkView;

  private View btnCancelView;

  public ReportDialog_ViewBinding(final ReportDialog target, View source) {
    this.target = target;

    View view;
    // editText must be bound before any click can reach okListener, which reads its text.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", EditText.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // Both buttons are bound to methods only, so the binding keeps their views solely so unbind
    // can detach the listeners.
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
    ReportDialog target = this.target;
    // A second unbind throws, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means okListener should not run after unbind, since it reads
    // editText.
    target.editText = null;
    target.txtTitle = null;

    // Removing each listener drops its captured reference to the dialog before the view reference
    // itself is released.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
