/*
 * Lists public notifications in pages of 20 and loads the next page when the user scrolls to the
 * bottom of the NestedScrollView that wraps the RecyclerView. Requests go through
 * NotificationPresenter, and results come back on onGetNotif or onFailed, which both clear
 * isLoading; reloadData restarts from offset 0 and defers itself if a request is still out.
 * EventBus events decide when to reload: a NotificationEvent with new items marks the list stale,
 * and a NotificationResumeEvent from the parent sets visibility and re-runs onResume for tab 0.
 * Tapping a row opens a screen chosen by its notification type.
 */
package com.briritor.app.views.notif;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.Notification;
import com.briritor.app.data.bus.NotificationEvent;
import com.briritor.app.data.bus.NotificationResumeEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.NotificationPresenter;
import com.briritor.app.views.adapters.NotifAdapter;
import com.briritor.app.views.dialogs.BadgeReceivedFragment;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.dzikir.DzikirActivity;
import com.briritor.app.views.greeting.GreetingActivity;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.hijricalendar.CalendarHijriActivity;
import com.briritor.app.views.infotajwid.InfoTajwidActivity;
import com.briritor.app.views.mosque.MosqueActivity;
import com.briritor.app.views.profile.ProfileAppreciateActivity;
import com.briritor.app.views.recommendation.RecommendationDetailActivity;
import com.briritor.app.views.referral.ReferralActivity;
import com.briritor.app.views.sliders.SliderActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class NotificationAllFragment extends BaseFragment implements NotificationView, NotifAdapter.ItemClickListener {

    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.recyclerMain)
    RecyclerView mRecycler;
    @BindView(R.id.shimmerTop)
    ShimmerFrameLayout shimmerTop;
    @BindView(R.id.shimmerLoadmore)
    ShimmerFrameLayout shimmerLoadmore;
    @BindView(R.id.txTitleDonate)
    TextView txtTitleEmpty;
    @BindView(R.id.txtDesc)
    TextView txtDescEmpty;
    @BindView(R.id.btnDonate)
    Button btnEmpty;
    @BindView(R.id.emptyLayout)
    LinearLayout viewEmpty;
    @BindView(R.id.infoReload)
    LinearLayout infoReload;
    @BindView(R.id.btnReload)
    Button btnReload;

    /**
     * Rows handed to NotifAdapter at creation; pages are appended here and reloadData clears it.
     */
    private final List<Notification> mList = new ArrayList<>();
    /**
     * isLoading is true from a request until its callback and blocks scroll-triggered loads;
     * isLastPage stops paging once a page comes back short or empty.
     */
    private boolean isLoading = false,
            isLastPage = false;
    /**
     * Offset of the next page to request; it grows by 20 only after a full page arrives.
     */
    private int start = 0;
    private NotificationPresenter presenter;
    private NotifAdapter mAdapter;
    private int color;
    /**
     * Time in milliseconds of the last reloadData call, used by onResume for its five-minute
     * staleness check.
     */
    private long lastRequest = 0;
    private boolean needReload = false;
    /**
     * Set when a reload was asked for while a request was in flight. That response is dropped and
     * the first page is requested then.
     */
    private boolean reloadPending = false;
    /**
     * Mirrors the parent's visibility from NotificationResumeEvent; while this is false, onResume
     * skips all refresh work.
     */
    private boolean visible = true;

    public NotificationAllFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached here and detached in onDestroy, so presenter callbacks can reach this view for
        // the fragment's whole lifetime.
        presenter = new NotificationPresenter(mContext);
        presenter.attachView(this);
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_notification_all;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from attach to detach, so the @Subscribe methods below receive events only
        // while the fragment is attached.
        EventBus.getDefault().register(NotificationAllFragment.this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(NotificationAllFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        color = UserPreference.getTheme(mContext);
        setThemeColor();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(layoutManager);
        // The list sits inside a NestedScrollView, so paging is detected from the scroll view's
        // scroll changes rather than from the RecyclerView.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mAdapter = new NotifAdapter(mList, color);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);

        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The scroll listener can fire after the bound views are cleared, and mScroll is null
            // at that point.
            if (mScroll == null) {
                return;
            }

            View view1 = mScroll.getChildAt(mScroll.getChildCount() - 1);
            // Zero means the last child's bottom edge is flush with the visible bottom: with
            // bottom 2400, height 800 and scrollY 1600, diff is 2400 - 2400 = 0.
            int diff = (view1.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

            if (diff == 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage) {
                    // With 20 rows, first visible position 0 and 20 laid-out children, 20 + 0 >=
                    // 20, so the next page is requested.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loadNotification();
                    }
                }
            }
        });

        reloadData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (visible) {
            Timber.d("TestXYZ NotificationAllFragment - onResume");

            // Elapsed seconds since the last reload; 300 is five minutes. A reload 400 s ago
            // triggers a new one, while a reload 120 s ago only redraws the rows unless a new
            // notification was signalled.
            long diff = System.currentTimeMillis() - lastRequest;
            diff = diff / 1000; // in second

            if (needReload || diff > 300) {
                needReload = false;
                reloadData();
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onRequestToLoad(NotificationEvent event) {
        if (event == null) {
            return;
        }

        // Only marks the list stale; the reload happens at the next onResume that runs while the
        // fragment is visible.
        if (event.hasNew()) {
            needReload = true;
        }
    }

    @Subscribe
    public void onParentVisible(NotificationResumeEvent event) {
        visible = event.isVisible();

        // Tab 0 is this list's page, so its refresh checks run when the parent is shown; when the
        // parent is hidden, visible becomes false and onResume does nothing more.
        if (event.getTab() == 0) {
            onResume();
        }
    }

    /**
     * Requests the page at the current offset; the scroll listener will not call again until
     * onGetNotif or onFailed clears isLoading.
     */
    public void loadNotification() {
        showShimmerLoad();
        isLoading = true;
        presenter.getNotif(start, 20, NotificationActivity.NOTIF_PUBLIC);
    }

    public void reloadData() {
        mList.clear();
        showShimmerMain();
        isLastPage = false;
        // If a request is already out, this one is not sent, and reloadPending makes the pending
        // callback drop its result and call reloadData again. For example, a page load is out and
        // the user reloads, so reloadPending becomes true; onGetNotif then clears isLoading, sees
        // the flag, and the second call finds isLoading false and sends offset 0.
        reloadPending = isLoading;
        isLoading = true;
        start = 0;
        lastRequest = System.currentTimeMillis();
        if (!reloadPending) {
            presenter.getNotif(start, 20, NotificationActivity.NOTIF_PUBLIC);
        }
    }

    private void setThemeColor() {
        int tvColor, bgColor;

        tvColor = ContextCompat.getColor(mContext, R.color.colorEvoDark);
        // Theme 1 gives the reload button the divider-line colour; any other theme value gives the
        // neo-dark colour.
        if (color == 1) {
            tvColor = ContextCompat.getColor(mContext, R.color.colorMineShaft);
            bgColor = ContextCompat.getColor(mContext, R.color.colorDividerLine);
        } else {
            tvColor = ContextCompat.getColor(mContext, R.color.colorWhite);
            bgColor = ContextCompat.getColor(mContext, R.color.colorNeoDark);
        }

        btnReload.setBackgroundColor(bgColor);
    }

    @Override
    public void onConnectionFailed() {
    }

    @Override
    public void onGetNotif(List<Notification> response) {
        // isLoading is cleared first so that a deferred reloadData sends its request instead of
        // deferring again.
        isLoading = false;
        if (reloadPending) {
            reloadData();
            return;
        }
        hideShimmerMain();
        hideShimmerLoad();

        // A null or empty page ends paging. The empty state is shown only when no rows are listed.
        if (response == null || response.size() <= 0) {
            isLastPage = true;
            if (!mList.isEmpty()) {
                return;
            }
            // Reuses the shared empty layout, hiding its description and button and setting the
            // no-notification title.
            viewEmpty.setVisibility(View.VISIBLE);
            txtDescEmpty.setVisibility(View.GONE);
            btnEmpty.setVisibility(View.GONE);
            txtTitleEmpty.setText(getString(R.string.belum_ada_notifikasi));
            return;
        }

        viewEmpty.setVisibility(View.GONE);

        if (start == 0) {
            // On the first page, the first row's createdAt is treated as the newest; if it is
            // later than the stored date, the date is saved and a NotificationEvent(false) is
            // posted to other subscribers.
            long lastDate = UserPreference.getNotificationLastDate(mContext);
            long newDate = response.get(0).getCreatedAt();
            if (newDate > lastDate) {
                UserPreference.saveNotificationLastDate(mContext, newDate);
                EventBus.getDefault().post(new NotificationEvent(false));
            }
        }

        mList.addAll(response);
        mAdapter.notifyDataSetChanged();

        // A page of 20 moves start to the next offset, for example from 0 to 20; a page of 7 ends
        // paging. A final full page costs one more request, whose empty reply sets isLastPage
        // above.
        if (response.size() < 20) {
            isLastPage = true;
        } else {
            start += 20;
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        isLoading = false;
        // A reload requested during the failed request still runs; otherwise the retry box is
        // shown and rows already listed stay.
        if (reloadPending) {
            reloadData();
            return;
        }
        infoReload.setVisibility(View.VISIBLE);
        hideShimmerMain();
        hideShimmerLoad();
    }

    @Override
    public void onDeleteNotifSuccess(String id) {
    }

    @Override
    public void onDeleteNotifFailed(int code, String errorMsg) {
        // The error text passed in is not shown; a fixed invalid-response message is used instead.
        showToastLong(getString(R.string.error_invalid_response));
    }

    //=======================
    // Action handler
    //=======================

    @OnClick(R.id.btnReload)
    public void reloadListener() {
        // Hides the retry box before reloading; onFailed shows it again if the new request fails.
        infoReload.setVisibility(View.GONE);
        reloadData();
    }

    private void showShimmerMain() {
        shimmerTop.startShimmer();
        shimmerTop.setVisibility(View.VISIBLE);
        // The whole scroll view is hidden while the top shimmer runs; hideShimmerMain, called from
        // both result callbacks, shows it again.
        mScroll.setVisibility(View.GONE);
    }

    private void showShimmerLoad() {
        shimmerLoadmore.startShimmer();
        shimmerLoadmore.setVisibility(View.VISIBLE);
    }

    private void hideShimmerMain() {
        shimmerTop.stopShimmer();
        shimmerTop.setVisibility(View.GONE);
        mScroll.setVisibility(View.VISIBLE);
    }

    private void hideShimmerLoad() {
        shimmerLoadmore.stopShimmer();
        shimmerLoadmore.setVisibility(View.GONE);
    }

    //===========================
    // Recycler Item Listener
    //============================

    @Override
    public void onItemClick(Notification item) {
        // Dispatches on the notification type, ignoring case; a type with no branch does nothing.
        // getType must not be null, and branches that call getData().getId() without a check need
        // data to be non-null, while group_post and group_info return early instead.
        if (item.getType().equalsIgnoreCase("group_invitation")) {
            Intent intent = new Intent(mContext, GroupDetailActivity.class);
            intent.putExtra("groupId", item.getReference());
            startActivity(intent);

            // Group invitations are removed from the local list once the group screen is opened.
            removeItem(item.getId());
        } else if (item.getType().equalsIgnoreCase("badge_received")) {
            BadgeReceivedFragment dialogFragment = BadgeReceivedFragment.newInstance(item.getDataBadge());
            dialogFragment.show(getParentFragmentManager(), "BadgeReceivedFragment");
        } else if (item.getType().equalsIgnoreCase("slider") || item.getType().equalsIgnoreCase("tilawah")
                || item.getType().equalsIgnoreCase("challenge_tilawah") || item.getType().equalsIgnoreCase("donation_tilawah")
                || item.getType().equalsIgnoreCase("sponsor") || item.getType().equalsIgnoreCase("khataman")) {

            // These six types all open SliderActivity by content id, tagged as opened from a
            // notification.
            Intent intent = new Intent(mContext, SliderActivity.class);
            intent.putExtra("id", item.getData().getId());
            intent.putExtra("open_from", "NOTIF");
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("invitation_accepted")) {
            Intent intent = new Intent(mContext, ReferralActivity.class);
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("donation")) {
            Intent intent;
            intent = new Intent(mContext, DonasiDetailActivity.class);
            intent.putExtra("id", item.getData().getId());
            intent.putExtra("open_from", "NOTIF");
            intent.putExtra("order_flag", "N");

            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("appreciate_added")) {
            Intent intent = new Intent(mContext, ProfileAppreciateActivity.class);
            intent.putExtra("TYPE_CONTENT", "APPRECIATE");
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("group_post")
                || item.getType().equalsIgnoreCase("group_info")) {
            Notification.Data data = item.getData();
            if (data == null) {
                return;
            }

            Intent intent = new Intent(mContext, GroupDetailActivity.class);
            intent.putExtra("groupId", data.getId());

            if (item.getType().equalsIgnoreCase("group_post")) {
                // Only group_post carries a post id; group_info opens the group alone.
                intent.putExtra("postId", data.getExtraId());
            }

            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("article")) {
            Intent intent = new Intent(mContext, RecommendationDetailActivity.class);
            intent.putExtra("id", item.getData().getId());
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("mosque")) {
            Intent intent = new Intent(mContext, MosqueActivity.class);
            intent.putExtra("id", item.getData().getId());
            intent.putExtra("action_extra", item.getData().getExtraId());
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("url")) {
            // URL notifications take their target from getDataLink, not getData.
            Utils.goLink(mContext, item.getDataLink().getReference());
        } else if (item.getType().equalsIgnoreCase("zikir")) {
            Intent intent = new Intent(mContext, DzikirActivity.class);
            intent.putExtra("id", item.getData().getId());
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("tajwid")) {
            Intent intent = new Intent(mContext, InfoTajwidActivity.class);
            intent.putExtra("id", item.getData().getId());
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("card")) {
            Intent intent = new Intent(mContext, GreetingActivity.class);
            intent.putExtra("id", item.getData().getId());
            startActivity(intent);
        } else if (item.getType().equalsIgnoreCase("article_calendar")) {
            Intent intent = new Intent(mContext, CalendarHijriActivity.class);
            intent.setAction("article_calendar");
            intent.putExtra("id", item.getData().getId());
            startActivity(intent);
        }
    }

    @Override
    public void onItemDelete(String id) {
    }

    private void removeItem(String messageId) {
        for (int a = 0; a < mList.size(); a++) {
            // Removes only the first row whose id matches, ignoring case; break stops the loop so
            // shifted indexes are never read, and the adapter is told the index the row held.
            // Nothing happens when no id matches.
            if (mList.get(a).getId().equalsIgnoreCase(messageId)) {
                mList.remove(a);
                mAdapter.notifyItemRemoved(a);
                break;
            }
        }
    }

    /**
     * Progress callbacks from NotificationView are left empty; loading is shown with the shimmer
     * views.
     */
    @Override
    public void dismissProgress() {
    }

    @Override
    public void showProgress() {
    }
}
