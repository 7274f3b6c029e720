/*
 * Ties SearchTerjemahActivity's view fields and click handlers to views in a layout and undoes
 * that on unbind. The constructor looks up seventeen fields by id and attaches debounced click
 * listeners to seven views, each forwarding to a method on the activity. The views carrying
 * listeners are also kept in this class's fields so unbind can remove them. unbind nulls the
 * activity's fields, strips those listeners and may run only once.
 */
package com.briritor.app.views.search_terjemah;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class SearchTerjemahActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SearchTerjemahActivity target;

    /**
     * Kept only so unbind can detach the listener from each clicked view; none of these is exposed
     * to the activity.
     */
    private View view7f0a0209;
    private View view7f0a080f;
    private View view7f0a00e7;
    private View view7f0a039d;
    private View view7f0a0885;
    private View view7f0a08b0;
    private View view7f0a07ee;

    public SearchTerjemahActivity_ViewBinding(SearchTerjemahActivity target)
    {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order; if one required view is missing, the exception stops binding there and
     * only the fields assigned before it are set.
     */
    public SearchTerjemahActivity_ViewBinding(final SearchTerjemahActivity target, View source)
    {
        this.target = target;

        // Reused for each view that receives a click listener, before it is stored in its own
        // field.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
        target.noResultLay = Utils.findRequiredViewAsType(source, R.id.noResultLay, "field 'noResultLay'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecyclerView'", RecyclerView.class);
        target.contentFooter = Utils.findRequiredViewAsType(source, R.id.contentFooter, "field 'contentFooter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'hideSubmenu'");
        view7f0a0209 = view;
        // ButterKnife's DebouncingOnClickListener drops repeated clicks that arrive close
        // together, so one tap calls hideSubmenu once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.hideSubmenu();
            }
        });
        target.txtFooterSurah = Utils.findRequiredViewAsType(source, R.id.txtFooterSurah, "field 'txtFooterSurah'", TextView.class);
        target.txtPlayMurotal = Utils.findRequiredViewAsType(source, R.id.txtPlayMurotal, "field 'txtPlayMurotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnGoto, "method 'gotoListener'");
        view7f0a0885 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.gotoListener();
            }
        });
        target.txtAddLastRead = Utils.findRequiredViewAsType(source, R.id.txtAddLastRead, "field 'txtAddLastRead'", TextView.class);
        // historyView and keywordView are bound as plain View, so no type check is made on them.
        target.historyView = Utils.findRequiredView(source, R.id.historyView, "field 'historyView'");
        target.keywordView = Utils.findRequiredView(source, R.id.keywordView, "field 'keywordView'");
        target.recyclerKeyword = Utils.findRequiredViewAsType(source, R.id.recyclerKeyword, "field 'recyclerKeyword'", RecyclerView.class);
        // btnMore is both a field and a click target: it is found once, cast to Button for the
        // field, and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore' and method 'viewMoreKeywords'");
        target.btnMore = Utils.castView(view, R.id.btnMore, "field 'btnMore'", Button.class);
        view7f0a00e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // viewMoreKeywords and shareAyah receive the clicked view; the other handlers take
                // no argument.
                target.viewMoreKeywords(p0);
            }
        });
        target.recyclerBookmark = Utils.findRequiredViewAsType(source, R.id.recyclerBookmark, "field 'recyclerBookmark'", RecyclerView.class);
        target.txtEmptyBookmark = Utils.findRequiredViewAsType(source, R.id.txtEmptyBookmark, "field 'txtEmptyBookmark'", TextView.class);
        target.containerRoot = Utils.findRequiredViewAsType(source, R.id.containerRoot, "field 'containerRoot'", RelativeLayout.class);
        target.txtHistory = Utils.findRequiredViewAsType(source, R.id.txtHistory, "field 'txtHistory'", TextView.class);
        target.txtTitleAyat = Utils.findRequiredViewAsType(source, R.id.txtTitleAyat, "field 'txtTitleAyat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgReset, "method 'resetListener'");
        view7f0a039d = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.resetListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShare, "method 'shareAyah'");
        view7f0a08b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.shareAyah(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCopy, "method 'copyAyah'");
        view7f0a080f = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.copyAyah();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnBookmark, "method 'bookmarkListener'");
        view7f0a07ee = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.bookmarkListener();
            }
        });
    }

    @Override
    public void unbind()
    {
        // The target is cleared before the fields are, so a second call throws at once instead of
        // touching the activity again.
        SearchTerjemahActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.searchView = null;
        target.noResultLay = null;
        target.mRecyclerView = null;
        target.contentFooter = null;
        target.txtFooterSurah = null;
        target.txtPlayMurotal = null;
        target.txtAddLastRead = null;
        target.historyView = null;
        target.keywordView = null;
        target.recyclerKeyword = null;
        target.btnMore = null;
        target.recyclerBookmark = null;
        target.txtEmptyBookmark = null;
        target.containerRoot = null;
        target.txtHistory = null;
        target.txtTitleAyat = null;

        // Each kept view drops its listener here; the anonymous listeners hold the activity, so
        // leaving them set would keep it reachable from the views.
        view7f0a0209.setOnClickListener(null);
        view7f0a0209 = null;
        view7f0a0885.setOnClickListener(null);
        view7f0a0885 = null;
        view7f0a00e7.setOnClickListener(null);
        view7f0a00e7 = null;
        view7f0a039d.setOnClickListener(null);
        view7f0a039d = null;
        view7f0a08b0.setOnClickListener(null);
        view7f0a08b0 = null;
        view7f0a080f.setOnClickListener(null);
        view7f0a080f = null;
        view7f0a07ee.setOnClickListener(null);
        view7f0a07ee = null;
    }
}
