/*
 * Looks up each view of a group post row by its resource id and stores it into the matching field
 * of the holder, and unbind sets those fields back to null. The constructor fills every field and
 * unbind clears them. Unbind works once per binding, because a second call finds no target and
 * throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class GroupPostAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupPostAdapter.MyViewHolder target;

  @UiThread
  public GroupPostAdapter$MyViewHolder_ViewBinding(GroupPostAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error message.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txDesc = Utils.findRequiredViewAsType(source, R.id.txDesc, "field 'txDesc'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.iconVideo = Utils.findRequiredViewAsType(source, R.id.iconVideo, "field 'iconVideo'", ImageView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field 'imgLike'", ImageView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txtLikeCount, "field 'txtLikeCount'", TextView.class);
    target.txtTimeAgo = Utils.findRequiredViewAsType(source, R.id.txtTimeAgo, "field 'txtTimeAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPostAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a later unbind fails the null check
    // above.
    this.target = null;

    target.txTitle = null;
    target.txDesc = null;
    target.imgContent = null;
    target.iconVideo = null;
    target.imgLike = null;
    target.txtLikeCount = null;
    target.txtTimeAgo = null;
  }
}
