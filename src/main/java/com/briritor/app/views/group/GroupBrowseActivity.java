/*
 * Lists groups of one browse type (trending, recommended or new) in a vertical list that loads
 * further pages as the user scrolls to its end. The type comes from the "typeBrowse" extra.
 * typePresenter picks the title and the presenter request, and every success callback funnels into
 * onLoadGroups, which appends the page and advances the offset. The start, isLoading and
 * isLastPage fields are shared by the scroll listener and the callbacks and keep one request in
 * flight at a time. Tapping a group opens its detail screen, and sharing fetches a short link,
 * opens a chooser and records the share when the chooser returns OK.
 */
package com.briritor.app.views.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupBrowsePresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.GroupAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupBrowseActivity extends BaseActivity implements GroupBrowseView, BaseView {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * contentShare keeps the text of the last share so logShare can send it once the chooser
     * returns.
     */
    private String typeBrowse, contentShare;
    private List<Groups> groupsList = new ArrayList<>();
    private GroupAdapter adapter;
    private ShimmerFrameLayout shimmerTop, shimmerLoadmore;
    private GroupBrowsePresenter presenter;

    /**
     * isLoading blocks new requests until a callback arrives, isLastPage stops paging after a
     * short page, and start is the offset of the next page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int start = 0;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; a share is recorded only when the chooser reports RESULT_OK.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (ActivityResult result) -> {
                if (result.getResultCode() == RESULT_OK) {
                    logShare();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(mToolbar, v -> finish());

        presenter = new GroupBrowsePresenter(mContext);
        // Attached here and detached in onDestroy, pairing the presenter's view with this
        // activity's lifetime.
        presenter.attachView(this);

        initRecyclerViewList(recycler);
        adapter = new GroupAdapter(groupsList, GroupAdapter.NOT_HOME, getBaseFragmentManager());
        adapter.setItemClickListener(new GroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isApproved, String idGroup, boolean isMember) {
                // Only the group id reaches the detail screen; the approval and membership flags
                // are ignored.
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("groupId", idGroup);
                startActivity(intent);
            }

            @Override
            public void onShareClick(String groupId, String nama) {
                FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_SHARE_LINK", null);

                String userId = UserPreference.getUserId(mContext);
                // The progress dialog stays up until either the link callback or the error
                // callback dismisses it.
                showProgress();
                Utils.shareGroup(GroupBrowseActivity.this, presenter.apiService, groupId, userId,
                        link -> {
                            dismissProgress();

                            // A null link or an empty URL is handled like a failure, with a toast
                            // instead of a chooser.
                            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                                String shortUrl = link.getLink();
                                contentShare = getString(R.string.share_grup_ngaji, nama, shortUrl);

                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, contentShare);
                                shareIntent.setType("text/*");
                                shareResultLauncher.launch(Intent.createChooser(shareIntent, getString(R.string.app_name)));
                            } else {
                                showToastLong(getString(R.string.error_generate_shorturl));
                            }
                        },
                        throwable -> {
                            dismissProgress();
                            String failedText = getString(R.string.error_generate_shorturl);
                            // When the throwable has a message, it is appended to the error text
                            // after a colon.
                            if (throwable.getMessage() != null) {
                                failedText += ": " + throwable.getMessage();
                            }
                            Snackbar.make(recycler, failedText, Snackbar.LENGTH_LONG).show();
                        },
                        "invite group");
            }
        });
        recycler.setAdapter(adapter);

        // Without a "typeBrowse" extra, typeBrowse stays null and neither the first load nor
        // paging ever runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            typeBrowse = bundle.getString("typeBrowse");
        }

        shimmerTop = findViewById(R.id.shimmerTop);
        shimmerLoadmore = findViewById(R.id.shimmerLoadmore);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                // A request is already pending, so scrolling must not start a second one for the
                // same offset.
                if (isLoading) {
                    return;
                }
                /**
                 visibleItemCount + firstVisibleItemPosition >= totalItemCount
                 has gone until the bottom
                 */
                if (!isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && typeBrowse != null) {

                    // Reached when the last item is in view: with 20 items, first visible 15 and 5
                    // visible, 15 + 5 >= 20 fires. isLoading is set before the request so later
                    // scroll events return early.
                    isLoading = true;

                    showShimmerLoad();
                    typePresenter();
                }
            }
        });

        // The first page uses the top shimmer; later pages use the load-more shimmer.
        if (typeBrowse != null) {
            showShimmerMain();
            typePresenter();
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_browse;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Records the share with the user's saved location, sending longitude before latitude, the
     * district from the same location and the last share text.
     */
    private void logShare() {
        LocationUser locationUser = UserPreference.getUserLocation(mContext);
        double[] coordinates = {locationUser.getLongitude(), locationUser.getLatitude()};

        SharePresenter presenter = new SharePresenter(mContext);
        ShareBody body = new ShareBody("group_invite", "sosmed", contentShare, new LocationPoint(coordinates), locationUser.getKabupaten());
        presenter.share(body);
    }

    /**
     * Sets the title and requests 20 groups starting at start; only these three types load
     * anything, and the new list passes an empty string as its last argument. typeBrowse must not
     * be null here, which both callers check.
     */
    private void typePresenter() {
        switch (typeBrowse) {
            case "trending":
                txtTitle.setText(getString(R.string.grup_trending));
                presenter.loadGroupsTrending(start, 20, "trending");
                break;
            case "recommended":
                txtTitle.setText(getString(R.string.grup_rekomendasi));
                presenter.loadGroupsRecommended(start, 20, "recommended");
                break;
            case "new":
                txtTitle.setText(getString(R.string.grup_terbaru));
                presenter.loadGroupsRecent(start, 20, "");
                break;
        }
    }

    /**
     * Common handler for all three success callbacks; it hides both shimmers and clears isLoading
     * before appending the page.
     */
    private void onLoadGroups(List<Groups> groups) {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;

        if (groups != null && !groups.isEmpty()) {
            groupsList.addAll(groups);
            adapter.notifyDataSetChanged();

            // A page shorter than 20 means no more data, while a full page moves start forward.
            // For example, pages of 20 and then 7 leave start at 20 with isLastPage set. A null or
            // empty page changes neither, so the next scroll to the end repeats the same request.
            if (groups.size() < 20) {
                isLastPage = true;
            } else {
                start = start + 20;
            }
        }
    }

    @Override
    public void onRecentFailed(String message) {
        // Failures keep the list and offset as they are, hiding only the shimmers and clearing
        // isLoading so a later scroll can retry.
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
    }

    @Override
    public void onRecentSuccess(List<Groups> groups) {
        onLoadGroups(groups);
    }

    @Override
    public void onTrendingFailed(String message) {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
    }

    @Override
    public void onTrendingSuccess(List<Groups> groups) {
        onLoadGroups(groups);
    }

    @Override
    public void onRecommendedFailed(String message) {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
    }

    @Override
    public void onRecommendedSuccess(List<Groups> groups) {
        onLoadGroups(groups);
    }

    @Override
    public void onConnectionFailed() {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
    }

    @Override
    public void showProgress() {
        // The inherited dialog is created on first use and reused after that.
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

    /**
     * Each shimmer helper pairs starting or stopping the animation with showing or hiding its
     * view.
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
}
