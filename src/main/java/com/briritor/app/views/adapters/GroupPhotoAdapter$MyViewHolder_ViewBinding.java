/*
 * Binds and unbinds the single imgInvite view of a GroupPhotoAdapter holder. The constructor,
 * reached through ButterKnife.bind, finds the view by id and casts it to CircleImageView, throwing
 * IllegalStateException if either step fails. unbind may be called only once, and it clears the
 * field.
 */
package com.briritor.app.views.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupPhotoAdapter.MyViewHolder target;

  @UiThread
  public GroupPhotoAdapter$MyViewHolder_ViewBinding(GroupPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.imgInvite, "field 'imgInvite'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInvite = null;
  }
}
