/*
 * Shows a paged list of donation reports for one donation post, fetched through
 * ReportDonationPresenter and rendered by ReportDonationAdapter over the shared list field.
 * Loading starts from the GroupPost in the arguments and restarts whenever a sticky
 * ReportDonationEvent or an UpdateDonationEvent arrives; each restart clears the list and resets
 * paging to offset zero. DonationScrollEvent drives load-more: when the last item is on screen and
 * no request is in flight, the next page of 20 is requested. The presenter answers through
 * onPostSuccess or onPostFailed, which clear the loading flag and both shimmer placeholders, and
 * the report button is shown only to admins.
 */
package com.briritor.app.views.donation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.ReportDonation;
import com.briritor.app.data.bus.DonationScrollEvent;
import com.briritor.app.data.bus.ReportDonationEvent;
import com.briritor.app.data.bus.UpdateDonationEvent;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.ReportDonationPresenter;
import com.briritor.app.views.adapters.ReportDonationAdapter;
import com.briritor.app.views.profile.ImageProfileDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReportDonationFragment extends BaseFragment implements ReportDonationView, ReportDonationAdapter.ItemClickListener {

    /**
     * Category value that selects the group endpoint in getData and reloadData; any other category
     * uses the plain donation endpoint.
     */
    public static final String DONATION_GROUP = "group_posting_donation";
    public static final String DONATION = "donation";
    public static final String STATE = "state";
    public static final String DONATION_ID = "DONATION_ID";
    public static final String GROUP_ID = "GROUP_ID";


    private ReportDonationAdapter adapter;
    private ReportDonationPresenter presenter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must stay the same list instance.
     */
    private List<ReportDonation> list;
    private String id, groupId, category;
    /**
     * Offset of the next page; it advances by 20 only after a full page and returns to 0 in
     * reloadData.
     */
    private int start = 0;
    /**
     * isLoading blocks duplicate load-more requests while one is in flight; isLastPage stops
     * further requests once a short or empty page arrives.
     */
    boolean isLoading = false, isLastPage = false;

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    @BindView(R.id.btnLaporan)
    Button btnLaporan;

    @BindView(R.id.txEmpty)
    TextView txEmpty;

    @BindView(R.id.shimmerTop)
    ShimmerFrameLayout shimmerTop;

    @BindView(R.id.shimmerLoadmore)
    ShimmerFrameLayout shimmerLoadmore;

    public ReportDonationFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the post under DONATION; onViewCreated reads it back, so a fragment built without
     * this factory skips the initial load.
     */
    public static  ReportDonationFragment newInstance(GroupPost data) {
        ReportDonationFragment f = new ReportDonationFragment();
        Bundle args = new Bundle();
        args.putParcelable(DONATION, data);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // List, adapter and presenter are created here rather than with the view so they outlive
        // view recreation; the adapter holds this same list.
        list = new ArrayList<>();
        adapter = new ReportDonationAdapter(list);
        adapter.setItemClickListener(this);
        presenter = new ReportDonationPresenter(getActivity());
        presenter.attachView(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base call must have bound mRecycler by the time it returns, since the next line uses
        // it.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        Utils.initRecyclerView(mRecycler, RecyclerView.VERTICAL, mContext);
        mRecycler.setAdapter(adapter);
        return v;
    }

    @Override
    public void onDetach() {
        // Detaching first stops the presenter from calling back into this fragment once it has
        // left its activity.
        presenter.detachView();
        presenter = null;
        super.onDetach();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_report_donation;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE, 1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Without arguments nothing loads until a ReportDonationEvent supplies id, group id and
        // category.
        if(getArguments() !=null) {
            GroupPost data = getArguments().getParcelable(DONATION);
            id = data.getId();
            groupId = data.getGroupId();
            // Posts opened from arguments always take the group endpoint.
            category = DONATION_GROUP;
            // The header shows the post's first image, or an empty string when the image list is
            // null or empty.
            String pic = (data.getImage() != null && data.getImage().size() > 0) ? data.getImage().get(0) : "";
            adapter.updateTitle(data.getPlace(),pic,data.isAdmin());
            showHideLaporan(data.isAdmin());
            reloadData();
        }
    }

    @OnClick(R.id.btnLaporan)
    void reportUpdate() {
        // Passes the current id and category, which a ReportDonationEvent may have replaced since
        // onViewCreated.
        UpdateDonationFragment
                .newInstance(id,category)
                .show(getChildFragmentManager(), UpdateDonationFragment.class.getCanonicalName());
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onUpdate(List<ReportDonation> items) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onPostFailed(String message) {
        // Clears both shimmer placeholders, whether the failure came from a first load or a
        // load-more, and shows a fixed error string.
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();
        showToastLong(getString(R.string.error_invalid_response));

    }

    @Override
    public void onPostSuccess(List<ReportDonation> items) {
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();
        // A null or empty page adds nothing, leaves start as it was and marks the last page.
        if (items!=null && items.size() > 0) {
            // A page shorter than 20 is the last one; a full page advances start, e.g. from 0 to
            // 20, so the next getData asks for items 20 to 39.
            if (items.size() < 20) {
                isLastPage = true;
            }
            else
                start+=20;

            list.addAll(items);
            adapter.notifyDataSetChanged();
        }
        else {
            isLastPage = true;
        }

        // Visibility follows the whole list, so an empty load-more page after earlier pages keeps
        // the list visible.
        if(list.size()==0) {
            mRecycler.setVisibility(View.GONE);
            txEmpty.setVisibility(View.VISIBLE);
        }
        else {
            mRecycler.setVisibility(View.VISIBLE);
            txEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky ReportDonationEvent at once, after
        // onViewCreated has already loaded from arguments, so the event's values take over.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Requests the page at the current start without clearing the list; results are appended in
     * onPostSuccess.
     */
    private void getData() {
        showShimmerLoad();
        isLoading = true;
        if(category.equals(DONATION_GROUP))
            presenter.getReportGroupDonation(groupId,id,start, 20);
        else
            presenter.getReportDonation(id,start, 20);
    }

    /**
     * Resets paging and the list, then fetches offset 0 with the full-screen shimmer in place of
     * the list; used for the first load and every refresh event.
     */
    private void reloadData() {
        list.clear();
        adapter.notifyDataSetChanged();
        showShimmerMain();
        isLastPage = false;
        isLoading = true;
        start = 0;
        if(category.equals(DONATION_GROUP))
            presenter.getReportGroupDonation(groupId,id,start, 20);
        else
            presenter.getReportDonation(id,start, 20);
    }

    /**
     * Sticky, so the event is received even if it was posted before this fragment registered.
     */
    @Subscribe(sticky = true)
    public void onReportEvent(ReportDonationEvent event) {
        id = event.getId();
        groupId = event.getGroupId();
        category = event.getCategory();
        adapter.updateTitle(event.getTitle(),event.getProfPic(), event.isAdmin());
        showHideLaporan(event.isAdmin());
        reloadData();
        // Removing the sticky event keeps it from being delivered again, and reloading, on the
        // next onStart.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void showHideLaporan(boolean status) {
        if (status)
            btnLaporan.setVisibility(View.VISIBLE);
        else btnLaporan.setVisibility(View.GONE);
    }

    /**
     * Any UpdateDonationEvent reloads from the first page, discarding the pages loaded so far.
     */
    @Subscribe
    public void onUpdateEvent(UpdateDonationEvent event) {
        reloadData();
    }

    @Subscribe
    public void onScrollEvent(DonationScrollEvent event) {
        // The layout manager must be a LinearLayoutManager, as the cast two lines below requires.
        int visibleItemCount = mRecycler.getLayoutManager().getChildCount();
        int totalItemCount = mRecycler.getLayoutManager().getItemCount();
        int pastVisibleItems = ((LinearLayoutManager)mRecycler.getLayoutManager()).findFirstVisibleItemPosition();

        if ( isLoading ) return;
        if ( !isLoading && !isLastPage ) {
            // Loads when the last adapter item is on screen: for example, 5 visible children
            // starting at position 15 give 20, which meets a total of 20.
            if ( ( visibleItemCount + pastVisibleItems) >= totalItemCount ) {
                getData();
            }
        }
    }

    @Override
    public void onItemClick(ReportDonation item) {
        // Opens the report's image in a detail screen under the extra key photo.
        Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
        intent.putExtra("photo", item.getImage());
        startActivity(intent);
    }

    /**
     * Hides both the list and the empty text so only the placeholder shows during a full reload.
     */
    private void showShimmerMain() {
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.GONE);
        txEmpty.setVisibility(View.GONE);
    }

    private void showShimmerLoad() {
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the list visible again; onPostSuccess may then swap it for the empty text.
     */
    private void hideShimmerMain() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
        mRecycler.setVisibility(View.VISIBLE);
    }
    private void hideShimmerLoad() {
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
    }
}
