/*
 * Shows the user's paged khataman history in a RecyclerView, asking KhatamanHistoryPresenter for
 * pages of MAX_DATA entries and appending each page as it arrives. The first page is requested
 * when the view is created, and later pages when scrolling reaches the end of the list. isLoading
 * blocks overlapping requests, and isLastPage stops paging once a page comes back short. Shimmer
 * placeholders cover each load, and an empty-state layout shows while nothing has loaded. Tapping
 * an entry opens its detail screen. Cancelling asks for confirmation only for the entry matching
 * ReadingRules' current khataman, then posts a sticky REGISTER event.
 */
package com.briritor.app.views.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.bus.KhatamanReceivedEvent;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.presenters.KhatamanHistoryPresenter;
import com.briritor.app.views.adapters.KhatamanHistoryAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfileKhatamanFragment extends BaseFragment implements
        KhatamanHistoryView, KhatamanHistoryAdapter.ItemClickListener, ConfirmationDialog.OnConfirmationListener {

    private KhatamanHistoryAdapter adapter;
    /**
     * The adapter receives this same list, so appending here and calling notifyDataSetChanged is
     * what updates the screen. The list outlives view recreation, which lets onCreateView reuse it
     * once isLoaded is true.
     */
    private final List<KhatamanProgress> khatamanList = new ArrayList<>();

    /**
     * Offset of the next page to request. It advances by MAX_DATA only after a full page, so it
     * goes 0, 20, 40.
     */
    private int start = 0;
    private static final int MAX_DATA = 20;
    /**
     * Set before every request, whether initial or scroll-triggered, and cleared by both
     * onLoadKhataman and onKhatamanFailed, so no second request starts while one is pending.
     */
    boolean isLoading = false;
    /**
     * Becomes true when a page returns fewer than MAX_DATA items, which ends scroll paging for
     * good.
     */
    boolean isLastPage = false;

    /**
     * True only after a successful response. A failed first load leaves it false, so a recreated
     * view fetches again.
     */
    private boolean isLoaded;
    @BindView(R.id.mRecyclerKhataman)
    RecyclerView mRecycler;
    @BindView(R.id.khatamanNotFound)
    LinearLayout khatamanNotFound;

    private KhatamanHistoryPresenter presenter;
    @BindView(R.id.shimmerTop)
    ShimmerFrameLayout shimmerTop;
    @BindView(R.id.shimmerLoadmore)
    ShimmerFrameLayout shimmerLoadmore;

    /**
     * The confirmation callback only carries a key, so the row being cancelled is remembered here
     * between onCancelKhataman and onConfirm.
     */
    private int posToCancel;

    public static ProfileKhatamanFragment newInstance() {
        return new ProfileKhatamanFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is created here and detached in onDestroy, so it spans view recreation.
        // Its results come back through the KhatamanHistoryView callbacks below.
        presenter = new KhatamanHistoryPresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_khataman_profile;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        mRecycler.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets khatamanList itself rather than a copy of it, and this fragment as its
        // click and cancel listener.
        adapter = new KhatamanHistoryAdapter(khatamanList, getFragmentManager());
        adapter.setListener(this);

        mRecycler.setAdapter(adapter);

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Counts come from the layout manager and are read on every scroll callback,
                // before the loading guard.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (isLoading)
                    return;

                if (!isLastPage) {
                    // Fires when the last visible row reaches the end of the data. Example: 20
                    // items, first visible position 14, 6 visible gives 20 >= 20, so the page at
                    // the current start is requested.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true;
                        showShimmerLoad();
                        presenter.getMyKhataman(start, MAX_DATA);
                    }
                }
            }
        });

        // Fetch only until the first load has succeeded. Otherwise the already-loaded list decides whether
        // the empty placeholder shows.
        if (!isLoaded) {
            // First load: the full-screen shimmer is used, and showShimmerMain also hides the
            // empty placeholder.
            isLoading = true;
            showShimmerMain();
            presenter.getMyKhataman(start, MAX_DATA);
        } else if (khatamanList != null && khatamanList.size() > 0) {
            khatamanNotFound.setVisibility(View.GONE);
        } else {
            khatamanNotFound.setVisibility(View.VISIBLE);
        }

        // The toolbar is set differently depending on which activity hosts the fragment; any other
        // host leaves it unchanged.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).setProfileToolbarListener(false, View.GONE,
                    getString(R.string.riwayat_khataman));
        }
        else if(requireActivity() instanceof ProfileActivity){
            ((ProfileActivity) requireActivity()).setTitle(getString(R.string.riwayat_khataman));
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnJoinKhataman)
    public void registerKhataman() {
        // Posted sticky, so a subscriber that registers after this click still receives the
        // REGISTER event.
        EventBus.getDefault().postSticky(new KhatamanReceivedEvent(KhatamanReceivedEvent.REGISTER));
    }

    @Override
    public void onKhatamanFailed(String message) {
        // Only the loading state is reset, with start unchanged, so the next scroll to the bottom
        // retries the same page.
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();
    }

    @Override
    public void onLoadKhataman(List<KhatamanProgress> response) {
        isLoaded = true;
        isLoading = false;
        hideShimmerMain();
        hideShimmerLoad();

        // A null or empty response changes neither start nor isLastPage. Scrolling to the bottom
        // can therefore request the same offset again.
        if (response != null && response.size() > 0) {
            // Example: a page of 20 moves start from 0 to 20, while a page of 7 sets isLastPage
            // and leaves start where it is.
            if (response.size() < MAX_DATA) {
                isLastPage = true;
            } else {
                start += MAX_DATA;
            }

            khatamanList.addAll(response);
            adapter.notifyDataSetChanged();
        }

        // The placeholder is only ever shown here, never hidden. It was hidden by showShimmerMain
        // before the first load.
        if(khatamanList.size() == 0) {
            khatamanNotFound.setVisibility(View.VISIBLE);
        }
    }

    private void showShimmerMain() {
        khatamanNotFound.setVisibility(View.GONE);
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
    public void onItemClick(int position) {
        // The entry's data goes to the detail fragment, which replaces this one in frame_fragment.
        replaceFragment(R.id.frame_fragment, ProfileKhatamanDetailFragment.newInstance(khatamanList.get(position)), null);
    }

    @Override
    public void onCancelKhataman(int position) {
        KhatamanProgress item = khatamanList.get(position);
        // Cancelling is allowed only for the entry whose id equals, ignoring case, the id of the
        // khataman ReadingRules reports. If there is none, or the ids differ, an error toast is
        // shown instead.
        KhatamanProgress khataman = ReadingRules.hasKhataman(mContext);
        if(khataman != null && item.getId().equalsIgnoreCase(khataman.getId())) {
            posToCancel = position;
            // Key 1 identifies this dialog when onConfirm is called.
            ConfirmationDialog dialog = ConfirmationDialog.newInstance(1, getString(R.string.confirm_cancel_khataman), null);
            dialog.setListener(this);
            dialog.show(getChildFragmentManager(), null);
        } else {
            showToastLong(getString(R.string.error_cancel_khataman));
        }
    }

    @Override
    public void onConfirm(int key) {
        if(key == 1) {
            // posToCancel was set in onCancelKhataman just before the dialog was shown.
            KhatamanProgress item = khatamanList.get(posToCancel);

            // Progress is cancelled through ReadingRules first. Then a sticky REGISTER event
            // carries the sponsor khataman, but only when it exists and isAvailable, and null
            // otherwise.
            ReadingRules.cancelKhatamanProgress(mContext, item.getId());
            Khataman khataman = item.getSponsor() != null && item.getSponsor().isAvailable() ? item.getSponsor() : null;
            EventBus.getDefault().postSticky(new KhatamanReceivedEvent(KhatamanReceivedEvent.REGISTER, khataman));
        }
    }

    @Override
    public void onCancel(int key) {

    }
}
