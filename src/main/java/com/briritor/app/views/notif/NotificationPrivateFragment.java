/*
 * Shows the user's private notifications as a list that loads in pages of 20 through
 * NotificationPresenter. It shows shimmer placeholders while loading, an empty state, a retry bar
 * on failure, a screen per notification type on tap, and swipe-to-delete behind a confirmation
 * dialog. reloadData fetches from offset 0, and reaching the bottom of the scroll view calls
 * loadNotification for the next page. The presenter answers through onGetNotif or onFailed, which
 * advance start and decide isLastPage. isLoading and reloadPending keep one list request in flight
 * at a time. EventBus events mark the list stale or pass on the parent's visibility to onResume.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.briritor.app.helper.widgets.SwipeToDeleteCallback;
import com.briritor.app.presenters.NotificationPresenter;
import com.briritor.app.views.adapters.NotifAdapter;
import com.briritor.app.views.dialogs.BadgeReceivedFragment;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.doa.DoaUserDetailActivity;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.donation.TransferConfirmActivity;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class NotificationPrivateFragment extends BaseFragment implements
    NotificationView,
    NotifAdapter.ItemClickListener,
    ConfirmationDialog.OnConfirmationListener {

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

  private NotificationPresenter presenter;
  private NotifAdapter mAdapter;
  private HashMap<String, String> processing = new HashMap<>();
  /**
   * Adapter position of the last swiped row, used to redraw that row when the dialog opens or the
   * delete fails.
   */
  private int posItem;
  /**
   * Theme value read from UserPreference; 1 picks the dark colors in setThemeColor, and the value
   * is also passed to the adapter.
   */
  private int color;
  /**
   * Id of the row the dialog is asking about, kept until onConfirm sends the delete.
   */
  private String idToDelete;
  /**
   * Rows in the order they were received; the adapter is given this list at creation and is
   * notified after each change to it.
   */
  private List<Notification> mList = new ArrayList<>();
  private boolean isLoading = false, isLastPage = false;
  /**
   * Offset of the next page to request; it grows by 20 for each full page received and is reset to
   * 0 by reloadData.
   */
  private int start = 0;
  /**
   * Set when a reload was asked for while a request was in flight. That response is dropped and
   * the first page is requested then.
   */
  private boolean reloadPending = false;
  /**
   * Time of the last reloadData call in milliseconds, used by onResume to decide whether the list
   * is stale.
   */
  private long lastRequest = 0;
  /**
   * Set when a NotificationEvent reports new items, so the next onResume reloads instead of only
   * redrawing.
   */
  private boolean needReload = false;
  /**
   * Last visibility reported by the parent; while it is false, onResume does nothing.
   */
  private boolean visible = true;

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_notification_private;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter lives from onCreate to onDestroy, where it is detached so no callback reaches
    // a destroyed fragment.
    presenter = new NotificationPresenter(mContext);
    presenter.attachView(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The bus registration spans onAttach to onDetach, so the @Subscribe methods only run while
    // the fragment is attached.
    EventBus.getDefault().register(this);
  }

  @Override public void onDetach() {
    super.onDetach();
    EventBus.getDefault().unregister(this);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The bound views are used right after this call, so super must inflate the layout and fill
    // the @BindView fields first.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    color = UserPreference.getTheme(mContext);
    setThemeColor();
    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    mRecycler.setLayoutManager(manager);
    mRecycler.setNestedScrollingEnabled(false);
    mRecycler.setHasFixedSize(true);
    mAdapter = new NotifAdapter(mList, color);
    mRecycler.setAdapter(mAdapter);
    mAdapter.setItemClickListener(this);
    mScroll.getViewTreeObserver().addOnScrollChangedListener(
        () -> {
          // Load the next page once the scroll view reaches its bottom.
          if (mScroll != null) {
            View contentV = mScroll.getChildAt(mScroll.getChildCount() - 1);
            // Distance from the bottom of the content to the bottom of the viewport; for example,
            // a content bottom of 2000, a height of 800 and scrollY 1200 give 0, which is the
            // exact bottom.
            int diff = (contentV.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));
            if (diff == 0) {
              int visibleItemCount = manager.getChildCount();
              int totalItemCount = manager.getItemCount();
              int pastVisibleItems = manager.findFirstVisibleItemPosition();
              if (isLoading) return;
              // Matching conditions to request
              if (!isLoading && !isLastPage) {
                // Asks for more only when the visible rows reach the end; for example, first
                // visible 15 plus 5 visible against 20 total loads the next page.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) loadNotification();
              }
            }
          }
        });

    // Each new view starts from the first page and clears any earlier rows.
    reloadData();
    enableSwipeToDelete();
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    if (visible) {
      Timber.d("TestXYZ NotificationPrivateFragment - onResume");
      // Seconds since the last reload; after more than 300 seconds, or when an event flagged new
      // items, the list is fetched again, otherwise the rows are only redrawn.
      long last = (System.currentTimeMillis() - lastRequest) / 1000;
      if (needReload || last > 300) {
        needReload = false;
        reloadData();
      } else {
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  @Subscribe public void onRequestToLoad(NotificationEvent notificationEvent) {
    if (notificationEvent != null && notificationEvent.hasNew()) {
      needReload = true;
    }
  }

  @Subscribe public void onParentVisible(NotificationResumeEvent notificationResumeEvent) {
    visible = notificationResumeEvent.isVisible();
    // visible is stored before the call, so a hidden parent turns the forced onResume for tab 1
    // into a no-op.
    if (notificationResumeEvent.getTab() == 1) onResume();
  }

  /**
   * Appends the page at the current start offset; it does not check isLoading, so callers must do
   * that check.
   */
  public void loadNotification() {
    showShimmerLoad();
    isLoading = true;
    presenter.getNotif(start, 20, "private");
  }

  /**
   * Clears the rows at once, but if a request is in flight it only sets reloadPending. Trace:
   * isLoading true → no request; the response arrives → isLoading false → reloadData runs again,
   * and with reloadPending now false it sends the request for offset 0.
   */
  public void reloadData() {
    mList.clear();
    showShimmerMain();
    isLastPage = false;
    reloadPending = isLoading;
    isLoading = true;
    start = 0;
    lastRequest = System.currentTimeMillis();
    if (!reloadPending) {
      presenter.getNotif(start, 20, "private");
    }
  }

  /**
   * Only the reload button's background follows the theme here: 1 gives the divider-line color,
   * and any other value gives the dark neo color.
   */
  private void setThemeColor() {
    int neo = ContextCompat.getColor(mContext, R.color.colorEvoDark);
    if (color == 1) {
      neo = ContextCompat.getColor(mContext, R.color.colorMineShaft);
      btnReload.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorDividerLine));
    } else {
      neo = ContextCompat.getColor(mContext, R.color.colorWhite);
      btnReload.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorNeoDark));
    }
  }

  /**
   * Hides the retry bar before reloading, so the bar only comes back if the new request fails too.
   */
  @OnClick(R.id.btnReload) public void reloadListener() {
    infoReload.setVisibility(View.GONE);
    reloadData();
  }

  /**
   * Hides the whole list behind the full-page placeholder; the load-more shimmer below only adds a
   * strip under the rows.
   */
  private void showShimmerMain() {
    shimmerTop.startShimmer();
    shimmerTop.setVisibility(View.VISIBLE);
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

  @Override public void onGetNotif(List<Notification> list) {
    isLoading = false;
    // A response that arrives after a reload was asked for belongs to the old list, so it is
    // dropped and the reload is sent now.
    if (reloadPending) {
      reloadData();
      return;
    }
    hideShimmerMain();
    hideShimmerLoad();
    if (list != null && list.size() > 0) {
      viewEmpty.setVisibility(View.GONE);
      // Only the first page is checked; its first row's time is taken as the newest, saved, and
      // announced with a NotificationEvent built with false.
      if (start == 0) {
        long lastNotif = UserPreference.getNotificationLastDate(mContext);
        if (list.get(0).getCreatedAt() > lastNotif) {
          UserPreference.saveNotificationLastDate(mContext, list.get(0).getCreatedAt());
          EventBus.getDefault().post(new NotificationEvent(false));
        }
      }
      mList.addAll(list);
      mAdapter.notifyDataSetChanged();

      // A short page ends paging; a full page moves the offset on, for example 0 → 20 → 40.
      if (list.size() < 20) {
        isLastPage = true;
      } else {
        start += 20;
      }
    } else {
      // A null or empty result also ends paging, and when no rows are shown it shows the empty
      // layout with only its title.
      isLastPage = true;
      if (mList.isEmpty()) {
        viewEmpty.setVisibility(View.VISIBLE);
        txtDescEmpty.setVisibility(View.GONE);
        btnEmpty.setVisibility(View.GONE);
        txtTitleEmpty.setText(getString(R.string.belum_ada_notifikasi));
      }
    }
  }

  /**
   * On failure, start and isLastPage stay as they were, so the next load asks for the same offset
   * again.
   */
  @Override public void onFailed(String message) {
    isLoading = false;
    if (reloadPending) {
      reloadData();
      return;
    }
    infoReload.setVisibility(View.VISIBLE);
    hideShimmerMain();
    hideShimmerLoad();
  }

  /**
   * The progress callbacks from BaseView have no effect here; the shimmer views act as the loading
   * indicators.
   */
  @Override public void dismissProgress() {

  }

  @Override public void showProgress() {

  }

  @Override public void onConnectionFailed() {

  }

  /**
   * The row is still in mList, so it is redrawn in place after the swipe.
   */
  @Override public void onDeleteNotifFailed(int code, String message) {
    mAdapter.notifyItemChanged(posItem);
    showToastLong(getString(R.string.error_invalid_response));
  }

  @Override public void onDeleteNotifSuccess(String notif_id) {
    removeItem(notif_id);
    showToastLong(getString(R.string.success_delete_notification));
  }

  /**
   * Picks a screen by type, ignoring case; unknown types do nothing. group_invitation also drops
   * the row locally without asking the server. Only the group_post and group_info branch checks
   * getData() for null.
   */
  @Override public void onItemClick(Notification notif) {
    if (notif.getType().equalsIgnoreCase("group_invitation")) {
      Intent i = new Intent(mContext, GroupDetailActivity.class);
      i.putExtra("groupId", notif.getReference());
      startActivity(i);
      removeItem(notif.getId());
    } else if (notif.getType().equalsIgnoreCase("badge_received")) {
      BadgeReceivedFragment.newInstance(notif.getDataBadge())
          .show(getParentFragmentManager(), "BadgeReceivedFragment");
    } else if (notif.getType().equalsIgnoreCase("slider")
        || notif.getType().equalsIgnoreCase("tilawah")
        || notif.getType().equalsIgnoreCase("challenge_tilawah")
        || notif.getType().equalsIgnoreCase("donation_tilawah")
        || notif.getType().equalsIgnoreCase("sponsor")
        || notif.getType().equalsIgnoreCase("khataman")) {
      Intent intent = new Intent(mContext, SliderActivity.class);
      intent.putExtra("id", notif.getData().getId());
      intent.putExtra("open_from", "NOTIF");
      startActivity(intent);
    } else if (notif.getType().equalsIgnoreCase("invitation_accepted")) {
      Intent intent = new Intent(mContext, ReferralActivity.class);
      startActivity(intent);
    } else if (notif.getType().equalsIgnoreCase("donation")) {
      Intent intent = new Intent(mContext, DonasiDetailActivity.class);
      intent.putExtra("id", notif.getData().getId());
      intent.putExtra("open_from", "NOTIF");
      intent.putExtra("order_flag", "N");
      startActivity(intent);
    } else if (notif.getType().equalsIgnoreCase("appreciate_added")) {
      Intent i = new Intent(mContext, ProfileAppreciateActivity.class);
      i.putExtra("TYPE_CONTENT", "APPRECIATE");
      startActivity(i);
    } else if (notif.getType().equalsIgnoreCase("group_post")
        || notif.getType().equalsIgnoreCase("group_info")) {
      Notification.Data data = notif.getData();
      if (data != null) {
        Intent i = new Intent(mContext, GroupDetailActivity.class);
        i.putExtra("groupId", data.getId());
        if (notif.getType().equalsIgnoreCase("group_post")) {
          i.putExtra("postId", data.getExtraId());
        }
        startActivity(i);
      }
    } else if (notif.getType().equalsIgnoreCase("article")) {
      Intent i = new Intent(mContext, RecommendationDetailActivity.class);
      i.putExtra("id", notif.getData().getId());
      startActivity(i);
    } else if (notif.getType().equalsIgnoreCase("mosque")) {
      Intent i = new Intent(mContext, MosqueActivity.class);
      i.putExtra("id", notif.getData().getId());
      i.putExtra("action_extra", notif.getData().getExtraId());
      startActivity(i);
    } else if (notif.getType().equalsIgnoreCase("url")) {
      // Opens the link carried in the notification's link data instead of a screen in the app.
      Utils.goLink(mContext, notif.getDataLink().getReference());
    } else if (notif.getType().equalsIgnoreCase("zikir")) {
      Intent i = new Intent(mContext, DzikirActivity.class);
      i.putExtra("id", notif.getData().getId());
      startActivity(i);
    } else if (notif.getType().equalsIgnoreCase("tajwid")) {
      Intent i = new Intent(mContext, InfoTajwidActivity.class);
      i.putExtra("id", notif.getData().getId());
      startActivity(i);
    } else if (notif.getType().equalsIgnoreCase("card")) {
      Intent i = new Intent(mContext, GreetingActivity.class);
      i.putExtra("id", notif.getData().getId());
      startActivity(i);
    } else if (notif.getType().equalsIgnoreCase("article_calendar")) {
      Intent i = new Intent(mContext, CalendarHijriActivity.class);
      i.setAction("article_calendar");
      i.putExtra("id", notif.getData().getId());
      startActivity(i);
    } else if (notif.getType().equalsIgnoreCase("transfer_init")) {
      Intent intent = new Intent(mContext, TransferConfirmActivity.class);
      // Transfer notifications carry their own data object with the bank id, amount and expiry
      // passed on to the confirm screen.
      intent.putExtra("bank_id", notif.getDataTransfer().getId());
      intent.putExtra("amount", notif.getDataTransfer().getAmount());
      intent.putExtra("expired_date", notif.getDataTransfer().getExpiredDate());
      startActivity(intent);
    } else if (notif.getType().equalsIgnoreCase("doa_activity")) {
      Intent i = new Intent(mContext, DoaUserDetailActivity.class);
      i.putExtra("id", notif.getReference());
      startActivity(i);
    }
  }

  /**
   * The row stays in the list until the server confirms the delete; the redraw of posItem brings
   * back the swiped row while the dialog is open.
   */
  @Override public void onItemDelete(String notif_id) {
    idToDelete = notif_id;
    ConfirmationDialog dialog = ConfirmationDialog.newInstance(NotificationActivity.KEY_DELETE,
        getString(R.string.confirm_delete_notification), getString(R.string.ok));
    dialog.setListener(this);
    dialog.show(getChildFragmentManager(), "");
    mAdapter.notifyItemChanged(posItem);
  }

  /**
   * Removes only the first row whose id matches, ignoring case; an unknown id changes nothing.
   */
  private void removeItem(String notif_id) {
    for (int i = 0; i < mList.size(); i++) {
      if (mList.get(i).getId().equalsIgnoreCase(notif_id)) {
        mList.remove(i);
        mAdapter.notifyItemRemoved(i);
        break;
      }
    }
  }

  private void enableSwipeToDelete() {
    SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(mContext) {
      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is taken from the adapter at swipe time and stored in posItem for the
        // redraw in onItemDelete and onDeleteNotifFailed.
        int pos = viewHolder.getAdapterPosition();
        posItem = pos;
        onItemDelete(mList.get(pos).getId());
      }
    };
    ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeToDeleteCallback);
    itemTouchhelper.attachToRecyclerView(mRecycler);
  }

  /**
   * Only the delete code sends a request; onCancel leaves the row as onItemDelete redrew it.
   */
  @Override public void onConfirm(int code) {
    if (code == NotificationActivity.KEY_DELETE) {
      presenter.deleteNotification(idToDelete);
    }
  }

  @Override public void onCancel(int code) {

  }
}
