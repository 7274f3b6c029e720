/*
 * Links the views of a home-screen donation card to its holder's fields, and clears them again on
 * unbind(). Only the root view and the title are required. The other six views may be absent from
 * the inflated layout, so those fields can be null, as in the shorter "more" tail layout.
 */
package com.briritor.app.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KenclengHomeDonasiAdapter$KenclengHomeDonasiViewHolder_ViewBinding implements Unbinder {
  private KenclengHomeDonasiAdapter.KenclengHomeDonasiViewHolder target;

  public KenclengHomeDonasiAdapter$KenclengHomeDonasiViewHolder_ViewBinding(
      KenclengHomeDonasiAdapter.KenclengHomeDonasiViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'cardView'", LinearLayout.class);
    // findOptionalViewAsType returns null when the id is not in the row, so code using these
    // fields must allow for null.
    target.image = Utils.findOptionalViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mLinear = Utils.findOptionalViewAsType(source, R.id.mLinear, "field 'mLinear'", LinearLayout.class);
    target.mPartner = Utils.findOptionalViewAsType(source, R.id.mPartner, "field 'mPartner'", TextView.class);
    target.mTitleDonation = Utils.findRequiredViewAsType(source, R.id.mTitleDonation, "field 'mTitleDonation'", TextView.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.labelCollected = Utils.findOptionalViewAsType(source, R.id.tvTitleCollected, "field 'labelCollected'", TextView.class);
    target.mCollectedDonation = Utils.findOptionalViewAsType(source, R.id.mCollectedDonation, "field 'mCollectedDonation'", TextView.class);
  }

  @Override
  public void unbind() {
    KenclengHomeDonasiAdapter.KenclengHomeDonasiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.image = null;
    target.mLinear = null;
    target.mPartner = null;
    target.mTitleDonation = null;
    target.progressBar = null;
    target.labelCollected = null;
    target.mCollectedDonation = null;
  }
}
