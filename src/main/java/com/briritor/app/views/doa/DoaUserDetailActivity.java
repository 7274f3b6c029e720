/*
 * Shows one Doa with its author, optional receiver, text, amin count and a paged list of the users
 * who said amin. When intent extras are present, the Doa either comes parcelled under "data" or is
 * fetched by "id" through DoaPresenter, which answers in onGetDoaActivity; both paths end in
 * setData. Amin and favorite posts go through the presenter, whose success callbacks post a
 * DoaLikeEvent on EventBus that this activity's own subscriber applies, deferring view work to
 * onResume when not resumed. The amin list is loaded 20 at a time, tracked by start, isLoading and
 * isLastPage, first from reloadData and then from a scroll listener.
 */
package com.briritor.app.views.doa;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Doa;
import com.briritor.app.data.DoaCategory;
import com.briritor.app.data.DoaTemplate;
import com.briritor.app.data.DoaUser;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.DoaLikeEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DoaPresenter;
import com.briritor.app.views.adapters.DoaListUserAdapter;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DoaUserDetailActivity extends BaseActivity implements
  DoaView {

  @BindView(R.id.containerRoot)
  RelativeLayout containerRoot;
  @BindView(R.id.recycler)
  RecyclerView recycler;

  @BindView(R.id.btnShareMe)
  LinearLayout btnShareMe;
  @BindView(R.id.imgProfileTwo)
  CircleImageView imgProfileTwo;

  @BindView(R.id.containerProfileTwo)
  RelativeLayout containerProfileTwo;
  @BindView(R.id.containerInteract)
  RelativeLayout containerInteract;
  @BindView(R.id.shimmerDoaList)
  LinearLayout shimmerDoaList;
  @BindView(R.id.txtDoaTimes)
  TextView txtDoaTimes;
  @BindView(R.id.containerAmin)
  LinearLayout containerAmin;
  @BindView(R.id.txtName)
  TextView txtName;
  @BindView(R.id.txtPrayerFrom)
  TextView txtPrayerFrom;
  @BindView(R.id.containerSent)
  LinearLayout containerSent;
  @BindView(R.id.btnPray)
  View btnPray;
  @BindView(R.id.txtAamin)
  TextView txtAamin;
  @BindView(R.id.imgHeart)
  ImageView imgHeart;
  @BindView(R.id.dividerAnchor)
  View dividerAnchor;
  @BindView(R.id.imgProfile)
  CircleImageView imgProfile;
  @BindView(R.id.txtTimeOne)
  TextView txtTimeOne;
  @BindView(R.id.txtTimeTwo)
  TextView txtTimeTwo;
  @BindView(R.id.txtReply)
  TextView txtReply;
  @BindView(R.id.txtTimeAgo)
  TextView txtTimeAgo;
  @BindView(R.id.txtMain)
  TextView txtMain;
  @BindView(R.id.txtNoAmin)
  TextView txtNoAmin;

  @BindView(R.id.mToolbar)
  Toolbar toolbar;

  @BindView(R.id.imgFavorite)
  ImageView imgFavorite;
  @BindView(R.id.btnAminDone)
  RelativeLayout btnAminDone;
  @BindView(R.id.btnReply)
  View btnReply;
  @BindView(R.id.scrollView)
  NestedScrollView mScroll;
  @BindView(R.id.containerPrivate)
  LinearLayout containerPrivate;
  private DoaListUserAdapter adapter;
  private Menu menu;
  private MenuItem menuReply;
  private MenuItem menuFavorite;

  private DoaPresenter presenter;

  /**
   * Blocks overlapping page requests; getData and reloadData set it, and onGetAminList,
   * onFailedAminList and onFailedDoaCategories clear it.
   */
  private boolean isLoading = false;
  /**
   * Set once a page returns fewer than 20 items or the list is still empty, after which the scroll
   * listener stops asking for more.
   */
  private boolean isLastPage = false;
  /**
   * Offset of the next amin page; it grows by 20 only after a full page, so after two full pages
   * it is 40.
   */
  private int start = 0;

  /**
   * The Doa id used for every presenter call, taken from the "id" extra or from the parcelled Doa.
   */
  private String id;
  private String userId;
  /**
   * The author, passed to DoaCreateActivity as "send_to" when replying.
   */
  private Doa.User toUser;

  /**
   * The list handed to the adapter; this class changes it only in place (clear, addAll, add at
   * index 0) and then calls notifyDataSetChanged.
   */
  private final List<DoaUser> userList = new ArrayList<>();
  /**
   * Null until the parcel is read or onGetDoaActivity runs; the click handlers, the menu code and
   * onDoaLikeEvent all read it.
   */
  private Doa doaData;
  /**
   * True when the author is the current user; computed in setData and used to block opening one's
   * own profile.
   */
  private boolean isSelf;

  /**
   * Request key given to YesNoDialog and matched in onFeedbackOnYesEvent, so only the report
   * confirmation leads to postDoaReport.
   */
  private static final int CONFIRMATION = 911;

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_doa_user_detail;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbar(toolbar, view -> onBackPressed());
    // EventBus throws when the same subscriber registers twice, so registration is checked first;
    // onDestroy unregisters.
    if(!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    int theme = UserPreference.getTheme(this);
    presenter = new DoaPresenter(mContext);
    presenter.attachView(this);
    Bundle extras = getIntent().getExtras();
    if(extras != null) {
      id = extras.getString("id");
      // An "id" extra wins and triggers a fetch; without it the parcelled Doa is shown at once
      // with no detail request.
      if(id == null) {
        doaData = extras.getParcelable("data");
        id = doaData.getId();
        userId = doaData.getUser().getId();
        toUser = doaData.getUser();
        setData(doaData);
      } else {
        presenter.getDoaDetail(id);
      }
    }

    LinearLayoutManager manager = new LinearLayoutManager(mContext);
    recycler.setLayoutManager(manager);
    // Nested scrolling is off so the outer NestedScrollView does the scrolling, which is why
    // paging listens to the scroll view and not to the RecyclerView.
    recycler.setNestedScrollingEnabled(false);
    recycler.setHasFixedSize(true);
    adapter = new DoaListUserAdapter(userList, theme, UserPreference.getUserId(this));
    recycler.setAdapter(adapter);
    // Load the next page once the scroll view reaches its bottom
    mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
      // Zero means the scroll view is at its end, for example a last child bottom of 2400 with
      // height 1800 and scrollY 600. Then 8 attached rows with the first visible at 12 out of 20
      // items gives 20 >= 20 and loads the next page.
      if(mScroll.getChildAt(mScroll.getChildCount() - 1).getBottom()
        - (mScroll.getHeight() + mScroll.getScrollY()) == 0) {
        int visibleItemCount = manager.getChildCount();
        int totalItemCount = manager.getItemCount();
        int pastVisiblesItems = manager.findFirstVisibleItemPosition();
        if(isLoading) {
          return;
        }
        if(!isLoading && (!isLastPage)) {
          if((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
            getData();
          }
        }
      }
    });

    // The first amin page only needs id, so it is requested even while the detail fetch is still
    // pending.
    reloadData();
  }

  @Override
  protected void onDestroy() {
    presenter.detachView();
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.doa_detail_menu, menu);
    // Makes icons show for items in the overflow menu as well.
    if(menu instanceof MenuBuilder) {
      ((MenuBuilder) menu).setOptionalIconsVisible(true);
    }
    this.menu = menu;
    menuReply = menu.findItem(R.id.menuReply);
    menuFavorite = menu.findItem(R.id.menuFavorite);
    // doaData can still be null here if the detail fetch has not answered; setData then hides the
    // group itself through the stored menu and menuReply.
    if(doaData != null) {
      String currentUserId = UserPreference.getUserId(mContext);
      if(doaData.getUser().getId().equals(currentUserId)) {
        menu.setGroupVisible(R.id.menuMore, false);
      } else {
        // The reply title names the author unless the current user is the receiver.
        if(doaData.getReceiver() == null || !doaData.getReceiver().getId().equals(currentUserId)) {
          menuReply.setTitle(getString(R.string.doakan_user,
            doaData.getUser().getName()));
        }
      }
      menuFavorite.setIcon(doaData.isFavorite() ? R.drawable.ic_star : R.drawable.ic_star_line);
    }

    // Every item's icon is tinted with the theme attribute colorImgTintPrimary.
    for(int i = 0; i < menu.size(); i++) {
      Drawable drawable = menu.getItem(i).getIcon();
      getTintedDrawable(mContext, drawable,
        Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));

    }

    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if(item.getItemId() == R.id.menuReply) {
      replyDoa();
      return true;
    } else if(item.getItemId() == R.id.menuTake) {
      Intent i = new Intent(getApplicationContext(), DoaCreateActivity.class);
      i.putExtra("data_doa", doaData);
      startActivity(i);
      return true;
    } else if(item.getItemId() == R.id.menuReport) {
      // Reporting waits for the YesNoDialog; a yes comes back as a FeedbackOnYesEvent carrying
      // CONFIRMATION.
      YesNoDialog dialog = YesNoDialog.newInstance(CONFIRMATION, null,
        getString(R.string.doa_confirmation_report));
      dialog.show(getBaseFragmentManager(), "YesNoDialog");
      return true;
    } else if(item.getItemId() == R.id.menuFavorite) {
      // Sends the opposite of the current flag; the icon changes only when the resulting
      // DoaLikeEvent of type 2 arrives.
      presenter.postDoaFavorite(doaData.getId(), !doaData.isFavorite());
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Set by onDoaLikeEvent when an update arrives while not resumed, and cleared in onResume after
   * the matching refresh.
   */
  private boolean delayView = false;
  private boolean delayFavorite = false;

  /**
   * Applies a view refresh that onDoaLikeEvent deferred while the activity was not resumed. The
   * deferred refresh redraws the amin block or the favorite icon, whichever changed.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if(delayView) {
      setButtonAmin();
      delayView = false;
    }
    if(delayFavorite) {
      setButtonFavorite();
      delayFavorite = false;
    }
  }

  @OnClick(R.id.btnReply)
  public void replyDoa() {
    // Used by both the reply button and the reply menu item; the author goes as "send_to" and the
    // Doa as "data_doa".
    Intent i = new Intent(mContext, DoaCreateActivity.class);
    i.putExtra("send_to", toUser);
    i.putExtra("data_doa", doaData);
    startActivity(i);
  }

  @OnClick(R.id.btnPray)
  public void prayListener() {
    // Only a Doa not yet marked amin is posted; the button stays disabled until onFailedDoaAmin
    // turns it back on after a failure.
    if(!doaData.isAmin()) {
      btnPray.setEnabled(false);
      presenter.postDoaAmin(id);
    }
  }

  @OnClick({R.id.btnShare, R.id.btnShareMe})
  public void shareListener() {
    Intent i = new Intent(getApplicationContext(), InvitationContentActivity.class);
    i.putExtra("doaShare", doaData);
    startActivity(i);
  }

  @OnClick(R.id.imgProfile)
  public void profileImgListener() {
    // The author cannot open their own photo; others log an analytics event and open the photo
    // viewer.
    if(!isSelf) {
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      mFirebaseAnalytics.logEvent("VIEW_DOA_PROFILE_PIC", null);
      Intent i = new Intent(getApplicationContext(), ImageProfileDetailActivity.class);
      i.putExtra("photo", doaData.getUser().getPhoto());
      startActivity(i);
    }
  }

  @OnClick({R.id.txtName})
  public void profileListener() {
    // Opens the author profile only for someone else's Doa that is not anonymous.
    if(!isSelf && !doaData.isAnonym()) {
      Intent i = new Intent(getApplicationContext(), ProfileActivity.class);
      i.putExtra("user_id", userId);
      startActivity(i);
    }
  }

  @OnClick({R.id.containerProfileTwo, R.id.containerSent})
  public void profileReceiverListener() {
    // These views are shown only when a receiver exists (see setData); a receiver who is the
    // current user does not open their own profile.
    if(!UserPreference.getUserId(mContext).equals(doaData.getReceiver().getId())) {
      Intent i = new Intent(getApplicationContext(), ProfileActivity.class);
      i.putExtra("user_id", doaData.getReceiver().getId());
      startActivity(i);
    }
  }

  @Override
  public void onBackPressed() {
    handleBackPressed();
    super.onBackPressed();
  }

  /**
   * Reads the userId field, so callers set userId before calling; both callers pass doaData, which
   * the later checks read directly.
   */
  private void setData(Doa data) {
    String currentUserId = UserPreference.getUserId(mContext);
    isSelf = currentUserId.equals(userId);
    long createdAt = data.getCreatedAt();
    String date = Utils.formatTimesAgo(getApplicationContext(), createdAt);
    // The author sees the amin-done button only once someone said amin, gets the share button
    // instead of the interaction row, and the more group is hidden if the menu already exists,
    // which covers either order with onCreateOptionsMenu.
    if(isSelf) {
      if(data.getTotalAmin() > 0) {
        btnAminDone.setVisibility(View.VISIBLE);
      } else {
        btnAminDone.setVisibility(View.GONE);
      }
      txtName.setText(getString(R.string.kamu));
      txtName.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
      toolbar.setTitle(R.string.doamu);
      btnShareMe.setVisibility(View.VISIBLE);
      containerInteract.setVisibility(View.GONE);
      txtNoAmin.setText(getString(R.string.doa_no_amin_self));
      Menu menu = this.menu;
      if(menu != null) {
        menu.setGroupVisible(R.id.menuMore, false);
      }
    } else {
      txtName.setText(data.getUser().getName());
      toolbar.setTitle(R.string.doa_saudaramu);
      btnAminDone.setVisibility(View.GONE);
      btnShareMe.setVisibility(View.GONE);
      containerInteract.setVisibility(View.VISIBLE);
      txtNoAmin.setText(getString(R.string.doa_no_amin));

      // The reply button and menu title are set only when the current user is not the receiver.
      if(data.getReceiver() == null || !data.getReceiver().getId().equals(currentUserId)) {
        String text = getString(R.string.doakan_user, (data.getUser().getName()));
        btnReply.setVisibility(View.VISIBLE);
        txtReply.setText(text);
        if(menuReply != null) {
          menuReply.setTitle(text);
        }
      }
    }

    // The private badge appears only for a Doa that has a receiver and is not public.
    if(data.getReceiver() != null) {
      containerSent.setVisibility(View.VISIBLE);
      containerProfileTwo.setVisibility(View.VISIBLE);
      Glide.with(getApplicationContext())
        .load(data.getReceiver().getPhoto())
        .apply(new RequestOptions().placeholder(R.drawable.ic_default_profile))
        .into(imgProfileTwo);
      String fromName;
      // A receiver who is the current user is shown with the kamu string in the accent color.
      if(data.getReceiver().getId().equals(currentUserId)) {
        fromName = getString(R.string.kamu);
        txtPrayerFrom.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
      } else {
        fromName = data.getReceiver().getName();
        txtPrayerFrom.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorSecondary));
      }
      txtPrayerFrom.setText(fromName);

      if(data.isPublic()) {
        containerPrivate.setVisibility(View.GONE);
      } else {
        containerPrivate.setVisibility(View.VISIBLE);
      }
    } else {
      containerPrivate.setVisibility(View.GONE);
      containerSent.setVisibility(View.GONE);
      containerProfileTwo.setVisibility(View.GONE);
    }

    txtTimeAgo.setText(date);

    // A count of zero shows the no-amin text instead of the count block.
    if(data.getTotalAmin() > 0) {
      txtNoAmin.setVisibility(View.GONE);
      containerAmin.setVisibility(View.VISIBLE);
      txtDoaTimes.setText(getApplicationContext()
        .getString(R.string.total_amiin_times, (data.getTotalAmin())));
    } else {
      txtNoAmin.setVisibility(View.VISIBLE);
      containerAmin.setVisibility(View.GONE);
    }
    // Anonymous authors always get the default profile image.
    if(data.isAnonym()) {
      Glide.with(getApplicationContext()).load(R.drawable.ic_default_profile)
        .into(imgProfile);
    } else {
      Glide.with(getApplicationContext()).load(data.getUser().getPhoto())
        .apply(new RequestOptions().placeholder(R.drawable.ic_default_profile))
        .into(imgProfile);
    }

    txtMain.setText(data.getText());
    if(!doaData.isAmin()) {
      Glide.with(getApplicationContext()).load(R.drawable.ic_heart_blank)
        .into(imgHeart);
      txtAamin.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorSecondary));
    } else {
      Glide.with(getApplicationContext()).load(R.drawable.ic_heart_fill)
        .into(imgHeart);
      txtAamin.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorRosePink));
    }
    imgFavorite.setVisibility(doaData.isFavorite() ? View.VISIBLE : View.GONE);
  }

  /**
   * Handles this activity's own posts too. Type 1 is an amin: it adds one to the count and puts
   * the current user at the top of the list. Type 2 sets the favorite flag. When the activity is
   * not resumed, the view update is deferred through delayView or delayFavorite.
   */
  @Subscribe
  public void onDoaLikeEvent(DoaLikeEvent event) {
    // Events for other Doas are ignored; doaData must already be set when any event arrives.
    if(event != null && event.getId().equals(doaData.getId())) {
      if(event.getType() == 1) {
        // The count is raised locally rather than fetched again, so 4 becomes 5.
        doaData.setTotalAmin(doaData.getTotalAmin() + 1);
        Profile p = UserPreference.getUserProfile(this);
        // Without a stored profile the count still rises but no row is added to the list.
        if(p != null) {
          DoaUser me = new DoaUser(doaData.getId(), p.get_id(), p.getName(),
            p.getPhoto(), new Date().getTime());
          userList.add(0, me);
        }
        if(isResumed) {
          setButtonAmin();
        } else {
          delayView = true;
        }
      } else if(event.getType() == 2) {
        doaData.setFavorite(event.isFlag());
        if(isResumed) {
          setButtonFavorite();
        } else {
          delayFavorite = true;
        }
      }
    }
  }

  /**
   * Puts the view into the amin state: count block and list shown, count text refreshed from
   * doaData, heart filled. It does not touch btnPray.
   */
  private void setButtonAmin() {
    txtNoAmin.setVisibility(View.GONE);
    containerAmin.setVisibility(View.VISIBLE);
    recycler.setVisibility(View.VISIBLE);
    adapter.notifyDataSetChanged();
    txtDoaTimes.setText(getApplicationContext()
      .getString(R.string.total_amiin_times, (doaData.getTotalAmin())));
    Glide.with(getApplicationContext()).load(R.drawable.ic_heart_fill)
      .into(imgHeart);
    txtAamin.setTextColor(ContextCompat.getColor(getApplicationContext(),
      R.color.colorRosePink));
  }

  /**
   * Relies on menuFavorite, which onCreateOptionsMenu sets; the small star on the card follows the
   * same flag.
   */
  private void setButtonFavorite() {
    if(doaData.isFavorite()) {
      menuFavorite.setIcon(R.drawable.ic_star);
    } else {
      menuFavorite.setIcon(R.drawable.ic_star_line);
    }
    Drawable drawable = menuFavorite.getIcon();
    getTintedDrawable(mContext, drawable,
      Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));
    imgFavorite.setVisibility(doaData.isFavorite() ? View.VISIBLE : View.GONE);
  }

  private void getData() {
    // Set before the request so the scroll listener cannot fire a second request for the same
    // offset.
    isLoading = true;
    presenter.getDoaAminList(start, 20, id);
  }

  /**
   * Resets paging to the first page and shows the shimmer placeholder until onGetAminList or
   * onFailedAminList hides it.
   */
  private void reloadData() {
    recycler.setVisibility(View.GONE);
    shimmerDoaList.setVisibility(View.VISIBLE);
    userList.clear();
    isLastPage = false;
    isLoading = true;
    start = 0;
    presenter.getDoaAminList(0, 20, id);
  }

  @Subscribe
  public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
    // Other dialogs may post yes events on the same bus, so the key is checked.
    if(event.getKey() == CONFIRMATION) {
      presenter.postDoaReport(id);
    }
  }

  @Override
  public void onGetDoa(List<Doa> doaList) {

  }

  @Override
  public void onGetDoaFailed(String message) {

  }

  @Override
  public void onPostDoa() {

  }

  @Override
  public void onPostFailed(String message) {

  }

  @Override
  public void onAllowPostDoa() {

  }

  @Override
  public void onDisallowPostDoa(String type, String message) {

  }

  @Override
  public void onUpdateDoaVisibility() {

  }

  @Override
  public void onUpdateFailed(String message) {

  }

  @Override
  public void onDoaActivityFailed() {
    showToastLong(getString(R.string.error_invalid_response));
  }

  @Override
  public void onGetDoaActivity(Doa item) {
    // Mirrors the parcel path in onCreate; setData updates the menu only if it already exists.
    doaData = item;
    id = item.getId();
    userId = doaData.getUser().getId();
    toUser = doaData.getUser();
    setData(doaData);
  }

  @Override
  public void onFailedDoaAmin(String message) {
    showToastLong(message);
    btnPray.setEnabled(true);
  }

  @Override
  public void onPostDoaAmin(DoaAminPostResponse response) {
    // The view changes in onDoaLikeEvent, which this activity also receives as a subscriber.
    EventBus.getDefault().post(new DoaLikeEvent(doaData.getId(), 1));
  }

  @Override
  public void onFailedDoaFavorite(String message) {
    showToastLong(message);
  }

  @Override
  public void onPostDoaFavorite(DoaAminPostResponse response, boolean isFavorite) {
    // The event carries the Doa id from the response and the flag that was requested.
    EventBus.getDefault().post(new DoaLikeEvent(response.getDoaId(), 2, isFavorite));
  }

  @Override
  public void onReportFailed(String message) {
    showToastLong(message);
  }

  @Override
  public void onReportDoa() {
    showToast(getString(R.string.doa_report_success));
  }

  @Override
  public void onFailedDoaCategories(String message) {
    // Clearing isLoading lets the scroll listener send another page request.
    isLoading = false;
  }

  @Override
  public void onGetAminList(List<DoaUser> doaAminList) {
    isLoading = false;
    shimmerDoaList.setVisibility(View.GONE);
    // New rows are appended; an empty list after that means nothing has loaded, so paging ends and
    // the no-amin text shows.
    userList.addAll(doaAminList);
    if(userList.size() <= 0) {
      isLastPage = true;
      txtNoAmin.setVisibility(View.VISIBLE);
      containerAmin.setVisibility(View.GONE);
    } else {
      txtNoAmin.setVisibility(View.GONE);
      containerAmin.setVisibility(View.VISIBLE);
      recycler.setVisibility(View.VISIBLE);
      adapter.notifyDataSetChanged();
      // Only the first page scrolls back to the top; later pages keep the user's position.
      if(start == 0) {
        mScroll.scrollTo(0, 0);
      }
      // A short page ends paging and leaves start unchanged; with 20 rows start goes from 0 to 20
      // and the next page is requested from there.
      if(doaAminList.size() < 20) {
        isLastPage = true;
      } else {
        start += 20;
      }
    }
  }

  @Override
  public void onFailedAminList(String message) {
    showToastLong(message);
    isLoading = false;
    // isLastPage stays as it was, so reaching the bottom again retries the same offset.
    shimmerDoaList.setVisibility(View.GONE);
  }

  @Override
  public void onGetDoaCategories(List<DoaCategory> categories) {

  }

  @Override
  public void onDoaFailed() {

  }

  @Override
  public void onGetDoaTemplate(List<DoaTemplate> templates) {

  }
}
