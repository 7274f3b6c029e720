/*
 * Fills and clears the three view fields of a GroupPhotoActiveAdapter holder. The constructor, run
 * through ButterKnife.bind, looks each view up by id in source and casts it. It throws
 * IllegalStateException naming the field if an id is missing or the view has another type. unbind
 * works once per instance and leaves the fields null.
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

public class GroupPhotoActiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupPhotoActiveAdapter.MyViewHolder target;

  @UiThread
  public GroupPhotoActiveAdapter$MyViewHolder_ViewBinding(GroupPhotoActiveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.rlCountMember = Utils.findRequiredViewAsType(source, R.id.rlCountMember, "field 'rlCountMember'", RelativeLayout.class);
    target.txtCountMember = Utils.findRequiredViewAsType(source, R.id.txtCountMember, "field 'txtCountMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPhotoActiveAdapter.MyViewHolder target = this.target;
    // Because target is nulled before the fields, a second unbind finds it empty and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.rlCountMember = null;
    target.txtCountMember = null;
  }
}
