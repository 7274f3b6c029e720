/*
 * Fills the view fields of a GroupMemberAdapter row holder from its inflated row and clears them
 * again. ButterKnife.bind, called from the holder's constructor, finds this class by the holder's
 * binary name plus "_ViewBinding" and runs its constructor. The constructor looks up fourteen
 * views by id in the given source view. unbind reverses that work: it may run only once per
 * instance, and afterwards the holder's view fields are null.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GroupMemberAdapter.MyViewHolder target;

  @UiThread
  public GroupMemberAdapter$MyViewHolder_ViewBinding(GroupMemberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view is not of the requested class, so the row layout must contain all of
    // these ids.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPage = Utils.findRequiredViewAsType(source, R.id.txtPage, "field 'txtPage'", TextView.class);
    target.imgGroupProfile = Utils.findRequiredViewAsType(source, R.id.imgGroupProfile, "field 'imgGroupProfile'", CircleImageView.class);
    target.txtSurah = Utils.findRequiredViewAsType(source, R.id.txtSurah, "field 'txtSurah'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtTotalPage = Utils.findRequiredViewAsType(source, R.id.txtTotalPage, "field 'txtTotalPage'", TextView.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", TextView.class);
    target.txtOwner = Utils.findRequiredViewAsType(source, R.id.txtOwner, "field 'txtOwner'", TextView.class);
    target.txtHlm = Utils.findRequiredViewAsType(source, R.id.txtHlm, "field 'txtHlm'", TextView.class);
    // Plain View lookup with no cast, so the divider may be any view type.
    target.vdivider = Utils.findRequiredView(source, R.id.vdivider, "field 'vdivider'");
    target.lnPageInfo = Utils.findRequiredViewAsType(source, R.id.lnPageInfo, "field 'lnPageInfo'", LinearLayout.class);
    target.txtConfirmation = Utils.findRequiredViewAsType(source, R.id.txtConfirmation, "field 'txtConfirmation'", TextView.class);
    target.lnInfo = Utils.findRequiredViewAsType(source, R.id.lnInfo, "field 'lnInfo'", LinearLayout.class);
    target.imgRank = Utils.findRequiredViewAsType(source, R.id.imgRank, "field 'imgRank'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.MyViewHolder target = this.target;
    // this.target is cleared before the fields, which makes unbind one-shot: a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.txtName = null;
    target.txtPage = null;
    target.imgGroupProfile = null;
    target.txtSurah = null;
    target.txtTime = null;
    target.txtTotalPage = null;
    target.txtRank = null;
    target.txtOwner = null;
    target.txtHlm = null;
    target.vdivider = null;
    target.lnPageInfo = null;
    target.txtConfirmation = null;
    target.lnInfo = null;
    target.imgRank = null;
  }
}
