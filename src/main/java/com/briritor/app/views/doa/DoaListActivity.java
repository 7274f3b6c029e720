/*
 * Shows a paged feed of doa entries filtered by the selected tab, a strip of categories above it,
 * and sends row taps on to other screens. DoaPresenter does the fetching and calls back into the
 * DoaView methods here, which fill doaList or categoryList and notify their adapters. Paging state
 * (start, isLoading, isLastPage, staleResponses) is shared by the scroll listener, reloadData,
 * onGetDoa and onDoaFailed. A tab switch resets that state and marks any reply still in flight to
 * be dropped. Amin and favorite results are posted as DoaLikeEvent on EventBus and come back
 * through onDoaLikeEvent, which patches the matching row; onCreate registers for the bus and
 * onDestroy unregisters.
 */
package com.briritor.app.views.doa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaType;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.DoaLikeEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.PopupSelectDialog;
import com.briritor.app.views.adapters.DoaAdapter;
import com.briritor.app.views.adapters.DoaCategoryAdapter;
import com.briritor.app.views.adapters.DoaTypeAdapter;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class DoaListActivity extends BaseActivity implements DoaView,
        DoaTypeAdapter.TypeClickListener,
        DoaCategoryAdapter.CategoryClickListener,
        DoaAdapter.ItemClickListener,
        PopupSelectDialog.ItemClickListener {


    /**
     * Tab filter values passed to presenter.getAllDoa as its type argument.
     */
    public static final String ME = "me";
    public static final String ALL = "all";
    /**
     * INBOX and FAVORITE are set only by onType; FAVORITE also makes favorite events remove rows
     * instead of updating them.
     */
    private static final String INBOX = "inbox";
    private static final String FAVORITE = "favorite";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recyclerType)
    RecyclerView recyclerType;
    @BindView(R.id.recyclerCategory)
    RecyclerView recyclerCategory;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.containerSearch)
    RelativeLayout containerSearch;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.containerRoot)
    RelativeLayout containerRoot;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.txtTitleCategory)
    TextView txtTitleCategory;
    @BindView(R.id.txtTimeline)
    TextView txtTimeline;
    @BindView(R.id.shimmerDoaList)
    LinearLayout shimmerDoaList;
    @BindView(R.id.shimmerDoaCategory)
    LinearLayout shimmerDoaCategory;
    private DoaPresenter presenter;
    private DoaAdapter adapter;
    /**
     * Cleared by reloadData, appended to by onGetDoa and patched in place by the DoaLikeEvent
     * handlers; the adapter is notified after each change.
     */
    private final List<Doa> doaList = new ArrayList<>();
    private final List<DoaCategory> categoryList = new ArrayList<>();
    private DoaTypeAdapter typeAdapter;
    private DoaCategoryAdapter categoryAdapter;
    private List<DoaType> typeList = new ArrayList<>();

    /**
     * isLoading is true while a page request is outstanding; isLastPage is set once a page returns
     * fewer than 20 items and stops further paging until the next reload.
     */
    private boolean isLoading = false, isLastPage = false;
    /**
     * start is the offset of the next page and grows by 20 per full page; color is the theme value
     * read from preferences and handed to all three adapters.
     */
    private int start = 0, color;
    /**
     * Number of page replies still due for a tab the user has left; they are dropped on arrival.
     */
    private int staleResponses = 0;
    /**
     * Current tab filter, reused by the scroll listener when it asks for the next page.
     */
    private String type = ALL;
    /**
     * Index of the selected tab in typeList; it starts at 0, which matches the default ALL filter,
     * and later picks the empty-list text.
     */
    private int oldPos = 0;
    /**
     * Key given to YesNoDialog and checked in onFeedbackOnYesEvent, so only this screen's report
     * confirmation leads to a report.
     */
    private static final int CONFIRMATION = 912;
    /**
     * Item chosen in onReport, kept until the confirmation event arrives.
     */
    private Doa doaSelect;
    private String userId;
    /**
     * Set when a row changes while the screen is not resumed; onResume then does one full refresh
     * in place of the skipped item notifications.
     */
    private boolean delayNotifyDoa = false;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        presenter = new DoaPresenter(mContext);
        presenter.attachView(this);

        // onType indexes this list by tab position: 0 ALL, 1 ME, 2 INBOX, any other position
        // FAVORITE.
        typeList = Dummy.doaTypeArrayList(getResources().getStringArray(R.array.doa_type));
        color = UserPreference.getTheme(getApplicationContext());
        typeAdapter = new DoaTypeAdapter(typeList, DoaTypeAdapter.DOA, color);
        recyclerType.setAdapter(typeAdapter);
        typeAdapter.setItemClickListener(this);

        Utils.initRecyclerView(recyclerCategory, RecyclerView.HORIZONTAL, mContext);
        categoryAdapter = new DoaCategoryAdapter(categoryList, DoaCategoryAdapter.LIST, color);
        categoryAdapter.setItemClickListener(this);
        recyclerCategory.setAdapter(categoryAdapter);

        userId = UserPreference.getUserId(mContext);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(mLayoutManager);
        // With nested scrolling off, the NestedScrollView does the scrolling, so paging is driven
        // by mScroll's scroll events and not by the RecyclerView's.
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        adapter = new DoaAdapter(doaList, getBaseFragmentManager(), DoaAdapter.ALL_DOA, UserPreference.getUserId(getApplicationContext()), color);
        adapter.setItemClickListener(this);
        recycler.setAdapter(adapter);

        // Load the next page once the scroll view reaches its bottom
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // diff is how far the scroll content's bottom lies below the visible area; e.g. child
            // bottom 3000, height 1000 and scrollY 2000 give diff 0, meaning the bottom has been
            // reached.
            View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
            int diff = (view.getBottom() - (mScroll.getHeight() + mScroll
                    .getScrollY()));
            if (diff == 0) {

                int visibleCount = mLayoutManager.getChildCount();
                int totalCount = mLayoutManager.getItemCount();
                int pastCount = mLayoutManager.findFirstVisibleItemPosition();

                if (!isLoading) {
                    // True when the last loaded row is in view; e.g. 5 visible rows starting at
                    // position 15 of 20 items gives 5 + 15 >= 20.
                    if ((visibleCount + pastCount) >= totalCount) {
                        if (!isLoading && !isLastPage) {
                            // getData keeps the current rows and asks for the page at the current
                            // start offset.
                            getData(type);
                        }
                    }
                }

            }
        });

        recyclerCategory.setVisibility(View.GONE);
        // Category shimmer stays up until onGetDoaCategories swaps it for the list.
        shimmerDoaCategory.setVisibility(View.VISIBLE);
        presenter.getDoaCategories(0, 5, "");


        // First page for the default ALL tab.
        reloadData(type);

        // Guards against registering twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        // Pairs with the registration in onCreate so events stop reaching this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the refresh deferred by the event handlers while the screen was not resumed.
        if (delayNotifyDoa) {
            adapter.notifyDataSetChanged();
            delayNotifyDoa = false;
        }
    }

    @OnClick(R.id.containerSearch)
    public void searchListener() {
        String id = "SEARCH_DOA";
        FirebaseAnalytics.getInstance(mContext).logEvent(id, null);
        Intent intent = new Intent(mContext, HomeSearchDoaActivity.class);
        startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Subscribe
    public void onDoaLikeEvent(DoaLikeEvent event) {
        if (event == null) {
            return;
        }

        if (event.getType() == 1) {
            updateListAfterAmin(event.getId(), isResumed);
        } else {
            updateListAfterFavorite(event.getId(), event.isFlag(), isResumed);
        }
    }

    /**
     * Finds the row by id with a linear search and does nothing if it is not loaded. It marks the
     * row as amined, adds one to its count and puts the current user's profile first in the amin
     * avatars only while fewer than 3 are shown: a list of 2 grows to 3, a list of 3 is left as it
     * is.
     */
    private void updateListAfterAmin(String id, boolean notify) {
        int result = -1;

        for (int i = 0; i < doaList.size(); i++) {
            String t = doaList.get(i).getId();
            if (t.equals(id)) {
                result = i;
                break;
            }
        }

        if (result >= 0) {
            Timber.d("DoaList - updateListAfterAmin: " + result);
            Doa data = doaList.get(result);
            data.setAmin(true);
            data.setTotalAmin(data.getTotalAmin() + 1);

            Profile profile = UserPreference.getUserProfile(mContext);
            if (profile != null) {
                if (data.getUserAmin().size() < 3) {
                    data.getUserAmin().add(0, new Doa.User(
                            profile.get_id(),
                            profile.getName(),
                            profile.getPhoto()
                    ));
                }
            }


            if (notify) {
                adapter.notifyItemChanged(result);
            } else {
                delayNotifyDoa = true;
            }
        }
    }

    /**
     * Finds the row by id; on the favorite tab the row is removed, on any other tab only its
     * favorite flag is set to the event's value. Rows that are not loaded are ignored.
     */
    private void updateListAfterFavorite(String id, boolean isFavorite, boolean notify) {
        int result = -1;
        for (int i = 0; i < doaList.size(); i++) {
            String t = doaList.get(i).getId();
            if (t.equals(id)) {
                result = i;
                break;
            }
        }

        if (result >= 0) {

            if (type == FAVORITE) {
                doaList.remove(result);
                if (notify) {
                    adapter.notifyItemRemoved(result);
                } else {
                    delayNotifyDoa = true;
                }
            } else {
                doaList.get(result).setFavorite(isFavorite);
                if (notify) {
                    adapter.notifyItemChanged(result);
                } else {
                    delayNotifyDoa = true;
                }
            }


        }
    }

    @OnClick(R.id.txtCategoryAll)
    public void allCategoryListener() {
        Intent intent = new Intent(getApplicationContext(), DoaCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fabCreate)
    public void createDoaListener() {
        String id = "CREATE_DOA_FROM_FAB";
        FirebaseAnalytics.getInstance(mContext).logEvent(id, null);

        Intent intent = new Intent(getApplicationContext(), DoaCreateActivity.class);
        startActivity(intent);
    }

    /**
     * Page size is fixed at 20, matching the short-page test and the start step in onGetDoa; the
     * first argument is passed as an empty string.
     */
    private void getData(String type) {
        isLoading = true;
        presenter.getAllDoa("", start, 20, type);
    }

    /**
     * Clears the list and resets paging for a new filter, showing the shimmer until the first page
     * arrives.
     */
    private void reloadData(String type) {
        recycler.setVisibility(View.GONE);
        shimmerDoaList.setVisibility(View.VISIBLE);

        doaList.clear();
        isLastPage = false;
        // A request still in flight belongs to the previous filter, so the next reply to arrive is
        // counted as stale and dropped. E.g. switching tabs while an ALL page is pending makes
        // staleResponses 1; the first reply then only brings it back to 0, and the second reply is
        // shown.
        if (isLoading) {
            staleResponses++;
        }
        isLoading = true;
        start = 0;
        presenter.getAllDoa("", start, 20, type);
    }

    @Override
    public void onAllowPostDoa() {

    }

    @Override
    public void onDisallowPostDoa(String name, String message) {

    }

    @Override
    public void onDoaFailed() {
        // A stale failure is consumed without touching the current paging state.
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        // Clearing isLoading lets the next scroll to the bottom try the same page again, since
        // start did not move.
        isLoading = false;
    }

    @Override
    public void onGetDoa(List<Doa> list) {
        // Stale replies are consumed here before any view or list is touched.
        if (staleResponses > 0) {
            staleResponses--;
            return;
        }
        shimmerDoaList.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);

        isLoading = false;
        doaList.addAll(list);

        // The list was cleared on reload, so it is only empty when the first page came back with
        // no items; the message depends on the selected tab.
        if (doaList.size() <= 0) {
            adapter.notifyDataSetChanged();
            txtEmpty.setVisibility(View.VISIBLE);
            if (oldPos == 0) {
                txtEmpty.setText(getString(R.string.doa_empty_me));
            } else if (oldPos == 1) {
                txtEmpty.setText(getString(R.string.doa_empty_me));
            } else {
                txtEmpty.setText(getString(R.string.doa_inbox_empty));
            }

        } else {
            txtEmpty.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // start is still 0 only for the first page of a filter, so a fresh list is scrolled
            // back to the top.
            if (start == 0) {
                mScroll.scrollTo(0, 0);
            }
            // A short page ends paging; a full page moves the offset on. E.g. 20 items move start
            // from 0 to 20, while 7 items set isLastPage and leave start unchanged.
            if (list.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        }
    }


    @Override
    public void onGetDoaActivity(Doa data) {

    }

    @Override
    public void onDoaActivityFailed() {

    }

    @Override
    public void onGetAminList(List<DoaUser> list) {

    }

    @Override
    public void onFailedAminList(String message) {

    }

    @Override
    public void onGetDoaFailed(String message) {

    }

    @Override
    public void onFailedDoaAmin(String message) {
        showToastLong(message);
    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse response) {
        // The row is not changed here; the event comes back through onDoaLikeEvent with type 1,
        // which updates it.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 1));
    }

    @Override
    public void onFailedDoaFavorite(String message) {
        showToastLong(message);
    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse response, boolean isFavorite) {
        // Type 2 with the new flag, handled by updateListAfterFavorite.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 2, isFavorite));
    }

    @Override
    public void onReportFailed(String message) {
        showToast(message);
    }

    @Override
    public void onReportDoa() {
        showToast(getString(R.string.doa_report_success));
    }

    @Override
    public void onGetDoaTemplate(List<DoaTemplate> list) {

    }

    @Override
    public void onFailedDoaCategories(String message) {

    }

    @Override
    public void onGetDoaCategories(List<DoaCategory> list) {
        shimmerDoaCategory.setVisibility(View.GONE);
        recyclerCategory.setVisibility(View.VISIBLE);

        // Categories are appended and the list is never cleared; they are requested only once, in
        // onCreate.
        categoryList.addAll(list);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateFailed(String message) {

    }

    @Override
    public void onUpdateDoaVisibility() {

    }

    @Override
    public void onPostFailed(String message) {

    }

    @Override
    public void onPostDoa() {

    }

    @Override
    public void onType(int pos) {
        // Clears the old selection before setting the new one, so exactly one tab shows as
        // selected as long as oldPos was the only one selected.
        typeList.get(oldPos).setSelected(false);
        typeList.get(pos).setSelected(true);
        oldPos = pos;
        typeAdapter.notifyDataSetChanged();

        // Each tab sets the filter used by later paging and reloads from offset 0.
        if (pos == 0) {
            type = ALL;
            reloadData(ALL);
        } else if (pos == 1) {
            type = ME;
            reloadData(ME);
        } else if (pos == 2) {
            type = INBOX;
            reloadData(INBOX);
        } else {
            type = FAVORITE;
            reloadData(FAVORITE);
        }
    }

    @Override
    public void onCategory(DoaCategory data) {
        Intent intent = new Intent(getApplicationContext(), SearchDoaActivity.class);
        intent.putExtra("category", data);
        startActivity(intent);
    }

    @Override
    public void onActionClick(Doa data, int action, int pos) {
        // For anonymous users every row action is ignored.
        if (UserPreference.isAnonym(mContext)) {
            return;
        }

        if (action == DoaAdapter.ACTION_AMIN) {
            // Amin is sent at most once per item; the row is only marked once the event comes
            // back, so a second tap before that sends another request.
            if (!data.isAmin()) {
                presenter.postDoaAmin(data.getId());
            }
        } else if (action == DoaAdapter.ACTION_PROFILE) {
            // The own profile is not opened, nor an author's profile on an anonymous post.
            if (!data.getUser().getId().equals(userId)) {
                if (!data.isAnonym()) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    intent.putExtra("user_id", data.getUser().getId());
                    startActivity(intent);
                }
            }
        } else if (action == DoaAdapter.ACTION_DETAIL) {
            Intent intent = new Intent(mContext, DoaUserDetailActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        } else if (action == DoaAdapter.ACTION_SHARE) {
            Intent intent = new Intent(mContext, InvitationContentActivity.class);
            intent.putExtra("doaShare", data);
            startActivity(intent);
        } else if (action == DoaAdapter.ACTION_ALL) {
            // Opens a new instance of this same screen on top of the current one.
            Intent intent = new Intent(mContext, DoaListActivity.class);
            startActivity(intent);
        } else if (action == DoaAdapter.ACTION_MENU) {
            // Row menu for the tapped item; its choices come back to this activity through the
            // listener set here.
            PopupSelectDialog dialog = PopupSelectDialog.newInstance(pos, data);
            dialog.setItemClickListener(this);
            dialog.show(getBaseFragmentManager(), "ThemeFilterDialog");
        } else if (action == DoaAdapter.ACTION_PROFILE_RECEIVER) {
            if (!data.getReceiver().getId().equals(userId)) {
                Intent intent = new Intent(mContext, ProfileActivity.class);
                intent.putExtra("user_id", data.getReceiver().getId());
                startActivity(intent);
            }
        } else if (action == DoaAdapter.ACTION_PROFILE_IMAGE) {
            if (!data.getUser().getId().equals(userId)) {
                String id = "VIEW_DOA_PROFILE_PIC";
                FirebaseAnalytics.getInstance(mContext).logEvent(id, null);
                Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
                intent.putExtra("photo", data.getUser().getPhoto());
                startActivity(intent);
            }
        }
    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        // Reports only when the key is this screen's, the screen is resumed and an item was chosen
        // in onReport.
        if (event.getKey() == CONFIRMATION && isResumed && doaSelect != null) {
            presenter.postDoaReport(doaSelect.getId());
        }
    }

    @Override
    public void onReply(int pos, Doa data) {
        Intent intent = new Intent(mContext, DoaCreateActivity.class);
        // The reply is addressed to the author of the tapped doa.
        intent.putExtra("send_to", data.getUser());
        intent.putExtra("data_doa", data);
        startActivity(intent);
    }

    @Override
    public void onTakeDoa(int pos, Doa data) {
        Intent intent = new Intent(getApplicationContext(), DoaCreateActivity.class);
        intent.putExtra("data_doa", data);
        startActivity(intent);
    }

    @Override
    public void onFavoriteDoa(int pos, Doa data) {
        // Sends the opposite of the current flag, so each tap toggles the favorite state.
        presenter.postDoaFavorite(data.getId(), !data.isFavorite());
    }

    @Override
    public void onReport(int pos, Doa data) {
        // Kept so onFeedbackOnYesEvent knows which item to report after the user confirms.
        doaSelect = data;
        YesNoDialog dialog = YesNoDialog.newInstance(CONFIRMATION, null, getString(R.string.doa_confirmation_report));
        dialog.show(getBaseFragmentManager(), "YesNoDialog");
    }
}
