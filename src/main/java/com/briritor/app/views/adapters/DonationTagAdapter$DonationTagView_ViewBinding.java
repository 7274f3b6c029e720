/*
 * Attaches the tag label and the optional divider of a donation-tag row to its holder, and clears
 * both on unbind, which may run only once.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DonationTagAdapter$DonationTagView_ViewBinding implements Unbinder {
  private DonationTagAdapter.DonationTagView target;

  public DonationTagAdapter$DonationTagView_ViewBinding(DonationTagAdapter.DonationTagView target,
      View source) {
    this.target = target;

    target.textTag = Utils.findRequiredViewAsType(source, R.id.tv_infaq_tag, "field 'textTag'", TextView.class);
    // Plain findViewById leaves divider null when the inflated layout has no dividerBottom,
    // whereas the required tag lookup throws.
    target.divider = source.findViewById(R.id.dividerBottom);
  }

  @Override
  public void unbind() {
    DonationTagAdapter.DonationTagView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTag = null;
    target.divider = null;
  }
}
