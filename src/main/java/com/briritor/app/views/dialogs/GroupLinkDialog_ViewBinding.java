/*
 * Binds a GroupLinkDialog to its layout: edtLink is found and cast straight into the dialog's
 * field, while btnOk and btnCancel only get debouncing click listeners that call confirmListener
 * and cancelListener. unbind clears the field and both listeners; the saved button views exist
 * only for that.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupLinkDialog_ViewBinding implements Unbinder {
  private GroupLinkDialog target;

  private View btnOkView;

  private View btnCancelView;

  @UiThread
  public GroupLinkDialog_ViewBinding(final GroupLinkDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing with the "field 'edtLink'"
    // description if the view is missing or is not an EditText.
    target.edtLink = Utils.findRequiredViewAsType(source, R.id.edtLink, "field 'edtLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'confirmListener'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmListener();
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
  @CallSuper
  public void unbind() {
    GroupLinkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLink = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
