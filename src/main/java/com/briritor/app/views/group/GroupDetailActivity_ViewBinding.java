/*
 * Binds the views of GroupDetailActivity's layout to the activity's fields and sends their clicks
 * to its handler methods. The constructor looks up each view by id and casts the ones that fill a
 * field. Each clickable view gets a debounced listener that calls one fixed activity method.
 * unbind() reverses this: it clears the activity's view fields, then detaches each listener, and
 * it can run only once per binding. Construction must happen after the layout is set, because
 * every lookup is required and fails when an id is absent.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritor.app.R;
import com.briritor.app.helper.CustomNestedScroll;

/**
 * Keeps the activity until unbind() and keeps the clickable views so their listeners can be
 * removed; all other views are reachable only through the activity's own fields.
 */
public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here marks the binding as already
   * cleared, which makes a second unbind() throw.
   */
  private GroupDetailActivity target;

  /**
   * The *Bound fields keep the clicked views so unbind() can detach their listeners. Several of
   * them have no matching field on the target.
   */
  private View imgGroupBound;

  private View fabMainBound;

  /**
   * Bound for clicks only; allDailyInspiration is a separate view with its own id, and it is the
   * one the activity receives as a field.
   */
  private View containerAllDailyInspirationBound;

  private View containerCreatePostBound;

  private View containerDetailChartBound;

  private View btnJoinBound;

  /**
   * Bound for clicks only; the activity's allMember field holds the separate R.id.allMember view,
   * not this container.
   */
  private View containerAllMemberBound;

  private View btnJoinPrivateBound;

  private View containerDetailDonaturBound;

  private View fabChatBound;

  private View btnReportDonationBound;

  private View btnDonationBound;

  /**
   * Uses the window's decor view as the root for every lookup, so it must run after the activity's
   * content view is set; otherwise the first required lookup throws.
   */
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. The click handlers capture the target parameter, so they keep
   * calling the activity until unbind() removes them from their views.
   */
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and checks its type; a missing id or a wrong
    // type throws IllegalStateException with the quoted description, so a layout change that drops
    // or retypes one of these views fails here at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    // A view that is both a field and a click target is looked up once as a plain View, cast for
    // the field, kept in its *Bound field and then given the listener; the same sequence repeats
    // for the other clickable views below.
    view = Utils.findRequiredView(source, R.id.imgGroup, "field 'imgGroup' and method 'showCover'");
    target.imgGroup = Utils.castView(view, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
    imgGroupBound = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs; the clicked
    // view p0 is ignored because each listener maps to one fixed activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCover();
      }
    });
    target.chartReading = Utils.findRequiredViewAsType(source, R.id.chartReading, "field 'chartReading'", BarChart.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", CustomNestedScroll.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.containerRecommended = Utils.findRequiredViewAsType(source, R.id.containerRecommended, "field 'containerRecommended'", LinearLayout.class);
    target.tanggalChartTV = Utils.findRequiredViewAsType(source, R.id.tanggalChartTV, "field 'tanggalChartTV'", TextView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtOwner = Utils.findRequiredViewAsType(source, R.id.txtOwner, "field 'txtOwner'", TextView.class);
    target.txtTotalMember = Utils.findRequiredViewAsType(source, R.id.txtTotalMember, "field 'txtTotalMember'", TextView.class);
    target.recyclerMember = Utils.findRequiredViewAsType(source, R.id.recyclerMember, "field 'recyclerMember'", RecyclerView.class);
    // The id is recyclerRecommendedActivities while the field is recyclerRecommended; the id
    // recyclerRecommended fills recyclerGroupReco further down, so match by id, not by name, when
    // editing the layout.
    target.recyclerRecommended = Utils.findRequiredViewAsType(source, R.id.recyclerRecommendedActivities, "field 'recyclerRecommended'", RecyclerView.class);
    target.recyclerDaily = Utils.findRequiredViewAsType(source, R.id.recyclerDailyInspiration, "field 'recyclerDaily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabMain, "field 'fabMain' and method 'fabListener'");
    target.fabMain = Utils.castView(view, R.id.fabMain, "field 'fabMain'", FloatingActionButton.class);
    fabMainBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabListener();
      }
    });
    target.allDailyInspiration = Utils.findRequiredViewAsType(source, R.id.allDailyInspiration, "field 'allDailyInspiration'", LinearLayout.class);
    // Only the click is bound; the description names just the method, so a missing id is reported
    // as a failure to bind method 'allInfoListener'.
    view = Utils.findRequiredView(source, R.id.containerAllDailyInspiration, "method 'allInfoListener'");
    containerAllDailyInspirationBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allInfoListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerCreatePost, "field 'containerCreatePost' and method 'createPostListener'");
    target.containerCreatePost = Utils.castView(view, R.id.containerCreatePost, "field 'containerCreatePost'", RelativeLayout.class);
    containerCreatePostBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPostListener();
      }
    });
    target.containerInfoDaily = Utils.findRequiredViewAsType(source, R.id.containerInfoDaily, "field 'containerInfoDaily'", LinearLayout.class);
    target.groupInfo = Utils.findRequiredViewAsType(source, R.id.groupInfo, "field 'groupInfo'", LinearLayout.class);
    target.txtTitleToolbar = Utils.findRequiredViewAsType(source, R.id.txtTitleToolbar, "field 'txtTitleToolbar'", TextView.class);
    target.txtTotalPage = Utils.findRequiredViewAsType(source, R.id.txtTotalPage, "field 'txtTotalPage'", TextView.class);
    target.txtPageInfo = Utils.findRequiredViewAsType(source, R.id.txtPageInfo, "field 'txtPageInfo'", TextView.class);
    target.txtOwnerToolbar = Utils.findRequiredViewAsType(source, R.id.txtOwnerToolbar, "field 'txtOwnerToolbar'", TextView.class);
    target.imgVerified = Utils.findRequiredViewAsType(source, R.id.imgVerified, "field 'imgVerified'", ImageView.class);
    target.imgVerifiedPrivate = Utils.findRequiredViewAsType(source, R.id.imgVerifiedPrivate, "field 'imgVerifiedPrivate'", ImageView.class);
    target.txtOwnerPrivate = Utils.findRequiredViewAsType(source, R.id.txtOwnerPrivate, "field 'txtOwnerPrivate'", TextView.class);
    target.txtGroupNamePrivate = Utils.findRequiredViewAsType(source, R.id.txtGroupNamePrivate, "field 'txtGroupNamePrivate'", TextView.class);
    target.containerChart = Utils.findRequiredViewAsType(source, R.id.containerChart, "field 'containerChart'", CardView.class);
    // containerChart above is the field; the click target is the separate containerDetailChart
    // view, which calls statisticListener().
    view = Utils.findRequiredView(source, R.id.containerDetailChart, "method 'statisticListener'");
    containerDetailChartBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statisticListener();
      }
    });
    target.containerGroupInfo = Utils.findRequiredViewAsType(source, R.id.containerGroupInfo, "field 'containerGroupInfo'", RelativeLayout.class);
    target.containerGroupInfoPrivate = Utils.findRequiredViewAsType(source, R.id.containerGroupInfoPrivate, "field 'containerGroupInfoPrivate'", RelativeLayout.class);
    target.containerLockedPrivate = Utils.findRequiredViewAsType(source, R.id.containerLockedPrivate, "field 'containerLockedPrivate'", LinearLayout.class);
    // btnJoin and btnJoinPrivate both call joinListener(). The handler cannot tell which button was
    // pressed.
    view = Utils.findRequiredView(source, R.id.btnJoin, "field 'btnJoin' and method 'joinListener'");
    target.btnJoin = Utils.castView(view, R.id.btnJoin, "field 'btnJoin'", Button.class);
    btnJoinBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinListener();
      }
    });
    target.containerMemberPrivate = Utils.findRequiredViewAsType(source, R.id.containerMemberPrivate, "field 'containerMemberPrivate'", LinearLayout.class);
    target.allMember = Utils.findRequiredViewAsType(source, R.id.allMember, "field 'allMember'", LinearLayout.class);
    // The activity has both a field allMember, which holds the R.id.allMember view, and a method
    // allMember(), called here from the containerAllMember view; Java keeps fields and methods in
    // separate namespaces, so both names coexist.
    view = Utils.findRequiredView(source, R.id.containerAllMember, "method 'allMember'");
    containerAllMemberBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allMember();
      }
    });
    target.recyclerGroupReco = Utils.findRequiredViewAsType(source, R.id.recyclerRecommended, "field 'recyclerGroupReco'", RecyclerView.class);
    target.containerGroupReco = Utils.findRequiredViewAsType(source, R.id.containerGroupReco, "field 'containerGroupReco'", LinearLayout.class);
    target.rlRecoEmpty = Utils.findRequiredViewAsType(source, R.id.rlRecoEmpty, "field 'rlRecoEmpty'", RelativeLayout.class);
    target.progressBarInfo = Utils.findRequiredViewAsType(source, R.id.progressBarInfo, "field 'progressBarInfo'", ProgressBar.class);
    target.progressBarMember = Utils.findRequiredViewAsType(source, R.id.progressBarMember, "field 'progressBarMember'", ProgressBar.class);
    target.progressBarGroupReco = Utils.findRequiredViewAsType(source, R.id.progressBarGroupReco, "field 'progressBarGroupReco'", ProgressBar.class);
    target.progressBarRecommended = Utils.findRequiredViewAsType(source, R.id.progressBarRecommended, "field 'progressBarRecommended'", ProgressBar.class);
    target.progressBarDaily = Utils.findRequiredViewAsType(source, R.id.progressBarDaily, "field 'progressBarDaily'", ProgressBar.class);
    target.containerMosque = Utils.findRequiredViewAsType(source, R.id.containerMosque, "field 'containerMosque'", LinearLayout.class);
    target.txtTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonation'", TextView.class);
    target.txtNameMosque = Utils.findRequiredViewAsType(source, R.id.txtNameMosque, "field 'txtNameMosque'", TextView.class);
    target.txtAddressMosque = Utils.findRequiredViewAsType(source, R.id.txtAddressMosque, "field 'txtAddressMosque'", TextView.class);
    target.containerMosqueJoin = Utils.findRequiredViewAsType(source, R.id.containerMosqueJoin, "field 'containerMosqueJoin'", CardView.class);
    // btnJoinMosque is bound only as a field; no listener is attached to it in this class, unlike
    // btnJoin and btnJoinPrivate.
    target.btnJoinMosque = Utils.findRequiredViewAsType(source, R.id.btnJoinMosque, "field 'btnJoinMosque'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnJoinPrivate, "method 'joinListener'");
    btnJoinPrivateBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinListener();
      }
    });
    target.txtGroupMosqueName = Utils.findRequiredViewAsType(source, R.id.txtGroupMosqueName, "field 'txtGroupMosqueName'", TextView.class);
    target.txtTotalDonatur = Utils.findRequiredViewAsType(source, R.id.txtTotalDonatur, "field 'txtTotalDonatur'", TextView.class);
    view = Utils.findRequiredView(source, R.id.containerDetailDonatur, "method 'donaturListListener'");
    containerDetailDonaturBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donaturListListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabChat, "field 'fabChat' and method 'chatListener'");
    target.fabChat = Utils.castView(view, R.id.fabChat, "field 'fabChat'", FloatingActionButton.class);
    fabChatBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatListener();
      }
    });
    // This view and btnDonation are bound for clicks only. No target field is set for them, so only
    // the *Bound reference reaches them.
    view = Utils.findRequiredView(source, R.id.btnReportDonation, "method 'reportDonation'");
    btnReportDonationBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportDonation();
      }
    });
    // Clicks on btnDonation go to infaqListener(), whose name does not follow the id, so trace
    // this button by the method name.
    view = Utils.findRequiredView(source, R.id.btnDonation, "method 'infaqListener'");
    btnDonationBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infaqListener();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field before anything else, so a second call
    // reaches the check below even if this one fails partway.
    GroupDetailActivity target = this.target;
    // A second unbind() on the same binding throws here instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field the constructor set, so the activity stops holding its views; code
    // that reads one of these fields after unbind() gets null.
    target.toolbar = null;
    target.imgGroup = null;
    target.chartReading = null;
    target.mScroll = null;
    target.appBar = null;
    target.containerRecommended = null;
    target.tanggalChartTV = null;
    target.txtGroupName = null;
    target.txtOwner = null;
    target.txtTotalMember = null;
    target.recyclerMember = null;
    target.recyclerRecommended = null;
    target.recyclerDaily = null;
    target.fabMain = null;
    target.allDailyInspiration = null;
    target.containerCreatePost = null;
    target.containerInfoDaily = null;
    target.groupInfo = null;
    target.txtTitleToolbar = null;
    target.txtTotalPage = null;
    target.txtPageInfo = null;
    target.txtOwnerToolbar = null;
    target.imgVerified = null;
    target.imgVerifiedPrivate = null;
    target.txtOwnerPrivate = null;
    target.txtGroupNamePrivate = null;
    target.containerChart = null;
    target.containerGroupInfo = null;
    target.containerGroupInfoPrivate = null;
    target.containerLockedPrivate = null;
    target.btnJoin = null;
    target.containerMemberPrivate = null;
    target.allMember = null;
    target.recyclerGroupReco = null;
    target.containerGroupReco = null;
    target.rlRecoEmpty = null;
    target.progressBarInfo = null;
    target.progressBarMember = null;
    target.progressBarGroupReco = null;
    target.progressBarRecommended = null;
    target.progressBarDaily = null;
    target.containerMosque = null;
    target.txtTotalDonation = null;
    target.txtNameMosque = null;
    target.txtAddressMosque = null;
    target.containerMosqueJoin = null;
    target.btnJoinMosque = null;
    target.txtGroupMosqueName = null;
    target.txtTotalDonatur = null;
    target.fabChat = null;

    // Detaches listeners through the *Bound references, which still hold the views even though the
    // target fields are now null; this also covers views with no field, such as btnReportDonation.
    // Removing the anonymous listeners drops their hold on the activity and stops later clicks
    // from reaching handlers on an unbound activity.
    imgGroupBound.setOnClickListener(null);
    imgGroupBound = null;
    fabMainBound.setOnClickListener(null);
    fabMainBound = null;
    containerAllDailyInspirationBound.setOnClickListener(null);
    containerAllDailyInspirationBound = null;
    containerCreatePostBound.setOnClickListener(null);
    containerCreatePostBound = null;
    containerDetailChartBound.setOnClickListener(null);
    containerDetailChartBound = null;
    btnJoinBound.setOnClickListener(null);
    btnJoinBound = null;
    containerAllMemberBound.setOnClickListener(null);
    containerAllMemberBound = null;
    btnJoinPrivateBound.setOnClickListener(null);
    btnJoinPrivateBound = null;
    containerDetailDonaturBound.setOnClickListener(null);
    containerDetailDonaturBound = null;
    fabChatBound.setOnClickListener(null);
    fabChatBound = null;
    btnReportDonationBound.setOnClickListener(null);
    btnReportDonationBound = null;
    btnDonationBound.setOnClickListener(null);
    btnDonationBound = null;
  }
}
