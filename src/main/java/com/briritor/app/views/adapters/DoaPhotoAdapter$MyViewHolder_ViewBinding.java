/*
 * Finds the CircleImageView with id imgInvite in a DoaPhotoAdapter.MyViewHolder's row and stores
 * it in the holder. unbind clears that field and the stored target, and it throws if called again.
 * The lookup is required, so a row without that id fails at construction.
 */
package com.briritor.app.views.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoaPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DoaPhotoAdapter.MyViewHolder target;

  @UiThread
  public DoaPhotoAdapter$MyViewHolder_ViewBinding(DoaPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgInvite = Utils.findRequiredViewAsType(source, R.id.imgInvite, "field 'imgInvite'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoaPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgInvite = null;
  }
}
