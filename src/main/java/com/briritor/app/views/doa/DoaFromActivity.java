/*
 * Shows the paged inbox list of Doa items for the current user and routes each item action either
 * to another screen or to the presenter. Pages of 20 are requested through DoaPresenter with the
 * INBOX filter. Results arrive in onGetDoa, which appends them to doaList (shared with DoaAdapter)
 * and moves start forward until a short or empty page sets isLastPage. Amin and favorite results
 * are posted as DoaLikeEvent over EventBus and applied to the matching item when the event reaches
 * onDoaLikeEvent. Reporting takes two steps: onReport remembers the item and opens a confirmation
 * dialog, and a FeedbackOnYesEvent carrying CONFIRMATION sends the report.
 */
package com.briritor.app.views.doa;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.DoaCreateEvent;
import com.briritor.app.data.bus.DoaLikeEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.PopupSelectDialog;
import com.briritor.app.views.adapters.DoaAdapter;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoaFromActivity extends BaseActivity implements DoaView, DoaAdapter.ItemClickListener, PopupSelectDialog.ItemClickListener {
    public static final String INBOX = "inbox";
    /**
     * Key given to the report YesNoDialog; onFeedbackOnYesEvent acts only on feedback carrying
     * this key, so answers from other dialogs are ignored.
     */
    private static final int CONFIRMATION = 914;
    private static final String DATA = "data";
    private static final String PUBLISH = "publish";
    /**
     * Compared with pos in onPostFailed to choose between the delete and take success messages.
     */
    private static final int DELETE = 0;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.txtDoaEmpty)
    TextView txtDoaEmpty;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.infoReloadDoa)
    LinearLayout infoReloadDoa;

    private int color;

    private int pos;

    /**
     * Backing list passed to DoaAdapter; reloadData clears it and onGetDoa appends each page to
     * it.
     */
    private final List<Doa> doaList = new ArrayList<>();
    private DoaAdapter adapter;
    /**
     * Item chosen in onReport, read later when the confirmation event arrives.
     */
    private Doa doaSelect;
    /**
     * Set while a page request is in flight so the scroll listener does not request again; cleared
     * by onGetDoa and onDoaFailed.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Offset of the next page; it moves forward by 20 only after a full page arrives.
     */
    private int start = 0;
    private String userId;
    /**
     * Set when a like event changes an item while the activity is not resumed; onResume then
     * refreshes the whole list once and clears it.
     */
    private boolean delayNotifyDoa = false;

    private DoaPresenter presenter;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_doa_from;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar);
        // The guard keeps a second register call from throwing when the activity is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new DoaPresenter(mContext);
        presenter.attachView(this);

        userId = UserPreference.getUserId(mContext);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(manager);
        // Scrolling is left to the outer NestedScrollView, so the end of the list is detected from
        // that view's scroll position and not from the RecyclerView.
        recycler.setNestedScrollingEnabled(false);
        recycler.setHasFixedSize(true);
        // adapter type 2: inbox list
        adapter = new DoaAdapter(doaList, getBaseFragmentManager(),
                2, UserPreference.getUserId(getApplicationContext()), color);
        adapter.setItemClickListener(this);
        recycler.setAdapter(adapter);

        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
            // diff is the gap between the bottom of the scroll content and the bottom of the
            // visible area. For example, content bottom 2400, height 1600 and scrollY 800 give 0,
            // which means the user has reached the end.
            int diff = (view.getBottom() - (mScroll.getHeight() + mScroll
                    .getScrollY()));

            if (diff == 0) {
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int pastVisiblesItems = manager.findFirstVisibleItemPosition();
                if (isLoading) {
                    return;
                }
                if (!isLoading && !isLastPage) {
                    // Do pagination.. i.e. fetch new data
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        getData();
                    }
                }
            }
        });
        // The first page is loaded here, after the presenter and adapter exist.
        reloadData();
    }

    @Override
    protected void onDestroy() {
        // Presenter and bus subscription are released in the reverse of the order in which
        // onCreate set them up.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (delayNotifyDoa) {
            adapter.notifyDataSetChanged();
            delayNotifyDoa = false;
        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Loads the next page at the current offset. Only the scroll listener calls it; reloadData
     * requests the first page itself.
     */
    private void getData() {
        isLoading = true;
        presenter.getAllDoa("", start, 20, INBOX);
    }

    /**
     * Resets paging, hides the list, empty text and retry panel behind the progress bar, then
     * requests the first page. It is bound to the retry button and is also called after post
     * failures and on DoaCreateEvent.
     */
    @OnClick(R.id.btnReloadDoa)
    public void reloadData() {
        // The list is cleared before the request so the new first page is not appended after old
        // items.
        doaList.clear();
        recycler.setVisibility(View.GONE);
        txtDoaEmpty.setVisibility(View.GONE);
        infoReloadDoa.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        isLastPage = false;
        isLoading = true;
        start = 0;
        presenter.getAllDoa("", start, 20, INBOX);
    }

    @OnClick(R.id.txtDoaEmpty)
    public void backToProfile() {
        finish();
    }

    @Override
    public void onPostFailed(String message) {
        if (message.contains("NumberFormatException")) {
            if (pos == DELETE) {
                showToast(getString(R.string.doa_success_delete));
            } else {
                showToast(getString(R.string.doa_success_take));
            }
        } else {
            showToast(message);
        }
        reloadData();
    }

    @Override
    public void onDoaFailed() {
        isLoading = false;
        recycler.setVisibility(View.GONE);
        txtDoaEmpty.setVisibility(View.GONE);
        infoReloadDoa.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onGetDoa(List<Doa> doaList) {
        isLoading = false;
        progressBar.setVisibility(View.GONE);

        if (doaList != null && doaList.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            this.doaList.addAll(doaList);
            adapter.notifyDataSetChanged();

            if (doaList.size() < 20) {
                isLastPage = true;
            } else {
                start += 20;
            }
        } else if (!this.doaList.isEmpty()) {
            isLastPage = true;
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The empty message joins two strings with a space, and only the second part is tinted
            // rose pink; tapping the text view closes the screen.
            SpannableString str1 = new SpannableString(getString(R.string.doa_from_empty_first) + " ");
            builder.append(str1);

            SpannableString str2 = new SpannableString(getString(R.string.doa_from_empty_last));
            str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorRosePink)), 0, str2.length(), 0);
            builder.append(str2);

            txtDoaEmpty.setText(builder);
            recycler.setVisibility(View.GONE);
            txtDoaEmpty.setVisibility(View.VISIBLE);

            isLastPage = true;
        }
    }

    @Override
    public void onFailedDoaAmin(String message) {
        showToastLong(message);
    }

    @Override
    public void onPostDoaAmin(DoaAminPostResponse response) {
        // Type 1 marks an amin result; the event reaches onDoaLikeEvent, which updates the
        // matching item.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 1));
    }

    @Override
    public void onFailedDoaFavorite(String message) {
        showToastLong(message);
    }

    @Override
    public void onPostDoaFavorite(DoaAminPostResponse response, boolean flag) {
        // Type 2 carries the new favorite flag to subscribers.
        EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 2, flag));
    }

    @Override
    public void onReportFailed(String message) {
        showToast(message);
    }

    @Override
    public void onReportDoa() {
        showToast(getString(R.string.doa_report_success));
    }

    @Subscribe
    public void onCreateDoaEvent(DoaCreateEvent event) {
        // Any newly created Doa triggers a full reload from the first page.
        if (event != null) {
            reloadData();
        }
    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        if (event.getKey() == CONFIRMATION && doaSelect != null) {
            presenter.postDoaReport(doaSelect.getId());
        }
    }

    @Subscribe
    public void onDoaLikeEvent(DoaLikeEvent event) {
        if (event != null) {
            // type 1: amin, otherwise favorite
            if (event.getType() == 1) {
                // isResumed decides whether the row is redrawn now or at the next onResume.
                updateListAfterAmin(event.getId(), isResumed);
            } else {
                updateListAfterFavorite(event.getId(), event.isFlag(), isResumed);
            }
        }
    }

    /**
     * Finds the first item with this id by linear search, and nothing changes when none matches. A
     * match is marked as amin and its total goes up by one. The current profile is put first among
     * the shown amin users only while that list holds fewer than 3 entries, so this path grows it
     * to at most 3.
     */
    private void updateListAfterAmin(String doaId, boolean isResume) {
        int pos = -1;
        for (int i = 0; i < doaList.size(); i++) {
            if (doaList.get(i).getId().equals(doaId)) {
                pos = i;
                break;
            }
        }

        if (pos >= 0) {
            Doa doa = doaList.get(pos);
            doa.setAmin(true);
            doa.setTotalAmin(doa.getTotalAmin() + 1L);
            Profile profile = UserPreference.getUserProfile(mContext);
            if (profile != null && doa.getUserAmin().size() < 3) {
                Doa.User user = new Doa.User(profile.get_id(), profile.getName(), profile.getPhoto());
                doa.getUserAmin().add(0, user);
            }
            if (isResume) {
                adapter.notifyItemChanged(pos);
            } else {
                delayNotifyDoa = true;
            }
        }
    }

    /**
     * Uses the same lookup as updateListAfterAmin, then sets the favorite flag to the value from
     * the event instead of toggling it.
     */
    private void updateListAfterFavorite(String doaId, boolean isFavorite, boolean isResume) {
        int pos = -1;
        for (int i = 0; i < doaList.size(); i++) {
            if (doaList.get(i).getId().equals(doaId)) {
                pos = i;
                break;
            }
        }

        if (pos >= 0) {
            doaList.get(pos).setFavorite(isFavorite);
            if (isResume) {
                adapter.notifyItemChanged(pos);
            } else {
                delayNotifyDoa = true;
            }
        }
    }

    @Override
    public void onActionClick(Doa data, int type, int pos) {
        if (!UserPreference.isAnonym(mContext)) {
            if (type == DoaAdapter.ACTION_AMIN) {
                // amin
                if (!data.isAmin()) {
                    presenter.postDoaAmin(data.getId());
                }
            } else if (type == DoaAdapter.ACTION_PROFILE) {
                // sender profile
                if (!data.getUser().getId().equals(userId) && !data.isAnonym()) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    intent.putExtra("user_id", data.getUser().getId());
                    startActivity(intent);
                }
            } else if (type == DoaAdapter.ACTION_DETAIL) {
                // detail
                Intent intent = new Intent(mContext, DoaUserDetailActivity.class);
                intent.putExtra(DATA, data);
                startActivity(intent);
            } else if (type == DoaAdapter.ACTION_SHARE) {
                // share
                Intent intent = new Intent(mContext, InvitationContentActivity.class);
                intent.putExtra("doaShare", data);
                startActivity(intent);
            } else if (type == DoaAdapter.ACTION_ALL) {
                startActivity(new Intent(mContext, DoaListActivity.class));
            } else if (type == DoaAdapter.ACTION_MENU) {
                // options popup
                PopupSelectDialog dialog = PopupSelectDialog.newInstance(pos, data);
                dialog.setItemClickListener(this);
                dialog.show(getBaseFragmentManager(), "ThemeFilterDialog");
            } else if (type == DoaAdapter.ACTION_PROFILE_RECEIVER) {
                // receiver profile
                if (!data.getReceiver().getId().equals(userId)) {
                    Intent intent = new Intent(mContext, ProfileActivity.class);
                    intent.putExtra("user_id", data.getReceiver().getId());
                    startActivity(intent);
                }
            } else if (type == DoaAdapter.ACTION_PROFILE_IMAGE) {
                // sender profile photo
                if (!data.getUser().getId().equals(userId)) {
                    FirebaseAnalytics.getInstance(mContext).logEvent("VIEW_DOA_PROFILE_PIC", null);
                    Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
                    intent.putExtra("photo", data.getUser().getPhoto());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onReply(int pos, Doa doa) {
        Intent intent = new Intent(mContext, DoaCreateActivity.class);
        intent.putExtra("data_doa", doa);
        intent.putExtra("send_to", doa.getUser());
        startActivity(intent);
    }

    @Override
    public void onTakeDoa(int pos, Doa doa) {
        Intent intent = new Intent(getApplicationContext(), DoaCreateActivity.class);
        intent.putExtra("data_doa", doa);
        startActivity(intent);
    }

    @Override
    public void onFavoriteDoa(int pos, Doa doa) {
        // Requests the opposite of the current favorite state; the list changes only after the
        // response comes back as a DoaLikeEvent.
        presenter.postDoaFavorite(doa.getId(), !doa.isFavorite());
    }

    @Override
    public void onReport(int pos, Doa doa) {
        doaSelect = doa;

        YesNoDialog dialog = YesNoDialog.newInstance(CONFIRMATION,
                null, getString(R.string.doa_confirmation_report));
        dialog.show(getBaseFragmentManager(), "YesNoDialog");
    }

    /**
     * The remaining DoaView callbacks have empty bodies; this screen takes no action on them.
     */
    @Override
    public void onGetDoaCategories(List<DoaCategory> doaCategoryList) {

    }

    @Override
    public void onFailedDoaCategories(String message) {

    }

    @Override
    public void onGetDoaFailed(String message) {

    }

    @Override
    public void onGetDoaTemplate(List<DoaTemplate> doaTemplateList) {

    }

    @Override
    public void onAllowPostDoa() {

    }

    @Override
    public void onDisallowPostDoa(String totalPosted, String limit) {

    }

    @Override
    public void onPostDoa() {

    }

    @Override
    public void onDoaActivityFailed() {

    }

    @Override
    public void onGetDoaActivity(Doa data) {

    }

    @Override
    public void onUpdateDoaVisibility() {
    }

    @Override
    public void onUpdateFailed(String message) {
    }

    @Override
    public void onFailedAminList(String message) {

    }

    @Override
    public void onGetAminList(List<DoaUser> doaAminList) {

    }
}
