/*
 * Shows donation programs as a horizontal highlighted strip above a vertical list that loads in
 * pages of 20. Both lists start from values cached in UserPreference and are then refreshed
 * through DonationPresenter. The presenter answers on the DonationView callbacks: onGetDonation
 * feeds the strip, and the Started, Success and Finished list callbacks drive paging. Those
 * callbacks share start, isLoading and isLastPage with a scroll listener that requests the next
 * page when the scroll view reaches its bottom. The buttons open search, expired-program
 * categories, or a donation for a randomly picked highlighted program.
 */
package com.briritor.app.views.donation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Donation;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.data.network.OrderResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DonationPresenter;
import com.briritor.app.views.adapters.DonationAdapter;
import com.briritor.app.views.adapters.KenclengHomeDonasiAdapter;
import com.briritor.app.views.profile.ProfileDonationActivity;

import java.util.ArrayList;
import java.util.Random;

public class DonationActivity extends BaseActivity implements DonationView {

    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRecyclerPriority)
    RecyclerView mRecyclerPriority;
    @BindView(R.id.pbListDonationHighlight)
    View progressListDonationHighlight;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.btnExpireProgram)
    Button btnExpireProgram;
    private KenclengHomeDonasiAdapter headAdapter;
    private DonationAdapter donationAdapter;
    private DonationPresenter presenter;
    /**
     * The same list instance is handed to DonationAdapter in onCreate and later changed in place
     * before notifyDataSetChanged.
     */
    private ArrayList<Donation> donationList;
    private long donationMaxDate = 0;
    /**
     * Offset of the next page to request; it only advances after a full page of 20.
     */
    private int start = 0;
    /**
     * True between onGetDonationListStarted and onGetDonationListFinished; it keeps the scroll
     * listener from firing a second request.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back shorter than 20; it stops further scroll-triggered fetches until
     * refreshDonationList resets it.
     */
    private boolean isLastPage = false;
    /**
     * Order flag sent to the detail screen when a highlighted program is tapped.
     */
    private static final String ORDER_FLAG_HIGHLIGHT = "H";

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_donation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set while BaseActivity's onCreate
        // runs.
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar, view -> onBackPressed());
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(true);
        initHorizontalView(mRecyclerPriority);
        mRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());

        // Falls back from the highlight cache to the exit-app cache and then to an empty list, so
        // the adapter never receives null.
        ArrayList<Donation> storedDonationHighlight = UserPreference.getDonationHighlight(getApplicationContext());
        if (storedDonationHighlight == null) {
            storedDonationHighlight = UserPreference.getDonationExitApp(getApplicationContext());
            if (storedDonationHighlight == null) storedDonationHighlight = new ArrayList<>();
        }

        // The cached list is shown until the first non-empty page arrives; that page clears it
        // because start is still 0.
        donationList = UserPreference.getDonationExitApp(getApplicationContext());
        if (donationList == null) donationList = new ArrayList<>();
        donationMaxDate = UserPreference.getDonationVersion(getApplicationContext());

        headAdapter = new KenclengHomeDonasiAdapter(false, false);
        headAdapter.addItems(storedDonationHighlight);
        donationAdapter = new DonationAdapter(donationList);

        mRecyclerPriority.setAdapter(headAdapter);
        mRecycler.setAdapter(donationAdapter);
        headAdapter.setItemClickListener((position, donation) -> {
            if (donation != null) goToDetailDonation(donation, ORDER_FLAG_HIGHLIGHT, "HIGHLIGHT");
        });

        // Runs on every scroll change. diff is 0 when the last child's bottom equals the visible
        // bottom. For example, bottom 2400, height 1600 and scrollY 800 give 0. The adapter check
        // then needs visible plus first-visible to reach the item count. With 5 visible, first 15
        // and 20 items, 20 >= 20 fetches the page at the current start.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (isLoading || isLastPage) return;
            //check if scrolled at the bottom
            View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
            int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            if (diff == 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    fetchDonationList();
                }
            }
        });
        // The view is attached before the first requests so their callbacks reach this activity;
        // getDonation(1) asks for highlights, refreshDonationList for page one.
        presenter = new DonationPresenter(this);
        presenter.attachView(this);
        presenter.getDonation(1);

        refreshDonationList();
    }

    private void goToDetailDonation(Donation donation, String orderFlag, String openFrom) {
        Intent intent = new Intent(this, DonasiDetailActivity.class);
        intent.putExtra("donation", donation);
        intent.putExtra("order_flag", orderFlag);
        intent.putExtra("open_from", openFrom);
        startActivity(intent);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onGetDonationAfterTilawah(DonationResponse donationResponse) {

    }

    @Override
    public void onGetDonationExitApp(DonationResponse donationResponse) {

    }

    @Override
    public void onInitTransferSuccess(OrderResponse orderResponse, String bankId) {

    }

    @Override
    public void onInitMidtransSuccess(OrderResponse orderResponse) {

    }

    @Override
    public void onInitLinkAjaSuccess(OrderResponse orderResponse) {

    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void onInitFailed(int code, String message) {

    }

    @Override
    public void onInitXenditSuccess(OrderResponse orderResponse, String type) {

    }

    @Override
    public void onPostFailed(String message) {

    }

    @Override
    public void onPostSuccess(String message) {

    }

    @Override
    public void onConnectionFailed() {

    }

    /**
     * Resetting start to 0 makes the next successful page replace the list rather than append to
     * it.
     */
    private void refreshDonationList() {
        isLastPage = false;
        start = 0;
        fetchDonationList();
    }

    private void fetchDonationList() {
        // The page size of 20 must match the threshold in onGetDonationListSuccess, or the
        // last-page detection will be wrong.
        presenter.getDonationList(start, 20);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The only menu item handled here opens ProfileDonationActivity; other items go to the
        // default handling.
        int id = item.getItemId();
        if (id == R.id.kencleng_infaq_activity) {
            openDonationActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.kencleng_home_menu, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            Drawable drawable = menuItem.getIcon();
            getTintedDrawable(mContext, drawable, Utils.getColorFromAttr(DonationActivity.this, R.attr.colorImgTintPrimary));
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed runs before the default back handling finishes the screen.
        handleBackPressed();
        super.onBackPressed();
    }

    private void initHorizontalView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
    }

    private void openDonationActivity() {
        Intent intent = new Intent(this, ProfileDonationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onGetDonation(int highlighted, DonationResponse response) {
        // Only highlighted == 1 is handled: the result is saved with its last-update time for the
        // next launch and replaces the strip's items. Other values are ignored.
        ArrayList<Donation> arrayDonation = response.getArrayDonation();
        long lastUpdate = response.getLastUpdateLong();
        if (highlighted == 1) {
            UserPreference.saveDonationHighlight(getApplicationContext(), arrayDonation, lastUpdate);
            headAdapter.clearItems();
            headAdapter.addItems(arrayDonation);
        }
    }

    @Override
    public void onGetDonationListStarted() {
        isLoading = true;
        donationAdapter.showLoader();
    }

    @Override
    public void onGetDonationListFinished() {
        isLoading = false;
        donationAdapter.hideLoader();
    }

    @Override
    public void onGetDonationListSuccess(DonationResponse donationResponse) {
        // Trace: start 0 with 20 items clears the list, appends them and sets start to 20. A
        // following page of 7 appends them, sets isLastPage and shows the expired-program button,
        // leaving start at 20. An empty page adds nothing and also marks the last page, because 0
        // < 20.
        ArrayList<Donation> arrayDonation = donationResponse.getArrayDonation();
        if (arrayDonation.size() > 0) {
            if (start == 0) donationList.clear();
            donationList.addAll(arrayDonation);
            donationAdapter.notifyDataSetChanged();
        }
        if (arrayDonation.size() < 20) {
            isLastPage = true;
            btnExpireProgram.setVisibility(View.VISIBLE);
        } else start += arrayDonation.size();


    }

    @Override
    public void onGetDonationListFailure(String message) {
        // Shows a fixed invalid-response message; the passed message is not displayed.
        showToastLong(getString(R.string.error_invalid_response));
    }

    @OnClick(R.id.btnExpireProgram)
    public void expireProgramListener() {
        Intent intent = new Intent(this, DonationCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.edtSearch)
    public void onSearchViewClicked(View view) {
        // The view stays disabled for 3 seconds so repeated taps do not open several search
        // screens; the Handler posts on the looper of the thread that creates it.
        view.setEnabled(false);
        Intent intent = new Intent(this, SearchDonationActivity.class);
        startActivity(intent);
        new Handler().postDelayed(() -> view.setEnabled(true), 3000L);
    }

    @OnClick(R.id.btnDonateNow)
    public void onDonateNowClicked(View view) {
        view.setEnabled(false);
        // The count check matters because Random.nextInt(0) throws; with 5 items nextInt gives a
        // position from 0 to 4.
        if (headAdapter.getItemCount() > 0) {
            int randomPosition = new Random().nextInt(headAdapter.getItemCount());
            Donation donation = headAdapter.getItem(randomPosition);
            donateFromProgram(donation);
        } else showToastLong(getString(R.string.data_belum_tersedia));
        new Handler().postDelayed(() -> view.setEnabled(true), 3000L);
    }

    /**
     * Logs a DONATE_NOW_INFAQ analytics event with the program title, then opens the package
     * screen with order flag "I". A null program only shows a toast.
     */
    private void donateFromProgram(Donation donation) {
        if (donation != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", donation.getContent().getTitle());
            FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_NOW_INFAQ", bundle);
            Intent intent = new Intent(DonationActivity.this, DonationPackageActivity.class);
            intent.putExtra("from", "from_donation");
            intent.putExtra("donation", donation);
            intent.putExtra("order_flag", "I");
            startActivity(intent);
        } else showToastLong("Program donasi tidak boleh kosong");
    }
}
