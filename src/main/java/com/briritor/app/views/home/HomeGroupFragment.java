/*
 * Shows a home-screen strip of group posts: the presenter loads posts on resume at most once every
 * 480 seconds, and its callbacks switch between a loading spinner, the horizontal post list, a
 * create-group panel for an empty result and a reload panel for a failure with nothing held. Posts
 * live in a field list that the adapter is built over and that outlives view recreation, so a
 * failed load can still show earlier posts. Tapping a post logs an analytics event and opens the
 * group detail screen, while the other buttons open the group list or the full post list.
 */
package com.briritor.app.views.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.presenters.GroupPresenter;
import com.briritor.app.views.adapters.GroupPostAdapter;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.group.GroupListActivity;
import com.briritor.app.views.group.GroupPostListActivity;
import com.briritor.app.views.group.GroupView;

import java.util.ArrayList;
import java.util.List;

public class HomeGroupFragment extends BaseFragment implements GroupView {

    @BindView(R.id.rlGroupHome)
    RelativeLayout rlGroupHome;
    @BindView(R.id.rlCreateGroup)
    RelativeLayout rlCreateGroup;
    /**
     * Built anew in each onCreateView over the groupPosts field, so a new view shows the posts
     * already held.
     */
    GroupPostAdapter groupAdapter;
    @BindView(R.id.recyclerGroupHome)
    RecyclerView recyclerGroupHome;
    @BindView(R.id.progressBarGroupPost)
    ProgressBar progressBar;
    @BindView(R.id.infoReload)
    View infoReload;
    /**
     * Outlives view recreation and is only replaced when a load returns at least one post.
     */
    private List<GroupPost> groupPosts = new ArrayList<>();
    private GroupPresenter presenter;
    /**
     * Time in milliseconds when the last load from onResume started; 0 makes the next resume load.
     */
    private long lastUpdate = 0;

    @Override
    protected int getResourceLayout() {

        return R.layout.fragment_group_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, and it delivers results back
        // to this fragment as its GroupView.
        presenter = new GroupPresenter(getActivity());
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // recyclerGroupHome, rlCreateGroup and rlGroupHome are used below without a null check, so
        // they must already be bound when super.onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        progressBar = (view != null) ? view.findViewById(R.id.progressBarGroupPost) : null;
        infoReload = (view != null) ? view.findViewById(R.id.infoReload) : null;

        initHorizontalView(recyclerGroupHome);

        groupAdapter = new GroupPostAdapter(groupPosts);
        // A tap logs HOME_GROUP_POST with the post title, then opens GroupDetailActivity with the
        // open_group_post action, the post's group id and the post itself.
        groupAdapter.setItemClickListener((position, groupPost) -> {

            Bundle bundle = new Bundle();
            bundle.putString("title", groupPost.getTitle());
            FirebaseAnalytics mFirebaseAnalytics;
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
            mFirebaseAnalytics.logEvent("HOME_GROUP_POST", bundle);

            Intent groupDetail = new Intent(mContext, GroupDetailActivity.class);
            groupDetail.setAction("open_group_post");
            groupDetail.putExtra("id", groupPost.getGroupId());
            groupDetail.putExtra("group", groupPost);
            startActivity(groupDetail);
        });
        recyclerGroupHome.setAdapter(groupAdapter);

        // Start with only the spinner visible. onLoadGroupPosts or onGroupPostsFailed then picks
        // the panel to show.
        // A new view needs a load to clear the spinner, so the next resume always loads.
        lastUpdate = 0;
        infoReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        rlCreateGroup.setVisibility(View.GONE);
        rlGroupHome.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Seconds since the last load: with lastUpdate 0 this is the whole epoch in seconds, so
        // the first resume always loads, while a resume 300 seconds after a load does nothing.
        long delay = (System.currentTimeMillis() - lastUpdate) / 1000;
        if (delay > 480) {
            // The stamp is set when the load starts, not when it finishes, so even a failed load
            // makes the next automatic attempt wait 480 seconds.
            lastUpdate = System.currentTimeMillis();
            presenter.loadGroupPosts(0, 5);
        }
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onLoadGroups(List<Groups> groupsList) {

    }

    @Override
    public void onLoadGroupPosts(List<GroupPost> groupPosts) {

        // Any exception, such as one from a view field left null after unbinding, is swallowed and
        // leaves the panels as far as they got.
        try {

            progressBar.setVisibility(View.GONE);
            infoReload.setVisibility(View.GONE);
            // An empty result shows the create-group panel but leaves earlier posts in the list
            // untouched.
            if (groupPosts.size() > 0) {
                // The parameter shadows the field, so this is needed to refill the stored list in
                // place rather than the argument.
                this.groupPosts.clear();
                this.groupPosts.addAll(groupPosts);
                groupAdapter.notifyDataSetChanged();
                rlCreateGroup.setVisibility(View.GONE);
                rlGroupHome.setVisibility(View.VISIBLE);
            } else {
                rlCreateGroup.setVisibility(View.VISIBLE);
                rlGroupHome.setVisibility(View.GONE);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onGroupsFailed(String message) {

    }

    @Override
    public void onGroupPostsFailed(String message) {

        try {
            progressBar.setVisibility(View.GONE);

            // If posts from an earlier success are still held, the list stays visible and the
            // reload panel stays hidden.
            if (this.groupPosts.size() > 0) {
                infoReload.setVisibility(View.GONE);
                rlCreateGroup.setVisibility(View.GONE);
                rlGroupHome.setVisibility(View.VISIBLE);
            } else {
                infoReload.setVisibility(View.VISIBLE);
                rlCreateGroup.setVisibility(View.GONE);
                rlGroupHome.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    private void initHorizontalView(RecyclerView list) {

        // Fixed size lets the RecyclerView skip re-measuring itself on adapter changes, and with
        // nested scrolling off the list does not join its parent's nested scroll.
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        list.setNestedScrollingEnabled(false);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @OnClick(R.id.btnReload)
    public void reloadGroupPost() {

        // A manual reload does not touch lastUpdate, so the 480-second spacing of automatic loads
        // still counts from the last load started on resume.
        infoReload.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadGroupPosts(0, 5);
    }

    @OnClick(R.id.rlCreateGroup)
    public void createGroup() {

        Intent intent = new Intent(mContext, GroupListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.lnAllGroups)
    public void allGroup() {

        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        mFirebaseAnalytics.logEvent("HOME_GROUP_POST_ALL", null);

        Intent intent = new Intent(mContext, GroupPostListActivity.class);
        startActivity(intent);
    }
}
