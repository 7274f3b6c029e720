/*
 * Looks up the seven views of a GroupInfoAdapter.MyViewHolder in the inflated item by id and
 * stores them on the holder; unbind sets them back to null. Six lookups are required and fail when
 * the id is missing. txtTimeAgo is optional and stays null in layouts without it.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupInfoAdapter.MyViewHolder target;

  public GroupInfoAdapter$MyViewHolder_ViewBinding(GroupInfoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", Button.class);
    target.txtTitleInfo = Utils.findRequiredViewAsType(source, R.id.txtTitleInfo, "field 'txtTitleInfo'", TextView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.iconVideo = Utils.findRequiredViewAsType(source, R.id.iconVideo, "field 'iconVideo'", ImageView.class);
    // Optional, so item layouts without a time label can still bind; code that uses this field
    // must check the layout type first.
    target.txtTimeAgo = Utils.findOptionalViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupInfoAdapter.MyViewHolder target = this.target;
    // Fails on a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAction = null;
    target.txtTitleInfo = null;
    target.txtLikeCount = null;
    target.imgLike = null;
    target.imgInfo = null;
    target.iconVideo = null;
    target.txtTimeAgo = null;
  }
}
