/*
 * Connects the five views of a GroupPhotoFrontAdapter holder to its fields and clears them later.
 * ButterKnife.bind calls the constructor with the row view, and each id is looked up and cast. A
 * missing id or a wrong type throws IllegalStateException naming the field, so the row layout must
 * hold all five views. unbind is one-shot: it clears target first, so a repeat call throws, and
 * then it nulls every field.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupPhotoFrontAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the null check there relies on it.
   */
  private GroupPhotoFrontAdapter.MyViewHolder target;

  @UiThread
  public GroupPhotoFrontAdapter$MyViewHolder_ViewBinding(GroupPhotoFrontAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.containerCount = Utils.findRequiredViewAsType(source, R.id.containerCount, "field 'containerCount'", RelativeLayout.class);
    target.containerPhoto = Utils.findRequiredViewAsType(source, R.id.containerPhoto, "field 'containerPhoto'", RelativeLayout.class);
    target.imgProfileFriend = Utils.findRequiredViewAsType(source, R.id.imgProfileFriend, "field 'imgProfileFriend'", CircleImageView.class);
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.imgRank, "field 'imgRank'", ImageView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPhotoFrontAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCount = null;
    target.containerPhoto = null;
    target.imgProfileFriend = null;
    target.imgRank = null;
    target.txtCount = null;
  }
}
