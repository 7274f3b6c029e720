/*
 * Binds a ManageDonationAdapter view holder's four view fields to views found by id in the row
 * view. unbind releases them once, and any later call fails. The holder's fields are
 * package-visible, which lets this class assign them directly.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ManageDonationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ManageDonationAdapter.MyViewHolder target;

  /**
   * Each lookup finds the view by id in source and casts it to the field's type; the quoted field
   * name is used in the error message.
   */
  public ManageDonationAdapter$MyViewHolder_ViewBinding(ManageDonationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txTitle = Utils.findRequiredViewAsType(source, R.id.txTitle, "field 'txTitle'", TextView.class);
    target.txDesc = Utils.findRequiredViewAsType(source, R.id.txDesc, "field 'txDesc'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.txtIsPublish = Utils.findRequiredViewAsType(source, R.id.txtIsPublish, "field 'txtIsPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageDonationAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.txTitle = null;
    target.txDesc = null;
    target.imgContent = null;
    target.txtIsPublish = null;
  }
}
