/*
 * Finds each of the holder's views in the inflated item view by resource id and stores it in the
 * matching GroupAdapter.MyViewHolder field; unbind later sets those fields back to null. Required
 * lookups fail with an error naming the field when the id is absent. Optional lookups leave the
 * field null instead, so the same holder type can be built from layouts that lack those views.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.MyViewHolder target;

  /**
   * Runs all lookups at once, so every field is set before the holder constructor goes on to use
   * recycler.
   */
  public GroupAdapter$MyViewHolder_ViewBinding(GroupAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TextView.class);
    target.txtTotalMember = Utils.findRequiredViewAsType(source, R.id.txtTotalMember, "field 'txtTotalMember'", TextView.class);
    // Optional lookup: txtTimeAgo stays null when the inflated layout has no such id, and so do
    // the other optional fields below.
    target.txtTimeAgo = Utils.findOptionalViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
    target.rlAddGroup = Utils.findOptionalViewAsType(source, R.id.rlAddGroup, "field 'rlAddGroup'", RelativeLayout.class);
    target.cvGroup = Utils.findOptionalViewAsType(source, R.id.cvGroup, "field 'cvGroup'", CardView.class);
    target.imgBannerGroup = Utils.findRequiredViewAsType(source, R.id.imgBannerGroup, "field 'imgBannerGroup'", ImageView.class);
    target.txtOwner = Utils.findOptionalViewAsType(source, R.id.txtOwner, "field 'txtOwner'", TextView.class);
    target.imgVerified = Utils.findOptionalViewAsType(source, R.id.imgVerified, "field 'imgVerified'", ImageView.class);
    target.imgShare = Utils.findOptionalViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binding no longer holds the holder
    // once unbind returns.
    this.target = null;

    target.recycler = null;
    target.txtGroupName = null;
    target.txtTotalMember = null;
    target.txtTimeAgo = null;
    target.rlAddGroup = null;
    target.cvGroup = null;
    target.imgBannerGroup = null;
    target.txtOwner = null;
    target.imgVerified = null;
    target.imgShare = null;
  }
}
