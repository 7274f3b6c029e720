/*
 * Binds the dialog's title, description and later button. It attaches debounced click listeners
 * that call laterListener and loginListener. unbind clears the target, the three fields and both
 * listeners, and throws if called again.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class LoginConfirmationDialog_ViewBinding implements Unbinder {
  private LoginConfirmationDialog target;

  private View view7f0900c3;

  private View view7f0900c5;

  public LoginConfirmationDialog_ViewBinding(final LoginConfirmationDialog target, View source) {
    this.target = target;

    View view;
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // btnLater is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btnLater, "field 'btnLater' and method 'laterListener'");
    target.btnLater = Utils.castView(view, R.id.btnLater, "field 'btnLater'", Button.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.laterListener();
      }
    });
    // btnLogin has no field. Only its view is kept, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'loginListener'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginListener();
      }
    });
  }

  @Override
  public void unbind() {
    LoginConfirmationDialog target = this.target;
    // The first unbind nulls the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.txtDescription = null;
    target.btnLater = null;

    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
  }
}
