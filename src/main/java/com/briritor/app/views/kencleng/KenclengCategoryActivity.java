/*
 * Shows one kencleng category: its banner, total collected and description, and a paged,
 * searchable, sortable list of its programs loaded through KenclengCategoryPresenter. onCreate
 * wires the listeners and reads the category extra. If the extra is present, it fills the header,
 * starts the first page and asks for the user's groups, and the presenter answers through the
 * KenclengCategoryView callbacks. offset, loading and staleResponses keep paging consistent:
 * refreshList resets them, getData sends one page request at a time, and onGetDonations appends
 * items and either advances offset or marks the end with -1. The user's position comes from stored
 * preferences or later through an EventBus event, and the location sort needs it.
 */
package com.briritor.app.views.kencleng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.KenclengCategory;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.showmoretextview.ShowMoreTextView;
import com.briritor.app.presenters.KenclengCategoryPresenter;
import com.briritor.app.views.adapters.KenclengCategoryInfaqAdpter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.group.GroupDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KenclengCategoryActivity extends BaseActivity implements ChipGroup.OnCheckedChangeListener, KenclengCategoryView, ConfirmationDialog.OnConfirmationListener {
    private static final String TAG = KenclengCategoryActivity.class.getSimpleName();

    /**
     * Sort codes passed as the sort argument of presenter.getDonations; the filter chips pick one.
     */
    private static final int NEW = 1;
    private static final int COLLECTED = 2;
    private static final int EXPIRED = 3;
    private static final int LOCATION = 4;

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.iv_category)
    ImageView imageBanner;
    @BindView(R.id.tv_total_collected)
    TextView textTotalCollected;
    @BindView(R.id.tv_category_desc)
    ShowMoreTextView textDesc;

    @BindView(R.id.edtSearch)
    EditText editSearch;
    @BindView(R.id.cg_filter)
    ChipGroup chipFilter;
    @BindView(R.id.rv_category)
    RecyclerView listCategory;
    @BindView(R.id.sl_category)
    ShimmerFrameLayout shimmerCategory;
    @BindView(R.id.containerEmpty)
    View viewEmpty;
    @BindView(R.id.txtEmpty)
    TextView textEmpty;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_add_program)
    FloatingActionButton btnAddProgram;

    private KenclengCategoryPresenter presenter;

    private KenclengCategoryInfaqAdpter donationAdapter;
    private KenclengCategory category;

    /**
     * Stays null until a stored or EventBus-delivered location exists; until then getData sends 0,
     * 0 and the location chip is refused.
     */
    private LatLng currentLatlng;
    /**
     * The user's groups from presenter.getGroups, passed on to KenclengCreateActivity; stays null
     * until onGroupLoaded receives a list.
     */
    private ArrayList<Groups> groups;

    /**
     * Number of items loaded so far, used as the start of the next page; it is -1 once a short
     * page shows the list is complete, and getData then sends nothing.
     */
    private int offset = 0;
    // True while a page request is in flight; responses to requests replaced by refreshList are
    // counted in staleResponses and dropped.
    private boolean loading = false;
    private int staleResponses = 0;
    private int sort = NEW;
    /**
     * An empty string means no search filter; it is set by the Enter key or the search button.
     */
    private String keyword = "";

    /**
     * Opens the tapped program; null items are ignored.
     */
    private final BaseRvAdapter.ItemClickListener<GroupPost> donationClickListener = (i, v) -> {
        if (v != null) {
            donationDetail(v);
        }
    };

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_kencleng_category;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.title_activity_kencleng_category_detail);
        }
        setStatusBar("#00000000");

        // Switch the navigation icon depending on whether the app bar is fully collapsed
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Cached on the first callback; -1 marks it as not yet read.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // A zero sum means fully collapsed, for example a range of 300 px with an offset
                // of -300. The themed icon is used then, and the white back icon otherwise.
                if (scrollRange + verticalOffset == 0) {
                    toolbar.setNavigationIcon(Utils.getDrawableFromAttr(KenclengCategoryActivity.this, R.attr.navigationIcon));
                } else {
                    toolbar.setNavigationIcon(R.drawable.ic_back_white);
                }
            }
        });

        // Load the next page once the scroll view reaches its bottom
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The last child holds the content, and diff is how far its bottom lies below the
            // visible area, so 0 means scrolled to the end. getData's own checks keep repeated
            // calls from sending more requests.
            View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
            int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));

            if (diff == 0) {
                getData();
            }
        });

        // The view is attached before any request so presenter callbacks have a target; onDestroy
        // detaches it.
        presenter = new KenclengCategoryPresenter(this);
        presenter.attachView(this);
        fetchExtras();

        // A stored location is used at once; otherwise requestLocation starts, and
        // onLocationAcquired fills currentLatlng later.
        LocationUser locationUser = UserPreference.getUserLocation(mContext);
        if (locationUser == null) {
            requestLocation("", TAG);
        } else {
            currentLatlng = new LatLng(locationUser.getLatitude(), locationUser.getLongitude());
        }

        chipFilter.setOnCheckedChangeListener(this);
        textDesc.setShowingLine(4);
        textDesc.setDotdot("  ");
        textDesc.addShowLessText(getString(R.string.resizable_text_read_less));
        textDesc.addShowMoreText(getString(R.string.resizable_text_read_more));
        textDesc.setShowLessTextColor(Utils.getColorFromAttr(this, R.attr.colorAccent));
        textDesc.setShowMoreColor(Utils.getColorFromAttr(this, R.attr.colorAccent));

        donationAdapter = new KenclengCategoryInfaqAdpter(this);
        donationAdapter.setItemClickListener(donationClickListener);
        listCategory.setAdapter(donationAdapter);

        editSearch.setOnKeyListener((view, i, keyEvent) -> {
            // Acts only on key release, so one Enter press gives one refresh. Unlike the search
            // button, it accepts an empty field, which clears the keyword filter.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_ENTER) {
                keyword = editSearch.getText().toString();
                refreshList();
                editSearch.clearFocus();
                hideKeyboard(editSearch);
                return true;
            }
            return false;
        });

        // setData dereferences category and getData skips without it, so nothing is loaded without the extra.
        if (category == null) {
            showToastLong("Kategori tidak boleh kosong");
        } else {
            // setData fills the header, refreshList loads the first page, and getGroups decides
            // whether the add button shows.
            setData();
            refreshList();
            presenter.getGroups();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onLocationAcquired closes the location dialog and takes the position.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering here pairs with the registration in onStart, so location events are
        // received only while the activity is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_infaq_now)
    void onInfaqNowClicked() {
        // A visible shimmer is taken as a page still loading. With one program it is used
        // directly; with more, a random one is picked.
        if (shimmerCategory.getVisibility() == View.VISIBLE) {
            showToastLong(getString(R.string.wait_downloading_content, getString(R.string.program_untuk_masjid)));
        } else if (donationAdapter.getItemCount() <= 0) {
            showToastLong(getString(R.string.data_belum_tersedia));
        } else if (donationAdapter.getItemCount() == 1) {
            donateFromProgram(donationAdapter.getItem(0));
        } else {
            // nextInt(max) returns 0 to max-1: with 5 items max is 4, so an index from 0 to 3 is
            // chosen; with more than 10 items the index is from 0 to 8.
            int max = donationAdapter.getItemCount() > 10 ? 9 : donationAdapter.getItemCount() - 1;
            int random = new Random().nextInt(max);
            donateFromProgram(donationAdapter.getItem(random));
        }
    }

    @OnClick(R.id.imgSearch)
    void onSearchButtonClicked() {
        // An empty field is rejected here, so this button never clears the keyword; the Enter key
        // can.
        if (editSearch.getText().length() <= 0) {
            showToastLong("Input pencarian harus diisi");
        } else {
            keyword = editSearch.getText().toString();
            hideKeyboard(editSearch);
            refreshList();
        }
    }

    @OnClick(R.id.btn_add_program)
    void onAddProgramCLicked() {
        Intent intent = new Intent(this, KenclengCreateActivity.class);
        // Passes the groups last received by onGroupLoaded.
        intent.putParcelableArrayListExtra("data", groups);
        startActivity(intent);
    }

    @Override
    public void onConfirm(int key) {

    }

    @Override
    public void onCancel(int key) {

    }

    private void fetchExtras() {
        // A value of another type under this key fails the cast with ClassCastException. A missing
        // one leaves category null, which onCreate reports with a toast.
        Serializable serializable = getIntent().getSerializableExtra("donation_category");
        if (serializable != null) {
            category = (KenclengCategory) serializable;
        }
    }

    private void setData() {
        // Needs category to be non-null; onCreate calls this only after that check.
        toolbarLayout.setTitle(category.getTitle());

        Glide.with(this).load(category.getIcon())
                .centerCrop()
                .into(imageBanner);
        // Formats the collected amount as rupiah with an "Rp " prefix.
        textTotalCollected.setText(Utils.formatRupiah(category.getCollected().longValue(), "Rp "));

        textDesc.setText(category.getDescription());
    }

    private void donationDetail(GroupPost donation) {
        Intent intent = new Intent(this, GroupDetailActivity.class);
        // GroupDetailActivity receives this action, the group id and the whole post.
        intent.setAction("open_group_post");
        intent.putExtra("id", donation.getGroupId());
        intent.putExtra("group", donation);
        startActivity(intent);
    }

    private void refreshList() {
        // Starts over from the first page by clearing the shown items and the offset. A request
        // still in flight is counted as stale so its reply is dropped, and loading is cleared so
        // the new request goes out at once. For example, two refreshes during one load raise
        // staleResponses to 2, so of the three replies the first two are dropped and the third is
        // shown.
        donationAdapter.clearItems();
        offset = 0;
        if (loading) {
            staleResponses++;
            loading = false;
        }
        getData();
    }

    private void getData() {
        // Skips the request once the last page arrived or while one is loading, so repeated bottom
        // scrolls do nothing.
        if (category != null && offset >= 0 && !loading) {
            // Set before the call so a scroll event during the request cannot send a duplicate.
            loading = true;
            // Without a known location the list is asked for at 0, 0 (sorting by distance is refused then).
            presenter.getDonations(category.getId(), keyword, offset, sort, currentLatlng == null ? 0 : currentLatlng.latitude,
                    currentLatlng == null ? 0 : currentLatlng.longitude, null);
        }
    }

    @Override
    public void onConnectionFailed() {

    }

    private void donateFromProgram(GroupPost donation) {
        // Logs the program title to Firebase Analytics, then opens the donation package screen; a
        // null program only shows a toast.
        if (donation != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", donation.getTitle());
            FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_NOW_KENCLENG_CATEGORY", bundle);

            Intent intent = new Intent(this, DonationPackageActivity.class);
            intent.putExtra("from", "from_group_donation");
            intent.putExtra("donation", donation);
            startActivity(intent);
        } else {
            showToastLong("Program donasi tidak boleh kosong");
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        // Each chip maps to a sort code. Any other id, including none checked, keeps the current
        // sort but still reloads.
        if (checkedId == R.id.c_sort_collected) {
            sort = COLLECTED;
        } else if (checkedId == R.id.c_sort_newest) {
            sort = NEW;
        } else if (checkedId == R.id.c_sort_time) {
            sort = EXPIRED;
        } else if (checkedId == R.id.c_sort_location) {
            // The location sort needs a position. Without one, the newest chip is checked instead
            // and the return skips the reload in this call.
            if (currentLatlng == null) {
                showToastLong("Gagal mengambil lokasi saat ini");
                group.check(R.id.c_sort_newest);
                return;
            } else {
                sort = LOCATION;
            }
        }
        refreshList();
    }

    @Override
    public void showProgress() {
        // The list stays hidden until onGetDonations has items to show; dismissProgress only hides
        // the shimmer.
        listCategory.setVisibility(View.GONE);
        shimmerCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgress() {
        shimmerCategory.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onGetDonationsFailed(String message) {
        // A reply to a request that refreshList replaced is dropped without touching loading,
        // which now belongs to the newer request.
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        // Clearing loading while keeping offset lets the next bottom scroll retry the same page;
        // an empty message falls back to a default text.
        loading = false;
        String text = TextUtils.isEmpty(message) ? "Gagal mengambil data" : message;

        shimmerCategory.setVisibility(View.INVISIBLE);
        textEmpty.setText(text);
        viewEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDonations(List<GroupPost> donations) {
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        loading = false;
        // Each page is appended, and offset moves by the page size. Full pages of 20 give offsets
        // 20, then 40; a page of 7 sets -1 and ends paging. A null list leaves offset unchanged.
        if (donations != null) {
            donationAdapter.addItems(donations);
            // A page smaller than 20 items means there is nothing more to load
            if (donations.size() < 20) {
                offset = -1;
            } else {
                offset += donations.size();
            }
        }

        // The empty state depends on the adapter's total, not on this page, so a short last page
        // after earlier ones still shows the list.
        if (donationAdapter.getItemCount() <= 0) {
            textEmpty.setText(R.string.program_search_empty);

            viewEmpty.setVisibility(View.VISIBLE);
            listCategory.setVisibility(View.GONE);
        } else {
            viewEmpty.setVisibility(View.INVISIBLE);
            listCategory.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGroupLoaded(List<Groups> groups) {
        // A null list leaves groups and the button unchanged; any list is copied into an ArrayList
        // for putParcelableArrayListExtra.
        if (groups != null) {
            this.groups = new ArrayList<>(groups);
            if (!groups.isEmpty()) {
                btnAddProgram.show();
            } else {
                btnAddProgram.hide();
            }
        }
    }

    @Override
    public void onGroupLoadError(String errMsg) {
    }

    @Subscribe
    public void onLocationAcquired(LocationUser user) {
        // The position is taken only while the location dialog exists. Later requests use it, but
        // nothing is reloaded here.
        if (user != null && loadingDialog != null) {
            loadingDialog.hideDialog();

            currentLatlng = new LatLng(user.getLatitude(), user.getLongitude());
        }
    }
}
