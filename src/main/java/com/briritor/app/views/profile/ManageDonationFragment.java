/*
 * Lists donations for one user id in pages of 20, using DonationManagePresenter to fetch and this
 * fragment as its view. The id comes from the arguments, or from the stored user id when none were
 * given. The first page loads when the view is created and each later page when the list is
 * scrolled to its last item; results arrive through onLoadDonation or onLoadFailed, which clear
 * the loading flag and hide both shimmers. start, isLoading, isLastPage and donationList are
 * fields, so they carry over when the view is rebuilt.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Donation;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.DonationManagePresenter;
import com.briritor.app.views.adapters.DonationAdapter;
import com.briritor.app.views.donation.DonationCategoryActivity;
import com.briritor.app.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class ManageDonationFragment extends BaseFragment implements ManageDonationView {

    @BindView(R.id.shimmerTop) ShimmerFrameLayout shimmerTop;
    @BindView(R.id.shimmerLoadmore) ShimmerFrameLayout shimmerLoadmore;
    @BindView(R.id.recycler) RecyclerView mRecycler;
    @BindView(R.id.emptyView) View emptyView;
    private DonationAdapter adapter;
    private String id;

    private static final String ARG_DATA = "DATA";
    private DonationManagePresenter presenter;
    /**
     * Offset of the next page; it advances by 20 only after a full page arrives.
     */
    private int start = 0;

    /**
     * True while a request is outstanding; the scroll listener checks it so the same page is not
     * requested twice.
     */
    boolean isLoading = false;
    /**
     * Set once a page comes back null or with fewer than 20 items; no further fetch is made after
     * that.
     */
    boolean isLastPage = false;

    /**
     * Accumulates every page; it belongs to the fragment, so each new adapter wraps the same list.
     */
    private final ArrayList<Donation> donationList = new ArrayList<>();

    public static ManageDonationFragment newInstance(String id) {
        ManageDonationFragment fragment = new ManageDonationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DATA, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_DATA);
        } else {
            id = UserPreference.getUserId(getActivity());
        }
        // The presenter is created and attached once per fragment instance and detached in
        // onDestroy, not once per view.
        presenter = new DonationManagePresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        adapter = new DonationAdapter(donationList);
        adapter.setListType(DonationCategoryActivity.TYPE_MANAGE);
        mRecycler.setAdapter(adapter);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // onScrolled fires repeatedly while scrolling; returning here keeps the bottom
                // check from firing again before the pending page returns.
                if (isLoading) return;

                if (!isLastPage && layoutManager != null) {
                    // Fetches when the last item is fully visible: with 20 items loaded, reaching
                    // position 19 requests the page starting at 20.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == donationList.size() - 1) {
                        //bottom of list!
                        showShimmerLoad();
                        fetchData();
                    }
                }
            }
        });

        emptyView.setVisibility(View.GONE);
        // The first fetch uses the current start, so a recreated view continues from there instead
        // of reloading from 0. Once the last page is loaded, nothing is fetched again.
        if (!isLastPage) {
            showShimmerMain();
            fetchData();
        } else if (donationList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        // The title is set through whichever of the two host activities is present; any other host
        // gets no title change.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).setProfileToolbarListener(false, View.GONE, getString(R.string.kelola_program_infaq));
        } else if (requireActivity() instanceof ProfileActivity){
            ((ProfileActivity)requireActivity()).setTitle(getString(R.string.kelola_program_infaq));
        }
        return view;
    }



    private void fetchData() {
        isLoading = true;

        // This page size of 20 must match the 20 used in onLoadDonation, or the last-page test and
        // the offset step disagree.
        presenter.getDonationList(id, start, 20);
    }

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
    protected int getResourceLayout() {
        return R.layout.fragment_manage_donation;
    }


    @Override
    public void onLoadFailed(String msg) {
        // On failure start and isLastPage are left unchanged, so reaching the bottom again retries
        // the same page.
        isLoading = false;

        hideShimmerMain();
        hideShimmerLoad();
    }

    @Override
    public void onLoadDonation(List<Donation> res) {
        isLoading = false;

        hideShimmerMain();
        hideShimmerLoad();

        // a page shorter than 20 items is the last one
        if (res == null || res.size() < 20) {
            isLastPage = true;
        } else {
            // Example: a full page of 20 at start 0 moves start to 20; a following page of 7 marks
            // the last page and leaves start at 20.
            start = start + 20;
        }

        if (res != null && res.size() > 0) {
            donationList.addAll(res);
            adapter.notifyDataSetChanged();
        }

        // The empty view appears only when nothing has loaded at all, such as after a null or
        // empty first page.
        if (donationList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);

        }
    }
}
