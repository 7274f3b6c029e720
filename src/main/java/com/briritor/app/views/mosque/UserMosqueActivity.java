/*
 * Shows a paged list of groups in a RecyclerView and fetches 20 at a time from GroupPresenter as
 * the user scrolls to the end. Shimmer placeholders show while a load runs, and a reload panel
 * appears when a load fails with nothing listed. Tapping a group opens its detail screen. Sharing
 * builds a short link, opens a chooser, and on RESULT_OK records the share through SharePresenter.
 * Sticky GroupEvents received while the activity is started either edit the list in place or
 * reload it. The fields isLoading, isLastPage, start and reloadPending coordinate these reloads
 * with a request already in flight, and that request always ends in onLoadGroups or
 * onGroupsFailed.
 */
package com.briritor.app.views.mosque;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.GroupEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.GroupAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.group.GroupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class UserMosqueActivity extends BaseActivity implements GroupView {

  @BindView(R.id.mToolbar)
  Toolbar mToolbar;

  @BindView(R.id.recycler)
  RecyclerView mRecycler;

  @BindView(R.id.shimmerTop)
  ShimmerFrameLayout shimmerTop;

  @BindView(R.id.shimmerLoadmore)
  ShimmerFrameLayout shimmerLoadmore;

  /**
   * The adapter is built on groupsList itself, so every change to the list must be followed by
   * notifyDataSetChanged.
   */
  private GroupAdapter adapter;
  /**
   * Holds the share text between launching the chooser and its result, because logShare sends it
   * afterwards.
   */
  private String contentShare;
  private GroupPresenter presenter;
  /**
   * Page size sent to the presenter, and the threshold for deciding that a returned page was the
   * last.
   */
  private final int limit = 20;
  /**
   * Offset of the next page; reloadData resets it to 0.
   */
  private int start = 0;
  /**
   * True from a request until its callback; it blocks scroll-triggered loads and defers
   * event-triggered reloads.
   */
  boolean isLoading = false;
  /**
   * Set when a page comes back shorter than limit, which stops further scroll loads until
   * reloadData clears it.
   */
  boolean isLastPage = false;
  private final List<Groups> groupsList = new ArrayList<>();
  /**
   * Records a reload asked for during a load, so it runs once that load's callback arrives.
   */
  private boolean reloadPending = false;

  @BindView(R.id.infoReload)
  LinearLayout infoReload;

  /**
   * Registered as a field initializer, so the launcher exists before the activity starts, as
   * registerForActivityResult requires.
   */
  ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    result -> {
      if (result.getResultCode() == RESULT_OK) {
        logShare();
      }
    });

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_mosque_user;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The light status bar flag exists only from API 23, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

    setupToolbar(mToolbar, view -> {
      finish();
    });
    mToolbar.setTitle("");
    getSupportActionBar().setTitle("");

    // The presenter reports back through the GroupView callbacks below; it is detached in
    // onDestroy.
    presenter = new GroupPresenter(mContext);
    presenter.attachView(this);

    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
    mRecycler.setLayoutManager(mLayoutManager);
    mRecycler.setItemAnimator(new DefaultItemAnimator());

    adapter = new GroupAdapter(groupsList, 2, getBaseFragmentManager());
    adapter.setItemClickListener(new GroupAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(boolean isApproved, String id, boolean isMember) {
        // Only the group id is passed on, as the "groupId" extra; the approval and membership
        // flags are ignored.
        startActivity(new Intent(mContext, GroupDetailActivity.class)
          .putExtra("groupId", id));
      }

      @Override
      public void onShareClick(String idGroup, String groupName) {
        FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_SHARE_LINK", null);

        String userId = UserPreference.getUserId(mContext);
        // The progress dialog covers the asynchronous short-link request; both the success and
        // error callbacks dismiss it.
        showProgress();
        Utils.shareGroup(UserMosqueActivity.this, presenter.apiService, idGroup, userId, shortLink -> {
          dismissProgress();
          // A null link or an empty link string is treated as a failure and shown as a toast.
          if (shortLink != null && !TextUtils.isEmpty(shortLink.getLink())) {
            String shareLink = shortLink.getLink();
            contentShare = getString(R.string.share_grup_ngaji, groupName, shareLink);

            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, contentShare);
            share.setType("text/*");
            // Launching through shareResultLauncher lets the chooser's result reach logShare.
            shareResultLauncher.launch(Intent.createChooser(share, getString(R.string.app_name)));
          } else {
            showToastLong(getString(R.string.error_generate_shorturl));
          }
        }, throwable -> {
          dismissProgress();
          // The throwable's message is appended when present, giving text such as "<error text>:
          // <message>".
          String strerror = getString(R.string.error_generate_shorturl);
          if (throwable.getMessage() != null) {
            strerror += ": " + throwable.getMessage();
          }
          showToastLong(strerror);
        }, "invite group");
      }
    });
    mRecycler.setAdapter(adapter);

    mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Loads the next page once the last item is visible; with 20 items, 6 on screen and the
        // first visible at position 14, 6 + 14 >= 20 triggers getData.
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();

        // Scroll events arrive repeatedly, so the isLoading and isLastPage checks keep a single
        // request in flight and stop after the last page.
        if (!isLoading) {
          if (!isLoading && !isLastPage) {
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
              getData();
            }
          }
        }
      }
    });

    reloadData();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registering in onStart delivers the latest sticky GroupEvent posted while this screen was
    // stopped.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  private void logShare() {
    LocationUser userLocation = UserPreference.getUserLocation(mContext);
    // The point is built in longitude, latitude order.
    double[] location = new double[]{
      userLocation.getLongitude(),
      userLocation.getLatitude(),
    };
    new SharePresenter(mContext)
      .share(new ShareBody(
        "group_invite",
        "sosmed",
        contentShare,
        new LocationPoint(location),
        userLocation.getKabupaten()));
  }

  /**
   * Starts over from offset 0. The list is cleared and the adapter notified before the request, so
   * old rows never mix with the new first page.
   */
  public void reloadData() {
    start = 0;
    groupsList.clear();
    adapter.notifyDataSetChanged();
    showShimmerMain();
    isLastPage = false;
    // Set before the request so scrolling cannot start a second load meanwhile.
    isLoading = true;
    presenter.loadGroups(0, limit, "1");
  }

  public void getData() {
    // Requests the page at the current offset and shows the bottom shimmer instead of the top one.
    showShimmerLoad();
    isLoading = true;
    presenter.loadGroups(start, limit, "1");
  }

  @OnClick(R.id.btnReload)
  public void reloadListener() {
    // Hides the failure panel before retrying; onGroupsFailed shows it again if the list is still
    // empty.
    infoReload.setVisibility(View.GONE);
    reloadData();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onGroupChanged(GroupEvent event) {
    Timber.d("hit sticky " + event.getType());
    if (event != null) {
      // Each handled type removes its sticky event so it is not redelivered at the next
      // registration; events of any other type stay sticky.
      if (event.getType() == GroupEvent.DELETE) {//delete group
        removeGroupFromList(event.getId());
        EventBus.getDefault().removeStickyEvent(event);
      } else if (event.getType() == GroupEvent.APPROVE) {//approvement group
        approveGroupInList(event.getId());
        EventBus.getDefault().removeStickyEvent(event);
      } else if (event.getType() == GroupEvent.UPDATE) {//update group
        updateGroupInList(event.getId(), event.getName(), event.getCover());
        EventBus.getDefault().removeStickyEvent(event);
      } else if (event.getType() == GroupEvent.JOIN ||
        event.getType() == GroupEvent.CREATE ||
        event.getType() == GroupEvent.UPDATE_MEMBER) {
        // While a load is in flight the reload runs once it finishes. The event is removed either way.
        if (!isLoading) {
          reloadData();
        } else {
          // The deferred reload is started by onLoadGroups or onGroupsFailed when the current
          // request ends.
          reloadPending = true;
        }
        EventBus.getDefault().removeStickyEvent(event);
      }
    }
  }

  private void approveGroupInList(String id) {
    // Ids are compared ignoring case, and every matching entry is marked approved.
    for (int i = 0; i < groupsList.size(); i++) {
      Groups groups = groupsList.get(i);
      if (groups.getId().equalsIgnoreCase(id)) {
        groups.setApproved(true);
      }
    }
    adapter.notifyDataSetChanged();
  }

  private void removeGroupFromList(String id) {
    // An iterator is used so the entry can be removed during the loop; only the first match is
    // removed.
    Iterator<Groups> it = groupsList.iterator();
    while (it.hasNext()) {
      Groups groups = it.next();
      if (groups.getId().equalsIgnoreCase(id)) {
        it.remove();
        break;
      }
    }
    adapter.notifyDataSetChanged();
  }

  private void updateGroupInList(String id, String name, String cover) {
    // Every matching entry gets the new name and cover.
    for (int i = 0; i < groupsList.size(); i++) {
      Groups groups = groupsList.get(i);
      if (groups.getId().equalsIgnoreCase(id)) {
        groups.setName(name);
        groups.setCover(cover);
      }
    }
    adapter.notifyDataSetChanged();
  }

  private void showShimmerMain() {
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
  public void onLoadGroups(List<Groups> list) {
    // Both shimmers are hidden because this callback serves both first-page and next-page loads.
    hideShimmerMain();
    hideShimmerLoad();
    isLoading = false;
    // Appends the page; on a reload the list was already cleared in reloadData.
    groupsList.addAll(list);
    adapter.notifyDataSetChanged();
    // A full page of 20 moves start from 0 to 20; a page of 7 marks the last page and leaves start
    // as it was.
    if (list.size() < limit) {
      isLastPage = true;
    } else {
      start = start + 20;
    }
    // The pending reload runs after the append, so it clears the rows just added and starts again
    // from offset 0.
    if (reloadPending) {
      reloadPending = false;
      reloadData();
    }
  }

  @Override
  public void onConnectionFailed() {

  }

  @Override
  public void onLoadGroupPosts(List<GroupPost> list) {

  }

  @Override
  public void onGroupsFailed(String message) {
    hideShimmerMain();
    hideShimmerLoad();
    isLoading = false;
    // A pending reload takes the place of the failure handling, so the reload panel is not shown.
    if (reloadPending) {
      reloadPending = false;
      reloadData();
      return;
    }
    // The panel appears only when there is nothing listed; after a failed next-page load the rows
    // already shown stay visible.
    if (!groupsList.isEmpty()) {
      infoReload.setVisibility(View.GONE);
    } else {
      infoReload.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onGroupPostsFailed(String message) {

  }

  @Override
  public void showProgress() {
    // The dialog is created on first use and then reused.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this, null);
    }
    loadingDialog.showDialog();
  }

  @Override
  public void dismissProgress() {
    // The null check makes dismissing before any show do nothing.
    if (loadingDialog != null) {
      loadingDialog.hideDialog();
    }
  }
}
