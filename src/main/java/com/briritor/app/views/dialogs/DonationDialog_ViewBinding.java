/*
 * Connects a DonationDialog to its inflated layout. The constructor finds each required view by
 * id, writes it into the dialog's fields and sets click listeners that forward to the dialog's
 * handlers; unbind clears those fields and listeners, and may run only once. All four preset
 * buttons share clickPreloadDonation, which tells them apart by the Button passed in. The close
 * icon has a handler but no field, so only this class refers to it.
 */
package com.briritor.app.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationDialog_ViewBinding implements Unbinder {
  private DonationDialog target;

  /**
   * This class keeps its own references to every clickable view, because unbind nulls the dialog's
   * fields before removing listeners and imgClose has no field at all.
   */
  private View btn10ribuView;
  private View btn20ribuView;
  private View btn50ribuView;
  private View btn100ribuView;
  private View btnCancelView;
  private View btnOkView;
  private View imgCloseView;

  @UiThread
  public DonationDialog_ViewBinding(final DonationDialog target, View source) {
    this.target = target;

    // panelInfaq is bound as a plain View with no type check; each of the others must also match
    // the given class, or the lookup throws.
    target.panelInfaq = Utils.findRequiredView(source, R.id.panelInfaq, "field 'panelInfaq'");
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtSubContent = Utils.findRequiredViewAsType(source, R.id.txtSubContent, "field 'txtSubContent'", TextView.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the description names both so a
    // missing id reports every member that needs it.
    view = Utils.findRequiredView(source, R.id.btn10ribu, "field 'btn10ribu' and method 'clickPreloadDonation'");
    target.btn10ribu = Utils.castView(view, R.id.btn10ribu, "field 'btn10ribu'", Button.class);
    btn10ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button for the handler and throws with a message
        // naming doClick and clickPreloadDonation if it is not one.
        target.clickPreloadDonation(Utils.castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn20ribu, "field 'btn20ribu' and method 'clickPreloadDonation'");
    target.btn20ribu = Utils.castView(view, R.id.btn20ribu, "field 'btn20ribu'", Button.class);
    btn20ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreloadDonation(Utils.castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn50ribu, "field 'btn50ribu' and method 'clickPreloadDonation'");
    target.btn50ribu = Utils.castView(view, R.id.btn50ribu, "field 'btn50ribu'", Button.class);
    btn50ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreloadDonation(Utils.castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn100ribu, "field 'btn100ribu' and method 'clickPreloadDonation'");
    target.btn100ribu = Utils.castView(view, R.id.btn100ribu, "field 'btn100ribu'", Button.class);
    btn100ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreloadDonation(Utils.castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'cancelListener'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'okListener'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okListener();
      }
    });
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    // imgClose gets only a listener, so closePopup can run even though no field in the dialog
    // refers to the icon.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'closePopup'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePopup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationDialog target = this.target;
    // A second unbind throws; copying target to a local first lets its fields be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.panelInfaq = null;
    target.imgInfo = null;
    target.txtContent = null;
    target.txtSubContent = null;
    target.mImageIcon = null;
    target.mTitle = null;
    target.btn10ribu = null;
    target.btn20ribu = null;
    target.btn50ribu = null;
    target.btn100ribu = null;
    target.btnCancel = null;
    target.btnOk = null;
    target.guideline = null;

    // The listeners capture the dialog from the constructor parameter, so removing them is what
    // stops clicks reaching it after unbind.
    btn10ribuView.setOnClickListener(null);
    btn10ribuView = null;
    btn20ribuView.setOnClickListener(null);
    btn20ribuView = null;
    btn50ribuView.setOnClickListener(null);
    btn50ribuView = null;
    btn100ribuView.setOnClickListener(null);
    btn100ribuView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
