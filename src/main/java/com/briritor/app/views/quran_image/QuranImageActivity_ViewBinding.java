/*
 * Connects QuranImageActivity's layout to its fields and click handlers, and undoes that in
 * unbind. The constructor looks up each view by id under the source view, keeps every clickable
 * view, and attaches listeners that call the activity's package-private methods. unbind clears the
 * fields, removes those listeners and drops the kept views, and it can succeed only once.
 */
package com.briritor.app.views.quran_image;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Butter Knife binding for QuranImageActivity: the toolbar, pager, page line and ayah footer, and
 * the footer's click handlers.
 */
public class QuranImageActivity_ViewBinding implements Unbinder {
    private QuranImageActivity target;
    /**
     * These views are kept only so that unbind can remove their click listeners.
     */
    private View viewContentFooter;
    private View viewTxtShareAyah;
    private View viewTxtCopyAyah;
    private View viewTxtAddBookmark;
    private View viewTxtAddMarker;

    @UiThread
    public QuranImageActivity_ViewBinding(QuranImageActivity target) {
        // With no root given, lookups start at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuranImageActivity_ViewBinding(final QuranImageActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's find helpers throw when a view is missing or has the wrong type, and the
        // message names the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", ViewPager.class);
        target.txtPageInfo = Utils.findRequiredViewAsType(source, R.id.txtPageInfo, "field 'txtPageInfo'", TextView.class);
        // contentFooter is both a field and a click target, so it is looked up once, cast for the
        // field, and kept for its listener.
        view = Utils.findRequiredView(source, R.id.contentFooter, "field 'contentFooter' and method 'hideFooter'");
        target.contentFooter = Utils.castView(view, R.id.contentFooter, "field 'contentFooter'", LinearLayout.class);
        viewContentFooter = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread runs the
        // re-enable it posts after a handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideFooter();
            }
        });
        target.txtFooterSurah = Utils.findRequiredViewAsType(source, R.id.txtFooterSurah, "field 'txtFooterSurah'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtShareAyah, "method 'shareAyah'");
        viewTxtShareAyah = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareAyah();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtCopyAyah, "method 'copyAyah'");
        viewTxtCopyAyah = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyAyah();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddBookmark, "method 'addBookmark'");
        viewTxtAddBookmark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addBookmark();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAddMarker, "method 'addMarker'");
        viewTxtAddMarker = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addMarker();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuranImageActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any repeat call reaches the check above.
        this.target = null;

        target.mToolbar = null;
        target.mPager = null;
        target.txtPageInfo = null;
        target.contentFooter = null;
        target.txtFooterSurah = null;

        // Removing the listeners drops their reference to the activity.
        viewContentFooter.setOnClickListener(null);
        viewContentFooter = null;
        viewTxtShareAyah.setOnClickListener(null);
        viewTxtShareAyah = null;
        viewTxtCopyAyah.setOnClickListener(null);
        viewTxtCopyAyah = null;
        viewTxtAddBookmark.setOnClickListener(null);
        viewTxtAddBookmark = null;
        viewTxtAddMarker.setOnClickListener(null);
        viewTxtAddMarker = null;
    }
}
