/*
 * Binds the twelve views of one notification row into a NotifAdapter.MyViewHolder and later lets
 * them go. The constructor looks up each id under the row's root view and writes the result into
 * the holder field of the same name, and unbind clears those same fields. Each binding can be
 * released once only: unbind drops the held target first, so a second call finds it null and
 * throws.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NotifAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null when unbind runs, and that is how a repeated
   * unbind is detected.
   */
  private NotifAdapter.MyViewHolder target;

  @UiThread
  public NotifAdapter$MyViewHolder_ViewBinding(NotifAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed. ButterKnife's Utils throws if the id is not found under
    // source or the view is not of the given class, and the quoted field name appears in that
    // error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgNotif = Utils.findRequiredViewAsType(source, R.id.imgNotif, "field 'imgNotif'", ImageView.class);
    target.imgBadge = Utils.findRequiredViewAsType(source, R.id.imgBadge, "field 'imgBadge'", ImageView.class);
    target.imgCircle = Utils.findRequiredViewAsType(source, R.id.imgCircle, "field 'imgCircle'", CircleImageView.class);
    target.containerIconOther = Utils.findRequiredViewAsType(source, R.id.containerIconOther, "field 'containerIconOther'", RelativeLayout.class);
    target.containerBadge = Utils.findRequiredViewAsType(source, R.id.containerBadge, "field 'containerBadge'", RelativeLayout.class);
    target.containerNotifImage = Utils.findRequiredViewAsType(source, R.id.containerNotifImage, "field 'containerNotifImage'", CardView.class);
    // divider is only used as a plain View, so the untyped required lookup is enough.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local and the field cleared before the views are released, so any
    // later unbind reaches the throw above.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views; it mirrors the twelve
    // assignments made in the constructor.
    target.txtTitle = null;
    target.txtTime = null;
    target.imgContent = null;
    target.imgCancel = null;
    target.txtDesc = null;
    target.imgNotif = null;
    target.imgBadge = null;
    target.imgCircle = null;
    target.containerIconOther = null;
    target.containerBadge = null;
    target.containerNotifImage = null;
    target.divider = null;
  }
}
