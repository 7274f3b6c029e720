/*
 * Binds the reminder dialog's views from a given root into KhatamanReminderDialog's fields, routes
 * clicks to its handler methods, and undoes both in unbind. Each view that has a handler is found
 * once, cast into its field, kept in a private field here and given a debouncing click listener.
 * imgLogo and the text views only get fields, and rlClose only gets a listener. unbind first nulls
 * the dialog's fields, then detaches each listener through the kept views, and throws if called a
 * second time.
 */
package com.briritor.app.views.khataman;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KhatamanReminderDialog_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, and used there to detect a binding that was already unbound.
   */
  private KhatamanReminderDialog target;

  private View imgInfoView;

  private View btn10ribuView;

  private View btn20ribuView;

  private View btn50ribuView;

  private View btn100ribuView;

  private View btnActionView;

  private View btnGiveUpView;

  private View rlCloseView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here during binding
   * rather than later.
   */
  public KhatamanReminderDialog_ViewBinding(final KhatamanReminderDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgInfo, "field 'imgInfo' and method 'bannerListener'");
    target.imgInfo = Utils.castView(view, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    imgInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerListener();
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txtWarning, "field 'txtWarning'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // No cast is needed, because the dialog's field is a plain View.
    target.viewDonation = Utils.findRequiredView(source, R.id.viewDonation, "field 'viewDonation'");
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn10ribu, "field 'btn10ribu' and method 'clickPreloadDonation'");
    target.btn10ribu = Utils.castView(view, R.id.btn10ribu, "field 'btn10ribu'", Button.class);
    btn10ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to Button before it reaches clickPreloadDonation, which
        // switches on its id to pick the amount.
        target.clickPreloadDonation(Utils.castParam(p0, "doClick", 0, "clickPreloadDonation", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn20ribu, "field 'btn20ribu' and method 'clickPreloadDonation'");
    target.btn20ribu = Utils.castView(view, R.id.btn20ribu, "field 'btn20ribu'", Button.class);
    btn20ribuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the other presets; only the button's id tells them apart.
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
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'actionListener'");
    target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGiveUp, "field 'btnGiveUp' and method 'giveUpListener'");
    target.btnGiveUp = Utils.castView(view, R.id.btnGiveUp, "field 'btnGiveUp'", Button.class);
    btnGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveUpListener();
      }
    });
    // rlClose has no field in the dialog, so rlCloseView is the only reference unbind has for
    // detaching its listener.
    view = Utils.findRequiredView(source, R.id.rlClose, "method 'closeListener'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeListener();
      }
    });
  }

  @Override
  public void unbind() {
    KhatamanReminderDialog target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInfo = null;
    target.imgLogo = null;
    target.txtWarning = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.viewDonation = null;
    target.mImageIcon = null;
    target.mTitle = null;
    target.btn10ribu = null;
    target.btn20ribu = null;
    target.btn50ribu = null;
    target.btn100ribu = null;
    target.btnAction = null;
    target.btnGiveUp = null;

    // Listeners are detached through the views kept here, because the dialog's fields are already
    // null at this point.
    imgInfoView.setOnClickListener(null);
    imgInfoView = null;
    btn10ribuView.setOnClickListener(null);
    btn10ribuView = null;
    btn20ribuView.setOnClickListener(null);
    btn20ribuView = null;
    btn50ribuView.setOnClickListener(null);
    btn50ribuView = null;
    btn100ribuView.setOnClickListener(null);
    btn100ribuView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    btnGiveUpView.setOnClickListener(null);
    btnGiveUpView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
