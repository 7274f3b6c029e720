/*
 * Connects GroupUserFragment's fields to the views in its layout and routes clicks on the
 * create-group panel to createGroup. Each required view is looked up by id and cast to the field's
 * type, and unbind reverses all of it.
 */
package com.briritor.app.views.group;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;

public class GroupUserFragment_ViewBinding implements Unbinder {
    private GroupUserFragment target;

    private View rlCreateGroupView;

    /**
     * Each lookup throws if its view is missing or has another type, and the description string
     * names the field in that error.
     */
    public GroupUserFragment_ViewBinding(final GroupUserFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
        target.shimmerTop = Utils.findRequiredViewAsType(source, R.id.shimmerTop, "field 'shimmerTop'", ShimmerFrameLayout.class);
        target.shimmerLoadmore = Utils.findRequiredViewAsType(source, R.id.shimmerLoadmore, "field 'shimmerLoadmore'", ShimmerFrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.rlCreateGroup, "field 'rlCreateGroup' and method 'createGroup'");
        target.rlCreateGroup = Utils.castView(view, R.id.rlCreateGroup, "field 'rlCreateGroup'", RelativeLayout.class);
        rlCreateGroupView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so
        // createGroup is not called twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createGroup();
            }
        });
    }

    @Override
    public void unbind() {
        GroupUserFragment target = this.target;
        // A second unbind throws because target was already cleared; clearing the listener
        // releases its reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.mScroll = null;
        target.shimmerTop = null;
        target.shimmerLoadmore = null;
        target.rlCreateGroup = null;

        rlCreateGroupView.setOnClickListener(null);
        rlCreateGroupView = null;
    }
}
