/*
 * Binds the forgot-password layout to its activity with ButterKnife. The email field goes into
 * edtEmail, and the send and back buttons get debouncing click listeners that call forgotListener
 * and backListener. The button views are kept privately only so unbind can remove those listeners;
 * unbind clears everything and throws if called twice.
 */
package com.briritor.app.views.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;

public class ForgotPassActivity_ViewBinding implements Unbinder {
  private ForgotPassActivity target;

  private View btnForgotView;

  private View btnBackView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set.
   */
  public ForgotPassActivity_ViewBinding(ForgotPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPassActivity_ViewBinding(final ForgotPassActivity target, View source) {
    this.target = target;

    View view;
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", TextInputEditText.class);
    // The buttons have no field on the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.btnForgot, "method 'forgotListener'");
    btnForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'backListener'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backListener();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw rather than touch cleared views.
    ForgotPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;

    btnForgotView.setOnClickListener(null);
    btnForgotView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
