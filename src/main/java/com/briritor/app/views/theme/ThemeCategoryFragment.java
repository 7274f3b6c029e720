/*
 * Shows gallery categories in a two-column grid and hands a tapped category to ThemeActivity. When
 * the view is created it builds the grid around the fragment's own categoryList, asks
 * GalleryPresenter for categories and applies the stored theme colour. The presenter answers
 * through the ThemeView callbacks, which either refill the list or show a reload panel, and both
 * paths then call enableButtonListener on the activity. Theme change events arriving on EventBus
 * recolour the filter label while the fragment is visible.
 */
package com.briritor.app.views.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;
import com.briritor.app.data.bus.ThemeColorEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GridSpacingItemDecoration;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.presenters.GalleryPresenter;
import com.briritor.app.views.adapters.ThemeCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Only the category callbacks of ThemeView do work here; the gallery and post callbacks are left
 * empty.
 */
public class ThemeCategoryFragment extends BaseFragment implements ThemeView, ThemeCategoryAdapter.ItemClickListener {
    private ThemeCategoryAdapter adapter;
    GalleryPresenter presenter;

    @BindView(R.id.recyclerCategory)
    RecyclerView recyclerCategory;
    @BindView(R.id.txtFilterDateName)
    TextView txtFilterDateName;
    @BindView(R.id.infoReload)
    View infoReload;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The adapter holds this same list, so it is updated in place with clear and addAll rather
     * than replaced, keeping the adapter's reference current.
     */
    private final List<GalleryCategory> categoryList = new ArrayList<>();

    public ThemeCategoryFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached in onCreate and detached in onDestroy, so its callbacks can
        // arrive for the whole life of the fragment.
        presenter = new GalleryPresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach and unregistered in onDetach, so each attach is paired with
        // exactly one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields used below must already be bound once the base class returns, otherwise
        // recyclerCategory would be null here.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager(mContext, 2);
        recyclerCategory.setLayoutManager(layoutManager);
        // Span count 2 must match the GridLayoutManager above for the spacing to line up with the
        // columns.
        recyclerCategory.addItemDecoration(new GridSpacingItemDecoration(2, 25, true));
        adapter = new ThemeCategoryAdapter(categoryList);
        adapter.setItemClickListener(this);
        recyclerCategory.setAdapter(adapter);
        recyclerCategory.setHasFixedSize(true);
        recyclerCategory.setNestedScrollingEnabled(false);

        // loadData runs before setTheme; it only needs the progress views and the presenter, not
        // the theme colour.
        loadData();
        setTheme();
        return view;
    }

    /**
     * Theme value 0 colours the label text and its drawables white; any other value, for example
     * 1, uses colorEvoDark for both.
     */
    public void setTheme() {
        int theme = UserPreference.getTheme(mContext);
        int color = ContextCompat.getColor(mContext, R.color.white);
        if (theme == 0) {
            ImageUtils.setTextViewDrawableColor(txtFilterDateName, R.color.white);
        } else {
            color = ContextCompat.getColor(mContext, R.color.colorEvoDark);
            ImageUtils.setTextViewDrawableColor(txtFilterDateName, R.color.colorEvoDark);
        }

        txtFilterDateName.setTextColor(color);
    }

    @Subscribe
    public void onThemeChanged(ThemeColorEvent data) {
        // Events that arrive while the fragment is hidden are ignored, so the label keeps its old
        // colour until setTheme runs again.
        if (isVisible()) {
            setTheme();
        }
    }

    /**
     * Also bound to btnReload, so a retry hides the reload panel and shows the progress bar before
     * asking the presenter again.
     */
    @OnClick(R.id.btnReload)
    public void loadData() {
        infoReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        presenter.getGalleryCategory();
    }

    @Override
    public void onGetGalleries(List<Gallery> galleryList) {}

    @Override
    public void onGetGalleriesFailed() {}

    @Override
    public void onGetEditorGalleries(List<Gallery> galleryList) {}

    @Override
    public void onGetEditorGalleriesFailed() {}

    @Override
    public void onGetGalleryCategory(List<GalleryCategory> categoryList) {
        // Success and failure both hide the progress bar and then call enableButtonListener;
        // requireActivity throws if the fragment is detached, and the cast assumes ThemeActivity
        // is the host.
        progressBar.setVisibility(View.GONE);

        this.categoryList.clear();
        this.categoryList.addAll(categoryList);
        adapter.notifyDataSetChanged();
        ((ThemeActivity)requireActivity()).enableButtonListener();
    }

    @Override
    public void onGetGalleryCategoryFailed() {
        progressBar.setVisibility(View.GONE);
        infoReload.setVisibility(View.VISIBLE);
        ((ThemeActivity)requireActivity()).enableButtonListener();
    }

    @Override
    public void onPostGallery(String galleryId, boolean apply, String token) {}

    @Override
    public void onPostGalleryFailed(String galleryId, String message) {}

    /**
     * Passes the tapped category's id and name to the host activity's categoryListenerList.
     */
    @Override
    public void onCategoryItemClick(GalleryCategory item) {
        ((ThemeActivity)requireActivity()).categoryListenerList(item.getId(), item.getName());
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_theme_category;
    }
}
