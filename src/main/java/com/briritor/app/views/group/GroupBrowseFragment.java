/*
 * Shows three horizontal previews of groups (new, trending and recommended), each holding the
 * first six results from GroupBrowsePresenter. onViewCreated sets up the three lists and calls
 * getData, which shows each section's progress bar and sends the three requests. Each success
 * callback then either shows that section's empty placeholder or fills its list with a fresh
 * GroupBrowseAdapter, and hides the bar. The presenter lives from onCreate to onDestroy, longer
 * than the views it updates. Every item opens the group detail screen through one shared click
 * listener.
 */
package com.briritor.app.views.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Groups;
import com.briritor.app.presenters.GroupBrowsePresenter;
import com.briritor.app.views.adapters.GroupBrowseAdapter;

import java.util.List;

public class GroupBrowseFragment extends BaseFragment implements GroupBrowseView {
    @BindView(R.id.recyclerTrending)
    RecyclerView recyclerTrending;
    @BindView(R.id.recyclerRecommended)
    RecyclerView recyclerRecommended;
    @BindView(R.id.recyclerNew)
    RecyclerView recyclerNew;
    @BindView(R.id.txtReco)
    TextView txtReco;

    @BindView(R.id.rlTrendingEmpty)
    RelativeLayout rlTrendingEmpty;
    @BindView(R.id.rlRecentEmpty)
    RelativeLayout rlRecentEmpty;
    @BindView(R.id.rlRecoEmpty)
    RelativeLayout rlRecoEmpty;

    @BindView(R.id.progressBarTrending)
    ProgressBar progressBarTrending;
    @BindView(R.id.progressBarRecommended)
    ProgressBar progressBarRecommended;
    @BindView(R.id.progressBarNew)
    ProgressBar progressBarNew;

    private GroupBrowsePresenter presenter;

    /**
     * Shared by all three adapters; it passes only the group id to the detail screen and ignores
     * the approval and membership flags.
     */
    private GroupBrowseAdapter.OnItemClickListener itemClickListener = (isApproved, idGroup, isUserMember) -> {
        Intent intent = new Intent(getContext(), GroupDetailActivity.class);
        intent.putExtra("groupId", idGroup);
        startActivity(intent);
    };

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_group_browse;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate and detached in onDestroy, so one presenter serves every view the
        // fragment creates in between.
        presenter = new GroupBrowsePresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initHorizontalView(recyclerTrending);
        initHorizontalView(recyclerRecommended);
        initHorizontalView(recyclerNew);

        // Runs on every view creation, so a recreated view reloads all three sections.
        getData();
    }

    /**
     * Sideways, fixed-size lists that do not pass nested scroll events on to their parent.
     */
    private void initHorizontalView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Public so callers can refresh the sections; each request asks for 6 groups from offset 0,
     * and each bar is hidden only by its own section's callback.
     */
    public void getData() {
        progressBarNew.setVisibility(View.VISIBLE);
        presenter.loadGroupsRecent(0, 6, "");

        progressBarTrending.setVisibility(View.VISIBLE);
        presenter.loadGroupsTrending(0, 6, "trending");

        progressBarRecommended.setVisibility(View.VISIBLE);
        presenter.loadGroupsRecommended(0, 6, "recommended");
    }

    @Override
    public void onRecentFailed(String message) {
        // A failure hides the bar but leaves the list and the placeholder as they were.
        progressBarNew.setVisibility(View.GONE);
    }

    @Override
    public void onRecentSuccess(List<Groups> groups) {
        // An empty result swaps the list for the placeholder, while a non-empty one installs a new
        // adapter each time rather than updating the old one.
        if (groups.size() <= 0) {
            rlRecentEmpty.setVisibility(View.VISIBLE);
            recyclerNew.setVisibility(View.GONE);
        } else {
            rlRecentEmpty.setVisibility(View.GONE);
            recyclerNew.setVisibility(View.VISIBLE);
            GroupBrowseAdapter adapter = new GroupBrowseAdapter("new", groups);
            recyclerNew.setAdapter(adapter);
            adapter.setItemClickListener(itemClickListener);
        }

        progressBarNew.setVisibility(View.GONE);
    }

    @Override
    public void onTrendingFailed(String message) {
        progressBarTrending.setVisibility(View.GONE);
    }

    @Override
    public void onTrendingSuccess(List<Groups> groups) {
        if (groups.size() <= 0) {
            rlTrendingEmpty.setVisibility(View.VISIBLE);
            recyclerTrending.setVisibility(View.GONE);
        } else {
            rlTrendingEmpty.setVisibility(View.GONE);
            recyclerTrending.setVisibility(View.VISIBLE);
            GroupBrowseAdapter adapter = new GroupBrowseAdapter("trending", groups);
            recyclerTrending.setAdapter(adapter);
            adapter.setItemClickListener(itemClickListener);
        }

        progressBarTrending.setVisibility(View.GONE);
    }

    @Override
    public void onRecommendedFailed(String message) {
        progressBarRecommended.setVisibility(View.GONE);
    }

    @Override
    public void onRecommendedSuccess(List<Groups> groups) {
        // Unlike the other two sections, a null result hides both the list and its heading txtReco
        // instead of showing the placeholder.
        if (groups != null) {
            if (groups.size() == 0) {
                recyclerRecommended.setVisibility(View.GONE);
                rlRecoEmpty.setVisibility(View.VISIBLE);
            } else {
                rlRecoEmpty.setVisibility(View.GONE);
                recyclerRecommended.setVisibility(View.VISIBLE);
                GroupBrowseAdapter adapter = new GroupBrowseAdapter("recommended", groups);
                recyclerRecommended.setAdapter(adapter);
                adapter.setItemClickListener(itemClickListener);
            }
        } else {
            recyclerRecommended.setVisibility(View.GONE);
            txtReco.setVisibility(View.GONE);
        }

        progressBarRecommended.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionFailed() {
        // A connection failure ends all three loading states at once and shows no placeholder.
        progressBarTrending.setVisibility(View.GONE);
        progressBarRecommended.setVisibility(View.GONE);
        progressBarNew.setVisibility(View.GONE);
    }

    /**
     * Progress is shown per section through the three bars, so the shared progress calls do
     * nothing here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }
}
