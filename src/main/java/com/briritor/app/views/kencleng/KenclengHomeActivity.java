/*
 * Runs a donation home screen with three lists: the closest mosques, recommended programs for
 * mosques, and a paged list of program categories. onCreate wires an adapter and click listener to
 * each list, takes the saved user location or requests a new one, then asks the presenter for
 * mosques, the first category page, recommended donations and groups. The presenter answers
 * through the KenclengView callbacks, which toggle shimmer placeholders, fill the adapters and
 * swap each list with its blank-state text. While the screen is between onStart and onStop,
 * location and permission events from EventBus update currentLatlng and reload the mosques.
 */
package com.briritor.app.views.kencleng;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.data.Donation;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.KenclengCategory;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Mosque;
import com.briritor.app.data.bus.RequestPermissionEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DonationPresenter;
import com.briritor.app.presenters.KenclengPresenter;
import com.briritor.app.views.adapters.KenclengHomeCategoryAdapter;
import com.briritor.app.views.adapters.KenclengHomeDonasiAdapter;
import com.briritor.app.views.adapters.KenclengHomeMasjidAdapter;
import com.briritor.app.views.dialogs.AzanSettingDialog;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.mosque.MosqueActivity;
import com.briritor.app.views.profile.ProfileDonationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Implements KenclengView so the presenter can report load start, stop, data and errors here, and
 * the confirmation listener so a confirmed dialog retries the location request.
 */
public class KenclengHomeActivity extends BaseActivity implements KenclengView, ConfirmationDialog.OnConfirmationListener {
    /**
     * Serves as the log tag and as the sender id passed to requestLocation, which
     * requestPermission compares against event.getFrom().
     */
    public static final String TAG = "KenclengHomeActivity";

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivBgHeader)
    ImageView bgHeader;
    @BindView(R.id.shimmerHeader)
    ShimmerFrameLayout shimmerHeader;
    @BindView(R.id.rvClosestMasjids)
    RecyclerView listClosestMasjid;
    @BindView(R.id.shimmerProgramMasjid)
    ShimmerFrameLayout shimmerProgramMasjid;
    @BindView(R.id.rvProgrammeMasjid)
    RecyclerView listProgramMasjid;
    @BindView(R.id.shimmerProgrammeOther)
    ShimmerFrameLayout shimmerProgramOther;
    @BindView(R.id.rvProgrammeOther)
    RecyclerView listProgramOther;
    @BindView(R.id.btnAddProgramme)
    FloatingActionButton btnAddProgram;
    @BindView(R.id.tvBlankClosestMasjids)
    TextView blankMasjid;
    @BindView(R.id.tvBlankProgrammeMasjid)
    TextView blankProgramMasjid;
    @BindView(R.id.tvBlankProgrammeOther)
    TextView blankProgramOther;

    protected KenclengPresenter kenclengPresenter;
    protected KenclengHomeMasjidAdapter masjidAdapter;
    protected KenclengHomeDonasiAdapter donationAdapter;
    protected KenclengHomeCategoryAdapter categoryAdapter;

    /**
     * Stays null until onCreateOptionsMenu runs, so the app bar offset listener checks it before
     * tinting icons.
     */
    private Menu optionsMenu;
    /**
     * Filled by onGroupLoaded and passed to the create screen; it is still null if the groups have
     * not arrived yet.
     */
    private ArrayList<Groups> groups;
    /**
     * Null until a saved or newly acquired location exists; getClosestMasjids sends no request
     * while it is null.
     */
    private LatLng currentLatlng;
    /**
     * Offset of the next category page, or -1 once the last page has arrived. For pages of 10, 10
     * and 4 items it goes 0, 10, 20, then -1, and fetchCategories then stops asking.
     */
    private int categoryStart = 0;

    /**
     * A null item opens the program browser rather than a donation detail.
     */
    private final BaseRvAdapter.ItemClickListener<Donation> donationClickListener = (position, item) -> {
        if (item != null) {
            donationDetail(item);
        } else {
            browsePrograms();
        }
    };

    /**
     * A null item opens the mosque browser rather than starting a donation.
     */
    private final BaseRvAdapter.ItemClickListener<Mosque> masjidClickListener = (position, item) -> {
        if (item != null) {
            donateFromMasjid(item);
        } else {
            browseMasjid();
        }
    };

    /**
     * Null category items are ignored.
     */
    private final BaseRvAdapter.ItemClickListener<KenclengCategory> categoryClickListener = (position, item) -> {
        if (item != null) {
            categoryDetail(item);
        }
    };

    /**
     * The adapter calls this to ask for more data; nothing is requested once categoryStart is -1.
     */
    private final BaseRvAdapter.DataListener categoryDataListener = this::fetchCategories;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_kencleng_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base activity's
        // onCreate runs.
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);

        setupToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_kencleng_home);
        }
        setStatusBar("#00000000");
        // Switches the toolbar between two color sets depending on whether the app bar is fully
        // collapsed.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 marks that the scroll range has not been read yet; it is read on the first
            // callback and then reused.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset is zero or negative, so the sum is zero only when fully
                // collapsed. With a range of 300 and an offset of -300, the title, back icon and
                // menu icons take theme colors; any other offset gives white.
                int offset = scrollRange + verticalOffset;
                if (offset == 0) {
                    toolbar.setTitleTextColor(Utils.getColorFromAttr(KenclengHomeActivity.this, android.R.attr.textColorPrimary));
                    toolbar.setNavigationIcon(Utils.getDrawableFromAttr(KenclengHomeActivity.this, R.attr.navigationIcon));

                    if (optionsMenu != null) {
                        for (int i = 0; i < optionsMenu.size(); i++) {
                            final Drawable drawable = optionsMenu.getItem(i).getIcon();
                            getTintedDrawable(mContext, drawable, Utils.getColorFromAttr(KenclengHomeActivity.this, R.attr.colorImgTintPrimary));
                        }
                    }
                } else {
                    toolbar.setTitleTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
                    toolbar.setNavigationIcon(R.drawable.ic_back_white);

                    if (optionsMenu != null) {
                        for (int i = 0; i < optionsMenu.size(); i++) {
                            final Drawable drawable = optionsMenu.getItem(i).getIcon();
                            getTintedDrawable(mContext, drawable, ContextCompat.getColor(mContext, R.color.colorWhite));
                        }
                    }
                }
            }
        });

        kenclengPresenter = new KenclengPresenter(this, this);

        masjidAdapter = new KenclengHomeMasjidAdapter();
        masjidAdapter.setItemClickListener(masjidClickListener);
        listClosestMasjid.setAdapter(masjidAdapter);

        donationAdapter = new KenclengHomeDonasiAdapter();
        donationAdapter.setItemClickListener(donationClickListener);
        listProgramMasjid.setAdapter(donationAdapter);

        categoryAdapter = new KenclengHomeCategoryAdapter();
        categoryAdapter.setItemClickListener(categoryClickListener);
        categoryAdapter.setDataListener(categoryDataListener);
        listProgramOther.setAdapter(categoryAdapter);

        // Without a saved location a request is started, and the result comes back through
        // onLocationAcquired.
        LocationUser locationUser = UserPreference.getUserLocation(mContext);
        if (locationUser == null) {
            requestLocation("", TAG);
        } else {
            currentLatlng = new LatLng(locationUser.getLatitude(), locationUser.getLongitude());
        }

        // Does nothing yet when no location is known; onLocationAcquired calls it again later.
        getClosestMasjids();
        refreshCategories();

        // The sort code is the RECOMMENDED ordinal plus one, so an enum position of 0 is sent as
        // 1.
        kenclengPresenter.getDonationMasjid(DonationPresenter.DonationSort.RECOMMENDED.ordinal() + 1, 0, 10);
        kenclengPresenter.getGroups();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling back into this view.
        kenclengPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // registering event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // unregistering event bus
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.kencleng_home_menu, menu);
        // Kept so the app bar offset listener can retint the menu icons.
        optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.kencleng_infaq_activity) {
            startActivity(new Intent(this, ProfileDonationActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnDonateNow)
    public void onDonateNowClicked() {
        // A running shimmer means the program list is still loading, so the user is asked to wait.
        if (shimmerProgramMasjid.isShimmerStarted()) {
            showToastLong(getString(R.string.wait_downloading_content, getString(R.string.program_untuk_masjid)));
        } else {
            if (donationAdapter.getItemCount() <= 0) {
                showToastLong(getString(R.string.data_belum_tersedia));
            } else if (donationAdapter.getItemCount() == 1) {
                // With one entry that entry is used; donateFromProgram shows a toast if it is
                // null.
                donateFromProgram(donationAdapter.getItem(0));
            } else {
                // The count includes the trailing "more" card, so the programs are 0 to count - 2.
                int position = new Random().nextInt(donationAdapter.getItemCount() - 1);
                donateFromProgram(donationAdapter.getItem(position));
            }
        }
    }

    @OnClick(R.id.btnSearchInMap)
    public void onSearchInMapClicked() {
        browseMasjid();
    }

    @OnClick(R.id.btnSearchProgramme)
    public void onSearchProgramClicked() {
        browsePrograms();
    }

    @OnClick(R.id.btnAddProgramme)
    public void onAddProgramClicked() {
        Intent intent = new Intent(this, KenclengCreateActivity.class);
        // Sends the groups from onGroupLoaded, which may still be null.
        intent.putParcelableArrayListExtra("data", groups);
        startActivity(intent);
    }

    @Override
    public void onCloseMasjidLoadStart() {
        shimmerHeader.setVisibility(View.VISIBLE);
        shimmerHeader.startShimmer();
    }

    @Override
    public void onCloseMasjidLoadStop() {
        shimmerHeader.stopShimmer();
        shimmerHeader.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCloseMasjidLoaded(List<Mosque> datas) {
        masjidAdapter.clearItems();
        // At most 10 mosques are shown: 25 results keep only the first 10, while 7 keep all 7.
        List<Mosque> closestMosques = datas.size() > 10 ? datas.subList(0, 10) : datas;
        masjidAdapter.addItems(closestMosques);

        if (masjidAdapter.getItemCount() > 0) {
            listClosestMasjid.setVisibility(View.VISIBLE);
            blankMasjid.setVisibility(View.INVISIBLE);
        } else {
            listClosestMasjid.setVisibility(View.INVISIBLE);
            blankMasjid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCloseMasjidError(String errMessage) {
        showToastLong(TextUtils.isEmpty(errMessage) ? "Gagal mengambil daftar masjid terdekat" : errMessage);
    }

    @Override
    public void onProgramMasjidLoadStart() {
        shimmerProgramMasjid.setVisibility(View.VISIBLE);
        shimmerProgramMasjid.startShimmer();
    }

    @Override
    public void onProgramMasjidLoadStop() {
        shimmerProgramMasjid.stopShimmer();
        shimmerProgramMasjid.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onProgramMasjidLoaded(List<Donation> datas) {
        // Cleared first so a reload replaces the list instead of appending to it.
        donationAdapter.clearItems();

        if (datas != null) {
            donationAdapter.addItems(datas);
            Timber.tag(TAG).d("donation list size: %d", datas.size());
        }
        // Logs the count less one, leaving out the trailing entry described in onDonateNowClicked.
        Timber.tag(TAG).d("donation adapter size: %d", donationAdapter.getItemCount() - 1);

        if (donationAdapter.getItemCount() <= 0) {
            listProgramMasjid.setVisibility(View.INVISIBLE);
            blankProgramMasjid.setVisibility(View.VISIBLE);
        } else {
            listProgramMasjid.setVisibility(View.VISIBLE);
            blankProgramMasjid.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onProgramMasjidError(String errMessage) {
        showToastLong(TextUtils.isEmpty(errMessage) ? "Gagal mengambil program untuk masjid" : errMessage);
    }

    @Override
    public void onCategoryProgramLoadStart() {
        // Only the first page shows the placeholder; later pages are appended under the items
        // already shown.
        if (categoryStart == 0) {
            shimmerProgramOther.setVisibility(View.VISIBLE);
            shimmerProgramOther.startShimmer();
        }
    }

    @Override
    public void onCategoryProgramLoadStop() {
        shimmerProgramOther.setVisibility(View.INVISIBLE);
        shimmerProgramOther.stopShimmer();
    }

    @Override
    public void onCategoryProgramLoaded(List<KenclengCategory> datas) {
        // Appends rather than replaces; refreshCategories is the only place that clears this list.
        categoryAdapter.addItems(datas);

        // a page shorter than 10 items is the last one
        if (datas.size() < 10) {
            categoryStart = -1;
        } else {
            categoryStart += 10;
        }

        if (categoryAdapter.getItemCount() <= 0) {
            listProgramOther.setVisibility(View.INVISIBLE);
            blankProgramOther.setVisibility(View.VISIBLE);
        } else {
            listProgramOther.setVisibility(View.VISIBLE);
            blankProgramOther.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCategoryProgramError(String errMessage) {
        showToastLong(TextUtils.isEmpty(errMessage) ? "Gagal mengambil kategori program untuk masjid" : errMessage);
    }

    /**
     * A null list leaves the groups and the add button unchanged; an empty list hides the button.
     */
    @Override
    public void onGroupLoaded(List<Groups> datas) {
        if (datas != null) {
            groups = new ArrayList<>(datas);

            if (!datas.isEmpty()) {
                btnAddProgram.show();
            } else {
                btnAddProgram.hide();
            }
        }
    }

    /**
     * Errors are ignored, so the add button keeps its state.
     */
    @Override
    public void onGroupLoadError(String errMessage) {
    }

    @Override
    public void onConfirm(int requestCode) {
        // Every confirmation retries the location request, whatever the request code.
        requestLocation("", TAG);
    }

    @Override
    public void onCancel(int requestCode) {
        // do nothing
    }

    @Subscribe
    public void requestPermission(RequestPermissionEvent event) {
        // check message receiver
        Timber.tag(TAG).d("received event " + event.getPermission());
        // Only location events addressed to this screen's TAG are handled; other screens' events
        // pass through.
        if (TAG.equals(event.getFrom()) && event.getPermission().equals("Location")) {
            if (loadingDialog != null) {
                loadingDialog.hideDialog();
            }
            // A resolvable result opens the system prompt with request code 101; a failure to send
            // it is swallowed.
            if (event.getResolvable() != null) {
                try {
                    // Show the dialog by calling startResolutionForResult().
                    event.getResolvable().startResolutionForResult(this, 101);
                } catch (IntentSender.SendIntentException sendEx) {
                    // Ignore the error.
                }

            } else {
                // An "activation_success" action opens the azan setting dialog; any other action
                // restarts the location request with that action.
                if (event.getAction() != null && event.getAction().equalsIgnoreCase("activation_success")) {
                    AzanSettingDialog azanSettingDialog = new AzanSettingDialog();
                    azanSettingDialog.show(getBaseFragmentManager(), "AzanSettingDialog");
                } else {
                    requestLocation(event.getAction(), TAG);
                }
            }
        }
    }

    @Subscribe
    public void onLocationAcquired(LocationUser data) {
        // A location is used only while a loading dialog exists; otherwise currentLatlng stays as
        // it was and the mosques are not reloaded.
        if (data != null && loadingDialog != null) {
            loadingDialog.hideDialog();
            currentLatlng = new LatLng(data.getLatitude(), data.getLongitude());
            getClosestMasjids();
        }
    }

    private void getClosestMasjids() {
        if (currentLatlng != null) {
            kenclengPresenter.getClosestMasjids(currentLatlng, null);
        }
    }

    /**
     * Resets the offset to 0 before clearing and fetching, so the first-page shimmer shows and
     * pages start again from the top.
     */
    private void refreshCategories() {
        categoryStart = 0;
        categoryAdapter.clearItems();
        fetchCategories();
    }

    private void fetchCategories() {
        if (categoryStart >= 0) {
            kenclengPresenter.getDonationCategories(categoryStart);
        }
    }

    private void browseMasjid() {
        startActivity(new Intent(this, MosqueActivity.class));
    }

    private void browsePrograms() {
        startActivity(new Intent(this, KenclengProgramActivity.class));
    }

    private void categoryDetail(final KenclengCategory category) {
        final Intent intent = new Intent(this, KenclengCategoryActivity.class);
        intent.putExtra("donation_category", category);
        startActivity(intent);
    }

    private void donationDetail(Donation donationDetail) {
        // The analytics event name is built from the provider name, so the donation must carry a
        // provider or this line throws.
        final String title = Utils.sanitizeLogTitle("KENCLENG_" + donationDetail.getProvider().getNameProvider());
        FirebaseAnalytics.getInstance(this).logEvent(title, null);

        final Intent intent = new Intent(this, DonasiDetailActivity.class);
        intent.putExtra("donation", donationDetail);
        intent.putExtra("open_from", "LIST");
        startActivity(intent);
    }

    /**
     * Null mosques and mosques without a donation post each stop with their own toast.
     */
    private void donateFromMasjid(Mosque mosque) {
        if (mosque != null) {
            Intent intent = new Intent(mContext, DonationPackageActivity.class);
            GroupPost groupPost = mosque.getDonation();
            if (groupPost != null) {
                // Before the post is sent it gets the type "kencleng" and a one-item image list
                // holding the mosque's image.
                groupPost.setType("kencleng");
                List<String> imageUrl = new ArrayList<>();
                imageUrl.add(mosque.getImage());
                groupPost.setImage(imageUrl);
                intent.putExtra("from", "from_group_donation");
                intent.putExtra("donation", groupPost);
                Bundle bundle = new Bundle();
                bundle.putString("title", groupPost.getTitle());
                FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_NOW_KENCLENG_MOSQUE", bundle);
                startActivity(intent);
            } else {
                showToastLong("Masjid tidak memiliki kencleng");
            }
        } else {
            showToastLong("Masjid tidak boleh kosong");
        }
    }

    private void donateFromProgram(Donation selectedDonation) {
        if (selectedDonation != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", selectedDonation.getContent().getTitle());
            FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_NOW_KENCLENG", bundle);

            Intent intent = new Intent(this, DonationPackageActivity.class);
            // Uses a "from" value different from donateFromMasjid, which sends
            // "from_group_donation" together with a GroupPost.
            intent.putExtra("from", "from_donation");
            intent.putExtra("donation", selectedDonation);
            startActivity(intent);
        } else {
            showToastLong("Program donasi tidak boleh kosong");
        }
    }

}
