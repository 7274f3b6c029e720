/*
 * Wires a donation-history row's views into its holder and later clears them, following
 * ButterKnife's Unbinder contract. The constructor fills the holder's fields from the row view,
 * and unbind nulls them, so binding must come before unbinding and unbinding may run only once.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DonationHistoryAdapter.MyViewHolder target;

  public DonationHistoryAdapter$MyViewHolder_ViewBinding(DonationHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids throws during construction
    // with the field name in the message instead of leaving a null field.
    target.imgItemDonation = Utils.findRequiredViewAsType(source, R.id.imgItemDonation, "field 'imgItemDonation'", ImageView.class);
    target.infoTotalDonation = Utils.findRequiredView(source, R.id.infoTotalDonation, "field 'infoTotalDonation'");
    target.txtTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonation'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtTitleDonation = Utils.findRequiredViewAsType(source, R.id.txtTitleDonation, "field 'txtTitleDonation'", TextView.class);
  }

  @Override
  public void unbind() {
    DonationHistoryAdapter.MyViewHolder target = this.target;
    // A second call fails here because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemDonation = null;
    target.infoTotalDonation = null;
    target.txtTotalDonation = null;
    target.txtDate = null;
    target.txtTitleDonation = null;
  }
}
