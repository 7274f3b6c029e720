/*
 * Sets QuranLogActivity's list and toolbar fields from its layout and clears them again in unbind.
 * A missing view, a view of the wrong type, or a second unbind throws.
 */
package com.briritor.app.views.quranlog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Butter Knife binding for QuranLogActivity: its toolbar and log list.
 */
public class QuranLogActivity_ViewBinding implements Unbinder {
    private QuranLogActivity target;

    @UiThread
    public QuranLogActivity_ViewBinding(QuranLogActivity target) {
        // With no root given, lookups start at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuranLogActivity_ViewBinding(final QuranLogActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuranLogActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mToolbar = null;
    }
}
