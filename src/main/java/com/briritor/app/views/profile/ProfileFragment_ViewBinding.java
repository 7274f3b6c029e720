/*
 * Wires the views of the profile screen's layout into a ProfileFragment and routes their clicks to
 * its handler methods. The constructor looks up each view by resource id under the given root,
 * casts it to its field type and stores it on the target. For clickable views it also attaches a
 * debouncing listener that calls the matching method on the target. Views that only trigger a
 * handler are kept in this binding's own fields instead of on the target. unbind may be called at
 * most once; after it, the target's view fields are null and all listeners are detached.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.helper.BarChartViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One instance serves one bind of one target and holds that target until unbind releases it.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private ProfileFragment target;

  /**
   * Each of these holds a view that received a click listener, so unbind can detach it later;
   * views such as btnDoa or rlShare have no matching field on the target and are reachable only
   * here.
   */
  private View txEditView;
  private View imgProfileView;
  private View btnLogoutView;
  private View btnClapView;
  private View btnDoaView;
  private View rlDoaActivitiesView;
  private View btnPrayView;
  private View btnAppreciateView;
  private View rlHistoryView;
  private View rlReadView;
  private View rlMyPointsView;
  private View rlActivitiesView;
  private View txtAllActivitiesView;
  private View rlReferralView;
  private View rlManageDonationView;
  private View rlShareView;
  private View rlMedalView;
  private View rlDashboardDonationView;

  /**
   * source is the root whose subtree must hold every id used below. Each required lookup throws an
   * exception carrying the quoted description if the id is missing or the view has another type,
   * so a layout lacking any one of these views stops binding partway, with earlier fields already
   * set on the target.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Reused holder for the view currently being wired to a listener, so one lookup serves both
    // the field and the click handler.
    View view;
    target.txName = Utils.findRequiredViewAsType(source, R.id.txName, "field 'txName'", TextView.class);
    target.txEmail = Utils.findRequiredViewAsType(source, R.id.txEmail, "field 'txEmail'", TextView.class);
    target.txDesc = Utils.findRequiredViewAsType(source, R.id.txDesc, "field 'txDesc'", TextView.class);
    // txEdit is both a field and a click source: one untyped lookup is made, then cast for the
    // field and reused for the listener, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.txEdit, "field 'txEdit' and method 'editProfileListener'");
    target.txEdit = Utils.castView(view, R.id.txEdit, "field 'txEdit'", TextView.class);
    txEditView = view;
    // The debouncing listener drops a click that arrives while a previous debounced click is still
    // pending, so a double tap does not run editProfileListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the anonymous listener, so each
        // listener keeps the fragment reachable from its view until unbind detaches it.
        target.editProfileListener();
      }
    });
    target.txCountSemangat = Utils.findRequiredViewAsType(source, R.id.txCountSemangat, "field 'txCountSemangat'", TextView.class);
    target.txtCountDoa = Utils.findRequiredViewAsType(source, R.id.txtCountDoa, "field 'txtCountDoa'", TextView.class);
    // imgProfile is cast to CircleImageView; the cast fails if the layout puts a plain ImageView
    // at that id.
    view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'imageProfileListener'");
    target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    imgProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageProfileListener();
      }
    });
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    target.lnCount = Utils.findRequiredViewAsType(source, R.id.lnCount, "field 'lnCount'", LinearLayout.class);
    target.lnSelfView = Utils.findRequiredViewAsType(source, R.id.lnSelfView, "field 'lnSelfView'", LinearLayout.class);
    // lnPublicView comes from the view with id mScrollActivities, not an id named after the field,
    // and the untyped lookup means the field is declared as a plain View.
    target.lnPublicView = Utils.findRequiredView(source, R.id.mScrollActivities, "field 'lnPublicView'");
    target.containerTilawahku = Utils.findRequiredViewAsType(source, R.id.containerTilawahku, "field 'containerTilawahku'", LinearLayout.class);
    // btnLogout is a RelativeLayout used as a button: the whole row is the click target and is
    // also exposed as a field.
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'logoutListener'");
    target.btnLogout = Utils.castView(view, R.id.btnLogout, "field 'btnLogout'", RelativeLayout.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutListener();
      }
    });
    // btnClap follows the same combined field-and-listener pattern, bound as a TextView and
    // calling clapListener.
    view = Utils.findRequiredView(source, R.id.btnClap, "field 'btnClap' and method 'clapListener'");
    target.btnClap = Utils.castView(view, R.id.btnClap, "field 'btnClap'", TextView.class);
    btnClapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clapListener();
      }
    });
    target.txtClap = Utils.findRequiredViewAsType(source, R.id.txtClap, "field 'txtClap'", TextView.class);
    target.txLastDataSync = Utils.findRequiredViewAsType(source, R.id.txLastDataSync, "field 'txLastDataSync'", TextView.class);
    target.txMedalEmpty = Utils.findRequiredViewAsType(source, R.id.txMedalEmpty, "field 'txMedalEmpty'", TextView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
    target.mRecyclerMedal = Utils.findRequiredViewAsType(source, R.id.mRecyclerMedal, "field 'mRecyclerMedal'", RecyclerView.class);
    target.containerReferral = Utils.findRequiredViewAsType(source, R.id.containerReferral, "field 'containerReferral'", RelativeLayout.class);
    target.lnManageDonation = Utils.findRequiredViewAsType(source, R.id.lnManageDonation, "field 'lnManageDonation'", LinearLayout.class);
    target.containerButton = Utils.findRequiredViewAsType(source, R.id.containerButton, "field 'containerButton'", RelativeLayout.class);
    target.containerRootProfile = Utils.findRequiredViewAsType(source, R.id.containerRootProfile, "field 'containerRootProfile'", RelativeLayout.class);
    // lnActivities likewise uses the untyped lookup, so its field is a plain View.
    target.lnActivities = Utils.findRequiredView(source, R.id.lnActivities, "field 'lnActivities'");
    target.txRank = Utils.findRequiredViewAsType(source, R.id.txRank, "field 'txRank'", TextView.class);
    target.txTotalPage = Utils.findRequiredViewAsType(source, R.id.txTotalPage, "field 'txTotalPage'", TextView.class);
    target.txTotalPoint = Utils.findRequiredViewAsType(source, R.id.txTotalPoint, "field 'txTotalPoint'", TextView.class);
    target.txRangeDate = Utils.findRequiredViewAsType(source, R.id.txRangeDate, "field 'txRangeDate'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChartViewPager.class);
    // shimmerTop is a ShimmerFrameLayout bound only as a field; no click handler is attached to
    // it.
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.containerDoa = Utils.findRequiredViewAsType(source, R.id.containerDoa, "field 'containerDoa'", LinearLayout.class);
    target.recyclerDoa = Utils.findRequiredViewAsType(source, R.id.recyclerDoa, "field 'recyclerDoa'", RecyclerView.class);
    target.imgActivities = Utils.findRequiredViewAsType(source, R.id.imgActivities, "field 'imgActivities'", ImageView.class);
    target.txActivities = Utils.findRequiredViewAsType(source, R.id.txActivities, "field 'txActivities'", TextView.class);
    target.imgRead = Utils.findRequiredViewAsType(source, R.id.imgRead, "field 'imgRead'", ImageView.class);
    target.txtRead = Utils.findRequiredViewAsType(source, R.id.txtRead, "field 'txtRead'", TextView.class);
    // imgPoint and txPoint are filled from the ids imgMyPoints and txtMyPoints, so renaming either
    // id must be matched here even though the field names differ.
    target.imgPoint = Utils.findRequiredViewAsType(source, R.id.imgMyPoints, "field 'imgPoint'", ImageView.class);
    target.txPoint = Utils.findRequiredViewAsType(source, R.id.txtMyPoints, "field 'txPoint'", TextView.class);
    target.imgHistory = Utils.findRequiredViewAsType(source, R.id.imgHistory, "field 'imgHistory'", ImageView.class);
    target.txHistory = Utils.findRequiredViewAsType(source, R.id.txHistory, "field 'txHistory'", TextView.class);
    target.imgDoaActivities = Utils.findRequiredViewAsType(source, R.id.imgDoaActivities, "field 'imgDoaActivities'", ImageView.class);
    target.txtDoaActivities = Utils.findRequiredViewAsType(source, R.id.txtDoaActivities, "field 'txtDoaActivities'", TextView.class);
    target.imgDashboardDonation = Utils.findRequiredViewAsType(source, R.id.imgDashboardDonation, "field 'imgDashboardDonation'", ImageView.class);
    target.txtDashboardDonation = Utils.findRequiredViewAsType(source, R.id.txtDashboardDonation, "field 'txtDashboardDonation'", TextView.class);
    target.imgMedal = Utils.findRequiredViewAsType(source, R.id.imgMedal, "field 'imgMedal'", ImageView.class);
    target.txMedal = Utils.findRequiredViewAsType(source, R.id.txMedal, "field 'txMedal'", TextView.class);
    target.imgReferral = Utils.findRequiredViewAsType(source, R.id.imgReferral, "field 'imgReferral'", ImageView.class);
    target.txtReferral = Utils.findRequiredViewAsType(source, R.id.txtReferral, "field 'txtReferral'", TextView.class);
    target.imgManageDonation = Utils.findRequiredViewAsType(source, R.id.imgManageDonation, "field 'imgManageDonation'", ImageView.class);
    target.txtManageDonation = Utils.findRequiredViewAsType(source, R.id.txtManageDonation, "field 'txtManageDonation'", TextView.class);
    target.imgAnonym = Utils.findRequiredViewAsType(source, R.id.imgAnonym, "field 'imgAnonym'", ImageView.class);
    target.txAnonym = Utils.findRequiredViewAsType(source, R.id.txAnonym, "field 'txAnonym'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    target.txShare = Utils.findRequiredViewAsType(source, R.id.txShare, "field 'txShare'", TextView.class);
    target.imgLogout = Utils.findRequiredViewAsType(source, R.id.imgLogout, "field 'imgLogout'", ImageView.class);
    target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txtLogout, "field 'txtLogout'", TextView.class);
    target.txtDoaName = Utils.findRequiredViewAsType(source, R.id.txtDoaName, "field 'txtDoaName'", TextView.class);
    // From here on the views only carry click handlers: each description names a method but no
    // field, and each view is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.btnDoa, "method 'doaListener'");
    btnDoaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doaListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDoaActivities, "method 'doaActivitiesListener'");
    rlDoaActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doaActivitiesListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPray, "method 'sendDoa'");
    btnPrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendDoa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAppreciate, "method 'appreciateListener'");
    btnAppreciateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appreciateListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHistory, "method 'historyDonationListener'");
    rlHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyDonationListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRead, "method 'historyKhatamanListener'");
    rlReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyKhatamanListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyPoints, "method 'myPointsListener'");
    rlMyPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myPointsListener();
      }
    });
    // rlActivities and txtAllActivities both route to activitiesListener, so that handler has two
    // entry points and is not told which one was tapped.
    view = Utils.findRequiredView(source, R.id.rlActivities, "method 'activitiesListener'");
    rlActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activitiesListener();
      }
    });
    // Kept separately from rlActivitiesView so unbind can detach this second listener as well.
    view = Utils.findRequiredView(source, R.id.txtAllActivities, "method 'activitiesListener'");
    txtAllActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activitiesListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReferral, "method 'referralListener'");
    rlReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.referralListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlManageDonation, "method 'manageDonationListener'");
    rlManageDonationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageDonationListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlShare, "method 'shareListener'");
    rlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // shareListener is the only handler here that receives the clicked view, passed as p0.
        target.shareListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMedal, "method 'medalListener'");
    rlMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medalListener();
      }
    });
    // Last binding; any view added to the layout with a handler needs a kept field here and a
    // matching detach step in unbind.
    view = Utils.findRequiredView(source, R.id.rlDashboardDonation, "method 'dashboardDonationListener'");
    rlDashboardDonationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dashboardDonationListener();
      }
    });
  }

  /**
   * unbind reverses the constructor: it releases the target, nulls every view field set on it,
   * then detaches each listener and drops the kept views.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding on to these
    // views.
    target.txName = null;
    target.txEmail = null;
    target.txDesc = null;
    target.txEdit = null;
    target.txCountSemangat = null;
    target.txtCountDoa = null;
    target.imgProfile = null;
    target.mSwitch = null;
    target.lnCount = null;
    target.lnSelfView = null;
    target.lnPublicView = null;
    target.containerTilawahku = null;
    target.btnLogout = null;
    target.btnClap = null;
    target.txtClap = null;
    target.txLastDataSync = null;
    target.txMedalEmpty = null;
    target.mScroll = null;
    target.mRecyclerMedal = null;
    target.containerReferral = null;
    target.lnManageDonation = null;
    target.containerButton = null;
    target.containerRootProfile = null;
    target.lnActivities = null;
    target.txRank = null;
    target.txTotalPage = null;
    target.txTotalPoint = null;
    target.txRangeDate = null;
    target.chart = null;
    target.shimmerTop = null;
    target.containerDoa = null;
    target.recyclerDoa = null;
    target.imgActivities = null;
    target.txActivities = null;
    target.imgRead = null;
    target.txtRead = null;
    target.imgPoint = null;
    target.txPoint = null;
    target.imgHistory = null;
    target.txHistory = null;
    target.imgDoaActivities = null;
    target.txtDoaActivities = null;
    target.imgDashboardDonation = null;
    target.txtDashboardDonation = null;
    target.imgMedal = null;
    target.txMedal = null;
    target.imgReferral = null;
    target.txtReferral = null;
    target.imgManageDonation = null;
    target.txtManageDonation = null;
    target.imgAnonym = null;
    target.txAnonym = null;
    target.imgShare = null;
    target.txShare = null;
    target.imgLogout = null;
    target.txtLogout = null;
    target.txtDoaName = null;

    // Removing each listener breaks the link from the view to the anonymous listener and, through
    // it, to the fragment, in case the views are still referenced elsewhere after unbind.
    txEditView.setOnClickListener(null);
    txEditView = null;
    imgProfileView.setOnClickListener(null);
    imgProfileView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    btnClapView.setOnClickListener(null);
    btnClapView = null;
    btnDoaView.setOnClickListener(null);
    btnDoaView = null;
    rlDoaActivitiesView.setOnClickListener(null);
    rlDoaActivitiesView = null;
    btnPrayView.setOnClickListener(null);
    btnPrayView = null;
    btnAppreciateView.setOnClickListener(null);
    btnAppreciateView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    rlReadView.setOnClickListener(null);
    rlReadView = null;
    rlMyPointsView.setOnClickListener(null);
    rlMyPointsView = null;
    rlActivitiesView.setOnClickListener(null);
    rlActivitiesView = null;
    txtAllActivitiesView.setOnClickListener(null);
    txtAllActivitiesView = null;
    rlReferralView.setOnClickListener(null);
    rlReferralView = null;
    rlManageDonationView.setOnClickListener(null);
    rlManageDonationView = null;
    rlShareView.setOnClickListener(null);
    rlShareView = null;
    rlMedalView.setOnClickListener(null);
    rlMedalView = null;
    // Each detach assumes the kept view is non-null. That holds because the constructor either
    // sets every kept view or throws, and a throwing constructor returns no binding to unbind.
    rlDashboardDonationView.setOnClickListener(null);
    rlDashboardDonationView = null;
  }
}
