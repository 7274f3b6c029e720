/*
 * Connects an activity row holder to its views: the constructor finds each view in the row by id
 * and stores it on the holder, and unbind sets every one back to null. Three views are looked up
 * as optional, so a layout may lack them, while the others must exist in every layout this holder
 * is used with.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivitiesHomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ActivitiesHomeAdapter.MyViewHolder target;

  @UiThread
  public ActivitiesHomeAdapter$MyViewHolder_ViewBinding(ActivitiesHomeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", CircleImageView.class);
    target.txtTimeHome = Utils.findRequiredViewAsType(source, R.id.txtTimeHome, "field 'txtTimeHome'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    // Optional lookup: yields null instead of failing when the layout has no such view, which is
    // why the adapter checks txtduration before writing to it.
    target.txtduration = Utils.findOptionalViewAsType(source, R.id.txtduration, "field 'txtduration'", TextView.class);
    target.txtSurah = Utils.findRequiredViewAsType(source, R.id.txtSurah, "field 'txtSurah'", TextView.class);
    target.rlActivitiesContainer = Utils.findOptionalViewAsType(source, R.id.rlActivitiesContainer, "field 'rlActivitiesContainer'", RelativeLayout.class);
    target.lnOtherContainer = Utils.findOptionalViewAsType(source, R.id.lnOtherContainer, "field 'lnOtherContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesHomeAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.txtTimeHome = null;
    target.txtName = null;
    target.txtTotal = null;
    target.txtduration = null;
    target.txtSurah = null;
    target.rlActivitiesContainer = null;
    target.lnOtherContainer = null;
  }
}
