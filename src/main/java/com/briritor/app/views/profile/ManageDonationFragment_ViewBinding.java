/*
 * Butter Knife binding for ManageDonationFragment. The constructor finds two shimmer placeholders,
 * the list and the empty-state view under the root it is given and stores them in the fragment's
 * fields. unbind sets those fields back to null.
 */
package com.briritor.app.views.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ManageDonationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the binding has already been
   * released.
   */
  private ManageDonationFragment target;

  public ManageDonationFragment_ViewBinding(ManageDonationFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id, or if the view is not of the
    // stated type. The quoted text names the field in that error.
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    ManageDonationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerTop = null;
    target.shimmerLoadmore = null;
    target.mRecycler = null;
    target.emptyView = null;
  }
}
