/*
 * Binds DonaturListActivity's eight view fields under a source view, which defaults to the
 * window's decor view, and wires debounced clicks so btnDonate calls donateNow and btnDownload
 * calls downloadListener. Those two buttons get no fields on the activity; only this binding keeps
 * them, so that unbind() can remove their listeners. Every lookup is required, so a missing view
 * fails at construction, and unbind() works once, throwing IllegalStateException if called again.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class DonaturListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; cleared by unbind() to mark the bindings as released.
   */
  private DonaturListActivity target;

  /**
   * Kept only so unbind() can remove the btnDonate listener.
   */
  private View view7f090083;

  /**
   * Kept only so unbind() can remove the btnDownload listener.
   */
  private View view7f090087;

  public DonaturListActivity_ViewBinding(DonaturListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DonaturListActivity_ViewBinding(final DonaturListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.donationNotFound = Utils.findRequiredViewAsType(source, R.id.donationNotFound, "field 'donationNotFound'", LinearLayout.class);
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
    target.headerAdmin = Utils.findRequiredViewAsType(source, R.id.headerAdmin, "field 'headerAdmin'", RelativeLayout.class);
    target.txtTotalDonation = Utils.findRequiredViewAsType(source, R.id.txtTotalDonation, "field 'txtTotalDonation'", TextView.class);
    target.txtTotalDonatur = Utils.findRequiredViewAsType(source, R.id.txtTotalDonatur, "field 'txtTotalDonatur'", TextView.class);
    // Looked up only to attach a click handler, so no typed cast is made.
    View view = Utils.findRequiredView(source, R.id.btnDonate, "method 'donateNow'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.donateNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'downloadListener'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadListener();
      }
    });
  }

  @Override
  public void unbind() {
    DonaturListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind() fails at the null check instead of touching fields again.
    this.target = null;

    target.toolbar = null;
    target.mRecycler = null;
    target.donationNotFound = null;
    target.shimmerTop = null;
    target.shimmerLoadmore = null;
    target.headerAdmin = null;
    target.txtTotalDonation = null;
    target.txtTotalDonatur = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
