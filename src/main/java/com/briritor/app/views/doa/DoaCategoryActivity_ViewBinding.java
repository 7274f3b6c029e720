/*
 * Fills DoaCategoryActivity's annotated view fields from a root view and makes a tap on imgReset
 * call resetListener. unbind later nulls those fields and removes the click listener; it may run
 * once only.
 */
package com.briritor.app.views.doa;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DoaCategoryActivity_ViewBinding implements Unbinder {
    private DoaCategoryActivity target;

    /**
     * Kept so unbind can take the click listener off the reset view.
     */
    private View view7f0a039d;

    public DoaCategoryActivity_ViewBinding(DoaCategoryActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DoaCategoryActivity_ViewBinding(final DoaCategoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not the given type,
        // and the quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.recyclerDoaTemplate = Utils.findRequiredViewAsType(source, R.id.recyclerDoaTemplate, "field 'recyclerDoaTemplate'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", LinearLayout.class);
        target.containerSearch = Utils.findRequiredViewAsType(source, R.id.containerSearch, "field 'containerSearch'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.containerEmpty, "field 'containerEmpty'", LinearLayout.class);
        target.progressBarSearch = Utils.findRequiredViewAsType(source, R.id.progressBarSearch, "field 'progressBarSearch'", ProgressBar.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgReset, "method 'resetListener'");
        view7f0a039d = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so rapid taps do
        // not fire several reloads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetListener();
            }
        });
    }

    @Override
    public void unbind() {
        DoaCategoryActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.recyclerDoaTemplate = null;
        target.scrollView = null;
        target.edtSearch = null;
        target.containerRoot = null;
        target.containerSearch = null;
        target.toolbarTitle = null;
        target.containerEmpty = null;
        target.progressBarSearch = null;
        target.txtEmpty = null;

        // Removing the listener means the reset view no longer holds the anonymous listener, which
        // refers to the activity.
        view7f0a039d.setOnClickListener(null);
        view7f0a039d = null;
    }
}
