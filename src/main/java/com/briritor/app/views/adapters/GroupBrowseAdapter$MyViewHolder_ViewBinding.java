/*
 * Finds the six views of a GroupBrowseAdapter.MyViewHolder in the inflated item by resource id and
 * assigns them to the holder. Every lookup is required, so an item layout missing any of these ids
 * fails at binding time with an error naming the field. unbind nulls the fields again.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupBrowseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupBrowseAdapter.MyViewHolder target;

  public GroupBrowseAdapter$MyViewHolder_ViewBinding(GroupBrowseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // contentAll and containerContent are the two alternative panels the adapter toggles between
    // the see-all tile and a group card.
    target.contentAll = Utils.findRequiredViewAsType(source, R.id.contentAll, "field 'contentAll'", RelativeLayout.class);
    target.containerContent = Utils.findRequiredViewAsType(source, R.id.containerContent, "field 'containerContent'", RelativeLayout.class);
    target.txtTitleContent = Utils.findRequiredViewAsType(source, R.id.txtTitleContent, "field 'txtTitleContent'", TextView.class);
    target.txtTotalMember = Utils.findRequiredViewAsType(source, R.id.txtTotalMember, "field 'txtTotalMember'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgGroup = Utils.findRequiredViewAsType(source, R.id.imgGroup, "field 'imgGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupBrowseAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here, since target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the holder reference first, then nulls each field.
    this.target = null;

    target.contentAll = null;
    target.containerContent = null;
    target.txtTitleContent = null;
    target.txtTotalMember = null;
    target.txtTitle = null;
    target.imgGroup = null;
  }
}
