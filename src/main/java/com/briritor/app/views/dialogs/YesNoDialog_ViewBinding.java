/*
 * Connects YesNoDialog's text and button fields to their layout views, forwards taps to okListener
 * and cancelListener, and clears fields and listeners in unbind. Each lookup is required and fails
 * when its id is missing from the layout.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class YesNoDialog_ViewBinding implements Unbinder {
  private YesNoDialog target;

  private View view7f0a00eb;

  private View view7f0a00b2;

  public YesNoDialog_ViewBinding(final YesNoDialog target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    // The btnOk id fills the btnYes field and the btnCancel id fills the btnNo field.
    View view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnYes' and method 'okListener'");
    target.btnYes = Utils.castView(view, R.id.btnOk, "field 'btnYes'", Button.class);
    view7f0a00eb = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not post the
    // yes event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okListener();
      }
    });
    // The same local variable is reused for the second button after the first view has been saved
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnNo' and method 'cancelListener'");
    target.btnNo = Utils.castView(view, R.id.btnCancel, "field 'btnNo'", Button.class);
    view7f0a00b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
  }

  @Override
  public void unbind() {
    YesNoDialog target = this.target;
    // A second call to unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.btnYes = null;
    target.btnNo = null;

    // Both saved views lose their listeners, so a late tap cannot reach the released dialog.
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
  }
}
