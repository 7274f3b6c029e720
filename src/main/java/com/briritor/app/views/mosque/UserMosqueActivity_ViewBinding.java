/*
 * Binds UserMosqueActivity's views from a root view and routes btnReload clicks to reloadListener.
 * The one-argument constructor uses the window's decor view as that root, so it works only after
 * the layout has been set. unbind clears the fields and the click listener, and a second call
 * throws.
 */
package com.briritor.app.views.mosque;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class UserMosqueActivity_ViewBinding implements Unbinder {
  private UserMosqueActivity target;

  /**
   * Kept so unbind can remove the click listener from the same reload button.
   */
  private View view7f080080;

  public UserMosqueActivity_ViewBinding(UserMosqueActivity target) {
    // The decor view contains the whole content layout, so every required id must already be
    // inflated there.
    this(target, target.getWindow().getDecorView());
  }

  public UserMosqueActivity_ViewBinding(final UserMosqueActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.infoReload = Utils.findRequiredViewAsType(source, R.id.infoReload, "field 'infoReload'", LinearLayout.class);
    // The reload button has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnReload, "method 'reloadListener'");
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadListener();
      }
    });
  }

  @Override
  public void unbind() {
    UserMosqueActivity target = this.target;
    // A null target means unbind already ran, so this throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.shimmerTop = null;
    target.shimmerLoadmore = null;
    target.mToolbar = null;
    target.infoReload = null;

    view7f080080.setOnClickListener(null);
    view7f080080 = null;
  }
}
