/*
 * Shows a paged leaderboard with a podium for the top three, a card for the signed-in user's own
 * weekly rank, and a share action. In onCreate, RankPresenter is asked for the first page and for
 * the user's statistics, and it answers through the LeaderboardNewView callbacks below. Each page
 * response advances the shared offset in start, and reaching the bottom of the scroll view
 * requests the next page. The rank text built from the statistics is what the share menu action
 * later sends, with a short link added, to a chooser. The chooser result then triggers a share
 * log.
 */
package com.briritor.app.views.leaderboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Leaderboard;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.ProfileUpdateEvent;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.RankPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.LeaderboardAdapter;
import com.briritor.app.views.profile.ProfileActivity;
import com.briritor.app.views.profile.SearchProfileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LeaderboardNewActivity extends BaseActivity implements LeaderboardNewView {

    /**
     * Page size passed to every getList call; a response shorter than this marks the last page.
     */
    private static final int MAX_DATA = 20;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtFirstName) TextView txtFirst;
    @BindView(R.id.txtFirstPoint) TextView txtPointFirst;
    @BindView(R.id.imgFirst) ImageView imgFirst;
    @BindView(R.id.txtSecondName) TextView txtSecond;
    @BindView(R.id.txtSecondPoint) TextView txtPointSecond;
    @BindView(R.id.imgSecond) ImageView imgSecond;
    @BindView(R.id.txtThirdName) TextView txtThird;
    @BindView(R.id.txtThirdPoint) TextView txtPointThird;
    @BindView(R.id.imgThird) ImageView imgThird;
    /**
     * User ids of the podium entries, read by the ranked click handlers; each stays null if the
     * first page had too few entries to fill that slot.
     */
    private String ranked1, ranked2, ranked3;

    @BindView(R.id.txtName) TextView txtNameSelf;
    @BindView(R.id.txtPointSelf) TextView txtPointSelf;
    @BindView(R.id.imgProfile) ImageView imgSelf;
    @BindView(R.id.txtPosSelf) TextView txtRankSelf;
    @BindView(R.id.dateTV) TextView txtDate;
    @BindView(R.id.nestedSCroll) NestedScrollView scrollView;
    @BindView(R.id.mRecycler) RecyclerView mRecyler;
    @BindView(R.id.mCardLoad) CardView mCardLoad;
    @BindView(R.id.coordinator) CoordinatorLayout coordinatorLayout;
    @BindView(R.id.contentSelf) CardView contentSelf;
    @BindView(R.id.rlContentSelf) View rlContentSelf;
    @BindView(R.id.appBar) AppBarLayout appBarLayout;

    /**
     * Stays null until onGetStatisticReading runs; shareLeaderboard checks it to decide whether
     * sharing can start.
     */
    private String textToShare;
    /**
     * Full text last sent to the chooser, kept so logShare can record exactly what was shared.
     */
    private String contentShare;
    private LeaderboardAdapter adapter;
    /**
     * itemList is the list the adapter holds and is changed in place, so notifyDataSetChanged sees
     * every change; itemCollectionList keeps the unfiltered first page, including the top three,
     * for the podium.
     */
    private List<Leaderboard> itemList, itemCollectionList;
    private RankPresenter rankPresenter;
    /**
     * Offset of the next page to request; it grows by MAX_DATA after each successful response, so
     * 0, 20, 40 and so on.
     */
    private int start = 0;
    private ShimmerFrameLayout containerLoading;
    private ShimmerFrameLayout containerSelf;
    private ShimmerFrameLayout containerLoadmore;
    private MenuItem menuItem;

    int totalItemCount;
    private final int previousTotal = 0;
    int firstVisibleItem, visibleItemCount;
    /**
     * Set before a next-page request and cleared by both the success and failure callbacks, so
     * repeated scroll events at the bottom send only one request.
     */
    private boolean isLoading = false;
    boolean isLastPage = false;

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a RESULT_OK from the chooser is logged, so a dismissed chooser records
                    // nothing.
                    if (result.getResultCode() == RESULT_OK) {
                        logShare();
                    }
                }
            });

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_leaderboard_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setTitle("");
        setupToolbar(toolbar);

        // These shimmer placeholders are looked up directly rather than bound; later callbacks
        // expect them to be non-null.
        containerLoading = findViewById(R.id.shimmerLeaderboardView);
        containerSelf = findViewById(R.id.shimmerSelf);
        containerLoadmore = findViewById(R.id.shimmerLoadmore);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyler.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the NestedScrollView does all scrolling, so paging is driven
        // by its scroll position rather than by a RecyclerView scroll listener.
        mRecyler.setNestedScrollingEnabled(false);
        mRecyler.setHasFixedSize(true);

        itemList = new ArrayList<>();
        itemCollectionList = new ArrayList<>();
        adapter = new LeaderboardAdapter(itemList, LeaderboardAdapter.LEADERBOARD);
        mRecyler.setAdapter(adapter);

        rankPresenter = new RankPresenter(this);
        rankPresenter.attachView(this);

        containerLoading.setVisibility(View.VISIBLE);
        containerLoading.startShimmer();
        // The first page starts at offset 0; onLoadLeaderboard treats start == 0 as the page that
        // fills the podium.
        rankPresenter.getList(start, MAX_DATA);

        containerSelf.startShimmer();
        // The "me"/"weekly" statistics fill the user's own card and provide the rank used in the
        // share text.
        rankPresenter.getStatisticReading("me", "weekly");

        txtDate.setText(getString(R.string.this_week));
        // Runs on every scroll change, so the checks below return early until the view is at the
        // very bottom.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int totalHeight = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
            int currScrollPos = scrollView.getHeight() + scrollView.getScrollY();
            // diff is zero only when the bottom edge of the last child matches the bottom of the
            // viewport; for example, content 2400 px tall with a 1800 px viewport scrolled to 600
            // gives 0.
            int diff = totalHeight - currScrollPos;
            if (diff == 0) {
                int visibleItem = mLayoutManager.getChildCount();
                int totalItem = mLayoutManager.getItemCount();
                int pastVisibles = mLayoutManager.findFirstVisibleItemPosition();

                if (isLoading) {
                    return;
                }

                if (!isLoading && !isLastPage) {
                    // Because the RecyclerView does not scroll itself, visible plus first-visible
                    // positions normally reach the item count here, and start already holds the
                    // next offset, such as 20 after the first page.
                    if (visibleItem + pastVisibles >= totalItem) {
                        containerLoadmore.setVisibility(View.VISIBLE);
                        containerLoadmore.startShimmer();
                        isLoading = true;
                        rankPresenter.getList(start, MAX_DATA);
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rankPresenter.detachView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is checked first so that returning from another activity does not register
        // the subscriber twice.
        if (!EventBus.getDefault().isRegistered(mContext)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onConnectionFailed() {
        // Connection failures reuse the failure path, which hides every placeholder and leaves
        // start unchanged so the next scroll retries the same offset.
        onLoadFailed(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.leaderboard_menu, menu);
        // MenuBuilder is the AppCompat menu class; enabling optional icons makes icons show for
        // items in the overflow menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.shareLeaderboard) {
            menuItem = item;

            // Replaces the share icon with a spinner until collapseProgressView restores it.
            item.setActionView(R.layout.progressbar_24_white);
            menuItem.expandActionView();
            item.setEnabled(false);
            // The item is disabled for 3000 ms to block repeated taps. TimerTask runs on a
            // background thread, so re-enabling is posted to the UI thread, and the timer is
            // cancelled so its thread ends.
            Timer buttonTimer = new Timer();
            buttonTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    LeaderboardNewActivity.this.runOnUiThread(() ->  item.setEnabled(true));
                    buttonTimer.cancel();
                }
            }, 3000);
            shareLeaderboard();
            return true;
        }

        if (id == R.id.searchUser) {
            startActivity(new Intent(mContext, SearchProfileActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void shareLeaderboard() {
        FirebaseAnalytics.getInstance(mContext).logEvent("SHARE_LEADERBOARD", null);

        // Without statistics there is no rank text to share, so only the spinner is removed.
        if (textToShare != null) {
            showProgress();

            // Both callbacks first remove the menu spinner and the loading shimmer. A valid link
            // is appended below the rank text as a footer before the chooser opens, and a missing
            // or empty link shows a toast instead.
            Utils.share(this, rankPresenter.apiService, shortLink -> {
                collapseProgressView();
                dismissProgress();
                if (shortLink != null && !TextUtils.isEmpty(shortLink.getLink())) {
                    String link = shortLink.getLink();
                    String share = getString(R.string.share_footer_leaderboard, link);
                    contentShare = textToShare + "\n\n" + share;

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, contentShare);
                    sendIntent.setType("text/plain");

                    shareResultLauncher.launch(Intent.createChooser(sendIntent, getString(R.string.share_leaderboard_title)));
                } else {
                    showToastLong(getString(R.string.error_generate_shorturl));
                }
            }, error -> {
                collapseProgressView();
                dismissProgress();
                String err = getString(R.string.error_generate_shorturl);
                // The error message is appended only when present, giving a string such as "<error
                // text>: timeout".
                if (error.getMessage() != null) {
                    err = err + ": " + error.getMessage();
                }
                Snackbar.make(contentSelf, err, Snackbar.LENGTH_LONG).show();
            }, "share leaderboard");
        } else {
            collapseProgressView();
        }
    }

    /**
     * Clears the field so a later call, or a second callback from the same share, does nothing.
     */
    private void collapseProgressView() {
        if (menuItem != null) {
            menuItem.collapseActionView();
            menuItem.setActionView(null);

            menuItem = null;
        }
    }

    private void logShare() {
        LocationUser locationUser = UserPreference.getUserLocation(mContext);
        // Longitude goes before latitude in the array handed to LocationPoint.
        double[] coordinates = new double[] {locationUser.getLongitude(), locationUser.getLatitude()};
        SharePresenter sharePresenter = new SharePresenter(mContext);
        sharePresenter.share(new ShareBody(
                "challenge",
                "sosmed",
                contentShare,
                new LocationPoint(coordinates),
                locationUser.getKabupaten()
        ));
    }

    @Override
    public void onLoadLeaderboard(List<Leaderboard> list) {
        // Shared by the first-page and next-page paths, so every placeholder is hidden no matter
        // which request this answers.
        isLoading = false;
        containerLoading.stopShimmer();
        containerLoading.setVisibility(View.GONE);
        coordinatorLayout.setVisibility(View.VISIBLE);
        containerLoadmore.setVisibility(View.GONE);
        containerLoadmore.stopShimmer();
        mCardLoad.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.VISIBLE);
        mRecyler.setVisibility(View.VISIBLE);

        // The first page fills the podium from the unfiltered copy and then removes ranks 1 to 3
        // from the adapter list. With ranks [1,2,3,4,...] at i = 0, rank 1 is removed, then rank 2
        // moves to index 0 and is removed, then rank 3, leaving [4,...]. The size > 2 guards stop
        // removals once only two entries remain.
        if (start == 0) {
            itemCollectionList.addAll(list);
            initBig3View(itemCollectionList);

            itemList.addAll(list);
            if (itemList != null && itemList.size() >= 1) {
                for (int i = 0; i < itemList.size(); i++) {
                    // remove top 3
                    if (itemList.get(i).getRanking() == 1) {
                        itemList.remove(i);
                    }

                    if (itemList.size() > 2 && itemList.get(i).getRanking() == 2) {
                        itemList.remove(i);
                    }

                    if (itemList.size() > 2 && itemList.get(i).getRanking() == 3) {
                        itemList.remove(i);
                    }
                }
            }
        }

        if (list != null) {
            if (list.size() > 0) {
                // The first page was already added above, so only later pages are appended here,
                // which avoids adding the first page twice.
                if (start != 0) {
                    itemList.addAll(list);
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            // A short page, for example 13 entries against 20, stops further scroll-triggered
            // requests.
            if (list.size() < MAX_DATA) {
                isLastPage = true;
            }
        }

        // Runs even for an empty page, so the offset still moves on by one page.
        start = start + MAX_DATA;
    }

    @Override
    public void onLoadFailed(String message) {
        isLoading = false;
        containerLoading.stopShimmer();
        containerLoading.setVisibility(View.GONE);
        coordinatorLayout.setVisibility(View.VISIBLE);
        containerSelf.stopShimmer();
        containerSelf.setVisibility(View.GONE);
        mCardLoad.setVisibility(View.GONE);
        containerLoadmore.setVisibility(View.GONE);
        containerLoadmore.stopShimmer();
        rlContentSelf.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
        mRecyler.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetStatisticReading(StatisticReading statisticReading) {
        containerSelf.stopShimmer();
        containerSelf.setVisibility(View.GONE);
        rlContentSelf.setVisibility(View.VISIBLE);
        Profile profile = UserPreference.getUserProfile(mContext);

        txtNameSelf.setText(profile.getName());
        // Points come from the statistic's total pages and the rank from its ranking, each turned
        // into a string by concatenation.
        txtPointSelf.setText("" + statisticReading.getTotal().getPage());
        txtRankSelf.setText("" + statisticReading.getRanking());

        // Disk and memory caching are skipped, so the profile photo is fetched again on every
        // load.
        GlideApp.with(getApplicationContext()).load(profile.getPhoto())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_default_profile)
                .into(imgSelf);

        // The rank is formatted into the share text here, which is what makes the share action
        // available.
        textToShare = getString(R.string.share_leaderboard, statisticReading.getRanking());
        setRating(profile.getLevel(), R.id.lnBadgeSelf);
    }

    @Override
    public void showProgress() {
        // Reuses the full-list shimmer as the progress indicator while a short link is created.
        containerLoading.setVisibility(View.VISIBLE);
        containerLoading.startShimmer();
    }

    @Override
    public void dismissProgress() {
        containerLoading.stopShimmer();
        containerLoading.setVisibility(View.GONE);
    }

    /**
     * Reads only the first three entries of the first page. Slots with no entry keep their layout
     * defaults, and their ids stay null.
     */
    private void initBig3View(List<Leaderboard> list) {
        if (list != null && list.size() > 0) {
            txtFirst.setText(list.get(0).getName());
            txtPointFirst.setText(list.get(0).getTotal_page());
            GlideApp.with(getApplicationContext()).load(list.get(0).getPhoto())
                    .error(R.drawable.ic_default_profile)
                    .into(imgFirst);
            setRating(list.get(0).getLevel(), R.id.lnBadgeFirst);
            ranked1 = list.get(0).getId();

            if (list.size() > 1) {
                txtSecond.setText(list.get(1).getName());
                txtPointSecond.setText(list.get(1).getTotal_page());
                GlideApp.with(getApplicationContext()).load(list.get(1).getPhoto())
                        .error(R.drawable.ic_default_profile)
                        .into(imgSecond);
                setRating(list.get(1).getLevel(), R.id.lnBadgeSecond);
                ranked2 = list.get(1).getId();
            }

            if (list.size() > 2) {
                txtThird.setText(list.get(2).getName());
                txtPointThird.setText(list.get(2).getTotal_page());
                GlideApp.with(getApplicationContext()).load(list.get(2).getPhoto())
                        .error(R.drawable.ic_default_profile)
                        .into(imgThird);
                setRating(list.get(2).getLevel(), R.id.lnBadgeThird);
                ranked3 = list.get(2).getId();
            }
        }
    }

    /**
     * Adds one medal image per level to the given LinearLayout, with a 10 px right margin between
     * medals; a level of 0 or less adds none. Existing children are kept, so medals are appended
     * after anything already there.
     */
    private void setRating(int rank, int id) {
        for (int i = 0; i < rank; i++) {
            ImageView star = new ImageView(mContext);
            LinearLayout linearLayout = findViewById(id);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            params.setMargins(0, 0, 10, 0);
            star.setImageResource(R.drawable.ic_medal);
            star.setLayoutParams(params);
            linearLayout.addView(star);
        }
    }

    /**
     * Each podium slot makes its name, points, badge row and photo all open that user's profile.
     */
    @OnClick({R.id.txtFirstName, R.id.txtFirstPoint, R.id.lnBadgeFirst, R.id.imgFirst})
    public void ranked1Listener() {
        Intent intent = new Intent(mContext, ProfileActivity.class);
        intent.putExtra("user_id", ranked1);
        startActivity(intent);
    }

    @OnClick({R.id.txtSecondName, R.id.txtSecondPoint, R.id.lnBadgeSecond, R.id.imgSecond})
    public void ranked2Listener() {
        Intent intent = new Intent(mContext, ProfileActivity.class);
        intent.putExtra("user_id", ranked2);
        startActivity(intent);
    }

    @OnClick({R.id.txtThirdName, R.id.txtThirdPoint, R.id.lnBadgeThird, R.id.imgThird})
    public void ranked3Listener() {
        Intent intent = new Intent(mContext, ProfileActivity.class);
        intent.putExtra("user_id", ranked3);
        startActivity(intent);
    }

    /**
     * The own card opens the profile of the id stored in UserPreference rather than one from the
     * leaderboard.
     */
    @OnClick({R.id.rlContentSelf, R.id.imgProfile})
    public void selfListener() {
        Intent intent = new Intent(mContext, ProfileActivity.class);
        intent.putExtra("user_id", UserPreference.getUserProfile(mContext).get_id());
        startActivity(intent);
    }

    /**
     * Receives ProfileUpdateEvent through EventBus after the onStart registration and refreshes
     * the own card's name and photo, bypassing caches as in onGetStatisticReading.
     */
    @Subscribe
    public void onNewUpdateEvent(ProfileUpdateEvent event) {
        if (event != null) {
            txtNameSelf.setText(event.getName());
            GlideApp.with(getApplicationContext()).load(event.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_default_profile)
                    .into(imgSelf);
        }
    }
}
