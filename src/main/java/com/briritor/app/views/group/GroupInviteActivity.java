/*
 * Lets the user pick people to invite into a group and share the group's invite link. onCreate
 * reads the group id, name, member counts and any stored link from the intent extras, then
 * requests the first page of candidates. onLoadSuccess appends pages of 20 to itemListSearch, and
 * scrolling to the end of mScroll asks for the next page. Two adapters work on the activity's own
 * lists: tapping a search row adds or removes that user in itemListInvited, which the horizontal
 * list shows. nextListener sends the selected ids through the presenter, whose callbacks close the
 * screen or report the error.
 */
package com.briritor.app.views.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.GroupSearchUser;
import com.briritor.app.data.Groups;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.GroupEvent;
import com.briritor.app.data.network.GroupSearchUserResponse;
import com.briritor.app.data.network.request.GroupRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupSearchUserPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.profile.ImageProfileDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupInviteActivity extends BaseActivity implements GroupSearchUserView, ConfirmationDialog
    .OnConfirmationListener,
    BaseView {
  @BindView(R.id.mToolbar)
  Toolbar mToolbar;
  @BindView(R.id.txtTitle)
  TextView txtTitle;
  @BindView(R.id.txtCopyLink)
  TextView txtCopyLink;
  @BindView(R.id.emptyView)
  ScrollView emptyView;
  @BindView(R.id.mRecyclerAddedFriend)
  RecyclerView mRecyclerAddedFriend;
  @BindView(R.id.mRecyclerFriendLList)
  RecyclerView mRecyclerFriendLList;
  @BindView(R.id.mScroll)
  NestedScrollView mScroll;
  @BindView(R.id.btnInviteLink)
  View inviteLink;

  /**
   * Offset of the next page to request. It advances by 20 only after a full page arrives, and
   * searchUser resets it to 0.
   */
  private int start = 0;
  /**
   * Query sent with every page request. It starts empty, so the first load asks for candidates
   * without a filter.
   */
  private String keyword = "";
  private GroupInvitationAdapter adapterList;
  private GroupInvitationAdapter adapterInvited;
  /**
   * Backs adapterList. It is final and changed in place, so the adapter keeps seeing the current
   * contents.
   */
  private final List<GroupSearchUser> itemListSearch = new ArrayList<>();
  /**
   * Backs adapterInvited and holds the current selection. nextListener reads its ids when sending
   * invitations.
   */
  private final List<GroupSearchUser> itemListInvited = new ArrayList<>();
  /**
   * Scratch list of ids that checkId rebuilds, so index i here names the same user as index i in
   * itemListInvited.
   */
  private final List<String> itemListTemp = new ArrayList<>();
  /**
   * True from the moment a search request is sent until onLoadSuccess or onLoadFailed runs. While
   * it is set, scroll paging returns early and searchUser only sets searchAgain.
   */
  private boolean isLoading = false;
  /**
   * Set when a page holds fewer than 20 users. It stops scroll paging until searchUser clears it
   * for a new query.
   */
  private boolean isLastPage = false;
  // Set when a search is submitted while a page is in flight; that page is dropped on arrival and
  // the search is sent then.
  private boolean searchAgain = false;

  /**
   * Created and attached in onCreate and detached in onDestroy. Its apiService is also handed to
   * the short-link call.
   */
  private GroupSearchUserPresenter presenter;
  private String groupId, groupName = "";
  /**
   * Short invite link. When it is non-empty, the screen uses it instead of creating a new one; it
   * comes from EXTRA_SHARE_LINK or from the short-link call in onCreate.
   */
  private String dynamicLink;
  /**
   * Text last built by openSocialApp, which logShare reports after a completed share.
   */
  private String sharedContent;
  //total member yang sekarang ada di dalam grup
  private int totalMember = 0;
  //total member yang diizinkan dalam grup
  private int maxMember = 50;
  private ShimmerFrameLayout shimmerTop, shimmerLoadmore;
  public static final String EXTRA_MAX_MEMBER = "max_member";
  public static final String EXTRA_TOTAL_MEMBER = "total_member";
  public static final String EXTRA_NAME = "name";
  public static final String EXTRA_ID = "id";
  public static final String EXTRA_CREATING = "after_creating";
  public static final String EXTRA_SHARE_LINK = "share_link";
  /**
   * Chooses the flow after inviting or skipping: open the group detail screen, or return a result
   * to the caller.
   */
  private boolean isAfterCreate = false;
  /**
   * Number of ids in the last postAdd, returned to the caller as the "result" extra.
   */
  private int memberAdded = 0;

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_group_invite;
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setNavigationOnClickListener(view -> finish());
    setupToolbar(mToolbar);

    shimmerTop = findViewById(R.id.shimmerTop);
    shimmerLoadmore = findViewById(R.id.shimmerLoadmore);

    // The presenter must exist before the first search request and before the short-link call,
    // which uses presenter.apiService.
    presenter = new GroupSearchUserPresenter(mContext);
    presenter.attachView(this);

    initHorizontalView(mRecyclerAddedFriend);

    LinearLayoutManager lm = new LinearLayoutManager(this);
    mRecyclerFriendLList.setLayoutManager(lm);
    mRecyclerFriendLList.setNestedScrollingEnabled(false);
    mRecyclerFriendLList.setHasFixedSize(true);

    // Both adapters wrap the activity's lists. The check marks in the search list therefore follow
    // whatever itemListInvited holds.
    adapterList = new GroupInvitationAdapter("list",itemListSearch);
    adapterInvited = new GroupInvitationAdapter("invited",itemListInvited);

    mRecyclerAddedFriend.setAdapter(adapterInvited);
    mRecyclerFriendLList.setAdapter(adapterList);

    Bundle bundle = getIntent().getExtras();
    // Without EXTRA_ID nothing is read: groupId stays null, groupName "", totalMember 0 and
    // maxMember 50.
    if (bundle != null && getIntent().hasExtra(EXTRA_ID)) {
      groupId = bundle.getString(EXTRA_ID);
      groupName = bundle.getString(EXTRA_NAME);
      totalMember = bundle.getInt(EXTRA_TOTAL_MEMBER);
      maxMember = bundle.getInt(EXTRA_MAX_MEMBER);
      isAfterCreate = bundle.getBoolean(EXTRA_CREATING, false);
      dynamicLink = bundle.getString(EXTRA_SHARE_LINK, null);
    }

    txtTitle.setText(getString(R.string.judul_undangan, groupName));
    // Placeholder text that is replaced as soon as a short link is known.
    txtCopyLink.setText("invite.example/grup/" + groupId);

    if (dynamicLink != null && !dynamicLink.isEmpty()) {
      txtCopyLink.setText(dynamicLink);
    } else {
      //create short link in service
      String uid = UserPreference.getUserId(this);
      showProgress();
      // A result with a null or empty link only shows a toast. Otherwise the link is kept, shown
      // and posted to the server, and onUpdateLinkSuccess then broadcasts it.
      Utils.shareGroup(this, presenter.apiService, groupId, uid, shortLink -> {
        dismissProgress();
        if (shortLink == null || TextUtils.isEmpty(shortLink.getLink())) {
          showToastLong("Gagal membuat short link");
        } else {
          dynamicLink = shortLink.getLink();
          txtCopyLink.setText(dynamicLink);
          presenter.postShareLink(groupId, dynamicLink);
        }
      }, t -> {
        // A failure shows a snackbar, adding the exception message when there is one.
        dismissProgress();
        String error = t.getMessage() != null ? "Gagal membuat short link: " + t.getMessage() :
            "Gagal membuat short link: ";
        Snackbar.make(mScroll, error, Snackbar.LENGTH_LONG).show();
      }, "invite group");
    }

    // Runs on every scroll change of the outer NestedScrollView. The inner list has nested
    // scrolling turned off, so paging is driven from here.
    mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
      View view = mScroll.getChildAt(mScroll.getChildCount() - 1);

      // Distance from the bottom of the content to the bottom of the viewport. For example, child
      // bottom 2400, height 1800 and scrollY 600 give diff 0, which means the user has reached the
      // end.
      int diff = (view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));
      if (diff == 0) {
        int visibleItemCount = lm.getChildCount();
        int totalItemCount = lm.getItemCount();
        int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
        System.out.println("IS LOADING STATUS : " + isLoading);
        System.out.println("IS LAST PAGE : " + isLastPage);
        if (isLoading) {
          return;
        }
        if (!isLoading && !isLastPage) {
          // A second condition: the visible item count plus the first visible position must reach
          // the item count before the next page is requested.
          if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            // Set before the request, so further scroll events return early at the isLoading check
            // until the page arrives.
            isLoading = true;
            showShimmerLoad();
            presenter.getSearchUser(groupId, keyword, start, 20);
          }
        }
      }
    });

    // First load with start 0 and an empty keyword. If the user searches before it arrives,
    // searchUser sees isLoading and defers through searchAgain.
    isLoading = true;
    presenter.getSearchUser(groupId, keyword, start, 20);

  }

  /**
   * One adapter class serves both lists. Type "invited" gives view type 2 with the
   * item_group_added layout; any other type gives view type 1 rows with a name, a check mark and a
   * tappable photo.
   */
  class GroupInvitationAdapter extends RecyclerView.Adapter<GroupInvitationAdapter.MyViewHolder> {
    private final List<GroupSearchUser> itemList;
    private final String type;

    GroupInvitationAdapter(String type,List<GroupSearchUser> itemList) {
      this.type = type;
      this.itemList = itemList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
      TextView txtFriendName;
      ImageView imgProfileFriend;
      ImageView imgConfirm;

      MyViewHolder(View view) {
        super(view);
        txtFriendName = view.findViewById(R.id.txtFriendName);
        imgProfileFriend = view.findViewById(R.id.imgProfileFriend);
        imgConfirm = view.findViewById(R.id.imgConfirm);
      }
    }


    /**
     * Captured in onCreateViewHolder, which always runs before onBindViewHolder uses it for Glide.
     */
    private Context context;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      context = parent.getContext();
      if (viewType == 2) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_added, parent, false));
      } else {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_invite, parent, false));
      }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
      final GroupSearchUser data = itemList.get(position);

      GlideApp.with(context).load(data.getPhoto()).placeholder(R.drawable.ic_default_profile).into(holder.imgProfileFriend);

      if (type.equals("invited")){
          // Tapping a chip removes that user from the selection. Both adapters are refreshed so
          // the user's search row rebinds without its check mark.
          holder.itemView.setOnClickListener(v -> {
            itemListInvited.remove(position);
            adapterInvited.notifyDataSetChanged();
            adapterList.notifyDataSetChanged();
          });
      }
      else{
        holder.txtFriendName.setText(data.getName());

        // The check mark is visible only if some invited entry has this row's id. Mismatches set
        // it INVISIBLE and the first match sets it VISIBLE and stops. For example, with invited
        // ids [a, b], row b is hidden at i=0 and shown at i=1.
        if (itemListInvited.size() != 0) {
          for (int i = 0; i < itemListInvited.size(); i++) {
            if (itemListInvited.get(i).getId().equals(data.getId())) {
              holder.imgConfirm.setVisibility(View.VISIBLE);
              break;
            } else {
              holder.imgConfirm.setVisibility(View.INVISIBLE);
            }
          }
        } else {
          holder.imgConfirm.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
          // The check mark's visibility is the row's selected state, so a tap toggles it.
          if (holder.imgConfirm.getVisibility() != View.INVISIBLE) {
            holder.imgConfirm.setVisibility(View.INVISIBLE);
            // Rebuilding the id list keeps its indexes aligned with itemListInvited, so the
            // matching index i removes that same user from the selection.
            checkId(itemListInvited);
            for (int i = 0; i < itemListTemp.size(); i++) {
              if (itemListTemp.get(i).equals(data.getId())) {
                itemListInvited.remove(i);
                adapterInvited.notifyDataSetChanged();
                return;
              }
            }
          } else {
            holder.imgConfirm.setVisibility(View.VISIBLE);
            // Adds the user to the selection and rebuilds itemListTemp. The row already updated
            // its own icon, so only the chip list is refreshed.
            itemListInvited.add(data);
            adapterInvited.notifyDataSetChanged();
            checkId(itemListInvited);
          }
        });

        // Opens the full profile photo, passing its URL as the "photo" extra.
        holder.imgProfileFriend.setOnClickListener(v -> {
          Intent rIntent = new Intent(GroupInviteActivity.this, ImageProfileDetailActivity.class);
          rIntent.putExtra("photo", data.getPhoto());
          startActivity(rIntent);
        });
      }
    }

    @Override
    public int getItemCount() {
      if (itemList != null) {
        return itemList.size();
      }
      return 0;
    }

    @Override
    public int getItemViewType(int position) {
      // The type is fixed per adapter, so every row of one list shares a single view type.
      if (type.equals("invited"))
        return 2;
      else
        return 1;
    }

    /**
     * Copies the ids of list into itemListTemp in the same order. A null list leaves itemListTemp
     * as it was.
     */
    private void checkId(List<GroupSearchUser> list) {
      if (list != null) {
        itemListTemp.clear();
        for (int i = 0; i < list.size(); i++) {
          itemListTemp.add(list.get(i).getId());
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the view that was attached in onCreate.
    presenter.detachView();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.group_menu, menu);

    MenuItem search = menu.findItem(R.id.search);
    SearchView searchView = (SearchView) search.getActionView();
    searchView.setQueryHint(getString(R.string.cari_pengguna));
    // Shows the field expanded but without focus, so the keyboard does not open by itself.
    searchView.setIconified(false);
    searchView.setIconifiedByDefault(false);
    searchView.clearFocus();

    // Removes the magnifier icon from the search field's own layout.
    ImageView icon = searchView.findViewById(R.id.search_mag_icon);
    ((ViewGroup) icon.getParent()).removeView(icon);

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String s) {
        searchUser(s);
        // Returning false lets SearchView also run its default submit handling.
        return false;
      }

      @Override
      public boolean onQueryTextChange(String s) {
        // Clearing the text reloads the unfiltered list. Other edits wait for submit.
        if (s.length() == 0) {
          searchUser(s);
        }
        return true;
      }
    });
    searchView.setIconified(false);
    return true;
  }

  @OnClick(R.id.txtCopyLink)
  public void copyLinkInvite() {
    // Fallback adds a scheme to the displayed placeholder text. Once dynamicLink is set, it is
    // copied as is.
    String link = "https://" + txtCopyLink.getText().toString();
    if (dynamicLink != null && !dynamicLink.isEmpty()) {
      link = dynamicLink;
    }

    Utils.copyClipboard(this, getString(R.string.invitation_link), link);
    showToastLong(getString(R.string.share_your_link));
  }

  @OnClick({R.id.btnAddInviteFriend, R.id.btnInviteLink})
  void inviteFriend() {
    // Blocks repeated taps while sharing. The button is re-enabled on the failure paths, or 3000
    // ms after the chooser opens.
    inviteLink.setEnabled(false);
    if (dynamicLink != null && !dynamicLink.isEmpty()) {
      openSocialApp(dynamicLink);
    } else {
      String uid = UserPreference.getUserId(this);
      showProgress();
      Utils.shareGroup(this, presenter.apiService, groupId, uid, shortLink -> {
        dismissProgress();

        if (shortLink == null || TextUtils.isEmpty(shortLink.getLink())) {
          showToastLong("Gagal membuat short link");
          inviteLink.setEnabled(true);
        } else {
          //is short link here
          openSocialApp(shortLink.getLink());
        }
      }, t -> {
        dismissProgress();
        String error = t.getMessage() != null ? "Gagal membuat short link: " + t.getMessage() :
            "Gagal membuat short link: ";
        Snackbar.make(mScroll, error, Snackbar.LENGTH_LONG).show();
        inviteLink.setEnabled(true);
      }, "invite group");
    }


    // Logged on every tap, whether or not the share goes through. isAfterCreate decides which
    // event name is used.
    if (isAfterCreate) {
      FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_SHARE_LINK_FROM_CREATE_GROUP", null);
    } else {
      FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_SHARE_LINK_FROM_ADD_MEMBER", null);
    }
  }

  //open social app
  void openSocialApp(String invite) {
    // Kept in a field so logShare can report exactly what was shared.
    sharedContent = getString(R.string.share_grup_ngaji, groupName, invite);

    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.putExtra(Intent.EXTRA_TEXT, sharedContent);
    sendIntent.setType("text/*");

    Intent share = Intent.createChooser(sendIntent, getString(R.string.app_name));
    // Launched through the result launcher, so logShare runs only when the chooser returns
    // RESULT_OK.
    shareResultLauncher.launch(share);

    new Handler().postDelayed(() -> inviteLink.setEnabled(true), 3000);

  }

  /**
   * Registered as a field initializer, that is during construction, which
   * registerForActivityResult requires because it must run before the activity is started.
   */
  ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(),
      result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
          logShare();
        }
      });

  private void logShare() {
    LocationUser userLocation = UserPreference.getUserLocation(this);
    // Longitude goes first and latitude second in the point sent with the share record.
    double[] coordinates = new double[]{userLocation.getLongitude(), userLocation.getLatitude()};
    new SharePresenter(this).share(new ShareBody("group_invite", "sosmed", sharedContent, new LocationPoint(coordinates), userLocation.getKabupaten()));
  }

  private void searchUser(String s) {
    // Resets the keyword, the list, the offset and the last-page flag before any request, so
    // results from the old query are not kept.
    keyword = s;
    itemListSearch.clear();
    adapterList.notifyDataSetChanged();
    start = 0;
    isLastPage = false;
    emptyView.setVisibility(View.GONE);
    showShimmerMain();
    // While a page is in flight only searchAgain is set. When that page arrives it is discarded
    // and this method runs again with the latest keyword.
    if (isLoading) {
      searchAgain = true;
      return;
    }
    isLoading = true;
    presenter.getSearchUser(groupId, keyword, start, 20);
  }

  private void initHorizontalView(RecyclerView list) {
    list.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
        LinearLayoutManager.HORIZONTAL, false);
    list.setLayoutManager(layoutManager);
  }

  /**
   * send the selected friends as group invitations
   */
  @OnClick(R.id.btnNext)
  public void nextListener() {
    // mengecek jumlah member yang akan diundang kedalam grup

    List<String> id = new ArrayList<>();
    // adapterInvited.itemList is the same list as itemListInvited.
    for (int i = 0; i < adapterInvited.itemList.size(); i++) {
      id.add(adapterInvited.itemList.get(i).getId());
    }
    //jika belum memenuhi total maksimal silahkan melanjutkan invitation
    if (id.size() + totalMember <= maxMember) {
      //sending invitation
      loadingDialog = new LoadingDialog(this, getString(R.string.sending));

      if (id.size() > 0) {
        loadingDialog.showDialog();
        GroupRequest request = new GroupRequest(id);
        presenter.postAdd(groupId, request);
        memberAdded = id.size();

      } else {
        // An empty selection right after creating the group asks for confirmation to skip, and
        // onConfirm then opens the group detail screen. Otherwise it just shows an error.
        if (isAfterCreate) {
          ConfirmationDialog dialog = ConfirmationDialog.newInstance(1
              , getString(R.string.confirm_skip_add_friend), null);
          dialog.show(getBaseFragmentManager(), "");
        } else {
          showToastLong(getString(R.string.error_empty_invitation));
        }
      }
    } else {
      showToastLong(getString(R.string.error_not_enough_members, maxMember));
    }

  }

  /**
   * The full-screen shimmer takes the place of the scroll content during a fresh search.
   */
  private void showShimmerMain() {
    shimmerTop.startShimmer();
    shimmerTop.setVisibility(View.VISIBLE);
    mScroll.setVisibility(View.GONE);
  }

  private void hideShimmerMain() {
    shimmerTop.stopShimmer();
    shimmerTop.setVisibility(View.GONE);
    mScroll.setVisibility(View.VISIBLE);
  }

  /**
   * The load-more shimmer is shown alongside the list while the next page loads.
   */
  private void showShimmerLoad() {
    shimmerLoadmore.startShimmer();
    shimmerLoadmore.setVisibility(View.VISIBLE);
  }

  private void hideShimmerLoad() {
    shimmerLoadmore.stopShimmer();
    shimmerLoadmore.setVisibility(View.GONE);
  }

  //  load success
  @Override
  public void onLoadSuccess(GroupSearchUserResponse response) {
    hideShimmerMain();
    hideShimmerLoad();
    // Cleared before the searchAgain check so that searchUser can actually send the deferred
    // request.
    isLoading = false;
    if (searchAgain) {
      searchAgain = false;
      searchUser(keyword);
      return;
    }
    if (response.getGroupSearchUsers() != null && response.getGroupSearchUsers().size() > 0) {
      ArrayList<GroupSearchUser> tmpData = response.getGroupSearchUsers();
      itemListSearch.addAll(tmpData);
      adapterList.notifyDataSetChanged();
      // An offset of 0 means this was the first page of a query, so the view returns to the top.
      if (start == 0) {
        mScroll.scrollTo(0, 0);
      }
      // A short page ends paging. For example, 45 matches come as pages of 20, 20 and 5, so start
      // goes 0, 20, 40, and the third page sets isLastPage.
      if (tmpData.size() < 20) {
        isLastPage = true;
      } else {
        start += 20;
      }
    }

    // An empty result swaps the scroll content for emptyView.
    if (itemListSearch.size() == 0) {
      mScroll.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    } else {
      mScroll.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onLoadFailed(String s) {
    hideShimmerMain();
    hideShimmerLoad();
    // The list and paging state stay as they were. A deferred search is still sent.
    isLoading = false;
    if (searchAgain) {
      searchAgain = false;
      searchUser(keyword);
    }
  }

  @Override
  public void onInviteSuccess(String s) {
    loadingDialog.hideDialog();
    FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_INVITE_COMPLETE", null);
    showToastLong(getString(R.string.success_to_invite_member));

    // After creating the group, the flow continues to its detail screen. Otherwise the caller
    // receives RESULT_OK with the number of members invited.
    if (isAfterCreate) {
      Intent rIntent = new Intent(this, GroupDetailActivity.class);
      rIntent.putExtra("groupId", groupId);
      startActivity(rIntent);
    } else {
      Intent resultIntent = new Intent();
      resultIntent.putExtra("result", memberAdded);
      setResult(Activity.RESULT_OK, resultIntent);
    }

    finish();
  }

  @Override
  public void onInviteFailed(String e) {
    loadingDialog.hideDialog();
    showToastLong(getString(R.string.failed_to_invite_member));
  }

  @Override
  public void onUpdateLinkSuccess(Groups groups) {
    GroupEvent groupEvent = new GroupEvent(GroupEvent.UPDATE_LINK, groupId);
    groupEvent.setShareLink(dynamicLink);
    // Posted sticky, so subscribers that register later still receive the new link.
    EventBus.getDefault().postSticky(groupEvent);
  }

  @Override
  public void onConfirm(int id) {
    // Reached when the user confirms skipping invitations after creating the group.
    Intent intent = new Intent(this, GroupDetailActivity.class);
    intent.putExtra("groupId", groupId);
    startActivity(intent);
    finish();
  }

  @Override
  public void onCancel(int id) {

  }

  @Override
  public void onConnectionFailed() {

  }

  @Override
  public void onPostSuccess(Groups groups) {

  }

  @Override
  public void onPostFailed(String error) {

  }

  @Override
  public void onUpdateLinkFailed(String error) {

  }

  @Override
  public void showProgress() {
    // Created lazily without a label. An existing dialog, such as the sending one from
    // nextListener, is reused.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this, null);
    }
    loadingDialog.showDialog();
  }

  @Override
  public void dismissProgress() {
    if (loadingDialog != null) {
      loadingDialog.hideDialog();
    }
  }
}
