/*
 * Binds the single CircleImageView of an invite row into the holder's imgInvite field by resource
 * id, and unbind clears that field. The target is dropped before clearing, so unbinding twice
 * throws IllegalStateException.
 */
package com.briritor.app.views.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InviteFriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InviteFriendAdapter.MyViewHolder target;

  @UiThread
  public InviteFriendAdapter$MyViewHolder_ViewBinding(InviteFriendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws when the holder is built if the layout lacks this id or the view is not a
    // CircleImageView.
    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.imgInvite, "field 'imgInvite'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInvite = null;
  }
}
