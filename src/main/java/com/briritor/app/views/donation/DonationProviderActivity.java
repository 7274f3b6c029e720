/*
 * Shows donation providers in a paged RecyclerView, fetching 20 at a time through
 * SearchDonationPresenter. fetchData marks a load as running, shows the adapter's loader and
 * requests the page at offset start. The presenter reports back through donationView: both
 * provider callbacks hide the loader and clear isLoading, and a successful call also appends the
 * items and moves the paging state forward. A scroll listener asks for the next page once the last
 * item is fully visible, unless a load is running or the last page has arrived. Tapping a provider
 * opens DonationCategoryActivity for that provider.
 */
package com.briritor.app.views.donation;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.InfaqCategory;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.presenters.SearchDonationPresenter;
import com.briritor.app.views.adapters.ProviderAdapter;

import java.util.ArrayList;
import java.util.List;

public class DonationProviderActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Offset of the next page to request; it moves forward by 20 only after a full page arrives.
     */
    private int start=0;
    /**
     * Set before each request and cleared in both provider callbacks, so the many onScrolled calls
     * made during a load cannot start duplicate requests.
     */
    private boolean isLoading = false;
    /**
     * Once set, nothing in this class clears it, so no further pages are requested for the life of
     * the activity.
     */
    private boolean isLastPage = false;

    SearchDonationPresenter presenter;

    ProviderAdapter providerAdapter;

    /**
     * Only the two provider callbacks do any work; the other callbacks in the interface are left
     * empty here.
     */
    SearchDonationView donationView = new SearchDonationView() {
        @Override
        public void onGetDonationListStarted() {

        }

        @Override
        public void onGetDonationListFinished() {

        }

        @Override
        public void onGetDonationListSuccess(DonationResponse donationList) {

        }

        @Override
        public void onGetDonationListFailure(String errMsg) {

        }

        @Override
        public void onGetDonationCategoryStarted() {

        }

        @Override
        public void onGetDonationCategoryFinished() {

        }

        @Override
        public void onGetDonationCategorySuccess(ArrayList<InfaqCategory> categoryList) {

        }

        @Override
        public void onGetDonationCategoryFailure(String errMsg) {

        }

        @Override
        public void onGetDonationRecipientStarted() {

        }

        @Override
        public void onGetDonationRecipientFinished() {

        }

        @Override
        public void onGetDonationRecipientSuccess(ArrayList<Donation> donationList) {

        }

        @Override
        public void onGetDonationRecipientFailure(String errMsg) {

        }

        @Override
        public void onGetProviderSuccess(List<DonationProvider> mList) {
            isLoading = false;
            providerAdapter.hideLoader();
            // An empty page adds nothing, but it still reaches the size check below and marks the
            // last page.
            if (mList.size()>0){
                providerAdapter.addItems(mList);
            }
            // A short page ends the paging. For example, a first page of 20 moves start to 20, and
            // a second page of 7 sets isLastPage while start stays 20. If exactly 20 items remain,
            // one more request returns 0 items and ends the paging.
            if (mList.size()<20){
                isLastPage = true;
            }else{
                start+=20;
            }
        }

        @Override
        public void onGetProviderFailure(String errMsg) {
            // On failure, start and isLastPage stay unchanged, so the next scroll to the bottom
            // retries the same offset.
            isLoading = false;
            providerAdapter.hideLoader();
        }

        @Override
        public void onGetMyDonationStarted() {

        }

        @Override
        public void onGetMyDonationFinished() {

        }

        @Override
        public void onGetMyDonationSuccess(List<DonationHistory> mList) {

        }

        @Override
        public void onGetMyDonationFailure(String errMsg) {

        }
    };

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_donation_provider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar);
        presenter = new SearchDonationPresenter(this, donationView);
        providerAdapter = new ProviderAdapter(1);
        // The tapped provider is passed as the "data" extra, together with TYPE_PROVIDER, so the
        // category screen knows what kind of item it received.
        providerAdapter.setItemClickListener((position, data) -> {
            Intent intent = new Intent(this, DonationCategoryActivity.class);
            intent.putExtra("type", DonationCategoryActivity.TYPE_PROVIDER);
            intent.putExtra("data", data);
            startActivity(intent);
        });
        recyclerView.setAdapter(providerAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
                       public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast requires the list's layout manager to be a LinearLayoutManager or null;
                // the null case is checked below.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (isLoading) return;

                if (!isLastPage) {
                    // The next page loads only when the last adapter position is completely
                    // visible. For example, with 20 items that happens when position 19 is fully
                    // on screen.
                    if (manager!=null && manager.findLastCompletelyVisibleItemPosition() == providerAdapter.getItemCount()-1){
                        fetchData();
                    }
                }
            }
        });
        // Loads the first page at offset 0; the scroll listener handles every later page.
        fetchData();

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * isLoading is set before the request, so scroll events during the request are ignored until a
     * provider callback clears it.
     */
    private void fetchData(){
        isLoading = true;
        providerAdapter.showLoader();
        presenter.getDonationProvider(start, 20);
    }
}
