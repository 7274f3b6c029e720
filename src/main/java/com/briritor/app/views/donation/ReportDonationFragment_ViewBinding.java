/*
 * Connects ReportDonationFragment's annotated fields to views in its inflated layout and routes
 * clicks on btnLaporan to reportUpdate. The constructor looks up each view by id and fails if one
 * is absent or of the wrong type; unbind reverses this by nulling the fragment's view fields and
 * removing the click listener. Calling unbind a second time throws, since the target reference is
 * cleared on the first call.
 */
package com.briritor.app.views.donation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class ReportDonationFragment_ViewBinding implements Unbinder {
  private ReportDonationFragment target;

  private View btnLaporanView;

  @UiThread
  public ReportDonationFragment_ViewBinding(final ReportDonationFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnLaporan, "field 'btnLaporan' and method 'reportUpdate'");
    target.btnLaporan = Utils.castView(view, R.id.btnLaporan, "field 'btnLaporan'", Button.class);
    // Kept so unbind can remove the listener after the fragment's own field has been nulled.
    btnLaporanView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls reportUpdate
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportUpdate();
      }
    });
    target.txEmpty = Utils.findRequiredViewAsType(source, R.id.txEmpty, "field 'txEmpty'", TextView.class);
    target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
    target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDonationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.btnLaporan = null;
    target.txEmpty = null;
    target.shimmerTop = null;
    target.shimmerLoadmore = null;

    btnLaporanView.setOnClickListener(null);
    btnLaporanView = null;
  }
}
