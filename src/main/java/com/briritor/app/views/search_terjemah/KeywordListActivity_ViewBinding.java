/*
 * Connects KeywordListActivity's toolbar and mRecycler fields to views found in a layout and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. unbind nulls both fields and may run only once: a second call throws
 * IllegalStateException.
 */
package com.briritor.app.views.search_terjemah;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class KeywordListActivity_ViewBinding implements Unbinder
{
    private KeywordListActivity target;

    public KeywordListActivity_ViewBinding(KeywordListActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public KeywordListActivity_ViewBinding(KeywordListActivity target, View source)
    {
        this.target = target;

        // The quoted text names the field in the error raised when no view of that id and type is
        // found.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        KeywordListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mRecycler = null;
    }
}
