/*
 * Binds the views of ProfileActivitiesFragment to its fields by resource id and wires two taps:
 * moreTilawahku calls openMoreTilawahku and imgLog calls logListener. Several fields use ids with
 * different names, so the id, not the field name, decides which view is bound. unbind clears every
 * field the constructor set, then both click listeners, and may run only once.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;
import com.briritor.app.helper.BarChartViewPager;

public class ProfileActivitiesFragment_ViewBinding implements Unbinder {
  private ProfileActivitiesFragment target;

  /**
   * Held apart from target.moreTilawahku so unbind can still remove the listener after that field
   * is cleared.
   */
  private View moreTilawahkuView;

  private View imgLogView;

  /**
   * Only a root-view constructor exists, so the caller supplies the fragment's inflated view as
   * source.
   */
  public ProfileActivitiesFragment_ViewBinding(final ProfileActivitiesFragment target,
      View source) {
    this.target = target;

    View view;
    // lnPublicView is bound to R.id.rootView, not to an id of its own name.
    target.lnPublicView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'lnPublicView'", LinearLayout.class);
    target.txRank = Utils.findRequiredViewAsType(source, R.id.txRank, "field 'txRank'", TextView.class);
    target.txTotalPage = Utils.findRequiredViewAsType(source, R.id.txTotalPage, "field 'txTotalPage'", TextView.class);
    target.txTotalPoint = Utils.findRequiredViewAsType(source, R.id.txTotalPoint, "field 'txTotalPoint'", TextView.class);
    target.txRangeDate = Utils.findRequiredViewAsType(source, R.id.txRangeDate, "field 'txRangeDate'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChartViewPager.class);
    // mRecyclerActivity and mSroll come from the ids mRecycler and mScrollActivities.
    target.mRecyclerActivity = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyclerActivity'", RecyclerView.class);
    target.mSroll = Utils.findRequiredViewAsType(source, R.id.mScrollActivities, "field 'mSroll'", NestedScrollView.class);
    // findRequiredView does no type cast, so these bindings only check that the view exists.
    target.viewChart = Utils.findRequiredView(source, R.id.lnChart, "field 'viewChart'");
    target.viewPoint = Utils.findRequiredView(source, R.id.lnPoint, "field 'viewPoint'");
    target.txtAllActivities = Utils.findRequiredViewAsType(source, R.id.txtAllActivities, "field 'txtAllActivities'", TextView.class);
    target.txtTitleActivities = Utils.findRequiredViewAsType(source, R.id.txtTitleActivities, "field 'txtTitleActivities'", TextView.class);
    target.mToolbarActivities = Utils.findRequiredViewAsType(source, R.id.mToolbarActivities, "field 'mToolbarActivities'", Toolbar.class);
    target.containerTilawahku = Utils.findRequiredViewAsType(source, R.id.containerTilawahku, "field 'containerTilawahku'", LinearLayout.class);
    target.syncTilawahku = Utils.findRequiredViewAsType(source, R.id.syncTilawahku, "field 'syncTilawahku'", TextView.class);
    target.recyclerTilawahku = Utils.findRequiredViewAsType(source, R.id.recyclerTilawahku, "field 'recyclerTilawahku'", RecyclerView.class);
    target.panelMarker = Utils.findRequiredView(source, R.id.panelMarker, "field 'panelMarker'");
    target.mRecyclerMarker = Utils.findRequiredViewAsType(source, R.id.mRecyclerMarker, "field 'mRecyclerMarker'", RecyclerView.class);
    // The message names both the field and the method because this view feeds both; a missing id
    // throws with that text.
    view = Utils.findRequiredView(source, R.id.moreTilawahku, "field 'moreTilawahku' and method 'openMoreTilawahku'");
    target.moreTilawahku = Utils.castView(view, R.id.moreTilawahku, "field 'moreTilawahku'", TextView.class);
    moreTilawahkuView = view;
    // Debouncing ignores taps that arrive before the listener re-enables itself after a handled
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMoreTilawahku();
      }
    });
    // mTxtTitle is bound from txtTitleProfileActivities.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitleProfileActivities, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgLog, "field 'imgLog' and method 'logListener'");
    target.imgLog = Utils.castView(view, R.id.imgLog, "field 'imgLog'", ImageView.class);
    imgLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logListener();
      }
    });
    // textBlankActivity and progressBar use the ids tv_blank_activity and progressBarActivities.
    target.textBlankActivity = Utils.findRequiredViewAsType(source, R.id.tv_blank_activity, "field 'textBlankActivity'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarActivities, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileActivitiesFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnPublicView = null;
    target.txRank = null;
    target.txTotalPage = null;
    target.txTotalPoint = null;
    target.txRangeDate = null;
    target.chart = null;
    target.mRecyclerActivity = null;
    target.mSroll = null;
    target.viewChart = null;
    target.viewPoint = null;
    target.txtAllActivities = null;
    target.txtTitleActivities = null;
    target.mToolbarActivities = null;
    target.containerTilawahku = null;
    target.syncTilawahku = null;
    target.recyclerTilawahku = null;
    target.panelMarker = null;
    target.mRecyclerMarker = null;
    target.moreTilawahku = null;
    target.mTxtTitle = null;
    target.imgLog = null;
    target.textBlankActivity = null;
    target.progressBar = null;

    // Listeners are removed through the saved views, since the matching target fields are already
    // null.
    moreTilawahkuView.setOnClickListener(null);
    moreTilawahkuView = null;
    imgLogView.setOnClickListener(null);
    imgLogView = null;
  }
}
