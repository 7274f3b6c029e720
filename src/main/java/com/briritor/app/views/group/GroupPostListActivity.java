/*
 * Shows a paged list of group posts: onCreate wires up a presenter, an adapter and a scroll
 * listener, then asks the presenter for a first page of 20 at offset start. The presenter answers
 * through the GroupView callbacks. onLoadGroupPosts appends the results and moves start forward,
 * or marks the last page when fewer than 20 arrive. The isLoading flag is set by the show-shimmer
 * helpers and cleared by the hide helpers, which stops the scroll listener from asking for another
 * page while one is in flight. Tapping a post opens GroupDetailActivity for that post's group.
 */
package com.briritor.app.views.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.presenters.GroupPresenter;
import com.briritor.app.views.adapters.GroupInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupPostListActivity extends BaseActivity implements GroupView {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    GroupInfoAdapter postAdapter;
    private GroupPresenter presenter;
    private ShimmerFrameLayout shimmerLoadmore;
    private ShimmerFrameLayout shimmerTop;

    /**
     * This list is handed to postAdapter and read by the click listener, and pages are appended to
     * it in place.
     */
    private List<GroupPost> groupPosts = new ArrayList<>();

    /**
     * isLoading blocks scroll-triggered requests while one is pending, and isLastPage stops them
     * for good. start is the offset of the next page and grows by 20 for each full page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int start = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar, view -> finish());
        presenter = new GroupPresenter(this);
        presenter.attachView(this);

        initRecyclerViewList(recycler);
        postAdapter = new GroupInfoAdapter("daily", groupPosts);
        // The position from the adapter indexes groupPosts directly, so the adapter's rows must
        // follow this list's order.
        postAdapter.setListener((position) -> {
            GroupPost item = groupPosts.get(position);
            Intent intent = new Intent(this, GroupDetailActivity.class);
            intent.setAction("open_group_post");
            intent.putExtra("id", item.getGroupId());
            intent.putExtra("group", item);
            startActivity(intent);

        });
        recycler.setAdapter(postAdapter);

        shimmerTop = findViewById(R.id.shimmerTop);
        shimmerLoadmore = findViewById(R.id.shimmerLoadmore);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast assumes the recycler's layout manager is a LinearLayoutManager; any
                // other type throws ClassCastException here.
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (isLoading) {
                    return;
                }
                if (!isLoading && !isLastPage) {
                    // This fires when the last adapter item is on screen. With 20 items, 14 as the
                    // first visible position and 6 children visible, 14 + 6 = 20 >= 20, so the
                    // next page is requested.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        showShimmerLoad();
                        presenter.loadGroupPosts(start, 20);
                    }
                }

            }
        });
        // showShimmerMain sets isLoading, so scroll events that arrive before the first response
        // do not request the same page again.
        showShimmerMain();
        presenter.loadGroupPosts(start, 20);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onLoadGroupPosts(List<GroupPost> postList) {
        hideShimmerMain();
        hideShimmerLoad();
        // A null or empty response leaves start and isLastPage unchanged, so a later scroll to the
        // end asks for the same offset again.
        if (postList != null && postList.size() > 0) {
            groupPosts.addAll(postList);
            postAdapter.notifyDataSetChanged();
            // A short page ends paging. With 20 results and then 7, start goes from 0 to 20 after
            // the first page, and the second page sets isLastPage.
            if (postList.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        }
    }

    @Override
    public void onGroupPostsFailed(String message) {
        // Only the loading state is cleared on failure. start is not advanced, so the next scroll
        // to the bottom retries the same page.
        hideShimmerMain();
        hideShimmerLoad();
    }

    @Override
    public void onLoadGroups(List<Groups> groupsList) {

    }

    @Override
    public void onGroupsFailed(String message) {

    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    //load first data
    private void showShimmerMain() {
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
        isLoading = true;
    }

    private void hideShimmerMain() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
        // onLoadGroupPosts and onGroupPostsFailed call both hide helpers, and each one clears
        // isLoading, so the flag is false after any response.
        isLoading = false;
    }

    //load loadmore data
    private void showShimmerLoad() {
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
        isLoading = true;
    }

    private void hideShimmerLoad() {
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
        isLoading = false;
    }

    @Override
    protected int getResourceLayout() {
        // onCreate looks up shimmerTop and shimmerLoadmore with findViewById and uses them without
        // null checks, so this layout must contain both.
        return R.layout.activity_group_post_list;
    }


}
