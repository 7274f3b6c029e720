/*
 * Binds PageFragment's list into its recycler field from the fragment's root view and clears it in
 * unbind, which throws if called again.
 */
package com.briritor.app.views.quran_fontbase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Butter Knife binding for PageFragment: its ayah list.
 */
public class PageFragment_ViewBinding implements Unbinder {
    private PageFragment target;

    @UiThread
    public PageFragment_ViewBinding(final PageFragment target, View source) {
        this.target = target;

        // The layout id recyclerView fills the field recycler. The lookup throws if the id is
        // missing or the view is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the check above.
        this.target = null;

        target.recycler = null;
    }
}
