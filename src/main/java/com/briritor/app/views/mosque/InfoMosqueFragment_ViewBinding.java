/*
 * Binds InfoMosqueFragment to its inflated layout through ButterKnife. The constructor looks up
 * the image, texts, profile button and scroll strip into the fragment's fields, and it attaches
 * click listeners that call the matching handler methods. Only btnProfile is both a field and a
 * click target; the other six buttons are clickable only and are held here just so unbind can
 * clear their listeners. unbind may run once, and it clears the fragment's fields before the
 * listeners.
 */
package com.briritor.app.views.mosque;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class InfoMosqueFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to reject a second call.
   */
  private InfoMosqueFragment target;

  /**
   * One reference per view with a listener, seven in all, each cleared in unbind.
   */
  private View btnProfile;

  private View btnRight;

  private View btnLeft;

  private View btnInfaq;

  private View btnShare;

  private View btnReport;

  private View btnDirection;

  public InfoMosqueFragment_ViewBinding(final InfoMosqueFragment target, View source) {
    this.target = target;

    View view;
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txtWarning, "field 'txtWarning'", TextView.class);
    // findRequiredView fails with an error naming the field and method when the id is absent, and
    // castView fails when the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btnProfile, "field 'btnProfile' and method 'profileListener'");
    target.btnProfile = Utils.castView(view, R.id.btnProfile, "field 'btnProfile'", Button.class);
    btnProfile = view;
    // Each debounced listener captures the final target parameter, so the fragment stays reachable
    // from these views until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileListener();
      }
    });
    // The scroll strip has no listener of its own; the left and right buttons below scroll it
    // through the fragment's handlers.
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'rightScrollListener'");
    btnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightScrollListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'leftScrollListener'");
    btnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftScrollListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInfaq, "method 'infaqListener'");
    btnInfaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infaqListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "method 'shareListener'");
    btnShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReport, "method 'reportListener'");
    btnReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDirection, "method 'directionListener'");
    btnDirection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.directionListener();
      }
    });
  }

  @Override
  public void unbind() {
    InfoMosqueFragment target = this.target;
    // Because target is set to null just below, a repeated unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgContent = null;
    target.txtTitle = null;
    target.txtAddress = null;
    target.txtWarning = null;
    target.btnProfile = null;
    target.scrollContent = null;

    // Clearing each listener removes the anonymous class, and with it the captured fragment, from
    // the view.
    btnProfile.setOnClickListener(null);
    btnProfile = null;
    btnRight.setOnClickListener(null);
    btnRight = null;
    btnLeft.setOnClickListener(null);
    btnLeft = null;
    btnInfaq.setOnClickListener(null);
    btnInfaq = null;
    btnShare.setOnClickListener(null);
    btnShare = null;
    btnReport.setOnClickListener(null);
    btnReport = null;
    btnDirection.setOnClickListener(null);
    btnDirection = null;
  }
}
