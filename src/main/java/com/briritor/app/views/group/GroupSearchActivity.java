/*
 * Searches groups by keyword and shows the matches in pages of 20, with an empty view when nothing
 * matches. The keyword comes from an intent extra or from the toolbar SearchView. searchGroup
 * resets paging and asks GroupBrowsePresenter for recent groups matching the keyword, and the
 * answer comes back through onRecentSuccess or onRecentFailed. A scroll listener fetches further
 * pages using the shared start, isLoading and isLastPage fields. Each group row can open its
 * detail screen or build a short share link. When the share chooser returns RESULT_OK, a share
 * record carrying the cached user location is sent through SharePresenter.
 */
package com.briritor.app.views.group;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.network.ShortLink;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupBrowsePresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.GroupAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupSearchActivity extends BaseActivity implements GroupBrowseView {

    /**
     * This intent extra supplies the first keyword, which becomes both the title text and the
     * first query.
     */
    public static final String EXTRA_KEYWORD="EXTRA_KEYWORD";

    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    private GroupBrowsePresenter presenter;
    private GroupAdapter adapter;

    private SearchView mSearchView;

    private ShimmerFrameLayout shimmerLoadmore;
    private ShimmerFrameLayout shimmerTop;
    private int start = 0;
    /**
     * keyword holds the last accepted query, and scroll-triggered loads reuse it, so it only
     * changes when searchGroup accepts a new one.
     */
    private String keyword = "";
    private final List<Groups> itemListSearch = new ArrayList<>();
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * contentShare holds the text of the most recent share so logShare can send it after the
     * chooser returns.
     */
    private String contentShare;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitle("");
        setupToolbar(toolbar);
        // With no extras, keyword stays as the empty string, so the searchGroup call at the end of
        // onCreate only shows the too-short toast.
        if (getIntent().getExtras() != null) {
            keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
            txtTitle.setText(keyword);
        }
        presenter = new GroupBrowsePresenter(mContext);
        presenter.attachView(this);
        shimmerTop = findViewById(R.id.shimmerTop);
        shimmerLoadmore = findViewById(R.id.shimmerLoadmore);
        initRecyclerViewList(recycler);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast assumes the recycler's layout manager is a LinearLayoutManager.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // searchGroup also sets isLoading, so scrolling during a fresh search does not
                // trigger a load-more request.
                if (isLoading) {
                    return;
                }
                if (!isLoading && !isLastPage) {
                    // This fires when the last item is visible. With 40 items, first visible
                    // position 33 and 7 children on screen, 33 + 7 >= 40 requests offset start
                    // with the same keyword.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true;
                        showShimmerLoad();
                        presenter.loadGroupsRecent(start, 20, keyword);
                    }
                }
            }
        });
        // The adapter reads itemListSearch, which is only cleared and appended in place and never
        // replaced, which is why the field is final.
        adapter = new GroupAdapter(itemListSearch, GroupAdapter.NOT_HOME, getBaseFragmentManager());
        
        adapter.setItemClickListener(new GroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isApproved, String id, boolean isMember) {
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("groupId", id);
                startActivity(intent);
            }

            @Override
            public void onShareClick(String groupId, String groupName) {
                //log event share group
                FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_SHARE_LINK", null);

                // The short link is requested for the current user's id.
                String userId = UserPreference.getUserId(mContext);
                // The progress dialog stays up until one of the two callbacks below dismisses it.
                showProgress();
                // The first lambda receives the ShortLink on success and the second receives a
                // Throwable on error.
                Utils.shareGroup(GroupSearchActivity.this, presenter.apiService,
                        groupId, userId,
                        (ShortLink link) -> {
                            dismissProgress();
                            // A null link or an empty URL is treated like an error and shows the
                            // same toast text.
                            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                                String shortUrl = link.getLink();
                                // contentShare is stored before launching so that logShare, which
                                // runs later in the result callback, sends exactly the text that
                                // was shared.
                                contentShare = getString(R.string.share_grup_ngaji, groupName, shortUrl);
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, contentShare);
                                sendIntent.setType("text/*");
                                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.app_name));
                                // The chooser goes through shareResultLauncher instead of
                                // startActivity so the result code can decide whether to log the
                                // share.
                                shareResultLauncher.launch(shareIntent);
                            } else {
                                showToastLong(getString(R.string.error_generate_shorturl));
                            }
                        },
                        t -> {
                            dismissProgress();
                            String msg = getString(R.string.error_generate_shorturl);
                            // A Throwable whose message is "timeout" produces the resource text
                            // followed by ": timeout". A null message leaves only the resource
                            // text.
                            if (t.getMessage() != null) {
                                msg += ": " + t.getMessage();
                            }
                            showToastLong(msg);
                        },
                        "invite group"
                );
            }
        });
        recycler.setAdapter(adapter);
        searchGroup(keyword);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * This launcher is registered in a field initializer, so it exists during construction, before
     * the activity starts, which registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only RESULT_OK logs the share; any other result code logs nothing.
                if (result.getResultCode() == RESULT_OK) {
                    logShare();
                }
            });

    private void logShare() {
        LocationUser cachedLocation = UserPreference.getUserLocation(mContext);
        // The coordinates are packed longitude first and latitude second. Swapping them would
        // record the share at the wrong point.
        double[] cordinates = new double[]{cachedLocation.getLongitude(), cachedLocation.getLatitude()};
        SharePresenter sharePresenter = new SharePresenter(mContext);
        // A new SharePresenter is made for each share. The body carries the shared text plus the
        // point and kabupaten from the cached location.
        ShareBody body = new ShareBody("group_invite", "sosmed", contentShare, new LocationPoint(cordinates), cachedLocation.getKabupaten());
        sharePresenter.share(body);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.group_menu, menu);
        final MenuItem searchItem = menu.findItem(R.id.search);

        mSearchView = (SearchView) searchItem.getActionView();
        mSearchView.setQueryHint(getString(R.string.cari_nama_grup_ngaji));
        // The SearchView is prefilled with the current keyword and has its focus cleared, so
        // building the menu does not start editing.
        mSearchView.setQuery(keyword, false);
        mSearchView.clearFocus();
        // The magnifier icon is removed from its parent view so it is not drawn. openSearchView
        // uses mSearchView, which is only assigned in this method, so it assumes the menu has been
        // created.
        ImageView icon = mSearchView.findViewById(R.id.search_mag_icon);
        ViewGroup parent = (ViewGroup) icon.getParent();
        parent.removeView(icon);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The title shows the trimmed query, but searchGroup gets it untrimmed, so
                // surrounding spaces count toward the three-character minimum: " ab " passes with
                // length 4.
                String trimmed = query.trim();
                txtTitle.setText(trimmed);
                txtTitle.setVisibility(View.VISIBLE);
                searchGroup(query);
                // Returning false lets SearchView run its default submit handling after the search
                // has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Text changes are consumed without searching, so a search only runs on submit.
                return true;
            }
        });

        // Every menu icon gets the theme tint. mutate() keeps the color filter from reaching other
        // users of the same drawable.
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @OnClick(R.id.txtTitle)
    public void openSearchView() {
        // The title is hidden and the SearchView is expanded with the current keyword, so the user
        // edits the active query.
        txtTitle.setVisibility(View.GONE);
        mSearchView.setIconified(false);
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setQuery(keyword, false);
        mSearchView.requestFocus();
    }

    private void searchGroup(String keyword) {
        int minLength = 3;
        // "ab" only shows the invalid-search toast and sends no request, while "abc" starts a new
        // search.
        if (keyword.length() >= minLength) {
            this.keyword = keyword;
            // Clearing the list and resetting start and isLastPage makes a new keyword begin at
            // offset 0 instead of appending to the previous results.
            itemListSearch.clear();
            adapter.notifyDataSetChanged();
            // isLoading is set before the request so scroll events, including those caused by the
            // cleared list, do not start a second load.
            isLoading = true;
            start = 0;
            isLastPage = false;
            emptyView.setVisibility(View.GONE);
            showShimmerMain();
            presenter.loadGroupsRecent(start, 20, this.keyword);
        } else {
            showToast(getString(R.string.invalid_group_search));
        }
    }

    /**
     * These shimmer helpers do not touch isLoading; callers set and clear it themselves.
     */
    private void showShimmerMain() {
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
    }

    private void hideShimmerMain() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
    }

    private void showShimmerLoad() {
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
    }

    private void hideShimmerLoad() {
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
    }

    @Override
    public void onTrendingSuccess(List<Groups> groupsResponse) {

    }

    @Override
    public void onTrendingFailed(String failed) {

    }

    @Override
    public void onRecommendedSuccess(List<Groups> groupsResponse) {

    }

    @Override
    public void onRecommendedFailed(String failed) {

    }

    @Override
    public void onRecentFailed(String failed) {
        // start is not advanced on failure and emptyView is left as it was, so the next scroll to
        // the bottom retries the same page.
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
    }

    @Override
    public void onRecentSuccess(List<Groups> groupsResponse) {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;

        // With 20 results, start moves from 0 to 20. With 5 results, isLastPage is set and
        // scrolling stops requesting.
        if (groupsResponse != null && groupsResponse.size() > 0) {
            itemListSearch.addAll(groupsResponse);
            adapter.notifyDataSetChanged();

            if (groupsResponse.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        }
        // The empty view depends on the whole list, not on the latest page, so an empty second
        // page keeps the earlier results visible.
        if (itemListSearch.size() > 0) {
            emptyView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void showProgress() {
        // The dialog is created on first use and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, null);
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
