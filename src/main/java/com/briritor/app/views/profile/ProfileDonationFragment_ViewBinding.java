/*
 * Assigns ProfileDonationFragment's annotated view fields from the fragment's root view and routes
 * btnDonate clicks to donateNow. There is only a constructor that takes the source view, so the
 * caller chooses where the lookup starts. unbind nulls the fields and the listener, and it throws
 * if called a second time.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class ProfileDonationFragment_ViewBinding implements Unbinder {
  private ProfileDonationFragment target;

  /**
   * btnDonate has no field in the fragment, so this reference alone lets unbind remove its
   * listener.
   */
  private View btnDonateView;

  public ProfileDonationFragment_ViewBinding(final ProfileDonationFragment target, View source) {
    this.target = target;

    View view;
    // The field name differs from the id. The quoted description only names the field in the error
    // thrown when the view is missing.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecyclerDonation, "field 'mRecycler'", RecyclerView.class);
    target.donationNotFound = Utils.findRequiredViewAsType(source, R.id.donationNotFound, "field 'donationNotFound'", LinearLayout.class);
    target.txTitleDonate = Utils.findRequiredViewAsType(source, R.id.txTitleDonate, "field 'txTitleDonate'", TextView.class);
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDonate, "method 'donateNow'");
    btnDonateView = view;
    // The debouncing listener turns a rapid double tap into a single donateNow call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donateNow();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDonationFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.donationNotFound = null;
    target.txTitleDonate = null;
    target.shimmerTop = null;
    target.shimmerLoadmore = null;
    target.listContainer = null;

    // Removing the listener releases the anonymous class that captures the fragment.
    btnDonateView.setOnClickListener(null);
    btnDonateView = null;
  }
}
