/*
 * Wires a PaymentMethodActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields, and it sends clicks on btnOvo to payByOvo. unbind undoes
 * both steps, so the calls must come in that order, with at most one unbind per binding.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  private PaymentMethodActivity target;

  private View btnOvoView;

  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodActivity_ViewBinding(final PaymentMethodActivity target, View source) {
    this.target = target;

    View view;

    // Each lookup throws if the id is missing or the view is of another class; the quoted text
    // names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.containerTransfer = Utils.findRequiredViewAsType(source, R.id.containerTransfer, "field 'containerTransfer'", LinearLayout.class);
    target.containerBank = Utils.findRequiredViewAsType(source, R.id.containerBank, "field 'containerBank'", LinearLayout.class);
    target.containerEwallet = Utils.findRequiredViewAsType(source, R.id.containerEwallet, "field 'containerEwallet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnOvo, "method 'payByOvo'");
    // Kept only so unbind can reach the button and remove its listener.
    btnOvoView = view;
    // Drops taps that arrive before the main thread re-enables clicks, so a quick double tap does
    // not call payByOvo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payByOvo();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentMethodActivity target = this.target;
    // Clearing target first marks the binding as used, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.txtAmount = null;
    target.containerTransfer = null;
    target.containerBank = null;
    target.containerEwallet = null;

    btnOvoView.setOnClickListener(null);
    btnOvoView = null;
  }
}
