/*
 * Lets the user search user profiles by keyword, shows the matches in a paged list, and offers a
 * share-invitation action. A submitted query goes through searchUser, which resets the paging
 * state and asks SearchUserPresenter for the first 20 results. The presenter answers through
 * onLoadSuccess or onLoadFailed, which append rows to itemList, advance the offset and switch
 * between the list, the empty view and the shimmer placeholders. Further pages are requested from
 * a scroll listener when the NestedScrollView reaches its bottom, with isLoading and isLastPage
 * holding back repeated requests. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.briritor.app.views.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.Leaderboard;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.network.SearchUserResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.SearchUserPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.SearchUserView;
import com.briritor.app.views.adapters.LeaderboardAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class SearchProfileActivity extends BaseActivity implements SearchUserView, BaseView {

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtTotalAliasing)
    TextView txtAliasing;

    @BindView(R.id.mRecycler) RecyclerView mRecyler;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    private ShimmerFrameLayout shimmerTop;
    private ShimmerFrameLayout shimmerLoadmore;

    private SearchUserPresenter presenter;
    private LeaderboardAdapter adapter;

    /**
     * Offset of the next page to request; it grows by 20 after every successful load and goes back
     * to 0 on a new search, so the third request of one search asks from offset 40.
     */
    private int start = 0;
    /**
     * True while a page request is in flight; set before the request and cleared in both
     * onLoadSuccess and onLoadFailed, it keeps the scroll listener from sending duplicate
     * requests.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back with fewer than 20 rows, which stops load-more requests until
     * searchUser clears it.
     */
    private boolean isLastPage = false;

    /**
     * Backing list shared with the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private final List<Leaderboard> itemList = new ArrayList<>();
    private String keyword = "";


    @Override
    protected int getResourceLayout() {
        return R.layout.activity_search_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        shimmerTop = findViewById(R.id.shimmerTop);
        shimmerLoadmore = findViewById(R.id.shimmerLoadmore);

        final LinearLayoutManager mLayout = new LinearLayoutManager(this);
        mRecyler.setLayoutManager(mLayout);
        // Scrolling is left to the surrounding NestedScrollView, which is why paging watches that
        // view rather than the RecyclerView.
        mRecyler.setNestedScrollingEnabled(false);
        mRecyler.setHasFixedSize(true);

        adapter = new LeaderboardAdapter(itemList, LeaderboardAdapter.LEADERBOARD);
        mRecyler.setAdapter(adapter);

        presenter = new SearchUserPresenter(mContext);
        presenter.attachView(this);

        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchUser(s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        // Expands the search field at once so the user can type on arrival.
        searchView.setIconified(false);
        removeSearchViewUnderline();

        // Load the next page once the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The last child's bottom minus the visible bottom edge is 0 exactly at the end of the
            // content; for example a 2000px child, an 800px viewport and scrollY 1200 give diff 0.
            View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
            int diff = (view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

            if (diff == 0) {
                int visibleItemCount = mLayout.getChildCount();
                int totalItemCount = mLayout.getItemCount();
                int firstVisibleItemPosition = mLayout.findFirstVisibleItemPosition();

                System.out.println("IS LOADING STATUS : " + isLoading);
                System.out.println("IS LAST PAGE : " + isLastPage);

                if (isLoading) {
                    return;
                }
                if (!isLoading && !isLastPage) {
                    // Asks for the next page only when the visible rows reach the end of the
                    // adapter, using the current keyword and offset start.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true;
                        showShimmerLoad();
                        presenter.getSearchUser(keyword, start, 20);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onLoadSuccess(SearchUserResponse response) {
        hideShimmerMain();
        hideShimmerLoad();
        // Cleared first so that the next bottom-of-scroll event can request another page.
        isLoading = false;

        if (response.getTotalAliasing() > 0) {
            txtAliasing.setVisibility(View.VISIBLE);
            txtAliasing.setText(getString(R.string.total_aliasing, response.getTotalAliasing()));
        }

        if (response.getProfileArrayList() != null) {
            ArrayList<Leaderboard> data = response.getProfileArrayList();
            // A short page means there are no more rows: with a page size of 20, a reply of 7 rows
            // sets isLastPage and stops paging.
            if (data.size() < 20) {
                isLastPage = true;
            }

            itemList.addAll(data);
            adapter.notifyDataSetChanged();
        }

        // The empty view appears only when both server counters are zero, however many rows are
        // already listed.
        if (response.getTotalAliasing() == 0 && response.getTotalCount() == 0) {
            mScroll.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            mScroll.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // start is still 0 only for the first page of a search, so only a fresh result set scrolls
        // back to the top.
        if (start == 0) {
            mScroll.scrollTo(0, 0);
        }

        start += 20;
    }

    @Override
    public void onLoadFailed(String message) {
        // start is left unchanged, so the next bottom-of-scroll event retries the same offset.
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
    }

    @Override
    public void onConnectionFailed() {

    }

    @OnClick(R.id.txtTitle)
    public void openSearchWidget() {
        // Swaps the title back to the search field, prefilled with the last keyword but not
        // resubmitted.
        txtTitle.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
        searchView.setIconified(false);
        searchView.setQuery(keyword, false);
    }

    @OnClick(R.id.txtSearch)
    void searchListener() {
        // Trims the typed text and ignores a blank query.
        String query = searchView.getQuery().toString().trim();
        if (query.length() > 0) {
            searchUser(query);
        }
    }

    @OnClick(R.id.btnInvite)
    void inviteFriend() {
        FirebaseAnalytics.getInstance(mContext).logEvent("SHARE_INVITATION", null);

        // The loading dialog stays up until either callback of the share-link request dismisses
        // it.
        showProgress();
        Utils.share(this, presenter.apiService, link -> {
            dismissProgress();
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                String formattedUrl = Utils.formatSharedContent(this, link.getLink());
                LocationUser location = UserPreference.getUserLocation(this);
                // The point is built with longitude first, then latitude.
                double[] coordinates = new double[2];
                coordinates[0] = location.getLongitude();
                coordinates[1] = location.getLatitude();
                // Records the invitation through SharePresenter before the system share chooser
                // opens with the same formatted link.
                new SharePresenter(SearchProfileActivity.this).share(new ShareBody("invite", "sosmed", formattedUrl, new LocationPoint(coordinates), location.getKabupaten()));

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, formattedUrl);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.share_leaderboard_title)));
            } else {
                showToastLong("Gagal membuat short link");
            }
        }, error -> {
            dismissProgress();
            String message = "Gagal membuat short link: ";
            if (error.getMessage() != null) {
                message += error.getMessage();
            }

            Snackbar.make(mScroll, message, Snackbar.LENGTH_LONG).show();
        }, "share invitation");
    }

    /**
     * Collapses the search widget back to the title and resets the list, offset, last-page flag
     * and empty view before requesting the first page, so rows from an earlier keyword never mix
     * with the new results.
     */
    private void searchUser(String query) {
        searchView.setIconified(true);
        searchView.clearFocus();
        searchView.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);

        keyword = query;
        itemList.clear();
        adapter.notifyDataSetChanged();
        start = 0;
        isLastPage = false;
        emptyView.setVisibility(View.GONE);

        txtTitle.setText(keyword);
        showShimmerMain();
        presenter.getSearchUser(keyword, start, 20);
    }

    /**
     * Hides the scroll view while the first page loads; hideShimmerMain shows it again on success
     * or failure, and onLoadSuccess then picks between the list and the empty view.
     */
    private void showShimmerMain() {
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
        mScroll.setVisibility(View.GONE);
    }

    private void hideShimmerMain() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
        mScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the bottom placeholder; the list stays visible during load-more.
     */
    private void showShimmerLoad() {
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
    }

    private void hideShimmerLoad() {
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
    }

    private void removeSearchViewUnderline() {
        // search_plate and search_close_btn are SearchView's internal views; clearing the plate's
        // background removes its underline, and the close icon is tinted to match.
        View searchEditPlate = searchView.findViewById(R.id.search_plate);
        searchEditPlate.setBackgroundColor(Color.TRANSPARENT);

        ImageView searchCloseButton = searchView.findViewById(R.id.search_close_btn);
        searchCloseButton.setColorFilter(ContextCompat.getColor(this, R.color.colorWarmGrey2));
    }

    @Override
    public void showProgress() {
        // loadingDialog is inherited; it is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(SearchProfileActivity.this, null);
        }

        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
    }
}
