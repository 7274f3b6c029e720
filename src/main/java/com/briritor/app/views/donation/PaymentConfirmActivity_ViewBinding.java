/*
 * Attaches PaymentConfirmActivity's views to its fields and wires its two buttons: btnDonate calls
 * payNow and btnComplete calls completePayment. unbind() clears the fields and listeners and may
 * run only once. Neither button has a field on the activity, so the views kept here are the only
 * references through which their listeners can be removed.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.briritor.app.R;

public class PaymentConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind(), which is how a repeated call is detected.
   */
  private PaymentConfirmActivity target;

  private View btnDonateView;

  private View btnCompleteView;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set, or the
   * required lookups throw.
   */
  public PaymentConfirmActivity_ViewBinding(PaymentConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentConfirmActivity_ViewBinding(final PaymentConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtDonationId = Utils.findRequiredViewAsType(source, R.id.txtDonationId, "field 'txtDonationId'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", TextInputEditText.class);
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.mCheck, "field 'mCheck'", CheckBox.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.completeView = Utils.findRequiredView(source, R.id.completeView, "field 'completeView'");
    target.inputView = Utils.findRequiredView(source, R.id.inputView, "field 'inputView'");
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    // A method-only binding: the view is looked up so that a click handler can be attached, but it
    // is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btnDonate, "method 'payNow'");
    btnDonateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'completePayment'");
    btnCompleteView = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // handled, so a double tap on complete calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completePayment();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentConfirmActivity target = this.target;
    // A second unbind() call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtDonationId = null;
    target.txtAmount = null;
    target.edtPhone = null;
    target.mCheck = null;
    target.txtDescription = null;
    target.completeView = null;
    target.inputView = null;
    target.txtCount = null;

    // Removing the listeners releases the anonymous classes that hold the activity, after which
    // the stored views are dropped as well.
    btnDonateView.setOnClickListener(null);
    btnDonateView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
