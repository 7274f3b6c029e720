/*
 * Shows a paged list of groups inside a scroll view, requesting 20 entries at a time from the
 * presenter and appending each page to one list that the adapter renders. The first load and every
 * full reload clear that list and reset the offset. Reaching the bottom of the scroll view asks
 * for the next page. The isLoading flag keeps requests from overlapping, and reloadPending holds
 * back a reload asked for mid-load until the running request answers. Sticky bus events edit,
 * remove or approve entries in place or trigger a reload, and a share flow builds a short link,
 * opens the system chooser and records the share when the chooser returns OK.
 */
package com.briritor.app.views.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.GroupEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.GroupAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class GroupUserFragment extends BaseFragment implements GroupView {
    private static final String TYPE_GROUP = "notHome";
    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.mScroll) NestedScrollView mScroll;
    @BindView(R.id.shimmerTop) ShimmerFrameLayout shimmerTop;
    @BindView(R.id.shimmerLoadmore) ShimmerFrameLayout shimmerLoadmore;
    @BindView(R.id.rlCreateGroup) RelativeLayout rlCreateGroup;
    private GroupAdapter adapter;
    private GroupPresenter presenter;
    /**
     * True from the moment a request is sent until the presenter reports success or failure;
     * scroll paging and event handlers check it so only one load runs at a time.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back with fewer than 20 entries, which stops further scroll-triggered
     * loads until reloadData clears it.
     */
    private boolean isLastPage = false;
    /**
     * The list handed to the adapter; each change made here is followed by notifyDataSetChanged so
     * the screen matches it.
     */
    private final List<Groups> groupsList = new ArrayList<>();
    /**
     * Records that a reload was asked for while a load was running; the success and failure
     * callbacks run that reload once the current request ends.
     */
    private boolean reloadPending = false;
    /**
     * Offset of the next page; it grows by 20 after each full page, so after two full pages the
     * next request starts at 40.
     */
    private int start = 0;
    /**
     * Holds the last share text so logShare can record it after the chooser returns.
     */
    private String contentShare;

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_group_user;
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; only a RESULT_OK return records the share.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    logShare();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so it exists before onCreateView calls reloadData; it stays attached until
        // onDestroy.
        presenter = new GroupPresenter(mContext);
        presenter.attachView(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers any pending sticky events right away, so changes posted while this
        // screen was stopped are applied when it starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The adapter gets the shared groupsList and the NOT_HOME mode.
        adapter = new GroupAdapter(groupsList, GroupAdapter.NOT_HOME, getChildFragmentManager());
        adapter.setItemClickListener(new GroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isApproved, String id,  boolean isMember) {
                // Only the id is passed on; the approval and membership flags from the click are
                // not used here.
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra("groupId", id);
                startActivity(intent);
            }

            @Override
            public void onShareClick(String groupId, String groupName) {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                mFirebaseAnalytics.logEvent("GROUP_SHARE_LINK", null);

                String userId = UserPreference.getUserId(mContext);

                // The first callback receives the short link and the second receives an error; a
                // null or empty link is treated the same as a failure.
                Utils.shareGroup(requireContext(), presenter.apiService, groupId, userId,
                        shortLink -> {
                            if (shortLink != null && !TextUtils.isEmpty(shortLink.getLink())) {
                                String shortUrl = shortLink.getLink();
                                // Saved before launching the chooser because logShare reads this
                                // field when the result comes back.
                                contentShare = getString(R.string.share_grup_ngaji, groupName, shortUrl);

                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.putExtra(Intent.EXTRA_TEXT, contentShare);
                                shareIntent.setType("text/*");
                                shareResultLauncher.launch(
                                        Intent.createChooser(shareIntent, getString(R.string.app_name))
                                );
                            } else {
                                showToastLong(getString(R.string.error_generate_shorturl));
                            }
                        },
                        e -> {
                            String msg = getString(R.string.error_generate_shorturl);
                            // The exception text, when there is one, is appended after a colon to
                            // the generic message.
                            if (e.getMessage() != null) msg += ": " + e.getMessage();
                            showToastLong(msg);
                        },
                        "invite group"
                );
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, so paging is
        // detected from its scroll position.
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);

        mScroll.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The last child's bottom edge is compared with the bottom of the visible
                    // area: with a bottom of 1800, a height of 1000 and scrollY 800, the
                    // difference is 0 and paging is checked.
                    View mView = mScroll.getChildAt(mScroll.getChildCount() - 1);
                    int mDiff =
                            (mView.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

                    if (mDiff == 0) {
                        int visibleItemCount = linearLayoutManager.getChildCount();
                        int totalItemCount = linearLayoutManager.getItemCount();
                        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                        if (isLoading) {
                            return;
                        }
                        // Requests the next page only when the last item is in range: 5 visible
                        // items starting at position 15 with 20 in total gives 20 >= 20.
                        if (!isLoading && !isLastPage
                                && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            getData();
                        }
                    }
                });

        // The first page is requested as soon as the views exist, so the data arrives on the first
        // display.
        reloadData();

        return view;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGroupChanged(GroupEvent event) {
        Timber.d("hit sticky "+event.getType());
        if (event != null) {
            // Types 2, 4 and 5 change entries in place. Types 3, 1 and 6 reload the whole list,
            // after any running load finishes. Any other type stays sticky.
            if(event.getType() == GroupEvent.DELETE) {
                removeGroupFromList(event.getId());
                // Removing the sticky event keeps it from being delivered again at the next
                // onStart.
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == GroupEvent.APPROVE) {
                approveGroupInList(event.getId());
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == GroupEvent.UPDATE) {
                updateGroupInList(event.getId(), event.getName(), event.getCover());
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == GroupEvent.JOIN
                    || event.getType() == GroupEvent.CREATE
                    || event.getType() == GroupEvent.UPDATE_MEMBER) {
                // A reload during a running load would clear the list and then receive that load's
                // stale page, so it is deferred through reloadPending instead.
                if(!isLoading) {
                    reloadData();
                } else {
                    reloadPending = true;
                }
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    /**
     * Records a share of type group_invite on social media, with the saved user location and the
     * text stored in contentShare.
     */
    private void logShare() {
        String state = "group_invite";

        LocationUser locationUser = UserPreference.getUserLocation(mContext);

        double coordinates[] = new double[2];
        // The coordinates are stored longitude first, then latitude.
        coordinates[0] = locationUser.getLongitude();
        coordinates[1] = locationUser.getLatitude();

        SharePresenter sharePresenter = new SharePresenter(mContext);
        sharePresenter.share(new ShareBody(state, "sosmed", contentShare, new LocationPoint(coordinates), locationUser.getKabupaten()));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSignIn(AuthenticationEvent event) {
        if (event != null) {
            if(!isLoading) {
                reloadData();
            } else {
                reloadPending = true;
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onLoadGroups(List<Groups> groupsList) {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;

        // The parameter shadows the field; the field gathers all pages, while the parameter is
        // just this page.
        this.groupsList.addAll(groupsList);
        // An empty result on the first page shows the create-group panel in place of the list.
        if (this.groupsList.size() <= 0) {
            rlCreateGroup.setVisibility(View.VISIBLE);
            mScroll.setVisibility(View.GONE);
        } else {
            rlCreateGroup.setVisibility(View.GONE);
            mScroll.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            // The view returns to the top only for the first page, so appended pages do not move
            // the user's position.
            if (start == 0) {
                mScroll.scrollTo(0, 0);
            }
            // A page shorter than 20 marks the end; for example, 20 entries move start from 0 to
            // 20, then 7 entries end paging with start still at 20.
            if (groupsList.size() < 20) {
                isLastPage = true;
            } else {
                start = start + 20;
            }
        }
        // A reload deferred during this load runs now, after this page has been applied.
        if (reloadPending) {
            reloadPending = false;
            reloadData();
        }
    }

    @Override
    public void onGroupsFailed(String message) {
        hideShimmerMain();
        hideShimmerLoad();
        isLoading = false;
        if (reloadPending) {
            reloadPending = false;
            reloadData();
        }
    }

    @OnClick(R.id.rlCreateGroup)
    public void createGroup() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("GROUP_CREATE_FIRST", null);

        ((GroupListActivity)Objects.requireNonNull(getActivity())).createGroupListener();
    }

    /**
     * Resets the list, offset and end flag, then asks for entries 0 to 19; any earlier pages are
     * dropped before the response arrives.
     */
    public void reloadData() {
        groupsList.clear();
        showShimmerMain();
        isLastPage = false;
        isLoading = true;
        start = 0;

        presenter.loadGroups(0, 20, "");
    }

    /**
     * Uses the offset that onLoadGroups advanced, so it must only run after a full page has been
     * received.
     */
    public void getData() {
        showShimmerLoad();
        isLoading = true;

        presenter.loadGroups(start, 20, "");
    }

    /**
     * Only the first id that matches, ignoring case, is removed; the loop stops there.
     */
    private void removeGroupFromList(String id) {
        Iterator<Groups> iter = groupsList.iterator();
        while(iter.hasNext()) {
            Groups item = iter.next();
            if(item.getId().equalsIgnoreCase(id)) {
                iter.remove();
                break;
            }
        }
        adapter.notifyDataSetChanged();

        // Removing the last group shows the create-group panel and hides the list.
        if(groupsList.size() == 0) {
            rlCreateGroup.setVisibility(View.VISIBLE);
            mScroll.setVisibility(View.GONE);
        }
    }

    private void approveGroupInList(String id) {
        // Unlike removal, every entry that matches is marked approved.
        for(int i=0;i<groupsList.size();i++) {
            Groups item = groupsList.get(i);
            if(item.getId().equalsIgnoreCase(id)) {
                item.setApproved(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void updateGroupInList(String id, String name, String cover) {
        // The name and cover are replaced on every entry whose id matches, ignoring case.
        for(int i=0;i<groupsList.size();i++) {
            Groups item = groupsList.get(i);
            if(item.getId().equalsIgnoreCase(id)) {
                item.setName(name);
                item.setCover(cover);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The top shimmer replaces the list during a full reload; the load-more shimmer sits below the
     * list while a next page loads.
     */
    private void showShimmerMain() {
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
        mScroll.setVisibility(View.GONE);
    }

    private void showShimmerLoad() {
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
    }

    /**
     * This makes the scroll view visible, and onLoadGroups may hide it again right after if the
     * list is empty.
     */
    private void hideShimmerMain() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
        mScroll.setVisibility(View.VISIBLE);
    }

    private void hideShimmerLoad() {
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
    }

    @Override
    public void onLoadGroupPosts(List<GroupPost> mList) {

    }

    @Override
    public void onGroupPostsFailed(String message) {

    }

    @Override
    public void onConnectionFailed() {

    }

}
