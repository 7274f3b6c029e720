/*
 * Connects the views of a donor row to its holder and releases them on unbind. Five views must
 * exist in the layout. Five admin-only views are looked up optionally, so the holder can also bind
 * a layout that lacks them. Unbind nulls every field and throws if it is called twice.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonaturAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DonaturAdapter.MyViewHolder target;

  public DonaturAdapter$MyViewHolder_ViewBinding(DonaturAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A required lookup throws during construction when its id is missing and names the field in
    // the error.
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtDonation = Utils.findRequiredViewAsType(source, R.id.txtDonation, "field 'txtDonation'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    // An optional lookup stores null instead of throwing when the layout has no such id, which
    // matches the Nullable marks on these holder fields.
    target.txtPaymentCost = Utils.findOptionalViewAsType(source, R.id.txtPaymentCost, "field 'txtPaymentCost'", TextView.class);
    target.txtServiceCost = Utils.findOptionalViewAsType(source, R.id.txtServiceCost, "field 'txtServiceCost'", TextView.class);
    target.txtTotalDonation = Utils.findOptionalViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonation'", TextView.class);
    target.txtServiceFee = Utils.findOptionalViewAsType(source, R.id.txtServiceFee, "field 'txtServiceFee'", TextView.class);
    target.imgIconPayment = Utils.findOptionalViewAsType(source, R.id.imgIconPayment, "field 'imgIconPayment'", ImageView.class);
    // txtNotes is required, so every donor layout used with this holder must contain it.
    target.txtNotes = Utils.findRequiredViewAsType(source, R.id.txtNotes, "field 'txtNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    DonaturAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtDonation = null;
    target.txtName = null;
    target.imgProfile = null;
    target.txtPaymentCost = null;
    target.txtServiceCost = null;
    target.txtTotalDonation = null;
    target.txtServiceFee = null;
    target.imgIconPayment = null;
    target.txtNotes = null;
  }
}
