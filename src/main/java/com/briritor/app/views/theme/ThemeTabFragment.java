/*
 * Shows one gallery category as a three-column grid, loaded 20 items at a time through
 * GalleryPresenter, and passes taps on to the hosting InvitationContentActivity. A tap either
 * picks the item, asks for confirmation and purchase, or prompts for login or more points.
 * reloadData and getData both request the page at offset start, and onGetGalleries either replaces
 * or appends that page, then advances start or marks the last page. A scroll listener calls
 * getData when the scroll view reaches its bottom. EventBus events mark purchased items as paid
 * and replay a pending tap once point fetching ends. The host activity is cast to
 * InvitationContentActivity, so the fragment only works inside that activity.
 */
package com.briritor.app.views.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.GalleryCategory;
import com.briritor.app.data.Poin;
import com.briritor.app.data.bus.GalleryPurchasedEvent;
import com.briritor.app.data.bus.PointProgressEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GridSpacingItemDecoration;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GalleryPresenter;
import com.briritor.app.views.adapters.ThemeHeaderAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThemeTabFragment extends BaseFragment implements ThemeView, ThemeHeaderAdapter.ItemClickListener {

    /**
     * Bundle key for the category, written by newInstance and read back in onCreate.
     */
    private static final String TAG = "tag";

    @BindView(R.id.recyclerHeader)
    RecyclerView recyclerHeader;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.infoReload)
    View infoReload;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Category whose id goes into every gallery request; reloadData dereferences it, so the
     * fragment needs the arguments that newInstance sets.
     */
    private GalleryCategory tag;
    /**
     * Final list shared with the grid adapter; it is only changed in place, and the adapter is
     * notified after each change.
     */
    private final List<Gallery> galleryList = new ArrayList<>();
    private ThemeHeaderAdapter adapterHeader;

    /**
     * Offset of the next page, advanced by 20 only after a full page arrives, so after two full
     * pages it is 40.
     */
    private int start = 0;
    /**
     * Set once a page returns fewer than 20 items, which stops the scroll listener from asking for
     * more.
     */
    private boolean isLastPage = false;
    /**
     * True while a request is in flight, so repeated scroll events don't send duplicate requests.
     */
    private boolean isLoading = false;
    /**
     * Makes the automatic pick in onGetGalleries happen at most once per fragment instance.
     */
    private boolean firstTime = false;

    private GalleryPresenter presenter;

    public static ThemeTabFragment newInstance(GalleryCategory tag) {
        Bundle args = new Bundle();
        args.putParcelable(TAG, tag);

        ThemeTabFragment fragment = new ThemeTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_theme_tab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            tag = getArguments().getParcelable(TAG);
        }

        // Created here and detached in onDestroy; results come back through the ThemeView
        // callbacks.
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

        // Registering between onAttach and onDetach means the subscriber methods only receive
        // events while the fragment is attached.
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

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerHeader.setLayoutManager(layoutManager);
        // Three columns, spaced 25 with the edges included, matching the layout manager's span
        // count.
        recyclerHeader.addItemDecoration(new GridSpacingItemDecoration(3, 25, true));
        adapterHeader = new ThemeHeaderAdapter(galleryList, ThemeHeaderAdapter.SIMPLE_ITEM);
        recyclerHeader.setAdapter(adapterHeader);
        recyclerHeader.setHasFixedSize(true);
        // With nested scrolling off, the outer NestedScrollView scrolls the whole grid, so paging
        // follows the scroll view's position instead of a RecyclerView scroll listener.
        recyclerHeader.setNestedScrollingEnabled(false);


        adapterHeader.setItemClickListener(this);


        // Load the next page once the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mScroll != null) {
                View view1 = mScroll.getChildAt(mScroll.getChildCount() - 1);

                // Distance from the last child's bottom to the bottom of the viewport; with a
                // child bottom of 2000, a height of 800 and scrollY 1200, it is 0, meaning the end
                // is reached.
                int diff = (view1.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

                if (diff == 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (isLoading) {
                        return;
                    }

                    if (!isLoading && !isLastPage) {
                        // With 6 visible items starting at position 54 of 60, 54 + 6 >= 60, so the
                        // next page is requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            getData();
                        }
                    }
                }
            }
        });

        // The first page is requested as soon as the view is built.
        reloadData();

        return view;
    }

    @OnClick(R.id.btnReload)
    public void reloadData() {
        start = 0;
        galleryList.clear();
        isLastPage = false;
        isLoading = true;
        paging = false;

        infoReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        presenter.getGalleries(tag.getId(), "popular", "all", "image", start, 20);
    }

    /**
     * Tells onGetGalleries whether the response comes from getData (append) or from reloadData
     * (replace).
     */
    private boolean paging;

    /**
     * Requests the page at the current offset without clearing the list; called from the scroll
     * listener.
     */
    public void getData() {
        isLoading = true;
        paging = true;

        presenter.getGalleries(tag.getId(), "popular", "all", "image", start, 20);
    }

    @Subscribe
    public void onPurchasedGallery(GalleryPurchasedEvent event) {
        if (event != null) {
            for (Gallery data : galleryList) {
                if (data.getId().equals(event.getId())) {
                    data.setPaid(true);
                    data.setToken(event.getToken());
                    adapterHeader.notifyDataSetChanged();

                    break;
                }
            }
        }
    }

    @Override
    public void onGetGalleries(List<Gallery> data) {
        isLoading = false;
        progressBar.setVisibility(View.GONE);

        // A reload response replaces the list, and a paging response is appended to it.
        if (!paging) {
            galleryList.clear();
        }

        galleryList.addAll(data);

        // When the combined list is empty, the offset and the last-page flag stay unchanged.
        if (galleryList.size() > 0) {
            UserPreference.getBookmarkBg(mContext);
            adapterHeader.notifyDataSetChanged();

            // 20 matches the requested limit: a full page of 20 moves start up by 20, while a page
            // of 7 marks the last page and leaves start as it is.
            if (data.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }

            // On the first load of the default category, pick the first free or owned item
            if (!firstTime && tag.getId().equals("")) {
                firstTime = true;

                for (Gallery item1 : data) {
                    // An item qualifies if it is already paid or its price minus discount is zero;
                    // only the first such item in this page is passed to the host.
                    if (item1.isPaid() || item1.getPrice() - item1.getDiscount() == 0) {
                        ((InvitationContentActivity) requireActivity()).pickItem(item1);

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onGetGalleriesFailed() {
        isLoading = false;
        progressBar.setVisibility(View.GONE);

        // The reload prompt appears only when the first page fails; a failed later page leaves the
        // current list in place.
        if (start == 0) {
            infoReload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last tapped item, kept so that onPoinSaved can replay the tap with a refreshed point
     * balance.
     */
    private Gallery preGallery;

    @Override
    public void onThemeItemClick(Gallery item) {
        Bundle bundle = new Bundle();
        bundle.putString("title", item.getTitle());
        FirebaseAnalytics.getInstance(mContext).logEvent("SELECT_SHARE_IMAGE", bundle);

        preGallery = item;

        // Effective price; for example, 5000 minus a discount of 1000 is 4000.
        long price = item.getPrice() - item.getDiscount();

        if (price > 0 && !item.isPaid()) {
            // Price types 1 and 2 need a logged-in user; the host is asked to log in, and the
            // toast shows a login message for type 1 and a points message for type 2.
            if ((item.getPriceType() == 1 || item.getPriceType() == 2) && UserPreference.isAnonym(mContext)) {
                ((InvitationContentActivity) getActivity()).loginNow();

                String s = getString(item.getPriceType() == 1 ? R.string.error_need_login_before_purchase : R.string.error_poin_not_available);
                showToastLong(s);
            } else {
                // Type 2 is paid with points: the purchase goes ahead only if the saved balance
                // covers the effective price, otherwise a dialog offers the host's readNow.
                if (item.getPriceType() == 2) {
                    Poin poin = UserPreference.getUserPoin(mContext);

                    if (poin != null && poin.getTotal() >= price) {
                        proceedPurchase(item);
                    } else {
                        // Shows the formatted balance when it is positive, and "0 Poin" otherwise.
                        String err = poin != null && poin.getTotal() > 0 ? getString(R.string.error_not_enough_poin, Utils.formatPrice(poin.getTotal(), 2)) : getString(R.string.error_not_enough_poin, "0 Poin");

                        String title = getString(R.string.ngaji_sekarang);
                        String label2 = getString(R.string.nanti_saja);

                        ConfirmationDialog dialog = ConfirmationDialog.newInstance(1, err, title, label2);
                        dialog.setListener(new ConfirmationDialog.OnConfirmationListener() {
                            @Override
                            public void onConfirm(int id) {
                                ((InvitationContentActivity) getActivity()).readNow();
                            }

                            @Override
                            public void onCancel(int id) {

                            }
                        });
                        dialog.show(getParentFragmentManager(), "dialog");
                    }
                } else {
                    // Other price types go straight to the purchase confirmation.
                    proceedPurchase(item);
                }
            }
        } else {
            ((InvitationContentActivity) requireActivity()).pickItem(item);
        }
    }

    @Subscribe
    public void onPoinSaved(PointProgressEvent event) {
        if (event != null) {
            if (!event.pointFetchingProgress) {
                if (preGallery != null) {
                    onThemeItemClick(preGallery);
                    preGallery = null;
                }
            }
        }
    }

    /**
     * Builds the confirmation text from the title and the formatted effective price, adding the
     * current balance for type 2; confirming hands the item to the host's purchaseItem, and
     * cancelling does nothing.
     */
    private void proceedPurchase(Gallery item) {
        String title = getString(R.string.confirm_buy_theme_with_money, item.getTitle(), Utils.formatPrice(item.getPrice() - item.getDiscount(), item.getPriceType()));

        if (item.getPriceType() == 2) {
            Poin poin = UserPreference.getUserPoin(mContext);
            title = getString(R.string.confirm_buy_theme_with_poin, item.getTitle(), Utils.formatPrice(item.getPrice() - item.getDiscount(), item.getPriceType()), Utils.formatPrice(poin.getTotal(), 2));
        }

        String label = getString(R.string.lanjutkan);
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(1, title, label);
        dialog.setListener(new ConfirmationDialog.OnConfirmationListener() {
            @Override
            public void onConfirm(int id) {
                ((InvitationContentActivity) requireActivity()).purchaseItem(item);
            }

            @Override
            public void onCancel(int id) {

            }
        });
        dialog.show(getParentFragmentManager(), "");
    }

    /**
     * The remaining ThemeView callbacks are not used by this fragment and are left empty.
     */
    @Override
    public void onPostGallery(String id, boolean isLiked, String message) {

    }

    @Override
    public void onPostGalleryFailed(String id, String message) {

    }

    @Override
    public void onGetEditorGalleries(List<Gallery> galleries) {

    }

    @Override
    public void onGetEditorGalleriesFailed() {

    }

    @Override
    public void onGetGalleryCategory(List<GalleryCategory> items) {

    }

    @Override
    public void onGetGalleryCategoryFailed() {

    }
}
