/*
 * Butter Knife binding for KenclengCategoryActivity. The constructor looks up each annotated view
 * in the given root, assigns it to the activity's fields, and attaches debounced click listeners
 * that call the activity's @OnClick methods. The three clicked views are kept in fields so unbind
 * can remove their listeners. unbind clears every view field and listener reference and may run
 * only once; a second call throws.
 */
package com.briritor.app.views.kencleng;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briritor.app.R;
import com.briritor.app.helper.showmoretextview.ShowMoreTextView;

public class KenclengCategoryActivity_ViewBinding implements Unbinder {
    private KenclengCategoryActivity target;

    private View view7f0a011f;
    private View view7f0a0124;
    private View view7f0a039e;

    public KenclengCategoryActivity_ViewBinding(KenclengCategoryActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KenclengCategoryActivity_ViewBinding(final KenclengCategoryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout or the view has another type.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.imageBanner = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'imageBanner'", ImageView.class);
        target.textTotalCollected = Utils.findRequiredViewAsType(source, R.id.tv_total_collected, "field 'textTotalCollected'", TextView.class);
        target.textDesc = Utils.findRequiredViewAsType(source, R.id.tv_category_desc, "field 'textDesc'", ShowMoreTextView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'editSearch'", EditText.class);
        target.chipFilter = Utils.findRequiredViewAsType(source, R.id.cg_filter, "field 'chipFilter'", ChipGroup.class);
        target.listCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'listCategory'", RecyclerView.class);
        target.shimmerCategory = Utils.findRequiredViewAsType(source, R.id.sl_category, "field 'shimmerCategory'", ShimmerFrameLayout.class);
        // viewEmpty is declared as a plain View, so no cast is needed.
        target.viewEmpty = Utils.findRequiredView(source, R.id.containerEmpty, "field 'viewEmpty'");
        target.textEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'textEmpty'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // btn_add_program is both a bound field and a click target, so it is looked up once, cast,
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.btn_add_program, "field 'btnAddProgram' and method 'onAddProgramCLicked'");
        target.btnAddProgram = Utils.castView(view, R.id.btn_add_program, "field 'btnAddProgram'", FloatingActionButton.class);
        view7f0a011f = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddProgramCLicked();
            }
        });
        // Views that are only click targets are not set on the activity; they are kept here only
        // so unbind can reach them.
        view = Utils.findRequiredView(source, R.id.btn_infaq_now, "method 'onInfaqNowClicked'");
        view7f0a0124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfaqNowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSearch, "method 'onSearchButtonClicked'");
        view7f0a039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KenclengCategoryActivity target = this.target;
        // target is nulled just below, so a second unbind fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references stops the activity from holding views after unbind.
        target.appBar = null;
        target.toolbarLayout = null;
        target.toolbar = null;
        target.scrollView = null;
        target.imageBanner = null;
        target.textTotalCollected = null;
        target.textDesc = null;
        target.editSearch = null;
        target.chipFilter = null;
        target.listCategory = null;
        target.shimmerCategory = null;
        target.viewEmpty = null;
        target.textEmpty = null;
        target.progressBar = null;
        target.btnAddProgram = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        view7f0a011f.setOnClickListener(null);
        view7f0a011f = null;
        view7f0a0124.setOnClickListener(null);
        view7f0a0124 = null;
        view7f0a039e.setOnClickListener(null);
        view7f0a039e = null;
    }
}
