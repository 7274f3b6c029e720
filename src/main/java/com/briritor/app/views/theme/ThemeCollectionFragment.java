/*
 * Shows a paged, filterable three-column grid of galleries: those of the category passed in the
 * arguments, or, when that category is empty, the result of getGalleriesUser. reloadData starts
 * over at offset 0, getData asks for the next page of 20 once the scroll view reaches its bottom,
 * and the presenter's replies update start, isLoading and isLastPage. Choices made in
 * ThemeFilterDialog set the time, price and type strings and trigger a reload. staleResponses
 * makes sure that replies to requests superseded by a reload are thrown away. Theme apply events
 * mark the matching gallery as paid.
 */
package com.briritor.app.views.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;
import com.briritor.app.data.bus.ThemeApplyEvent;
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

public class ThemeCollectionFragment extends BaseFragment implements ThemeView, ThemeHeaderAdapter.ItemClickListener, ThemeFilterDialog.ItemClickListener {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String CATEGORY = "category";
    private static final String NAME = "name";

    ThemeHeaderAdapter adapterHeader;
    GalleryPresenter presenter;
    private String[] filterDateList;
    /**
     * True from the moment a request is sent until its non-stale reply arrives; while it is set,
     * scroll paging does nothing.
     */
    private boolean isLoading = false;
    /**
     * Set when a page returns fewer than 20 items, which stops further scroll paging until
     * reloadData clears it.
     */
    private boolean isLastPage = false;

    @BindView(R.id.recyclerCollection)
    RecyclerView recyclerCollection;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.txtReset)
    TextView txtReset;
    @BindView(R.id.infoReload)
    View infoReload;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private final List<Gallery> galleryList = new ArrayList<>();

    /**
     * Selected option indexes; the price and type indexes are passed to ThemeFilterDialog so it
     * opens on the current choice.
     */
    private int filterPricePos, filterTypePos, filterTimePos;
    /**
     * Offset of the next page to request; reloadData resets it to 0 and each full page advances it
     * by 20.
     */
    private int start;
    /**
     * Number of page replies still due from earlier filters; they are dropped on arrival.
     */
    private int staleResponses = 0;
    /**
     * Empty means no category was given; this choice selects getGalleriesUser over getGalleries,
     * hides txtReset and hides sorting in the filter dialog.
     */
    private String category = "";
    private String name;
    /**
     * Filter values start empty and are sent to the presenter as they are until setFilter assigns
     * them.
     */
    private String price = "";
    private String type = "";
    private String time = "";
    private boolean sortHidden;

    public ThemeCollectionFragment() {}

    /**
     * The category and name travel in the arguments Bundle so they are read back when onCreate
     * runs.
     */
    public static ThemeCollectionFragment newInstance(String category, String name) {
        ThemeCollectionFragment fragment = new ThemeCollectionFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY, category);
        args.putString(NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before the presenter is created, so the first reload already uses the
        // right category.
        if (getArguments() != null) {
            category = getArguments().getString(CATEGORY);
            name = getArguments().getString(NAME);
        }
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Declared final because the scroll lambda below captures it to read item counts.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerCollection.setLayoutManager(layoutManager);
        recyclerCollection.addItemDecoration(new GridSpacingItemDecoration(3, 25, true));
        adapterHeader = new ThemeHeaderAdapter(galleryList, ThemeHeaderAdapter.SIMPLE_ITEM_WITH_TITLE);
        recyclerCollection.setAdapter(adapterHeader);
        recyclerCollection.setHasFixedSize(true);
        recyclerCollection.setNestedScrollingEnabled(false);

        adapterHeader.setItemClickListener(this);

        // Load the next page once the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The tree observer can still fire after unbind has set mScroll to null, so this check
            // skips those calls.
            if(mScroll!=null){
                // The distance from the viewport's bottom to the content's bottom: with the last
                // child bottom at 3000, a height of 1000 and scrollY 2000, diff is 0, and only
                // exactly 0 counts as the bottom.
                int diff = (mScroll.getChildAt(mScroll.getChildCount() - 1).getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

                if (diff == 0) {
                    // The grid has nested scrolling turned off inside the scroll view, so paging
                    // is judged here: 9 visible items from position 12 of 21 gives 21 >= 21, and
                    // the next page is requested.
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    if (isLoading)
                        return;

                    if (!isLoading && !isLastPage) {
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                            getData();
                    }
                }
            }
        });

        // With no category there is no directory to return to, so the reset link is hidden and
        // sorting is hidden in the filter dialog.
        if (category.isEmpty()) {
            txtReset.setVisibility(View.GONE);
            sortHidden = true;
        } else {
            txtReset.setText(getString(R.string.theme_category_directory, name));
            txtReset.setVisibility(View.VISIBLE);
            sortHidden = false;
        }

        reloadData();
        filterDateList = getResources().getStringArray(R.array.filter_time);

        // Only ACTION_DOWN is consumed; it opens the dialog at the touch's view-relative x and
        // screen raw y, and every other action returns false.
        txtFilter.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                filterListener(event.getX(), event.getRawY());
                return true;
            }

            return false;
        });

        setTheme();
        return view;
    }

    /**
     * Same rule as the category list: theme 0 is white, any other value is colorEvoDark, and the
     * colour is applied to both the filter text and the reset text.
     */
    public void setTheme() {
        int theme = UserPreference.getTheme(mContext);
        int color = ContextCompat.getColor(mContext, R.color.white);
        if (theme == 0) {
            ImageUtils.setTextViewDrawableColor(txtFilter, R.color.white);
        } else {
            color = ContextCompat.getColor(mContext, R.color.colorEvoDark);
            ImageUtils.setTextViewDrawableColor(txtFilter, R.color.colorEvoDark);
        }

        txtFilter.setTextColor(color);
        txtReset.setTextColor(color);
    }

    /**
     * A null event is ignored. Otherwise the first gallery whose id equals the event id is marked
     * paid, takes the event's token, and the whole adapter is refreshed; if nothing matches,
     * nothing changes.
     */
    @Subscribe
    public void onThemeApplied(ThemeApplyEvent response){
        if (response != null) {
            for (Gallery gallery : galleryList) {
                if (gallery.getId().equals(response.getId())) {
                    gallery.setPaid(true);
                    gallery.setToken(response.getToken());
                    adapterHeader.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * The touch coordinates are floats, so they are rounded to ints before they go to the dialog.
     */
    public void filterListener(float x, float y) {
        ThemeFilterDialog dialog = ThemeFilterDialog.newInstance(filterPricePos, filterTypePos, true,
                Math.round(x), Math.round(y), sortHidden);
        dialog.setItemClickListener(this);
        dialog.show(getParentFragmentManager(), "ThemeFilterDialog");
    }

    @OnClick(R.id.txtReset)
    public void backToCategoryListener() {
        ((ThemeActivity)requireActivity()).categoryListener();
    }

    /**
     * Resets paging and empties the grid at once. If a request is still in flight its reply is
     * counted as stale: a page fetch pending while the filter changes sets staleResponses to 1, so
     * the first reply to arrive is dropped and the second is shown, which relies on replies
     * arriving in the order they were sent.
     */
    @OnClick(R.id.btnReload)
    public void reloadData() {
        start = 0;
        galleryList.clear();
        adapterHeader.notifyDataSetChanged();
        isLastPage = false;
        if (isLoading) {
            staleResponses++;
        }
        isLoading = true;

        infoReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // A page size of 20 matches the fewer-than-20 last-page check in onGetGalleries.
        if (category.isEmpty())
            presenter.getGalleriesUser(time, price, type, start, 20);
        else
            presenter.getGalleries(category, time, price, type, start, 20);
    }

    /**
     * Sends the same request as reloadData but keeps start and the loaded list, and it neither
     * changes staleResponses nor shows the progress bar.
     */
    public void getData() {
        isLoading = true;
        if (category.isEmpty())
            presenter.getGalleriesUser(time, price, type, start, 20);
        else
            presenter.getGalleries(category, time, price, type, start, 20);
    }

    /**
     * The type selects the filter: 0 for time, 1 for price, anything else for the gallery type. A
     * pos past the named options falls to the last one, so setFilter(2, 1) gives "paid" and
     * setFilter(7, 2) gives "dynamic". The parameter shadows the field, hence this.type.
     */
    private void setFilter(int pos, int type) {
        if (type == 0) {
            filterTimePos = pos;
            if (pos == 0)
                time = "newest";
            else if (pos == 1)
                time = "popular";
            else
                time = "oldest";
        } else if (type == 1) {
            filterPricePos = pos;
            if (pos == 0)
                price = "all";
            else if (pos == 1)
                price = "free";
            else
                price = "paid";
        } else {
            filterTypePos = pos;
            if (pos == 0)
                this.type = "all";
            else if (pos == 1)
                this.type = "image";
            else if (pos == 2)
                this.type = "animation";
            else if (pos == 3)
                this.type = "video";
            else
                this.type = "dynamic";
        }

        // Every filter change restarts from offset 0 under the new filter values.
        reloadData();
    }

    @Override
    public void onGetGalleries(List<Gallery> responses) {
        // A stale reply leaves the progress bar and isLoading alone, because the newer request is
        // still pending.
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        // Non-stale replies, success or failure, hide the progress bar, clear isLoading and end by
        // calling enableButtonListener on the host ThemeActivity.
        progressBar.setVisibility(View.GONE);
        isLoading=false;

        // On the first page a fixed default entry is put at the head before the server items, so
        // page 0 shows the default entry plus up to 20 items.
        if (start == 0) {
            galleryList.clear();
            Gallery removeBg = new Gallery("", 0L, 1, getString(R.string.theme_default_title), "video", "android.resource://com.briritor.app/2131232761", true);
            ArrayList<Gallery.Assets> assets = new ArrayList<>();
            assets.add(new Gallery.Assets("", "video", "android.resource://com.briritor.app/2131820549"));
            removeBg.setAssetsList(assets);
            galleryList.add(removeBg);
        }

        galleryList.addAll(responses);

        if (galleryList.size() > 0) {
            UserPreference.getBookmarkBg(mContext);
            adapterHeader.notifyDataSetChanged();

            // With start at 0, a full page of 20 moves start to 20; a later reply of 7 items sets
            // isLastPage and leaves start unchanged.
            if (responses.size() < 20)
                isLastPage = true;
            else
                start += 20;
        }

        ((ThemeActivity)requireActivity()).enableButtonListener();
    }

    @Override
    public void onGetGalleriesFailed() {
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        progressBar.setVisibility(View.GONE);
        isLoading = false;

        // The reload panel appears only when the first page fails; a later failure keeps the list,
        // and because isLoading is cleared the next scroll to the bottom tries again.
        if (start == 0) {
            infoReload.setVisibility(View.VISIBLE);
        }

        ((ThemeActivity)requireActivity()).enableButtonListener();
    }

    @Override
    public void onGetEditorGalleries(List<Gallery> galleryList) {}

    @Override
    public void onGetEditorGalleriesFailed() {}

    @Override
    public void onGetGalleryCategory(List<GalleryCategory> categoryList) {}

    @Override
    public void onGetGalleryCategoryFailed() {}

    @Override
    public void onPostGallery(String galleryId, boolean apply, String token) {}

    @Override
    public void onPostGalleryFailed(String galleryId, String message) {}

    /**
     * Hands the tapped gallery to the host activity's popupThemeDialog.
     */
    @Override
    public void onThemeItemClick(Gallery gallery) {
        ((ThemeActivity)requireActivity()).popupThemeDialog(gallery);
    }

    /**
     * Callback from ThemeFilterDialog; every selection goes through setFilter and so triggers a
     * reload.
     */
    @Override
    public void onResponseClick(int pos, int type) {
        setFilter(pos, type);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_theme_collection;
    }
}
