/*
 * Fills the image, name and date views of a donation-with-recipient row into its holder. Unbind
 * nulls all three and blocks a second call.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationWithRecipientAdapter$DonationWithRecipientView_ViewBinding implements Unbinder {
  private DonationWithRecipientAdapter.DonationWithRecipientView target;

  public DonationWithRecipientAdapter$DonationWithRecipientView_ViewBinding(DonationWithRecipientAdapter.DonationWithRecipientView target,
      View source) {
    this.target = target;

    // All three lookups are required, so a layout missing any of these ids throws during
    // construction with the field name in the message.
    target.imageInfaq = Utils.findRequiredViewAsType(source, R.id.iv_infaq, "field 'imageInfaq'", ImageView.class);
    target.infaqName = Utils.findRequiredViewAsType(source, R.id.tv_infaq_name, "field 'infaqName'", TextView.class);
    target.infaqDate = Utils.findRequiredViewAsType(source, R.id.tv_donation_date, "field 'infaqDate'", TextView.class);
  }

  @Override
  public void unbind() {
    DonationWithRecipientAdapter.DonationWithRecipientView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above.
    this.target = null;

    target.imageInfaq = null;
    target.infaqName = null;
    target.infaqDate = null;
  }
}
