/*
 * Connects ProfileMyDonationFragment's annotated fields to views in its inflated layout, and sends
 * clicks on btnDonation to donationHistoryListener. unbind clears every field and detaches the
 * listener again.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileMyDonationFragment_ViewBinding implements Unbinder {
  private ProfileMyDonationFragment target;

  /**
   * Kept so unbind can remove the click listener from the donation button.
   */
  private View view7f0a00c7;

  public ProfileMyDonationFragment_ViewBinding(final ProfileMyDonationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field if the layout lacks
    // the id or the view has another type.
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.imgDonation = Utils.findRequiredViewAsType(source, R.id.imgDonation, "field 'imgDonation'", ImageView.class);
    // The two info rows are bound as plain View fields, so no type check is needed.
    target.infoTotalDonation = Utils.findRequiredView(source, R.id.infoTotalDonation, "field 'infoTotalDonation'");
    target.txtTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonation'", TextView.class);
    target.txtDonationId = Utils.findRequiredViewAsType(source, R.id.txtDonationId, "field 'txtDonationId'", TextView.class);
    target.txtDonationDate = Utils.findRequiredViewAsType(source, R.id.txtDonationDate, "field 'txtDonationDate'", TextView.class);
    target.infoTransactionMethod = Utils.findRequiredView(source, R.id.infoTransactionMethod, "field 'infoTransactionMethod'");
    target.txtDonationMethod = Utils.findRequiredViewAsType(source, R.id.txtDonationMethod, "field 'txtDonationMethod'", TextView.class);
    target.txtTitleDonation = Utils.findRequiredViewAsType(source, R.id.txtTitleDonation, "field 'txtTitleDonation'", TextView.class);
    // One lookup serves both the btnDonation field and its click handler. castView then checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnDonation, "field 'btnDonation' and method 'donationHistoryListener'");
    target.btnDonation = Utils.castView(view, R.id.btnDonation, "field 'btnDonation'", Button.class);
    view7f0a00c7 = view;
    // The debouncing listener ignores a click that follows another too closely, so one quick
    // double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donationHistoryListener();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileMyDonationFragment target = this.target;
    // unbind works once. target is cleared just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten bound fields are nulled, so the fragment keeps no references to views of a destroyed
    // layout.
    target.txtDescription = null;
    target.imgDonation = null;
    target.infoTotalDonation = null;
    target.txtTotalDonation = null;
    target.txtDonationId = null;
    target.txtDonationDate = null;
    target.infoTransactionMethod = null;
    target.txtDonationMethod = null;
    target.txtTitleDonation = null;
    target.btnDonation = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the fragment.
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
