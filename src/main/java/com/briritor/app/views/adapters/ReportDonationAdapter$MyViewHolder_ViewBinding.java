/*
 * Fills the seven view fields of a donation report row from the inflated layout and nulls them on
 * unbind. The txtTitle field is looked up under the txtName id, so the layout's name view is what
 * the holder calls its title. The first unbind clears the target reference, and a second call
 * throws IllegalStateException.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ReportDonationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReportDonationAdapter.MyViewHolder target;

  @UiThread
  public ReportDonationAdapter$MyViewHolder_ViewBinding(ReportDonationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    // The id used here must stay the same as the @BindView id on the holder field.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtTitle'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtDana = Utils.findRequiredViewAsType(source, R.id.txtDana, "field 'txtDana'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportDonationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtTitle = null;
    target.txtType = null;
    target.txtDana = null;
    target.txtDesc = null;
    target.imgProfile = null;
    target.imgContent = null;
  }
}
