/*
 * Connects ProfileKhatamanFragment's annotated fields to views in its inflated layout, and routes
 * clicks on btnJoinKhataman to registerKhataman. unbind later clears those fields and detaches the
 * click listener.
 */
package com.briritor.app.views.profile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class ProfileKhatamanFragment_ViewBinding implements Unbinder {
  private ProfileKhatamanFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0a00dc;

  public ProfileKhatamanFragment_ViewBinding(final ProfileKhatamanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException that names the field if the layout lacks the id
    // or the view has another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecyclerKhataman, "field 'mRecycler'", RecyclerView.class);
    target.khatamanNotFound = Utils.findRequiredViewAsType(source, R.id.khatamanNotFound, "field 'khatamanNotFound'", LinearLayout.class);
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnJoinKhataman, "method 'registerKhataman'");
    view7f0a00dc = view;
    // A debouncing listener ignores a click that follows another too closely, so registerKhataman
    // is not posted twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerKhataman();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileKhatamanFragment target = this.target;
    // unbind works only once. A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment keeps no references to views of a destroyed layout.
    target.mRecycler = null;
    target.khatamanNotFound = null;
    target.shimmerTop = null;
    target.shimmerLoadmore = null;

    view7f0a00dc.setOnClickListener(null);
    view7f0a00dc = null;
  }
}
