/*
 * Binds the ten view fields of GroupBrowseFragment to views found by id under the given root view,
 * and clears them again in unbind. The constructor resolves each id and casts the view to the
 * field's type. unbind may run only once per binding.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupBrowseFragment_ViewBinding implements Unbinder {
  /**
   * target is the bound fragment; it becomes null after unbind, which is how a second call is
   * detected.
   */
  private GroupBrowseFragment target;

  public GroupBrowseFragment_ViewBinding(GroupBrowseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description when an id is missing or its
    // view has another type, so the layout must contain all ten ids.
    target.recyclerTrending = Utils.findRequiredViewAsType(source, R.id.recyclerTrending, "field 'recyclerTrending'", RecyclerView.class);
    target.recyclerRecommended = Utils.findRequiredViewAsType(source, R.id.recyclerRecommended, "field 'recyclerRecommended'", RecyclerView.class);
    target.recyclerNew = Utils.findRequiredViewAsType(source, R.id.recyclerNew, "field 'recyclerNew'", RecyclerView.class);
    target.txtReco = Utils.findRequiredViewAsType(source, R.id.txtReco, "field 'txtReco'", TextView.class);
    target.rlTrendingEmpty = Utils.findRequiredViewAsType(source, R.id.rlTrendingEmpty, "field 'rlTrendingEmpty'", RelativeLayout.class);
    target.rlRecentEmpty = Utils.findRequiredViewAsType(source, R.id.rlRecentEmpty, "field 'rlRecentEmpty'", RelativeLayout.class);
    target.rlRecoEmpty = Utils.findRequiredViewAsType(source, R.id.rlRecoEmpty, "field 'rlRecoEmpty'", RelativeLayout.class);
    target.progressBarTrending = Utils.findRequiredViewAsType(source, R.id.progressBarTrending, "field 'progressBarTrending'", ProgressBar.class);
    target.progressBarRecommended = Utils.findRequiredViewAsType(source, R.id.progressBarRecommended, "field 'progressBarRecommended'", ProgressBar.class);
    target.progressBarNew = Utils.findRequiredViewAsType(source, R.id.progressBarNew, "field 'progressBarNew'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GroupBrowseFragment target = this.target;
    // A second unbind throws IllegalStateException rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.recyclerTrending = null;
    target.recyclerRecommended = null;
    target.recyclerNew = null;
    target.txtReco = null;
    target.rlTrendingEmpty = null;
    target.rlRecentEmpty = null;
    target.rlRecoEmpty = null;
    target.progressBarTrending = null;
    target.progressBarRecommended = null;
    target.progressBarNew = null;
  }
}
