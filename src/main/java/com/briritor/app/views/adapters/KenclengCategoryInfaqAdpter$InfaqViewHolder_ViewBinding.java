/*
 * Links the views of one charity-category list row to the matching fields of the row's view
 * holder. The constructor looks up each field's view by id in the row and stores it in the holder,
 * and unbind() clears those fields again. A binding can be released only once.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KenclengCategoryInfaqAdpter$InfaqViewHolder_ViewBinding implements Unbinder {
  private KenclengCategoryInfaqAdpter.InfaqViewHolder target;

  /**
   * Each view must exist in the row with the expected type. ButterKnife's findRequiredViewAsType
   * throws when an id is missing, and the quoted field text is used in that error message.
   */
  public KenclengCategoryInfaqAdpter$InfaqViewHolder_ViewBinding(
      KenclengCategoryInfaqAdpter.InfaqViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mTitleDonation = Utils.findRequiredViewAsType(source, R.id.mTitleDonation, "field 'mTitleDonation'", TextView.class);
    target.masjidName = Utils.findRequiredViewAsType(source, R.id.tvMasjidName, "field 'masjidName'", TextView.class);
    target.progressDonation = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressDonation'", ProgressBar.class);
    target.mCollectedDonation = Utils.findRequiredViewAsType(source, R.id.mCollectedDonation, "field 'mCollectedDonation'", TextView.class);
    target.mTitleExpiry = Utils.findRequiredViewAsType(source, R.id.tvTitleExpiry, "field 'mTitleExpiry'", TextView.class);
    target.mTargetExpiry = Utils.findRequiredViewAsType(source, R.id.mTargetExpiry, "field 'mTargetExpiry'", TextView.class);
  }

  @Override
  public void unbind() {
    KenclengCategoryInfaqAdpter.InfaqViewHolder target = this.target;
    // Clearing target first makes a second unbind() call fail here instead of running over fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mTitleDonation = null;
    target.masjidName = null;
    target.progressDonation = null;
    target.mCollectedDonation = null;
    target.mTitleExpiry = null;
    target.mTargetExpiry = null;
  }
}
