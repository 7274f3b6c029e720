/*
 * Fills the activity's bound view fields with the views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * one searches any given root. Each lookup is required: a missing view or one of the wrong type
 * fails at bind time with the quoted field name in the message. Layout ids and field types must
 * therefore match GroupStatisticActivity.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.briritor.app.R;

public class GroupStatisticActivity_ViewBinding implements Unbinder {
  private GroupStatisticActivity target;

  public GroupStatisticActivity_ViewBinding(GroupStatisticActivity target) {
    // The decor view is the window's root, so the lookups cover the whole layout the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupStatisticActivity_ViewBinding(GroupStatisticActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerGroupActivities, "field 'recycler'", RecyclerView.class);
    target.chartReading = Utils.findRequiredViewAsType(source, R.id.chartReading, "field 'chartReading'", BarChart.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTotalPage = Utils.findRequiredViewAsType(source, R.id.txtTotalPage, "field 'txtTotalPage'", TextView.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", TextView.class);
    target.imgTotalRate = Utils.findRequiredViewAsType(source, R.id.imgTotalRate, "field 'imgTotalRate'", ImageView.class);
    target.imgMemberRate = Utils.findRequiredViewAsType(source, R.id.imgMemberRate, "field 'imgMemberRate'", ImageView.class);
    target.txtPageTitle = Utils.findRequiredViewAsType(source, R.id.txtPageTitle, "field 'txtPageTitle'", TextView.class);
    target.txtPageInfo = Utils.findRequiredViewAsType(source, R.id.txtPageInfo, "field 'txtPageInfo'", TextView.class);
    target.txtPageSubtitle = Utils.findRequiredViewAsType(source, R.id.txtPageSubtitle, "field 'txtPageSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupStatisticActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, which is what makes a repeated
    // call fail the check above.
    this.target = null;

    target.mToolbar = null;
    target.recycler = null;
    target.chartReading = null;
    target.txtDate = null;
    target.txtTotalPage = null;
    target.mScroll = null;
    target.txtPercentage = null;
    target.imgTotalRate = null;
    target.imgMemberRate = null;
    target.txtPageTitle = null;
    target.txtPageInfo = null;
    target.txtPageSubtitle = null;
  }
}
