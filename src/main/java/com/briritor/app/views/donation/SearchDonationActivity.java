/*
 * Shows a donation search screen with two modes: a default view of providers, categories, the
 * user's past donations and a paged list of donations with recipients, and a paged search result
 * list. Pressing Enter in the search field or changing the sort chip switches to the result view.
 * Requests go through the presenter, and results come back through the SearchDonationView
 * callbacks, which toggle the shimmers, holders and lists. Paging keeps one offset per list, where
 * 0 means replace the list and -1 means the last page was reached. A visible shimmer marks a
 * request in flight. A scroll listener on the outer NestedScrollView requests the next page of
 * whichever list is showing.
 */
package com.briritor.app.views.donation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseRvAdapter;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationHistory;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.InfaqCategory;
import com.briritor.app.data.network.DonationResponse;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.SearchDonationPresenter;
import com.briritor.app.views.adapters.DonationAdapter;
import com.briritor.app.views.adapters.DonationTagAdapter;
import com.briritor.app.views.adapters.DonationWithRecipientAdapter;
import com.briritor.app.views.adapters.MyDonationAdapter;
import com.briritor.app.views.adapters.ProviderAdapter;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.profile.ProfileDonationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchDonationActivity extends BaseActivity implements
        SearchDonationView, ChipGroup.OnCheckedChangeListener {
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.edtSearch)
    EditText searchText;
    @BindView(R.id.mScroll)
    NestedScrollView scrollView;
    @BindView(R.id.defaultView)
    View defaultView;

    @BindView(R.id.provider_holder)
    View providerHolder;
    @BindView(R.id.list_provider)
    RecyclerView listProvider;
    @BindView(R.id.pb_provider)
    com.facebook.shimmer.ShimmerFrameLayout shimmerProvider;

    @BindView(R.id.category_holder)
    View categoryHolder;
    @BindView(R.id.list_category)
    RecyclerView listCategory;
    @BindView(R.id.pb_category)
    ShimmerFrameLayout progressCategory;

    @BindView(R.id.my_infaq_holder)
    View holderMyInfaq;
    @BindView(R.id.list_infaq_prev)
    RecyclerView listMyInfaq;
    @BindView(R.id.pb_infaq_prev)
    ShimmerFrameLayout progressMyInfaq;

    @BindView(R.id.list_infaq_recipient)
    RecyclerView listInfaqRecipient;
    @BindView(R.id.pb_infaq_recipient)
    ShimmerFrameLayout progressInfaqRecipient;

    @BindView(R.id.resultView)
    View resultView;
    @BindView(R.id.tv_search_result_count)
    TextView searchResultCount;
    @BindView(R.id.cg_filter)
    ChipGroup chipGroup;
    @BindView(R.id.recycler)
    RecyclerView listResult;
    @BindView(R.id.shimmerLoadmore)
    ShimmerFrameLayout progressSearchFooter;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.txtEmpty)
    TextView textEmpty;

    @BindView(R.id.pb_search)
    View progressSearch;

    /**
     * Sent as the "open_from" extra to every donation detail screen opened from here.
     */
    private static final String FROM_SEARCH = "SEARCH";

    /**
     * Offset of the next search page. 0 makes the next success replace the list, and -1 means a
     * short page arrived, so fireSearch sends nothing until a refresh or reset sets it back to 0.
     */
    private int searchOffset = 0;
    /**
     * Set when a refresh is asked for while a search page is still loading. The next success or
     * failure callback then drops its result and reissues the search from offset 0.
     */
    private boolean searchRefreshPending = false;
    /**
     * Same paging rule as searchOffset, applied to the donations-with-recipient list in
     * onGetDonationRecipientSuccess.
     */
    private int recipientOffset = 0;
    private String keyword = "";
    /**
     * Sent to the presenter as the lowercase enum name, e.g. "created_desc". Locale.ROOT keeps the
     * lowercasing the same on every device locale.
     */
    private String sort = SORT.CREATED_DESC.name().toLowerCase(Locale.ROOT);

    public enum SORT {
        CREATED_DESC,
        COLLECTED_ASC,
        ENDED_ASC
    }

    /**
     * The list handed to searchResultAdapter. onGetDonationListSuccess clears or extends it, then
     * notifies the adapter.
     */
    private final ArrayList<Donation> searchResultList = new ArrayList<>();

    private SearchDonationPresenter presenter;
    private ProviderAdapter providerAdapter;
    private DonationTagAdapter tagAdapter;
    private MyDonationAdapter myDonationAdapter;
    private DonationWithRecipientAdapter recipientAdapter;
    private DonationAdapter searchResultAdapter;

    /**
     * Resetting the offset makes the next search start from the first page. The view switch back
     * to the default view only happens when results are showing, so a reset on the default view
     * just clears the text.
     */
    @OnClick(R.id.imgReset)
    public void onSearchResetClicked() {
        searchText.setText("");
        keyword = "";
        searchOffset = 0;

        if (resultView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
            resultView.setVisibility(View.GONE);
            defaultView.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.btn_more)
    public void onLoadMoreMyInfaqClicked() {
        startActivity(new Intent(this, ProfileDonationActivity.class));
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_search_donation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useVersionOneUi = true;
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar);
        presenter = new SearchDonationPresenter(this, this);

        chipGroup.setOnCheckedChangeListener(this);

        providerAdapter = new ProviderAdapter(0);
        providerAdapter.setItemClickListener(providerItemClickListener);
        listProvider.setAdapter(providerAdapter);

        tagAdapter = new DonationTagAdapter();
        tagAdapter.setItemClickListener(tagItemClickListener);
        listCategory.setAdapter(tagAdapter);

        myDonationAdapter = new MyDonationAdapter();
        // Routes a history entry by its type. "donation" opens the detail screen by id.
        // "group_posting_donation" with a group id opens that group at the post. Any other type,
        // or a group post without a group id, does nothing.
        myDonationAdapter.setItemClickListener((view, item) -> {
            if ("donation".equalsIgnoreCase(item.getDonationDetail().getType()))
                goToDetailDonation(item.getDonationDetail().getId());
            else if (
                    "group_posting_donation".equalsIgnoreCase(item.getDonationDetail().getType()) &&
                            item.getDonationDetail().getGroupId() != null
            )
                goToGroupDonation(item.getDonationDetail().getGroupId(), item.getDonationDetail().getId());
        });
        listMyInfaq.setAdapter(myDonationAdapter);

        // Kept as a local so the scroll listener below can pick it as the list to page.
        LinearLayoutManager recipientManager = new LinearLayoutManager(this);
        recipientAdapter = new DonationWithRecipientAdapter();
        recipientAdapter.setItemClickListener(recipientItemClickListener);
        listInfaqRecipient.setLayoutManager(recipientManager);
        listInfaqRecipient.setAdapter(recipientAdapter);


        LinearLayoutManager searchResultManager = new LinearLayoutManager(this);
        searchResultAdapter = new DonationAdapter(searchResultList);
        listResult.setLayoutManager(searchResultManager);
        listResult.setAdapter(searchResultAdapter);

        // Load the next page of whichever list is shown once the scroll reaches the bottom
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // Defaults to the search result list and is swapped for the recipient list when the
            // result view is hidden.
            LinearLayoutManager manager = searchResultManager;

            // The last child's bottom minus the visible bottom edge. For example, a bottom of 2400
            // with height 800 and scrollY 1600 gives 0, meaning scrolled to the end.
            View view = scrollView.getChildAt(scrollView.getChildCount() - 1);

            int diff = (view.getBottom() - (scrollView.getHeight() + scrollView
                    .getScrollY()));

            if (diff == 0) {
                if (resultView.getVisibility() != View.VISIBLE) {
                    manager = recipientManager;
                }
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int pastVisibleItems = manager.findFirstVisibleItemPosition();

                // For example, with 20 items loaded, first visible position 15 and 5 visible
                // children, 5 + 15 >= 20 asks for the next page. Both calls skip the request while
                // one is in flight or after the last page, so repeated scroll events at the bottom
                // do not stack requests.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    if (resultView.getVisibility() == View.VISIBLE)
                        fireSearch();
                    else
                        getDonationWithRecipient();
                }
            }
        });

        searchText.setOnKeyListener((v, keyCode, event) -> {
            // Acting on key-up only gives one search per Enter press, and returning true keeps the
            // key from reaching the field.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                // The keyword is only captured here; later pages and sort changes reuse it until
                // the next Enter or a reset.
                keyword = searchText.getText().toString();
                refreshSearchList();
                hideKeyboard(searchText);
                return true;
            }
            return false;
        });

        // The provider shimmer is shown here because the view interface has no started callback
        // for providers; both provider callbacks hide it.
        shimmerProvider.setVisibility(View.VISIBLE);
        presenter.getDonationProvider(0, 5);
        presenter.getDonationTags(0, 5);
        presenter.getDonationHistory(0, 10);
        // recipientOffset is still 0 here, so this loads the first recipient page.
        presenter.getDonationWithRecipient("", recipientOffset);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuExpired) {
            startActivity(new Intent(this, DonationCategoryActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.donasi_search_menu, menu);

        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            getTintedDrawable(mContext, icon, Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));
        }
        return true;
    }

    /**
     * Each known chip maps to one sort. Any other id leaves the sort unchanged, but the list is
     * still refreshed from the first page.
     */
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        if (checkedId == R.id.c_sort_collected) {
            sort = SORT.COLLECTED_ASC.name().toLowerCase(Locale.ROOT);
        } else if (checkedId == R.id.c_sort_newest) {
            sort = SORT.CREATED_DESC.name().toLowerCase(Locale.ROOT);
        } else if (checkedId == R.id.c_sort_time) {
            sort = SORT.ENDED_ASC.name().toLowerCase(Locale.ROOT);
        }
        refreshSearchList();
    }

    /**
     * A null item is the trailing entry added in onGetProviderSuccess and opens the full provider
     * list. A real provider opens the category screen in provider mode.
     */
    private final BaseRvAdapter.ItemClickListener<DonationProvider> providerItemClickListener = (view, item) -> {
        if (item == null) {
            startActivity(new Intent(SearchDonationActivity.this, DonationProviderActivity.class));
        } else {
            Intent intent = new Intent(SearchDonationActivity.this, DonationCategoryActivity.class);
            intent.putExtra("type", DonationCategoryActivity.TYPE_PROVIDER);
            intent.putExtra("data", item);
            startActivity(intent);
        }
    };

    /**
     * Null items are ignored. The "all" id is the entry appended in onGetDonationCategorySuccess
     * and opens the list of all categories.
     */
    private final BaseRvAdapter.ItemClickListener<InfaqCategory> tagItemClickListener = (view, item) -> {
        if (item != null) {
            Intent intent;
            if (item.getId().equals("all")) {
                intent = new Intent(SearchDonationActivity.this, DonationCategoriesActivity.class);
            } else {
                intent = new Intent(SearchDonationActivity.this, DonationCategoryActivity.class);
                intent.putExtra("type", DonationCategoryActivity.TYPE_CATEGORY);
                intent.putExtra("data", item);
            }
            startActivity(intent);
        }
    };

    private final BaseRvAdapter.ItemClickListener<Donation> recipientItemClickListener = (view, item) -> {
        if (item != null) {
            goToDetailDonation(item);
        }
    };

    /**
     * Passes the whole donation; the overload below passes only its id.
     */
    private void goToDetailDonation(Donation item) {
        Intent intent = new Intent(SearchDonationActivity.this, DonasiDetailActivity.class);
        intent.putExtra("donation", item);
        intent.putExtra("open_from", FROM_SEARCH);
        startActivity(intent);
    }

    private void goToDetailDonation(String id) {
        Intent intent = new Intent(SearchDonationActivity.this, DonasiDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("open_from", FROM_SEARCH);
        startActivity(intent);
    }

    private void goToGroupDonation(String id, String postId) {
        Intent intent = new Intent(SearchDonationActivity.this, GroupDetailActivity.class);
        intent.putExtra("groupId", id);
        intent.putExtra("postId", postId);
        startActivity(intent);
    }

    /**
     * Skips the request while the recipient shimmer is visible (a page is loading) or once
     * recipientOffset is -1 (last page reached).
     */
    private void getDonationWithRecipient() {
        if (progressInfaqRecipient.getVisibility() != View.VISIBLE && recipientOffset >= 0)
            presenter.getDonationWithRecipient("", recipientOffset);
    }

    /**
     * Offset 0 makes the next success replace the list. If a page is still loading, fireSearch
     * sends nothing, and the pending flag makes that page's callback reissue the search instead.
     */
    private void refreshSearchList() {
        searchOffset = 0;
        if (progressSearchFooter.getVisibility() == View.VISIBLE)
            searchRefreshPending = true;
        fireSearch();
    }

    private void fireSearch() {
        // The footer shimmer stays visible from onGetDonationListStarted to
        // onGetDonationListFinished, so it serves as the in-flight flag. A negative offset means
        // no more pages. The page size of 20 here must match the short-page check in
        // onGetDonationListSuccess.
        if (progressSearchFooter.getVisibility() != View.VISIBLE && searchOffset >= 0)
            presenter.getDonationList(keyword,
                    null, null, sort, searchOffset, 20, true);
    }

    // override from SearchDonationView method
    @Override
    public void onGetDonationListStarted() {
        // The first search request switches the screen from the default view to the result view
        // and hides any earlier empty or error message.
        defaultView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        progressSearchFooter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDonationListFinished() {
        progressSearchFooter.setVisibility(View.GONE);
    }

    @Override
    public void onGetDonationListSuccess(DonationResponse data) {
        // The response belongs to the request made before the refresh, so it is dropped.
        // fireSearch is posted rather than called here because it sends nothing while the footer
        // shimmer is still visible.
        if (searchRefreshPending) {
            searchRefreshPending = false;
            listResult.post(this::fireSearch);
            return;
        }
        ArrayList<Donation> donations = data.getArrayDonation();
        // The count comes from the server's total record count, not from the size of the loaded
        // list.
        searchResultCount.setText(getString(R.string.ditemukan_sekian_data, data.getRecordsTotal()));
        if (searchOffset == 0)
            searchResultList.clear();
        searchResultList.addAll(donations);
        searchResultAdapter.notifyDataSetChanged();
        // A page shorter than 20 ends paging. For example, offset 40 with 20 results moves to 60,
        // while 7 results sets -1.
        if (donations.size() < 20)
            searchOffset = -1;
        else
            searchOffset += donations.size();
        // The empty message only shows when nothing at all has been loaded, not when a later page
        // comes back empty.
        if (searchResultList.size() < 1) {
            textEmpty.setText(R.string.program_search_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetDonationListFailure(String err) {
        // A failure of a request made before the refresh is also dropped, and the search reruns
        // from offset 0.
        if (searchRefreshPending) {
            searchRefreshPending = false;
            listResult.post(this::fireSearch);
            return;
        }
        // The error text is shown in the empty view, so the result list is not cleared.
        textEmpty.setText(err);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetMyDonationStarted() {
        holderMyInfaq.setVisibility(View.VISIBLE);
        progressMyInfaq.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetMyDonationFinished() {
        progressMyInfaq.setVisibility(View.GONE);
    }

    @Override
    public void onGetMyDonationSuccess(List<DonationHistory> data) {
        // Items are appended, and the section is hidden when the adapter still has nothing to
        // show.
        myDonationAdapter.addItems(data);
        if (myDonationAdapter.getItemCount() < 1)
            holderMyInfaq.setVisibility(View.GONE);
    }

    @Override
    public void onGetMyDonationFailure(String err) {
        showToastLong(err);
        holderMyInfaq.setVisibility(View.GONE);
    }

    @Override
    public void onGetDonationCategoryStarted() {
        progressCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDonationCategoryFinished() {
        progressCategory.setVisibility(View.GONE);
    }

    @Override
    public void onGetDonationCategorySuccess(ArrayList<InfaqCategory> data) {
        tagAdapter.addItems(data);
        // The "all" entry is appended only after real categories; an empty answer hides the whole
        // category section instead.
        if (data.size() > 0)
            tagAdapter.addItem(new InfaqCategory("all", getString(R.string.lihat_semua_kategori)));
        else
            categoryHolder.setVisibility(View.GONE);
    }

    @Override
    public void onGetDonationCategoryFailure(String err) {
        showToastLong(err);
    }

    @Override
    public void onGetDonationRecipientStarted() {
        progressInfaqRecipient.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDonationRecipientFinished() {
        progressInfaqRecipient.setVisibility(View.GONE);
    }

    /**
     * Follows the same paging rule as the search list: offset 0 clears the adapter, and a page of
     * fewer than 20 sets -1.
     */
    @Override
    public void onGetDonationRecipientSuccess(ArrayList<Donation> data) {
        if (recipientOffset == 0)
            recipientAdapter.clearItems();
        recipientAdapter.addItems(data);
        if (data.size() < 20)
            recipientOffset = -1;
        else
            recipientOffset += data.size();
    }

    @Override
    public void onGetDonationRecipientFailure(String err) {
        showToastLong(err);
    }

    @Override
    public void onGetProviderSuccess(List<DonationProvider> data) {
        shimmerProvider.setVisibility(View.GONE);
        if (data != null && data.size() > 0) {
            // The trailing null entry is the "see all providers" item handled in
            // providerItemClickListener.
            providerAdapter.addItems(data);
            providerAdapter.addItem(null);
        } else
            providerHolder.setVisibility(View.GONE);
    }

    @Override
    public void onGetProviderFailure(String errMsg) {
        // Unlike the other failures, this one shows no toast and just hides the provider section.
        shimmerProvider.setVisibility(View.GONE);
        providerHolder.setVisibility(View.GONE);
    }
}
