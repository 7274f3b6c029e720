/*
 * Connects BookmarkFolderActivity's toolbar and list fields to the views with ids mToolbar and
 * list, and unbind clears them again; each lookup throws if its view is missing or of another
 * type.
 */
package com.briritor.app.views.bookmark;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Butter Knife binding for BookmarkFolderActivity: its toolbar and folder grid.
 */
public class BookmarkFolderActivity_ViewBinding implements Unbinder {
    private BookmarkFolderActivity target;

    @UiThread
    public BookmarkFolderActivity_ViewBinding(BookmarkFolderActivity target) {
        // Searches the window's decor view, so it must run after the activity has set its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookmarkFolderActivity_ViewBinding(final BookmarkFolderActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookmarkFolderActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.list = null;
    }
}
