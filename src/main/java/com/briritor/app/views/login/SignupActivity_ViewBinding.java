/*
 * Binds the sign-up layout to SignupActivity with ButterKnife. The four input fields and the
 * account text are assigned to the activity's fields. The account text and register button get
 * debouncing listeners that call loginListener and registerListener. Those two views are also held
 * privately so unbind can detach their listeners before dropping them. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.briritor.app.views.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View txtAccountView;

  private View btnRegisterView;

  public SignupActivity_ViewBinding(SignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes its lookup throw with the field or method named in the message; views bound
   * before that point stay assigned.
   */
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", TextInputEditText.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edtPass, "field 'edtPass'", TextInputEditText.class);
    target.edtConfirmPass = Utils.findRequiredViewAsType(source, R.id.edtConfirmPass, "field 'edtConfirmPass'", TextInputEditText.class);
    // txtAccount is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtAccount, "field 'txtAccount' and method 'loginListener'");
    target.txtAccount = Utils.castView(view, R.id.txtAccount, "field 'txtAccount'", TextView.class);
    txtAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginListener();
      }
    });
    // The register button has no activity field; btnRegisterView is kept only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'registerListener'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerListener();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a repeated unbind fail fast rather than act on
    // cleared state.
    SignupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.edtName = null;
    target.edtPass = null;
    target.edtConfirmPass = null;
    target.txtAccount = null;

    // Removing the listeners drops the activity references the anonymous listeners hold, so the
    // views no longer keep the activity reachable.
    txtAccountView.setOnClickListener(null);
    txtAccountView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
