/*
 * Binds NotificationAllFragment's view fields to views found by id under the given root and routes
 * taps on the reload button to reloadListener; unbind reverses all of this.
 */
package com.briritor.app.views.notif;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class NotificationAllFragment_ViewBinding implements Unbinder {
    private NotificationAllFragment target;

    /**
     * Holds the reload button so that unbind can remove its click listener.
     */
    private View view7f0a00fb;

    public NotificationAllFragment_ViewBinding(final NotificationAllFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message, so a layout change fails at bind time rather than later.
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerMain, "field 'mRecycler'", RecyclerView.class);
        target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
        target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
        target.txtTitleEmpty = Utils.findRequiredViewAsType(source, R.id.txTitleDonate, "field 'txtTitleEmpty'", TextView.class);
        target.txtDescEmpty = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDescEmpty'", TextView.class);
        target.btnEmpty = Utils.findRequiredViewAsType(source, R.id.btnDonate, "field 'btnEmpty'", Button.class);
        target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'viewEmpty'", LinearLayout.class);
        target.infoReload = Utils.findRequiredViewAsType(source, R.id.infoReload, "field 'infoReload'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnReload, "field 'btnReload' and method 'reloadListener'");
        target.btnReload = Utils.castView(view, R.id.btnReload, "field 'btnReload'", Button.class);
        view7f0a00fb = view;
        // The debouncing listener collapses rapid repeated taps, so one burst triggers a single
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadListener();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationAllFragment target = this.target;
        // A second unbind throws; target is cleared before its fields, so the binding holds no
        // reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, which is why its scroll listener checks
        // mScroll before using it.
        target.mScroll = null;
        target.mRecycler = null;
        target.shimmerTop = null;
        target.shimmerLoadmore = null;
        target.txtTitleEmpty = null;
        target.txtDescEmpty = null;
        target.btnEmpty = null;
        target.viewEmpty = null;
        target.infoReload = null;
        target.btnReload = null;

        view7f0a00fb.setOnClickListener(null);
        view7f0a00fb = null;
    }
}
