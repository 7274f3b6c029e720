/*
 * Finds the detail screen's views under a root view, stores them in the activity's fields, and
 * connects five clickable views to activity methods through debounced click listeners. The
 * constructor does all lookups at once, so the layout must already be in place under the root
 * view. unbind later clears every field it filled and removes every listener it added. After that
 * the binding cannot be reused.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;

import me.relex.circleindicator.CircleIndicator;

public class DonasiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards, which is how a second unbind call is
   * detected.
   */
  private DonasiDetailActivity target;

  /**
   * Each of these view fields keeps one clicked view only so unbind can remove its listener; the
   * activity's own field for the same view is cleared separately.
   */
  private View donasiButtonView;

  private View txtTotalDonaturView;

  private View btnContactView;

  private View btnGroupView;

  private View txtProviderView;

  /**
   * Uses the window's decor view as the search root, so it only finds views once the activity's
   * content view has been set.
   */
  public DonasiDetailActivity_ViewBinding(DonasiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife throws with the quoted field description if the id is
   * absent or the view has a different type, so a layout change surfaces here rather than as a
   * later null field.
   */
  public DonasiDetailActivity_ViewBinding(final DonasiDetailActivity target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.detailDonasiTV = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'detailDonasiTV'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mImageIcon = Utils.findRequiredViewAsType(source, R.id.mImageIcon, "field 'mImageIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'progressBar'", ProgressBar.class);
    target.mCollectedDonation = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'mCollectedDonation'", TextView.class);
    target.mTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtTargetDonation, "field 'mTotalDonation'", TextView.class);
    // One local is reused for each clickable view: found once, cast into the activity's field,
    // kept in a binding field for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.donasiButton, "field 'btnDonation' and method 'donasiOnline'");
    target.btnDonation = Utils.castView(view, R.id.donasiButton, "field 'btnDonation'", Button.class);
    donasiButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls donasiOnline once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donasiOnline();
      }
    });
    target.mPagerDonation = Utils.findRequiredViewAsType(source, R.id.mPagerDonation, "field 'mPagerDonation'", ViewPager.class);
    target.mIndicatorDonation = Utils.findRequiredViewAsType(source, R.id.mIndicatorDonation, "field 'mIndicatorDonation'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.txtTotalDonatur, "field 'txtTotalDonatur' and method 'totalDonaturListener'");
    target.txtTotalDonatur = Utils.castView(view, R.id.txtTotalDonatur, "field 'txtTotalDonatur'", TextView.class);
    txtTotalDonaturView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.totalDonaturListener();
      }
    });
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtProvider, "field 'txtProvider' and method 'showProviderDonations'");
    target.txtProvider = Utils.castView(view, R.id.txtProvider, "field 'txtProvider'", TextView.class);
    txtProviderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProviderDonations();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'wa'");
    target.btnContact = Utils.castView(view, R.id.btnContact, "field 'btnContact'", ImageButton.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wa();
      }
    });
    target.mtabs = Utils.findRequiredViewAsType(source, R.id.mTabs, "field 'mtabs'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager2.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.imgDetail, "field 'imgDetail'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under rlGroup is accepted.
    target.viewGroup = Utils.findRequiredView(source, R.id.rlGroup, "field 'viewGroup'");
    view = Utils.findRequiredView(source, R.id.btnGroup, "field 'btnGroup' and method 'joinGroup'");
    target.btnGroup = Utils.castView(view, R.id.btnGroup, "field 'btnGroup'", Button.class);
    btnGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinGroup();
      }
    });
    target.txtGroupTitle = Utils.findRequiredViewAsType(source, R.id.txtGroupTitle, "field 'txtGroupTitle'", TextView.class);
    target.txtYuk = Utils.findRequiredViewAsType(source, R.id.txtyuk, "field 'txtYuk'", TextView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and nulled before anything else, so a repeated unbind hits the guard and
    // throws instead of clearing twice.
    DonasiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.detailDonasiTV = null;
    target.mTitle = null;
    target.mImageIcon = null;
    target.progressBar = null;
    target.mCollectedDonation = null;
    target.mTotalDonation = null;
    target.btnDonation = null;
    target.mPagerDonation = null;
    target.mIndicatorDonation = null;
    target.txtTotalDonatur = null;
    target.txtExpired = null;
    target.txtProvider = null;
    target.btnContact = null;
    target.mtabs = null;
    target.mPager = null;
    target.imgDetail = null;
    target.viewGroup = null;
    target.btnGroup = null;
    target.txtGroupTitle = null;
    target.txtYuk = null;
    target.mScroll = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it reachable after unbind.
    donasiButtonView.setOnClickListener(null);
    donasiButtonView = null;
    txtTotalDonaturView.setOnClickListener(null);
    txtTotalDonaturView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnGroupView.setOnClickListener(null);
    btnGroupView = null;
    txtProviderView.setOnClickListener(null);
    txtProviderView = null;
  }
}
