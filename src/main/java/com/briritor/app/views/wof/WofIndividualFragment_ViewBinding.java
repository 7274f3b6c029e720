/*
 * Connects WofIndividualFragment's annotated fields to views in its inflated layout, and sends
 * clicks on seeMore and btnReload to seeMoreListener and clickReload through debouncing listeners.
 * unbind reverses this by clearing the fields and listeners.
 */
package com.briritor.app.views.wof;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class WofIndividualFragment_ViewBinding implements Unbinder {
    private WofIndividualFragment target;

    private View seeMoreView;
    private View btnReloadView;

    /**
     * Each Utils.findRequired lookup fails with an exception when the id is missing from source,
     * so the layout must contain every view bound here. progressBar is not bound here.
     */
    public WofIndividualFragment_ViewBinding(final WofIndividualFragment target, View source) {
        this.target = target;

        target.recyclerMain = Utils.findRequiredViewAsType(source, R.id.recyclerMain, "field 'recyclerMain'", RecyclerView.class);
        target.infoReload = Utils.findRequiredView(source, R.id.infoReload, "field 'infoReload'");
        // One lookup serves both the seeMore field and its click handler.
        View view = Utils.findRequiredView(source, R.id.seeMore, "field 'seeMore' and method 'seeMoreListener'");
        target.seeMore = Utils.castView(view, R.id.seeMore, "field 'seeMore'", LinearLayout.class);
        // The view is kept so unbind can remove its listener.
        seeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.seeMoreListener();
            }
        });
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
        target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", LinearLayout.class);
        target.recyclerEntry = Utils.findRequiredViewAsType(source, R.id.recyclerEntry, "field 'recyclerEntry'", RecyclerView.class);
        target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", LinearLayout.class);
        // btnReload is bound only for clicks and has no field in the fragment.
        view = Utils.findRequiredView(source, R.id.btnReload, "method 'clickReload'");
        btnReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickReload();
            }
        });
    }

    @Override
    public void unbind() {
        WofIndividualFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after unbinding.
        target.recyclerMain = null;
        target.infoReload = null;
        target.seeMore = null;
        target.mScroll = null;
        target.containerEmpty = null;
        target.recyclerEntry = null;
        target.containerRoot = null;

        seeMoreView.setOnClickListener(null);
        seeMoreView = null;
        btnReloadView.setOnClickListener(null);
        btnReloadView = null;
    }
}
