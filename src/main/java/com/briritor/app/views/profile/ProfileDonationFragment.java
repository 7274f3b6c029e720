/*
 * Shows a paged donation history. The DonationHistoryPresenter is built in onCreate, attached in
 * onCreateView and detached in onDestroyView. onCreateView starts the first page, and a scroll
 * listener requests each following page. Paging state is kept in start, isLoading, isLastPage and
 * isLoaded. Each request asks for MAX_DATA rows from offset start, and onLoadDonation advances
 * start or marks the last page, appends the rows, and shows the empty panel when no rows were ever
 * loaded. Shimmer placeholders cover the first load and each later page, and btnDonate opens a
 * donation package screen for a random stored donation.
 */
package com.briritor.app.views.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.data.network.DonationHistoryResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.DonationHistoryPresenter;
import com.briritor.app.views.adapters.DonationHistoryAdapter;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ProfileDonationFragment extends BaseFragment implements DonationHistoryView {

    @BindView(R.id.mRecyclerDonation)
    RecyclerView mRecycler;
    @BindView(R.id.donationNotFound)
    LinearLayout donationNotFound;
    @BindView(R.id.txTitleDonate)
    TextView txTitleDonate;
    @BindView(R.id.shimmerTop)
    ShimmerFrameLayout shimmerTop;
    @BindView(R.id.shimmerLoadmore)
    ShimmerFrameLayout shimmerLoadmore;
    @BindView(R.id.list_container)
    LinearLayout listContainer;

    private DonationHistoryAdapter adapter;
    private static final String ARG_DATA = "DATA";

    /**
     * Page size. A response shorter than this is taken to be the last page.
     */
    private static final int MAX_DATA = 20;

    private final List<DonationHistory> historyList = new ArrayList<>();
    private DonationHistoryPresenter presenter;
    /**
     * Offset of the next request, growing by MAX_DATA for each full page: 0, 20, 40.
     */
    private int start = 0;
    /**
     * isLoading blocks overlapping requests, and isLastPage stops scroll-driven loading once a
     * short page has arrived.
     */
    boolean isLoading = false, isLastPage = false;
    /**
     * Lives as long as the fragment instance, so a recreated view reuses historyList instead of
     * fetching again.
     */
    private boolean isLoaded;
    private boolean standalone = false;

    private String userId;

    /**
     * Puts userId into ARG_DATA and sets standalone. Without arguments, onCreate falls back to the
     * stored user id.
     */
    public static ProfileDonationFragment newInstance(String userId) {
        ProfileDonationFragment frag = new ProfileDonationFragment();
        frag.standalone = true;
        Bundle args = new Bundle();
        args.putString(ARG_DATA, userId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString(ARG_DATA);
        } else {
            userId = UserPreference.getUserId(requireContext());
        }

        // Created once per fragment instance, while attach and detach follow the view's lifecycle.
        presenter = new DonationHistoryPresenter(mContext);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_donation_profile;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        presenter.attachView(this);
        // Only fragments built through newInstance drop the list container's padding.
        if (standalone)
            listContainer.setPadding(0,0,0,0);

        mRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter holds historyList by reference, so a new adapter after view recreation still
        // shows rows already loaded.
        adapter = new DonationHistoryAdapter(historyList, getParentFragmentManager());
        mRecycler.setAdapter(adapter);

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Any scroll during a request in flight is ignored, so the same page is never
                // requested twice.
                if (isLoading) {
                    return;
                }
                if (!isLastPage) {
                    // The last item is in view. For example, 20 rows with first visible position
                    // 12 and 8 children give 20 >= 20, so the page at start 20 is requested.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true;
                        showShimmerLoad();
                        presenter.getDonationHistory(start, MAX_DATA);
                    }
                }
            }
        });
        // Fetches only on the first creation. With data already loaded, or with restored state, it
        // only sets the empty panel from historyList.
        if (!isLoaded && savedInstanceState == null) {
            isLoading = true;
            showShimmerMain();
            presenter.getDonationHistory(start, MAX_DATA);
        }else{
            if(historyList.size()>0) {
                donationNotFound.setVisibility(View.GONE);
            }else {
                donationNotFound.setVisibility(View.VISIBLE);
            }
        }

        // The donation-activity title goes through whichever known host holds the fragment; any
        // other host gets no title.
        if (requireActivity() instanceof HomeActivity)
            ((HomeActivity) requireActivity()).setProfileToolbarListener(false, View.GONE, getString(R.string.aktivitas_donasi));
        else if (requireActivity() instanceof ProfileActivity)
            ((ProfileActivity) requireActivity()).setTitle(getString(R.string.aktivitas_donasi));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadFailed(String message) {
        // Failure only clears the loading flags. start and isLastPage are unchanged, so the next
        // request uses the same offset.
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();
    }

    @Override
    public void onLoadDonation(DonationHistoryResponse response) {
        isLoaded = true;
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();
        // A full page advances start, so 20 rows at start 0 give start 20. A shorter, null or
        // missing list sets isLastPage and leaves start alone.
        if (response != null && response.getHistoryList() != null && response.getHistoryList().size() >= MAX_DATA)
            start = start + MAX_DATA;
        else {
            isLastPage = true;
        }
        if (response != null && response.getHistoryList() != null && response.getHistoryList().size() > 0) {
            this.historyList.addAll(response.getHistoryList());
            adapter.notifyDataSetChanged();
        }
        // The empty panel depends on the whole accumulated list, not on this page alone.
        if (historyList.isEmpty()) {
            txTitleDonate.setText(R.string.empty_own_donation_list);
            donationNotFound.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btnDonate)
    public void donateNow(){
        List<Donation> donationList = UserPreference.getDonationExitApp(mContext);
        // The stored list must be non-empty, because Random.nextInt(0) throws
        // IllegalArgumentException.
        Donation donation = donationList.get(new Random().nextInt(donationList.size()));
        Intent intent = new Intent(mContext, DonationPackageActivity.class);
        intent.putExtra("from", "from_donation");
        intent.putExtra("donation", donation);
        intent.putExtra("allow_open_donation", true);
        startActivity(intent);
    }
    private void showShimmerMain() {
        // Hides the empty panel so the placeholder is not shown on top of it.
        donationNotFound.setVisibility(View.GONE);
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
