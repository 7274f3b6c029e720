/*
 * Connects TransferConfirmActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each required view by ID and either stores it in the activity's field or
 * wraps the matching method in a click listener. It keeps the clicked views so that unbind can
 * detach them. unbind works once, and afterwards the activity's view fields are null.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class TransferConfirmActivity_ViewBinding implements Unbinder {
  private TransferConfirmActivity target;

  private View view2131362959;

  private View view2131362960;

  private View view2131361977;

  public TransferConfirmActivity_ViewBinding(TransferConfirmActivity target) {
    // The activity form binds against the window's decor view, so every layout ID is searched from
    // the root of the window.
    this(target, target.getWindow().getDecorView());
  }

  public TransferConfirmActivity_ViewBinding(final TransferConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtTransferTo = Utils.findRequiredViewAsType(source, R.id.txtTransferTo, "field 'txtTransferTo'", TextView.class);
    target.imgBankLogo = Utils.findRequiredViewAsType(source, R.id.imgBankLogo, "field 'imgBankLogo'", ImageView.class);
    target.txtBankAccount = Utils.findRequiredViewAsType(source, R.id.txtBankAccount, "field 'txtBankAccount'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtNominal = Utils.findRequiredViewAsType(source, R.id.txtNominal, "field 'txtNominal'", TextView.class);
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", TextView.class);
    // The two copy buttons and the complete button get no field in the activity; only this class
    // keeps them, so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.mCopyAccount, "method 'copyAccount'");
    view2131362959 = view;
    // The debouncing listener ignores a repeat tap that arrives before it re-enables itself on the
    // main thread, so a fast double tap runs copyAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.mCopyNominal, "method 'copyNominal'");
    view2131362960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyNominal();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'actionListener'");
    view2131361977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
  }

  @Override
  public void unbind() {
    TransferConfirmActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtTransferTo = null;
    target.imgBankLogo = null;
    target.txtBankAccount = null;
    target.txtBankName = null;
    target.txtNominal = null;
    target.txtExpired = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    view2131362959.setOnClickListener(null);
    view2131362959 = null;
    view2131362960.setOnClickListener(null);
    view2131362960 = null;
    view2131361977.setOnClickListener(null);
    view2131361977 = null;
  }
}
