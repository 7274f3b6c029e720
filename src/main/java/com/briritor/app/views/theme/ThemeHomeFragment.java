/*
 * Shows a theme gallery screen with two lists: a horizontal strip of editor picks and a
 * three-column grid that loads pages of 20 as the scroll view reaches its bottom. Requests go out
 * through GalleryPresenter, and results come back through the ThemeView callbacks, which append
 * pages, advance the offset and switch the progress, empty and reload views. Filter dialogs report
 * choices to onResponseClick, which turns positions into query keywords and restarts the grid from
 * offset zero. isLoading, start, isLastPage and staleResponses work together to keep one grid
 * query current and to drop replies that belong to replaced filters. A night-mode switch saves the
 * theme, posts it on EventBus and recolours the header views, while purchase events mark matching
 * items as paid.
 */
package com.briritor.app.views.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;
import com.briritor.app.data.bus.ThemeApplyEvent;
import com.briritor.app.data.bus.ThemeColorEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GridSpacingItemDecoration;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.presenters.GalleryPresenter;
import com.briritor.app.views.adapters.ThemeHeaderAdapter;
import com.briritor.app.views.dialogs.ThemeFilterDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThemeHomeFragment extends BaseFragment implements ThemeView,
        ThemeHeaderAdapter.ItemClickListener, ThemeFilterDialog.ItemClickListener {

    @BindView(R.id.recyclerHeader)
    RecyclerView recyclerHeader;

    @BindView(R.id.recyclerCategory)
    RecyclerView recyclerEditor;

    @BindView(R.id.mScroll)
    NestedScrollView mScroll;

    @BindView(R.id.txtFilterDateName)
    TextView txtFilterDateName;

    @BindView(R.id.switchTheme)
    SwitchCompat switchTheme;

    @BindView(R.id.imgIconNightMode)
    ImageView iconNightMode;

    @BindView(R.id.txtNightMode)
    TextView txtNightMode;

    @BindView(R.id.separatorTop)
    View separatorTop;

    @BindView(R.id.separatorBottom)
    View separatorBottom;

    @BindView(R.id.txtEditorChoice)
    TextView txtEditorChoice;

    @BindView(R.id.txtFilter)
    TextView txtFilter;

    @BindView(R.id.progressBarEditor)
    ProgressBar progressBarEditor;

    @BindView(R.id.infoReloadEditor)
    View infoReloadEditor;

    @BindView(R.id.progressBarHeader)
    ProgressBar progressBarHeader;

    @BindView(R.id.infoReloadHeader)
    View infoReloadHeader;

    @BindView(R.id.txtEmptyList)
    TextView txtEmptyList;

    /**
     * Created and attached in onCreate and detached in onDestroy, so every request made from the
     * view code relies on onCreate having run first.
     */
    GalleryPresenter presenter;

    private ThemeHeaderAdapter adapterGallery;
    private ThemeHeaderAdapter adapterEditor;

    /**
     * True from the moment a grid page is requested until its reply or failure is handled; while
     * it is set, the scroll listener requests nothing.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Offset of the next grid page. It moves by 20 only after a full page arrives, so a page of 20
     * at offset 0 makes the next request start at 20.
     */
    private int start = 0;
    /**
     * Number of page replies still due from earlier filters; they are dropped on arrival.
     */
    private int staleResponses = 0;

    private final List<Gallery> editorList = new ArrayList<>();
    private final List<Gallery> galleryList = new ArrayList<>();
    /**
     * Query values sent with every grid request. They stay empty until the user picks from a
     * filter dialog, and then setFilter replaces them with a fixed keyword.
     */
    private String price = "";
    private String type = "";
    private String time = "";

    /**
     * Current positions, passed to ThemeFilterDialog.newInstance each time a filter dialog is
     * opened.
     */
    private int filterTypePos;
    private int filterPricePos;
    private int filterTimePos;

    /**
     * Read from the filter_time resource. setFilter indexes it with the chosen time position, so
     * that position must stay within its length.
     */
    private String[] filterDateList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new GalleryPresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered while attached so onThemeApplied receives purchase events; onDetach
        // unregisters so nothing is delivered to a detached fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_theme_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Theme 0 means night, so the switch is checked for night; applyTheme uses the same
        // mapping.
        boolean isNightTheme = UserPreference.getTheme(mContext) == 0;
        switchTheme.setChecked(isNightTheme);
        // The listener is attached after setChecked so that restoring the saved state does not
        // call applyTheme, which would save it again and show the toast.
        switchTheme.setOnCheckedChangeListener((buttonView, isChecked) -> applyTheme(isChecked));

        initHorizontalView(recyclerEditor);
        adapterEditor = new ThemeHeaderAdapter(editorList, ThemeHeaderAdapter.RECOMMENDED_ITEM);
        recyclerEditor.setAdapter(adapterEditor);

        adapterEditor.setItemClickListener(gallery -> ((ThemeActivity) requireActivity()).popupThemeDialog(gallery));

        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerHeader.setLayoutManager(linearLayoutManager);

        recyclerHeader.addItemDecoration(new GridSpacingItemDecoration(3, 25, true));

        adapterGallery = new ThemeHeaderAdapter(galleryList, ThemeHeaderAdapter.SIMPLE_ITEM_WITH_TITLE);
        recyclerHeader.setAdapter(adapterGallery);
        recyclerHeader.setHasFixedSize(true);
        recyclerHeader.setNestedScrollingEnabled(false);

        adapterGallery.setItemClickListener(this);

        // Load the next page once the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {

            if (mScroll != null) {

                // diff is the distance from the bottom of the scroll content to the bottom of the
                // viewport. It is exactly 0 only when the user has scrolled all the way down.
                int diff = (mScroll.getChildAt(mScroll.getChildCount() - 1).getBottom()
                        - (mScroll.getHeight() + mScroll.getScrollY()));

                if (diff == 0) {

                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    if (isLoading) return;
                    if (!isLoading && !isLastPage) {
                        // Requests a page only if the grid's last item is on screen. For example,
                        // 6 children starting at position 14 reach 20 of 20 items, which triggers
                        // getData.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            getData();
                        }
                    }
                }
            }
        });

        // The first grid page and the editor picks are requested side by side. Both replies notify
        // the adapters, so the adapters must be created before this point.
        reloadData();
        loadGalleryEditor();

        filterDateList = getResources().getStringArray(R.array.filter_time);
        txtFilterDateName.setText(filterDateList[0]);
        // Touch is used instead of click so the dialog can be placed at the touch point. Returning
        // true consumes the whole gesture, and only ACTION_DOWN opens a dialog, so one touch opens
        // one dialog.
        txtFilter.setOnTouchListener((view12, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                filterListener(motionEvent.getX(), motionEvent.getRawY());
            }
            return true;
        });

        txtFilterDateName.setOnTouchListener((view1, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                filterDateListener(motionEvent.getX(), motionEvent.getRawY());
            }
            return true;
        });

        setTheme();

        return view;
    }

    private void setTheme() {

        int theme = UserPreference.getTheme(mContext);

        int color;

        // Theme 0 gets white text and icons with the dark divider colour; any other value gets
        // colorEvoDark with the light divider colour.
        if (theme == 0) {
            color = ContextCompat.getColor(mContext, R.color.white);
            separatorTop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDividerLineDark));
            separatorBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDividerLineDark));
            ImageUtils.setTextViewDrawableColor(txtFilterDateName, R.color.white);
            ImageUtils.setTextViewDrawableColor(txtFilter, R.color.white);
        } else {
            color = ContextCompat.getColor(mContext, R.color.colorEvoDark);
            separatorTop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDividerLine));
            separatorBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDividerLine));
            ImageUtils.setTextViewDrawableColor(txtFilterDateName, R.color.colorEvoDark);
            ImageUtils.setTextViewDrawableColor(txtFilter, R.color.colorEvoDark);
        }

        DrawableCompat.setTint(iconNightMode.getDrawable(), color);
        txtNightMode.setTextColor(color);
        txtEditorChoice.setTextColor(color);
        txtFilterDateName.setTextColor(color);
        txtFilter.setTextColor(color);
        txtEmptyList.setTextColor(color);

        adapterGallery.notifyDataSetChanged();
    }

    private void initHorizontalView(RecyclerView list) {

        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        list.setNestedScrollingEnabled(false);
    }

    @Subscribe
    public void onThemeApplied(ThemeApplyEvent event) {
        if (event != null) {

            // Each list is searched on its own because the same id may appear in both. Each loop
            // stops at its first match, so only the first item with that id in a list is updated.
            for (Gallery gallery : galleryList) {
                if (gallery.getId().equals(event.getId())) {
                    gallery.setPaid(true);
                    gallery.setToken(event.getToken());

                    adapterGallery.notifyDataSetChanged();
                    break;
                }
            }

            for (Gallery gallery : editorList) {
                if (gallery.getId().equals(event.getId())) {
                    gallery.setPaid(true);
                    gallery.setToken(event.getToken());

                    adapterEditor.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    private void applyTheme(boolean isChecked) {

        // Checked maps to 0 (night) and unchecked maps to 1, matching how onCreateView reads the
        // saved value.
        int theme = isChecked ? 0 : 1;

        UserPreference.setTheme(mContext, theme);

        // Posted so that other subscribers can recolour. This fragment has no ThemeColorEvent
        // handler and restyles itself directly through setTheme below.
        EventBus.getDefault().post(new ThemeColorEvent(theme));

        showToast(getString(R.string.tema_berhasil_dipasang));

        setTheme();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onThemeItemClick(Gallery item) {
        ((ThemeActivity) requireActivity()).popupThemeDialog(item);
    }

    public void filterDateListener(float x, float y) {
        // Opens the time filter at the touch's x and 24 pixels below its raw y, passing in the
        // current time position.
        ThemeFilterDialog filterDialog = ThemeFilterDialog.newInstance(filterTimePos, false, Math.round(x), Math.round(y) + 24);
        filterDialog.setItemClickListener(this);
        filterDialog.show(getParentFragmentManager(), "ThemeFilterDialog");
    }

    public void filterListener(float x, float y) {
        ThemeFilterDialog filterDialog = ThemeFilterDialog.newInstance(filterPricePos, filterTypePos, true, Math.round(x), Math.round(y) + 24, false);
        filterDialog.setItemClickListener(this);
        filterDialog.show(getParentFragmentManager(), "ThemeFilterDialog");
    }

    @OnClick(R.id.btnReloadEditor)
    public void loadGalleryEditor() {

        infoReloadEditor.setVisibility(View.GONE);
        progressBarEditor.setVisibility(View.VISIBLE);

        // Always asks for the first 10 picks. onGetEditorGalleries replaces the list, so a retry
        // does not duplicate items.
        presenter.getEditorGalleries(0, 10);
    }

    @OnClick(R.id.btnReloadHeader)
    public void reloadData() {

        start = 0;
        // With the list and offset cleared first, the next accepted reply rebuilds the grid from
        // scratch.
        galleryList.clear();
        adapterGallery.notifyDataSetChanged();

        isLastPage = false;
        // A grid request still in flight belongs to the old query, so its reply is counted as
        // stale. For example, two quick filter changes while the first page is loading raise
        // staleResponses to 2, and the next two replies are dropped whichever requests they
        // answer.
        if (isLoading) {
            staleResponses++;
        }
        isLoading = true;

        txtEmptyList.setVisibility(View.GONE);
        infoReloadHeader.setVisibility(View.GONE);

        progressBarHeader.setVisibility(View.VISIBLE);
        presenter.getGalleries(null, time, price, type, start, 20);
    }

    public void getData() {
        // isLoading is set before the request so that further scroll events at the bottom cannot
        // request the same offset again.
        isLoading = true;
        presenter.getGalleries(null, time, price, type, start, 20);
    }

    @Override
    public void onResponseClick(int pos, int type) {
        setFilter(pos, type);
    }

    private void setFilter(int itemId, int filterType) {
        // filterType 0 is time, 1 is price and any other value is type. A position past the listed
        // ones falls to its group's last keyword: time position 5 becomes oldest, and type
        // position 7 becomes dynamic.
        if (filterType == 0) {
            filterTimePos = itemId;
            txtFilterDateName.setText(filterDateList[itemId]);

            if (itemId == 0) {
                time = "newest";
            } else if (itemId == 1) {
                time = "popular";
            } else {
                time = "oldest";
            }
        } else if (filterType == 1) {
            filterPricePos = itemId;

            if (itemId == 0) {
                price = "all";
            } else if (itemId == 1) {
                price = "free";
            } else {
                price = "paid";
            }
        } else {
            filterTypePos = itemId;

            if (itemId == 0) {
                type = "all";
            } else if (itemId == 1) {
                type = "image";
            } else if (itemId == 2) {
                type = "animation";
            } else if (itemId == 3) {
                type = "video";
            } else {
                type = "dynamic";
            }
        }

        reloadData();
    }

    @Override
    public void onGetGalleries(List<Gallery> galleryList) {
        // Replies owed to an earlier query are discarded without touching isLoading, which still
        // tracks the newest request.
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }

        isLoading = false;

        // When the fragment is not visible, the page is dropped and start is not advanced, so a
        // later request asks for the same offset again.
        if (isVisible()) {

            progressBarHeader.setVisibility(View.GONE);

            // The parameter shadows the field: this.galleryList holds the grid's accumulated
            // items, while galleryList is only this page.
            this.galleryList.addAll(galleryList);
            adapterGallery.notifyDataSetChanged();

            // A short page marks the end. Pages of 20 and then 7 leave start at 20 and set
            // isLastPage, while a total that is an exact multiple of 20 needs one more short reply
            // before it stops.
            if (galleryList.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }

            // This checks the accumulated list, so the empty message appears only when the first
            // page itself comes back empty.
            if (this.galleryList.size() == 0) {
                txtEmptyList.setVisibility(View.VISIBLE);
            }

            ((ThemeActivity) requireActivity()).enableButtonListener();
        }
    }

    @Override
    public void onGetGalleriesFailed() {
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }

        isLoading = false;

        if (isVisible()) {

            progressBarHeader.setVisibility(View.GONE);

            // Only a failed first page shows the reload view. A failed later page just clears
            // isLoading, so reaching the bottom again retries the same offset.
            if (start == 0) {
                infoReloadHeader.setVisibility(View.VISIBLE);
            }

            ((ThemeActivity) requireActivity()).enableButtonListener();
        }
    }

    @Override
    public void onPostGallery(String galleryId, boolean apply, String token) {
        // noop
    }

    @Override
    public void onPostGalleryFailed(String galleryId, String message) {
        // noop
    }

    @Override
    public void onGetEditorGalleries(List<Gallery> galleryList) {
        // Each reply replaces editorList as a whole, and a null or empty reply leaves the strip
        // empty.
        if (isVisible()) {
            progressBarEditor.setVisibility(View.GONE);
            editorList.clear();

            if (galleryList != null && !galleryList.isEmpty()) {
                editorList.addAll(galleryList);
            }

            adapterEditor.notifyDataSetChanged();
            ((ThemeActivity) requireActivity()).enableButtonListener();
        }
    }

    @Override
    public void onGetEditorGalleriesFailed() {
        if (isVisible()) {
            progressBarEditor.setVisibility(View.GONE);

            infoReloadEditor.setVisibility(View.VISIBLE);
            ((ThemeActivity) requireActivity()).enableButtonListener();
        }
    }

    @Override
    public void onGetGalleryCategory(List<GalleryCategory> categoryList) {
        // noop
    }

    @Override
    public void onGetGalleryCategoryFailed() {
        // noop
    }
}
