/*
 * Binds DonationCategoryActivity's fields to views in a source view and attaches click listeners
 * that call its OnClick methods. Views that both fill a field and take clicks are found once,
 * cast, stored for unbind and given a DebouncingOnClickListener. txtLess is looked up only for its
 * click. unbind clears the target's view fields, then removes each stored listener, and it can run
 * just once. A missing id or wrong view type fails at construction.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationCategoryActivity_ViewBinding implements Unbinder {
  private DonationCategoryActivity target;

  /**
   * These click views are kept only so that unbind can detach their listeners.
   */
  private View descriptionClickView;
  private View moreClickView;
  private View activeClickView;
  private View expiredClickView;
  private View emailClickView;
  private View websiteClickView;
  private View lessClickView;

  public DonationCategoryActivity_ViewBinding(DonationCategoryActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DonationCategoryActivity_ViewBinding(final DonationCategoryActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener as well as, or instead of, a field.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlProvider = Utils.findRequiredView(source, R.id.rlProvider, "field 'rlProvider'");
    target.iconProvider = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'iconProvider'", ImageView.class);
    target.txtProvider = Utils.findRequiredViewAsType(source, R.id.txtProvider, "field 'txtProvider'", TextView.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that needs it.
    view = Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription' and method 'showDescription'");
    target.txtDescription = Utils.castView(view, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    descriptionClickView = view;
    // Butterknife's debouncing listener calls doClick while dropping rapid repeat clicks, and
    // passes the clicked view through to showDescription.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDescription(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore' and method 'showDescription'");
    target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
    moreClickView = view;
    // txtMore routes to the same showDescription as txtDescription, so either one expands the
    // details.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDescription(p0);
      }
    });
    target.listInfaq = Utils.findRequiredViewAsType(source, R.id.list_infaq, "field 'listInfaq'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.txtActive, "field 'txtActive' and method 'activeListener'");
    target.txtActive = Utils.castView(view, R.id.txtActive, "field 'txtActive'", TextView.class);
    activeClickView = view;
    // activeListener takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activeListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExpired, "field 'txtExpired' and method 'expireListener'");
    target.txtExpired = Utils.castView(view, R.id.txtExpired, "field 'txtExpired'", TextView.class);
    expiredClickView = view;
    // Calls expireListener, which switches the list to non-published programs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expireListener();
      }
    });
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtLegality = Utils.findRequiredViewAsType(source, R.id.txtLegality, "field 'txtLegality'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtEmail, "field 'txtEmail' and method 'emailListener'");
    target.txtEmail = Utils.castView(view, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    emailClickView = view;
    // Hands email clicks to emailListener on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emailListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWebsite, "field 'txtWebsite' and method 'websiteListener'");
    target.txtWebsite = Utils.castView(view, R.id.txtWebsite, "field 'txtWebsite'", TextView.class);
    websiteClickView = view;
    // Hands website clicks to websiteListener on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.websiteListener();
      }
    });
    target.lnMore = Utils.findRequiredViewAsType(source, R.id.lnMore, "field 'lnMore'", LinearLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    // txtLess has no field in the activity; it is found only so its click can reach lessListener.
    view = Utils.findRequiredView(source, R.id.txtLess, "method 'lessListener'");
    lessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lessListener();
      }
    });
  }

  @Override
  public void unbind() {
    DonationCategoryActivity target = this.target;
    // A second unbind call throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbar = null;
    target.rlProvider = null;
    target.iconProvider = null;
    target.txtProvider = null;
    target.txtDescription = null;
    target.txtMore = null;
    target.listInfaq = null;
    target.emptyView = null;
    target.txtActive = null;
    target.txtExpired = null;
    target.txtAddress = null;
    target.txtLegality = null;
    target.txtPhone = null;
    target.txtEmail = null;
    target.txtWebsite = null;
    target.lnMore = null;
    target.mScroll = null;

    // Each anonymous listener captures the target, so removing it from its view drops the view's
    // hold on the activity. The saved click views are then released too.
    descriptionClickView.setOnClickListener(null);
    descriptionClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    activeClickView.setOnClickListener(null);
    activeClickView = null;
    expiredClickView.setOnClickListener(null);
    expiredClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    websiteClickView.setOnClickListener(null);
    websiteClickView = null;
    lessClickView.setOnClickListener(null);
    lessClickView = null;
  }
}
