/*
 * Shows one group's detail screen: cover, owner, member avatars, a weekly activity bar chart,
 * paged daily posts, recommended posts, an optional mosque donation panel, and owner or admin
 * actions such as renaming, deleting, changing the cover and inviting. onCreate reads the group id
 * from the intent and asks GroupDetailPresenter for the group. onLoadDetail stores the result in
 * dataGroup and the role flags, and groupType then chooses between the member, locked-private and
 * join layouts and starts the post requests. Three presenters report back through the view
 * callbacks implemented here, and sticky EventBus events, received between onStart and onStop,
 * keep this screen in step with others after joins, edits, likes and deletions. Most handlers read
 * dataGroup, so they expect the detail response to have arrived first.
 */
package com.briritor.app.views.group;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.GroupActive;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.GroupsMember;
import com.briritor.app.data.Profile;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.bus.GroupEvent;
import com.briritor.app.data.bus.GroupPostEvent;
import com.briritor.app.data.network.GroupChartResponse;
import com.briritor.app.data.network.GroupMemberResponse;
import com.briritor.app.data.network.GroupPostResponse;
import com.briritor.app.data.network.request.GroupApprovalRequest;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Converters;
import com.briritor.app.helper.CustomNestedScroll;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.ImageUtils;
import com.briritor.app.helper.MyXAxisValueFormatter;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupApprovalPresenter;
import com.briritor.app.presenters.GroupBrowsePresenter;
import com.briritor.app.presenters.GroupDetailPresenter;
import com.briritor.app.views.adapters.GroupBrowseAdapter;
import com.briritor.app.views.adapters.GroupInfoAdapter;
import com.briritor.app.views.adapters.GroupPhotoFrontAdapter;
import com.briritor.app.views.dialogs.GroupApprovalDialog;
import com.briritor.app.views.dialogs.GroupFabDialog;
import com.briritor.app.views.dialogs.GroupJoinDialog;
import com.briritor.app.views.dialogs.GroupRenameDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.donation.ReportDonationActivity;
import com.briritor.app.views.group.chat.GroupChatActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;
import com.briritor.app.views.profile.ProfileView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Acts as the view for three presenters (detail, approval, browse) and as the listener for the
 * rename, fab, join, approval and login dialogs, so callbacks from all of them land in this one
 * activity and share its fields.
 */
public class GroupDetailActivity extends BaseActivity implements
        GroupDetailView, GroupRenameDialog.SubmitListener, GroupFabDialog.onDismissListener,
        GroupJoinDialog.JoinListener, GroupApprovalView, GroupBrowseView, GroupApprovalDialog.ItemClickListener,
        LoginDialog.OnLoginListener {
    /**
     * Intent extra key under which isVerified is passed to the post and create-post screens.
     */
    public static final String GROUP_VERIFIED = "verified";
    /**
     * Extra keys for callers: EXTRA_ID names the group to load, and EXTRA_POST_ID, when present,
     * makes onLoadDetail open that post once the group has loaded.
     */
    public static final String EXTRA_ID = "groupId";
    public static final String EXTRA_NAME = "groupName";
    public static final String EXTRA_POST_ID = "postId";
    /**
     * Type tags passed to GroupInfoAdapter and openContentDetail; initHorizontalView also uses
     * TYPE_MEMBER to pick a six-column grid, while any other tag gives a horizontal list.
     */
    public static final String TYPE_DAILY = "daily";
    public static final String TYPE_MEMBER = "member";
    public static final String TYPE_MEMBER_NOT = "noMember";
    public static final String TYPE_RECOMMENDED = "recommended";
    /**
     * Request key given to the delete confirmation YesNoDialog; onFeedbackOnYesEvent acts only on
     * events carrying this key, so other confirmations posted on the bus are ignored.
     */
    private static final int REMOVE_GROUP = 200;
    /**
     * Rows for the weekly chart, one per bar, replaced wholesale by onLoadGroupChart.
     */
    private final List<GroupActive> data = new ArrayList<>();
    /**
     * Member avatars shown by photoAdapter; the adapter holds this same list object, so it is
     * cleared and refilled in place rather than reassigned.
     */
    private final List<GroupsMember> groupsMembers = new ArrayList<>();
    /**
     * Daily posts accumulated page by page and cleared only by reloadInfoDaily; the next field
     * holds the capped recommended posts. Both lists are shared with their adapters.
     */
    private final List<GroupPost> groupPostList = new ArrayList<>();
    private final List<GroupPost> groupPostRecoList = new ArrayList<>();
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.tanggalChartTV)
    TextView tanggalChartTV;
    @BindView(R.id.imgGroup)
    ImageView imgGroup;
    @BindView(R.id.txtGroupName)
    TextView txtGroupName;
    @BindView(R.id.txtOwner)
    TextView txtOwner;
    @BindView(R.id.txtTotalPage)
    TextView txtTotalPage;
    @BindView(R.id.txtPageInfo)
    TextView txtPageInfo;
    @BindView(R.id.txtTotalMember)
    TextView txtTotalMember;
    @BindView(R.id.txtOwnerToolbar)
    TextView txtOwnerToolbar;
    @BindView(R.id.txtTitleToolbar)
    TextView txtTitleToolbar;
    @BindView(R.id.groupInfo)
    LinearLayout groupInfo;
    @BindView(R.id.chartReading)
    BarChart chartReading;
    @BindView(R.id.recyclerDailyInspiration)
    RecyclerView recyclerDaily;
    @BindView(R.id.recyclerMember)
    RecyclerView recyclerMember;
    @BindView(R.id.recyclerRecommendedActivities)
    RecyclerView recyclerRecommended;
    @BindView(R.id.recyclerRecommended)
    RecyclerView recyclerGroupReco;
    @BindView(R.id.progressBarDaily)
    ProgressBar progressBarDaily;
    @BindView(R.id.progressBarInfo)
    ProgressBar progressBarInfo;
    @BindView(R.id.progressBarMember)
    ProgressBar progressBarMember;
    @BindView(R.id.progressBarRecommended)
    ProgressBar progressBarRecommended;
    @BindView(R.id.progressBarGroupReco)
    ProgressBar progressBarGroupReco;
    @BindView(R.id.containerCreatePost)
    RelativeLayout containerCreatePost;
    @BindView(R.id.txtNameMosque)
    TextView txtNameMosque;
    @BindView(R.id.txtGroupMosqueName)
    TextView txtGroupMosqueName;
    @BindView(R.id.txtTotalDonation)
    TextView txtTotalDonation;
    @BindView(R.id.txtAddressMosque)
    TextView txtAddressMosque;
    @BindView(R.id.containerMosque)
    LinearLayout containerMosque;
    @BindView(R.id.containerChart)
    CardView containerChart;
    @BindView(R.id.btnJoin)
    Button btnJoin;
    @BindView(R.id.fabChat)
    FloatingActionButton fabChat;
    @BindView(R.id.containerMosqueJoin)
    CardView containerMosqueJoin;
    @BindView(R.id.containerLockedPrivate)
    LinearLayout containerLockedPrivate;
    @BindView(R.id.containerMemberPrivate)
    LinearLayout containerMemberPrivate;
    @BindView(R.id.containerGroupInfoPrivate)
    RelativeLayout containerGroupInfoPrivate;
    @BindView(R.id.containerGroupInfo)
    RelativeLayout containerGroupInfo;
    @BindView(R.id.txtGroupNamePrivate)
    TextView txtGroupNamePrivate;
    @BindView(R.id.txtOwnerPrivate)
    TextView txtOwnerPrivate;
    @BindView(R.id.imgVerifiedPrivate)
    ImageView imgVerifiedPrivate;
    @BindView(R.id.btnJoinMosque)
    Button btnJoinMosque;
    @BindView(R.id.containerGroupReco)
    LinearLayout containerGroupReco;
    @BindView(R.id.containerRecommended)
    LinearLayout containerRecommended;
    @BindView(R.id.rlRecoEmpty)
    RelativeLayout rlRecoEmpty;
    @BindView(R.id.containerInfoDaily)
    LinearLayout containerInfoDaily;
    @BindView(R.id.txtTotalDonatur)
    TextView txtTotalDonatur;
    @BindView(R.id.mScroll)
    CustomNestedScroll mScroll;
    @BindView(R.id.allDailyInspiration)
    LinearLayout allDailyInspiration;
    @BindView(R.id.allMember)
    LinearLayout allMember;
    @BindView(R.id.fabMain)
    FloatingActionButton fabMain;
    @BindView(R.id.imgVerified)
    ImageView imgVerified;
    private GroupDetailPresenter presenter;
    private GroupApprovalPresenter approvalPresenter;
    private GroupBrowsePresenter browsePresenter;
    private GroupPhotoFrontAdapter photoAdapter;
    private AssetManager assetManager;
    private ShimmerFrameLayout shimmerLoadmore;
    private Animation fab_anticlock, fab_clock;
    /**
     * groupId is the key for every presenter call; imgCover remembers the last confirmed cover URL
     * so a failed upload can restore it.
     */
    private String groupId, groupName, postId, imgCover;
    /**
     * Last detail response; null until the first onLoadDetail, and the guarded handlers below do
     * nothing until then.
     */
    private Groups dataGroup;
    /**
     * Image file for the cover upload; set before the camera launches so the capture result can
     * find it, then replaced by the resized copy.
     */
    private File photoFile;
    private boolean isOwner = false;
    private boolean hasPlace = false;
    private boolean isPrivate = false;
    /**
     * Starts true so that a login completed before the detail arrives reloads the group instead of
     * joining it; onLoadDetail replaces it with the server's value.
     */
    private boolean isMember = true;
    private int isVerified;
    private int totalMember;
    private int maxMember;
    private int totalDonatur;
    private double totalDonation = 0;
    private String mosqueName, mosqueAddress;
    /**
     * Pagination state for the daily posts: isLoading blocks a second request while one is in
     * flight, isLastPage stops requests after a short page, and start is the offset of the next
     * page, advanced by 20 per full page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int start = 0;
    /**
     * groupMosqueDonation is the donation post of a group with a place, set only when hasPlace;
     * groupPost is a post handed in by the open_group_post intent and opened once the detail
     * arrives.
     */
    private GroupPost groupMosqueDonation, groupPost;
    private String postDonationId;
    /**
     * Created on first use by showLogin and reused afterwards.
     */
    private LoginDialog loginDialog;
    /**
     * Handles taps on member avatars: anonymous viewers are asked to log in, and other viewers can
     * see profiles or the full list only when they are approved in the group or the group is
     * public.
     */
    private final GroupPhotoFrontAdapter.ItemClickListener photoFrontListener =
            new GroupPhotoFrontAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (UserPreference.isAnonym(GroupDetailActivity.this)) {
                        showLogin();
                    } else {
                        // position indexes groupsMembers directly, so it relies on the adapter
                        // showing that list in the same order.
                        GroupsMember item = groupsMembers.get(position);
                        if (((dataGroup.isApproved()) || !isPrivate)) {
                            // Opens a profile only for another signed-in member; tapping yourself
                            // or an anonymous member shows a toast instead.
                            if (!item.getId().equals(UserPreference.getUserId(GroupDetailActivity.this)) && !item.isAnonym()) {
                                Intent intent = new Intent(GroupDetailActivity.this, ProfileActivity.class);
                                intent.putExtra("user_id", item.getId());
                                // Passes admin rights to the profile screen when the viewer is
                                // owner or admin of this group.
                                intent.putExtra("EXTRA_ADMIN", (isOwner || dataGroup.isAdmin()));
                                startActivity(intent);
                            } else {
                                if (item.isAnonym()) {
                                    showToastLong(getString(R.string.pengguna_tidak_login));
                                } else {
                                    showToastLong(getString(R.string.this_is_you));
                                }
                            }
                        } else {
                            showToastLong(getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng));
                        }
                    }
                }

                @Override
                public void onItemAllClick() {
                    if ((dataGroup.isApproved()) || !isPrivate) {
                        Intent intent = new Intent(GroupDetailActivity.this, GroupMemberActivity.class);
                        intent.putExtra("data_group", dataGroup);
                        startActivity(intent);
                    } else {
                        showToastLong(getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng));
                    }
                }
            };
    private GroupInfoAdapter infoRecommendedAdapter, infoDailyAdapter;
    /**
     * Login callbacks for the base class's login flow; only the Google and email login results
     * act, and the other methods are left empty.
     */
    private final ProfileView profileView = new ProfileView() {
        @Override
        public void showProgress() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onGetProfileSuccess(Profile response) {

        }

        @Override
        public void onSuccessUpdate(Profile response) {

        }

        @Override
        public void onFailedUpdate() {

        }

        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void onRegisterSuccess(Profile profile) {

        }

        @Override
        public void onAuthGoogleSuccess(Profile response) {
            loadLoginData(response);
        }

        @Override
        public void onAuthGoogleFailed(String message) {

        }

        @Override
        public void onAuthAnonymSuccess(Profile response) {

        }

        @Override
        public void onAuthAnonymFailed(String message) {

        }

        // Email login ends here after onLoginEmail showed the loading dialog, which is hidden
        // before the session data is stored.
        @Override
        public void onLoginSuccess(Profile profile) {
            loadingDialog.hideDialog();
            loadLoginData(profile);
        }

        @Override
        public void onLoginFailed(String message) {
            loadingDialog.hideDialog();
            showToastLong(message);
        }

        @Override
        public void onForgotPassSuccess(String message) {

        }

        @Override
        public void onForgotPassFailed(String message) {

        }

        @Override
        public void onRegisterFailed(String message) {

        }
    };

    /**
     * Shows the login dialog, creating it and wiring this activity as its listener only the first
     * time.
     */
    private void showLogin() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog();
            loginDialog.setListener(this);
        }
        loginDialog.show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
    }

    /**
     * Stores the session, posts a sticky sign-in event so other screens can refresh even if they
     * register later, then resumes the action that needed a login.
     */
    private void loadLoginData(Profile profile) {
        setDataLogin(profile, false);
        EventBus.getDefault().postSticky(new AuthenticationEvent(AuthenticationEvent.SIGNIN, profile));
        doActionAfterLogin();
    }

    /**
     * Returns to the pending action after login: for a member, or before the detail has loaded
     * since isMember starts true, the group is reloaded with the new session; otherwise the join
     * request is sent.
     */
    private void doActionAfterLogin() {
        if (isMember) {
            presenter.loadGroupDetail(groupId);
        } else {
            doJoin();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placeholder name until onLoadDetail replaces it with the server's name.
        groupName = getString(R.string.grup_ngaji_briritor);
        toolbar.setTitle("");
        setupToolbar(toolbar, v -> onBackPressed());
        setStatusBar("#00000000");
        // The admin fab stays hidden until onLoadDetail confirms the viewer is owner or admin.
        fabMain.hide();
        colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));
        setupLogin(profileView);
        // Created here because the join and approval flows show it before sending their requests.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));

        // Looked up by id rather than bound; it animates while a further page of daily posts
        // loads.
        shimmerLoadmore = findViewById(R.id.shimmerLoadmore);
        // Presenters are attached before any request is made so their callbacks reach this view.
        presenter = new GroupDetailPresenter(mContext);
        presenter.attachView(this);

        approvalPresenter = new GroupApprovalPresenter(mContext);
        approvalPresenter.attachView(this);

        browsePresenter = new GroupBrowsePresenter(mContext);
        browsePresenter.attachView(this);

        // Both adapters hold the same list objects as this activity, so filling those lists and
        // notifying the adapter is how the rows change.
        infoRecommendedAdapter = new GroupInfoAdapter(TYPE_RECOMMENDED, groupPostRecoList);
        // A tap opens the tapped post in GroupInformationDetailActivity with the viewer's role
        // flags, which requires dataGroup to be loaded.
        infoRecommendedAdapter.setListener(position -> openContentDetail(groupPostRecoList.get(position), TYPE_RECOMMENDED));

        infoDailyAdapter = new GroupInfoAdapter(TYPE_DAILY, groupPostList);
        infoDailyAdapter.setListener(position -> openContentDetail(groupPostList.get(position), TYPE_DAILY));

        // The daily list scrolls with the outer scroll view; the three horizontal lists get their
        // layout from initHorizontalView.
        initRecyclerViewList(recyclerDaily);
        initHorizontalView(recyclerRecommended, TYPE_MEMBER_NOT);
        initHorizontalView(recyclerMember, TYPE_MEMBER);
        initHorizontalView(recyclerGroupReco, TYPE_MEMBER_NOT);

        recyclerRecommended.setAdapter(infoRecommendedAdapter);
        recyclerDaily.setAdapter(infoDailyAdapter);

        // setChart below reads this for the light typeface, so it must be set first.
        assetManager = getApplicationContext().getAssets();

        fab_anticlock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_right);
        fab_clock = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_rotate_left);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(txtTotalPage, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            groupId = extras.getString(EXTRA_ID);
            postId = extras.getString(EXTRA_POST_ID, null);
            String actionValue = getIntent().getAction();
            // EXTRA_ID is the normal source of the group id. When the intent action is group_info,
            // group_post or open_group_post (compared without case), the id is read from "id"
            // instead, falling back to "_id".
            if (actionValue != null && (actionValue.equalsIgnoreCase("group_info") || actionValue.equalsIgnoreCase("group_post") || actionValue.equalsIgnoreCase("open_group_post"))) {
                groupId = extras.getString("id");
                if (groupId == null) {
                    groupId = extras.getString("_id");
                }
                // group_post carries only the post id under action_extra, while open_group_post
                // carries the whole post as a parcelable; either is opened by onLoadDetail after
                // the group loads.
                if (actionValue.equalsIgnoreCase("group_post")) {
                    postId = extras.getString("action_extra");
                } else if (actionValue.equalsIgnoreCase("open_group_post")) {
                    groupPost = extras.getParcelable("group");
                }
            }
        }

        // The chart is configured before data arrives so onLoadGroupChart only has to supply
        // entries.
        setChart();
        // Rebuilds the menu; with no detail yet and isOwner false, onCreateOptionsMenu inflates
        // nothing.
        invalidateOptionsMenu();
        // Restyles the toolbar by collapse state: fully collapsed shows the compact group info
        // with theme colours, fully expanded restores white text and icons, and any offset in
        // between only hides the compact info, keeping the colours from the last extreme.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when expanded and falls to minus the total scroll range when
            // collapsed, so its absolute value is compared with that range. Example: with a range
            // of 400, offset -400 counts as collapsed and -150 as in between.
            int abs = Math.abs(verticalOffset);
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            if (abs >= totalScrollRange) {
                int id = R.drawable.ic_back_white;
                groupInfo.setVisibility(View.VISIBLE);
                groupInfo.animate().alpha(1.0f);
                // Theme value 1 selects the black back icon; every other value keeps the white
                // one.
                if (UserPreference.getTheme(this) == 1) {
                    id = R.drawable.ic_back_black;
                }
                txtTitleToolbar.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
                txtOwnerToolbar.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
                colorizeToolbarOverflowButton(toolbar, Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));
                toolbar.setNavigationIcon(id);
            } else {
                if (verticalOffset == 0) {
                    groupInfo.setVisibility(View.GONE);
                    groupInfo.animate().alpha(0.0f);
                    txtTitleToolbar.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    txtOwnerToolbar.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));
                    toolbar.setNavigationIcon(R.drawable.ic_back_white);
                } else {
                    groupInfo.setVisibility(View.GONE);
                    groupInfo.animate().alpha(0.0f);
                }
            }
        });

        // Drives paging of the daily posts from the outer scroll view, since the daily
        // RecyclerView has nested scrolling turned off.
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = mScroll.getChildAt(mScroll.getChildCount() - 1);
            // diff is the distance between the bottom of the last child and the bottom of the
            // visible area. Example: child bottom 3000, view height 1200 and scrollY 1800 give 0,
            // so the bottom is reached; at scrollY 1700 it is 100 and nothing happens.
            int diff = (view.getBottom() - (mScroll.getHeight() + mScroll.getScrollY()));

            // load the next page once the scroll view reaches its bottom
            if (diff == 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerDaily.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // A request already in flight wins; isLoading is cleared by onLoadInfoDaily or
                // onLoadInfoDailyFailed.
                if (isLoading) {
                    return;
                }
                if (!isLastPage) {
                    // Requests the next page when the visible range reaches the end of the
                    // adapter. Example: 20 items, first visible at 0 and 20 visible gives 20 >=
                    // 20, so the next page is asked for.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                        isLoading = true;
                        loadInfoDaily();
                    }
                }
            }
        });
        // Both spinners stay up until onLoadDetail or onLoadFailed hides them.
        progressBarInfo.setVisibility(View.VISIBLE);
        progressBarMember.setVisibility(View.VISIBLE);
        presenter.loadGroupDetail(groupId);
        // Chart data is requested alongside the detail; its callback does not read dataGroup.
        getWeeklyStatisticGraph();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering replays sticky events still held by the bus, so onGroupChanged and
        // onPostCreated can run here, before the detail response, and events posted while stopped
        // are not lost.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistered while stopped; sticky events posted meanwhile are delivered on the next
        // onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
        super.onBackPressed();
    }

    /**
     * Opens a post already in memory; dataGroup supplies the role, membership and donation flags
     * forwarded to the detail screen.
     */
    private void openContentDetail(GroupPost post, String type) {
        Intent intent = new Intent(this, GroupInformationDetailActivity.class);
        intent.putExtra("group", post);
        intent.putExtra("owner", (isOwner || dataGroup.isAdmin()));
        intent.putExtra("member", dataGroup.isApproved());
        intent.putExtra("typePost", type);
        intent.putExtra(GROUP_VERIFIED, isVerified);
        intent.putExtra("EXTRA_ALLOW_DONATION", dataGroup.isAllowOpenDonation());
        startActivity(intent);
    }

    /**
     * Opens a post known only by id, as from the group_post intent; the group and post ids go
     * under the same keys this activity reads, so the detail screen can load the post itself.
     */
    private void openContentDetail(String groupId, String postId) {
        Intent intent = new Intent(this, GroupInformationDetailActivity.class);
        intent.putExtra("id", groupId);
        intent.putExtra("action_extra", postId);
        intent.putExtra("owner", (isOwner || dataGroup.isAdmin()));
        intent.putExtra("member", dataGroup.isApproved());
        intent.putExtra("typePost", TYPE_DAILY);
        intent.putExtra(GROUP_VERIFIED, isVerified);
        intent.putExtra("EXTRA_ALLOW_DONATION", dataGroup.isAllowOpenDonation());
        startActivity(intent);
    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        if (event.getKey() == REMOVE_GROUP) {
            FirebaseAnalytics.getInstance(this).logEvent("GROUP_DELETE", null);
            presenter.deleteGroup(groupId);
        }
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_detail_v1;
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps presenter callbacks from touching views of a destroyed activity.
        super.onDestroy();
        presenter.detachView();
        browsePresenter.detachView();
        approvalPresenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGroupChanged(GroupEvent event) {
        // Sticky events can arrive in onStart, before the detail response has set dataGroup.
        if (event != null && dataGroup != null) {
            // UPDATE_MEMBER refreshes the first five avatars. This type and DELETE are not removed
            // from the bus here, so they are delivered again on the next registration; the other
            // types are removed once applied.
            if (event.getType() == GroupEvent.UPDATE_MEMBER) {
                presenter.loadTopMembers(dataGroup.getId(), 5);
            } else if (event.getType() == GroupEvent.UPDATE_LINK) {
                // Keeps the share link used by onInviteMember current.
                dataGroup.setShareLink(event.getShareLink());
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == GroupEvent.UPDATE_ADMIN) {
                // Admin changes are applied to the cached admin list by adding or removing the
                // given entries, depending on the event's admin flag.
                if (event.isAdmin()) {
                    dataGroup.getAdmins().addAll(event.getAdmins());
                } else {
                    dataGroup.getAdmins().removeAll(event.getAdmins());
                }
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == GroupEvent.VERIFICATION) {
                // A verification request sets the state to WAITING locally, and the menu and badge
                // are rebuilt from it without refetching the group.
                isVerified = Groups.WAITING;
                invalidateOptionsMenu();
                setVerifiedIcon();
                EventBus.getDefault().removeStickyEvent(event);
            } else if (event.getType() == GroupEvent.DELETE) {
                // Reloads the group so membership-dependent sections are rebuilt, for example
                // after an invitation is declined in onApproveSuccess.
                presenter.loadGroupDetail(dataGroup.getId());
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPostCreated(GroupPostEvent event) {
        if (event != null) {
            if (event.getType() == GroupPostEvent.LIKE_UNLIKE) {
                updateInfoList(event.getPost());
            } else {
                reloadInfoDaily();
                progressBarRecommended.setVisibility(View.VISIBLE);
                presenter.loadInfoReco(groupId, "", TYPE_RECOMMENDED);
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Finds the post by id in each list, stopping at the first match, patches its liked flag and
     * count, and redraws only that row. A post missing from a list leaves that list untouched.
     */
    private void updateInfoList(GroupPost newData) {
        int position = -1;
        int positionRes = -1;
        for (int i = 0; i < groupPostRecoList.size(); i++) {
            GroupPost item = groupPostRecoList.get(i);
            if (item.getId().equals(newData.getId())) {
                // Copies the new liked state, then moves the count by one in that direction.
                // Example: a count of 7 becomes 8 on a like and 6 on an unlike.
                item.setLike(newData.isLike());
                if (newData.isLike()) {
                    item.setLike(item.getLike() + 1);
                } else {
                    item.setLike(item.getLike() - 1);
                }
                position = i;
                break;
            }
        }

        if (position >= 0) {
            infoRecommendedAdapter.notifyItemChanged(position);
        }
        for (int i = 0; i < groupPostList.size(); i++) {
            GroupPost item = groupPostList.get(i);
            if (item.getId().equals(newData.getId())) {
                item.setLike(newData.isLike());
                if (newData.isLike()) {
                    item.setLike(item.getLike() + 1);
                } else {
                    item.setLike(item.getLike() - 1);
                }
                positionRes = i;
                break;
            }
        }

        if (positionRes >= 0) {
            infoDailyAdapter.notifyItemChanged(positionRes);
        }
    }

    /**
     * Starts the daily posts from the first page: the list is emptied and the offset and last-page
     * flag reset, with the section hidden behind the spinner until onLoadInfoDaily decides what to
     * show.
     */
    private void reloadInfoDaily() {
        progressBarDaily.setVisibility(View.VISIBLE);
        containerInfoDaily.setVisibility(View.GONE);
        containerCreatePost.setVisibility(View.GONE);
        groupPostList.clear();
        start = 0;
        isLastPage = false;
        // The page size of 20 here must match the check in onLoadInfoDaily, which treats a shorter
        // page as the last one.
        presenter.loadInfoDaily(groupId, "", "",
                start, 20);
    }

    /**
     * Requests the page at the current offset; start advances only when a full page comes back.
     */
    private void loadInfoDaily() {
        shimmerLoadmore.startShimmer();
        presenter.loadInfoDaily(groupId, "", "",
                start, 20);
    }

    /**
     * Sets up the chart's look once: no touch, legend, description or y axis labels, a y range of
     * 0 to 100, and one label per day on the x axis.
     */
    private void setChart() {
        // One label per bar position 0 to 6, handed to MyXAxisValueFormatter below.
        String[] days = new String[]{"Aha", "Sen", "Sel", "Rab", "Kam", "Jum", "Sab"};

        chartReading.getDescription().setEnabled(false);
        chartReading.setTouchEnabled(false);
        chartReading.getLegend().setEnabled(false);
        chartReading.getAxisRight().setEnabled(false);
        chartReading.getAxisLeft().setEnabled(false);
        chartReading.getAxisLeft().setAxisMaximum(100f);
        chartReading.getAxisLeft().setAxisMinimum(0f);

        chartReading.setContentDescription("");
        chartReading.setFitBars(true);
        chartReading.setExtraBottomOffset(5.f);

        XAxis xAxis = chartReading.getXAxis();
        xAxis.setCenterAxisLabels(false);
        // Half a unit of padding on each side keeps the first and last bars, centred on x 0 and 6,
        // fully inside the chart.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setTypeface(Utils.getLightFromAsset(assetManager));
        xAxis.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        MyXAxisValueFormatter formatter = new MyXAxisValueFormatter(days);
        xAxis.setValueFormatter(formatter);

        chartReading.invalidate();
        chartReading.notifyDataSetChanged();
    }

    /**
     * Turns the chart rows into bars at x 0, 1, 2 and so on, using each row's percentage as the
     * height. The y axis top is raised to the highest percentage when that exceeds 30; otherwise
     * it keeps its previous value, 100 from setChart at first. Example: 10, 45 and 80 give a top
     * of 80, while 10, 20 and 25 leave it unchanged. With no rows, seven zero bars are returned so
     * the chart still shows its days.
     */
    private List<BarEntry> updateData() {
        List<BarEntry> entries = new ArrayList<>();
        int maksimal = 30;

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                GroupActive itemReading = data.get(i);

                entries.add(new BarEntry(i, (itemReading.getPercentage())));

                if (itemReading.getPercentage() > maksimal) {
                    maksimal = itemReading.getPercentage();
                }
            }

            if (maksimal > 30 && chartReading != null) {
                chartReading.getAxisLeft().setAxisMaximum(maksimal);
            }
        } else {
            for (int i = 0; i < 7; i++) {
                entries.add(new BarEntry(i, (float) 0));
            }
        }

        return entries;
    }

    private void setDataChart(List<BarEntry> entries) {
        try {
            // Any exception while building or applying the data set is printed and the chart keeps
            // its previous data.
            BarDataSet set = new BarDataSet(entries, "Data");
            set.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            set.setValueTypeface(Utils.getLightFromAsset(assetManager));
            set.setValueTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorLightAsh));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Blank labels for zero bars and whole numbers otherwise. Example: 42.7 is
                    // shown as 42 and 0 as nothing.
                    return (value > 0) ? (int) value + "" : "";
                }
            });

            BarData data = new BarData(set);
            data.notifyDataChanged();
            // Bars take 0.6 of each unit, leaving gaps between the seven positions.
            data.setBarWidth(0.6f);

            chartReading.setData(data);
            chartReading.notifyDataSetChanged();
            chartReading.invalidate();
            chartReading.animateY(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the chart data of the current week. The end date is the Saturday of the current
     * calendar week and the start is six days earlier, so the range spans seven days. Example: on
     * a Wednesday the 10th with Sunday-first weeks, the end is Saturday the 13th and the start
     * Sunday the 7th. Both keep the current time of day and are sent as epoch milliseconds in
     * strings.
     */
    private void getWeeklyStatisticGraph() {
        Date enddate, startdate;
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        cal.add(Calendar.DATE, 0);
        enddate = cal.getTime();

        cal = Calendar.getInstance();
        cal.setTime(enddate);
        cal.add(Calendar.DATE, -6);
        startdate = cal.getTime();

        try {
            // Shows the date range above the chart; a formatting failure only skips the label, and
            // the request is still sent.
            tanggalChartTV.setText(Utils.dfMasehiShort.format(startdate) + " - "
                    + Utils.dfMasehiShort.format(enddate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Position 0 is passed back in onLoadGroupChart and onFailedGroupChart.
        presenter.getActivitiesByDate(0, groupId, startdate.getTime() + "", enddate.getTime() + "");
    }

    /**
     * TYPE_MEMBER gives a six-column grid for avatars; any other tag gives a fixed-size horizontal
     * list. Nested scrolling is turned off in both cases so the outer scroll view handles vertical
     * scrolling.
     */
    private void initHorizontalView(RecyclerView recyclerView, String fromGroup) {
        if (fromGroup.equals(TYPE_MEMBER)) {
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 6));
        } else {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onLoadGroupChart(int position, GroupChartResponse groupActiveList) {
        data.clear();
        data.addAll(groupActiveList.getData());
        List<BarEntry> entries = updateData();
        setDataChart(entries);
        txtTotalPage.setText(Converters.converterCount(groupActiveList.getTotal()));
    }

    @Override
    public void onLoadDetail(Groups response) {
        imgCover = response.getCover();
        GlideApp.with(mContext).load(imgCover)
                .placeholder(R.drawable.bg_default)
                .into(imgGroup);

        String owner = getString(R.string.dibuat_oleh, response.getOwner().getName());
        groupName = response.getName();
        isOwner = response.isOwner();
        isVerified = response.getVerified();
        isPrivate = response.isPrivate();
        isMember = response.isMember();
        totalMember = response.getTotalMember();
        hasPlace = response.isHasPlace();
        // Donation fields are filled only for groups with a place; for other groups they keep
        // their previous values and the mosque section stays hidden.
        if (hasPlace) {
            totalDonation = response.getPosting().getCollected();
            mosqueName = response.getPosting().getPlace();
            mosqueAddress = response.getPosting().getAddress();
            // The city, when present, is appended to the address after a comma.
            if (response.getPosting().getCity() != null) {
                mosqueAddress += ", " + response.getPosting().getCity();
            }
            totalDonatur = response.getPosting().getDonaturTotal();
            postDonationId = response.getPosting().getId();
            groupMosqueDonation = response.getPosting();
        }
        // A max member of 0 is treated as 50, and the value is written back to the response so
        // dataGroup carries it as well.
        if (response.getMaxMember() == 0) {
            response.setMaxMember(50);
        }
        maxMember = response.getMaxMember();
        // dataGroup is assigned before invalidateOptionsMenu because onCreateOptionsMenu reads its
        // admin flag.
        dataGroup = response;
        invalidateOptionsMenu();
        if (isOwner || dataGroup.isAdmin()) {
            fabMain.show();
        } else {
            fabMain.hide();
        }
        setVerifiedIcon();
        groupsMembers.clear();
        if (response.getGroupMemberList() != null && response.getGroupMemberList().size() > 0) {
            groupsMembers.addAll(response.getGroupMemberList());
        }
        // A new adapter is created on every load so its total count matches this response.
        photoAdapter = new GroupPhotoFrontAdapter(groupsMembers, response.getTotalMember());
        photoAdapter.setListener(photoFrontListener);
        recyclerMember.setAdapter(photoAdapter);

        txtGroupName.setText(groupName);
        txtOwner.setText(owner);
        txtOwnerToolbar.setText(owner);
        txtTitleToolbar.setText(groupName);
        txtOwnerPrivate.setText(owner);
        txtGroupNamePrivate.setText(groupName);
        txtTotalMember.setText(getString(R.string.member, totalMember));
        // The reset type is used directly as an index into the reset_info array, so the server
        // value must stay within that array's bounds.
        String[] pageInfo = getResources().getStringArray(R.array.reset_info);
        Timber.d("reset type: " + dataGroup.getResetType());
        txtPageInfo.setText(pageInfo[dataGroup.getResetType()]);
        groupType();

        progressBarInfo.setVisibility(View.GONE);
        progressBarMember.setVisibility(View.GONE);

        // A post requested by the intent is opened now that dataGroup holds the flags it needs; an
        // id takes precedence over a parcelled post. Both fields are cleared afterwards so later
        // reloads of the detail do not open it again.
        if (postId != null && !postId.isEmpty()) {
            openContentDetail(dataGroup.getId(), postId);
        } else {
            if (groupPost != null) {
                openContentDetail(groupPost, TYPE_DAILY);
            }
        }
        postId = null;
        groupPost = null;
    }

    /**
     * The badge is hidden for unverified groups and for pending groups viewed by anyone but the
     * owner or an admin. A pending group shows the waiting icon in both headers; a verified group
     * with a place shows the mosque icon in the main header only; other cases keep the layout's
     * own drawable. The WAITING branch reads dataGroup, so this must run only after it is set.
     */
    private void setVerifiedIcon() {
        if (isVerified == Groups.NOT_VERIFIED
                || (isVerified == Groups.WAITING && !(dataGroup.isAdmin() || dataGroup.isOwner()))) {
            imgVerified.setVisibility(View.GONE);
            imgVerifiedPrivate.setVisibility(View.GONE);
        } else {
            if (isVerified == Groups.WAITING) {
                GlideApp.with(getApplicationContext())
                        .load(R.drawable.ic_correct_2)
                        .into(imgVerified);
                GlideApp.with(getApplicationContext())
                        .load(R.drawable.ic_correct_2)
                        .into(imgVerifiedPrivate);
            } else if (hasPlace) {
                GlideApp.with(getApplicationContext())
                        .load(R.drawable.ic_verification_mosque)
                        .into(imgVerified);
            }
            imgVerified.setVisibility(View.VISIBLE);
            imgVerifiedPrivate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Owners and admins get one of three menus: unverified groups get group_detail_menu, other
     * groups with a place get group_mosque_menu, and the rest get group_verification. Everyone
     * else gets an empty menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isOwner || (dataGroup != null && dataGroup.isAdmin())) {
            if (isVerified == Groups.NOT_VERIFIED) {
                getMenuInflater().inflate(R.menu.group_detail_menu, menu);
            } else if (hasPlace) {
                getMenuInflater().inflate(R.menu.group_mosque_menu, menu);
            } else {
                getMenuInflater().inflate(R.menu.group_verification, menu);
            }
        }

        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // Each icon is mutated before tinting so the tint does not spread to other users of the
        // same drawable.
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary),
                        PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.changeCover:
                changeCover();

                return true;
            case R.id.delete:
                // Only shows the confirmation; deletion starts in onFeedbackOnYesEvent when the
                // user agrees.
                YesNoDialog.newInstance(REMOVE_GROUP, null,
                        getString(R.string.confirm_delete_group))
                        .show(getBaseFragmentManager(), "YesNoDialog");
                return true;
            case R.id.rename:
                // The dialog starts from the name currently shown and the current privacy; its
                // result arrives in onSubmit.
                GroupRenameDialog.newInstance(txtGroupName.getText().toString(),
                        dataGroup.getVerified(), isPrivate)
                        .show(getBaseFragmentManager(), "GroupRenameDialog");
                return true;
            case R.id.upgrade:
                Intent intent = new Intent(getApplicationContext(), GroupVerificationActivity.class);
                intent.putExtra("groupId", groupId);
                startActivity(intent);
                // Falls through to the superclass after starting the verification screen.
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadFailed(String message) {
        if (message.contains("400")) {
            showToastLong(getString(R.string.not_found_group_ngaji));
            finish();
        } else if (message.contains("Unable to resolve host")) {
            showToastLong(getString(R.string.error_connection));
        }
        invalidateOptionsMenu();
        fabMain.hide();
        progressBarInfo.setVisibility(View.GONE);
        progressBarMember.setVisibility(View.GONE);
    }

    @Override
    public void onLoadTopMembers(GroupMemberResponse response) {
        groupsMembers.clear();
        if (response.getGroupsMembers() != null && response.getGroupsMembers().size() > 0) {
            groupsMembers.addAll(response.getGroupsMembers());
        }
        totalMember = response.getTotalCount();
        txtTotalMember.setText(getString(R.string.member, totalMember));
        dataGroup.setTotalMember(totalMember);
        photoAdapter.setTotalMember(totalMember);
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadInfoReco(GroupPostResponse groupPost) {
        if (groupPost != null) {
            if (groupPost.getData().size() == 0) {
                containerRecommended.setVisibility(View.GONE);
            } else {
                groupPostRecoList.clear();
                // only one recommended post is shown unless the group's verification type is 1
                int maxData = 1;
                if (isVerified == Groups.VERIFIED) {
                    if (groupPost.getData().size() < 5) {
                        maxData = groupPost.getData().size();
                    } else {
                        maxData = 5;
                    }
                }
                for (int i = 0; i < maxData; i++) {
                    groupPostRecoList.add(groupPost.getData().get(i));
                }

                containerRecommended.setVisibility(View.VISIBLE);
                infoRecommendedAdapter.notifyDataSetChanged();
                recyclerRecommended.setVisibility(View.VISIBLE);
            }
        }
        progressBarRecommended.setVisibility(View.GONE);
    }

    @Override
    public void onLoadInfoRecoFailed(String message) {
        containerRecommended.setVisibility(View.GONE);
        progressBarRecommended.setVisibility(View.GONE);
    }

    @Override
    public void onRecentSuccess(List<Groups> groupsResponse) {

    }

    @Override
    public void onRecentFailed(String failed) {

    }

    @Override
    public void onLoadInfoDailyFailed(String message) {
        progressBarDaily.setVisibility(View.GONE);
        shimmerLoadmore.stopShimmer();
        isLoading = false;
    }

    @Override
    public void onLoadInfoDaily(GroupPostResponse groupPost) {
        progressBarDaily.setVisibility(View.GONE);
        shimmerLoadmore.stopShimmer();
        isLoading = false;
        // Posts stay hidden from viewers not approved in the group, even when the request returns
        // data.
        if (!dataGroup.isApproved()) {
            containerInfoDaily.setVisibility(View.GONE);
        } else {
            containerInfoDaily.setVisibility(View.VISIBLE);
            if (groupPost != null && groupPost.getData().size() > 0) {
                groupPostList.addAll(groupPost.getData());
                infoDailyAdapter.notifyDataSetChanged();
                if (groupPost.getData().size() < 20) {
                    isLastPage = true;
                } else {
                    start += 20;
                }
            }
            // Owners and admins with no posts see the create-post prompt in place of an empty
            // section.
            if (groupPostList.size() == 0 && (isOwner || dataGroup.isAdmin())) {
                containerCreatePost.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTrendingSuccess(List<Groups> groupsResponse) {

    }

    @Override
    public void onTrendingFailed(String failed) {

    }

    @Override
    public void onUpdateCoverFailed() {
        showToastLong(getString(R.string.failed_to_change_group_cover));
        GlideApp.with(mContext).load(imgCover)
                .placeholder(R.drawable.bg_default)
                .into(imgGroup);
    }

    @Override
    public void onUpdateCoverSuccess(Groups response) {
        imgCover = response.getCover();
        dataGroup.setCover(imgCover);

        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.UPDATE, dataGroup.getId(),
                dataGroup.getName(), dataGroup.getCover()));
    }

    @Override
    public void onUpdateFailed(String message) {
        txtGroupName.setText(dataGroup.getName());
        txtTitleToolbar.setText(dataGroup.getName());
        if (message != null) {
            showToast(getString(R.string.error_invalid_response));
        } else {
            showToast(getString(R.string.failed_to_change_group_name));
        }
    }

    @Override
    public void onUpdateSuccess(String response, boolean isPrivate) {
        groupName = response;
        dataGroup.setName(response);
        this.isPrivate = isPrivate;
        showToast(getString(R.string.success_to_change_group_name));

        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.UPDATE, dataGroup.getId(),
                dataGroup.getName(), dataGroup.getCover()));
    }

    @OnClick(R.id.imgGroup)
    public void showCover() {
        // Does nothing until the detail has loaded.
        if (dataGroup != null) {
            Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
            intent.putExtra("photo", dataGroup.getCover());
            startActivity(intent);
        }
    }

    @OnClick(R.id.btnReportDonation)
    public void reportDonation() {
        if (dataGroup != null) {
            Intent intent = new Intent(mContext, ReportDonationActivity.class);
            GroupPost posting = dataGroup.getPosting();
            posting.setAdmin(dataGroup.isAdmin());
            intent.putExtra("donation", posting);
            startActivity(intent);
        }
    }

    @OnClick(R.id.fabMain)
    public void fabListener() {
        fabMain.startAnimation(fab_clock);
        GroupFabDialog.newInstance(groupId, groupName, totalMember, maxMember)
                .show(getBaseFragmentManager(), "GroupFabDialog");
    }

    @OnClick(R.id.fabChat)
    public void chatListener() {
        Intent intent = new Intent(getApplicationContext(), GroupChatActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("groupName", groupName);
        startActivity(intent);
    }

    @OnClick(R.id.containerCreatePost)
    public void createPostListener() {
        if (dataGroup != null) {
            if ((isOwner || dataGroup.isAdmin())) {
                Intent createIntent = new Intent(getApplicationContext(), GroupCreatePostActivity.class);
                createIntent.putExtra("groupId", groupId);
                createIntent.putExtra(GROUP_VERIFIED, isVerified);
                createIntent.putExtra("EXTRA_ALLOW_DONATION", dataGroup.isAllowOpenDonation());
                startActivity(createIntent);
            } else {
                showToast(getString(R.string.you_are_not_admin));
            }
        }
    }

    @OnClick({R.id.btnJoin, R.id.btnJoinPrivate})
    public void joinListener() {
        if (dataGroup.isMember()) {
            showApprovalConfirmation(dataGroup.getId());
        } else {
            new GroupJoinDialog().show(getBaseFragmentManager(), "GroupJoinDialog");
        }
    }

    @OnClick(R.id.containerAllDailyInspiration)
    public void allInfoListener() {
        startActivity(new Intent(getApplicationContext(), GroupInformationListActivity.class));
    }

    @OnClick(R.id.containerDetailChart)
    public void statisticListener() {
        if (dataGroup != null) {
            if (dataGroup.isApproved()) {
                Intent intent = new Intent(getApplicationContext(), GroupStatisticActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("extra_reset_type", dataGroup.getResetType());
                startActivity(intent);
            } else {
                joinListener();
            }
        }
    }

    @OnClick(R.id.btnDonation)
    public void infaqListener() {
        Intent intent = new Intent(this, DonationPackageActivity.class);
        intent.putExtra("from", "from_group_donation");
        intent.putExtra("donation", groupMosqueDonation);
        startActivity(intent);
    }

    @OnClick(R.id.containerDetailDonatur)
    public void donaturListListener() {
        Intent intent = new Intent(this, DonaturListActivity.class);
        intent.putExtra("admin", dataGroup.isAdmin());
        intent.putExtra("donatur", dataGroup.getPosting().getDonaturTotal());
        intent.putExtra("collected", dataGroup.getPosting().getBalance());
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_post_id", postDonationId);
        intent.putExtra("type", "group");
        donaturResultLauncher.launch(intent);
    }

    @OnClick(R.id.containerAllMember)
    public void allMember() {
        if (dataGroup != null) {
            if ((dataGroup.isApproved()) || !isPrivate) {
                Intent intent = new Intent(this, GroupMemberActivity.class);
                intent.putExtra("data_group", dataGroup);
                startActivity(intent);
            } else {
                showToastLong(getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng));
            }
        }
    }

    /**
     * Chooses between three layouts. Approved viewers get the chart, chat button and full member
     * section, and both daily and recommended posts are loaded. Private groups the viewer is not a
     * member of show only the locked header with no join button. Everyone else sees the public
     * layout with a join button, labelled as an invitation confirmation for pending members, and
     * only recommended posts are loaded. The mosque section depends on hasPlace alone.
     */
    private void groupType() {
        if (hasPlace) {
            containerMosque.setVisibility(View.VISIBLE);
            setDataMosque();
        } else {
            containerMosque.setVisibility(View.GONE);
        }

        if (dataGroup.isApproved()) {
            containerChart.setVisibility(View.VISIBLE);
            containerGroupReco.setVisibility(View.GONE);
            btnJoin.setVisibility(View.GONE);
            fabChat.setVisibility(View.VISIBLE);
            containerMosqueJoin.setVisibility(View.GONE);
            containerGroupInfo.setVisibility(View.VISIBLE);
            containerGroupInfoPrivate.setVisibility(View.GONE);
            containerLockedPrivate.setVisibility(View.GONE);
            containerMemberPrivate.setVisibility(View.GONE);
            allMember.setVisibility(View.VISIBLE);

            reloadInfoDaily();
            progressBarRecommended.setVisibility(View.VISIBLE);
            presenter.loadInfoReco(groupId, "", TYPE_RECOMMENDED);
        } else {
            if (!(dataGroup.isMember()) && dataGroup.isPrivate()) {
                containerChart.setVisibility(View.GONE);
                containerGroupInfo.setVisibility(View.GONE);
                containerGroupInfoPrivate.setVisibility(View.VISIBLE);
                containerLockedPrivate.setVisibility(View.VISIBLE);
                containerMemberPrivate.setVisibility(View.VISIBLE);
                allMember.setVisibility(View.GONE);

                btnJoin.setVisibility(View.GONE);
            } else {
                containerChart.setVisibility(View.VISIBLE);
                containerGroupInfo.setVisibility(View.VISIBLE);
                containerGroupInfoPrivate.setVisibility(View.GONE);
                containerLockedPrivate.setVisibility(View.GONE);
                containerMemberPrivate.setVisibility(View.GONE);
                allMember.setVisibility(View.VISIBLE);

                btnJoin.setVisibility(View.VISIBLE);
                containerMosqueJoin.setVisibility(View.VISIBLE);
                progressBarRecommended.setVisibility(View.VISIBLE);
                presenter.loadInfoReco(groupId, "", TYPE_RECOMMENDED);
                if (dataGroup.isMember()) {
                    btnJoin.setText(R.string.confirm_group_invitation);
                } else {
                    btnJoin.setText(R.string.gabung_grup);
                }
            }
            // The chat button is hidden for every viewer who is not approved.
            fabChat.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the camera result: the image written to photoFile is resized and compressed into a
     * new file, shown at once as a preview and uploaded as the multipart field cover. The server's
     * answer arrives in onUpdateCoverSuccess or onUpdateCoverFailed; a cancelled capture does
     * nothing.
     */
    ActivityResultLauncher<Intent> imageCaptureResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // photoFile must already point at the file given to the camera in
                            // showDialog.
                            Uri photoURI = Uri.fromFile(photoFile);
                            String path = ImageUtils.resizeAndCompressImageBeforeSend(getApplicationContext(),
                                    photoFile.getAbsolutePath(),
                                    ImageUtils.getFileName(getApplicationContext(), photoURI));
                            photoFile = new File(path);
                            GlideApp.with(mContext)
                                    .load(photoFile)
                                    .placeholder(R.drawable.bg_default)
                                    .into(imgGroup);
                            RequestBody requestURI = RequestBody.create(MediaType.parse("image/*"), photoFile);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("cover",
                                    photoFile.getName(), requestURI);
                            presenter.updateCover(groupId, body);
                        }
                    });

    /**
     * Handles a gallery pick the same way as the camera result, but from the picked URI. Above
     * Android Q the URI is read directly; on Q and below it is first turned into a file path.
     */
    ActivityResultLauncher<Intent> imageGalleryResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Uri selectedImage = result.getData().getData();
                            String destURI;
                            String mFileName;
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                                mFileName = ImageUtils.getFileName(getApplicationContext(), selectedImage);
                                destURI = ImageUtils.resizeAndCompressImageBeforeSend(getApplicationContext(), selectedImage, mFileName);
                            } else {
                                String pathFille = ImageUtils.getRealPathFromUri(mContext, selectedImage);
                                mFileName = ImageUtils.getFileName(getApplicationContext(), selectedImage);
                                destURI = ImageUtils.resizeAndCompressImageBeforeSend(getApplicationContext(), pathFille, mFileName);
                            }
                            photoFile = new File(destURI);
                            GlideApp.with(mContext)
                                    .load(photoFile)
                                    .placeholder(R.drawable.bg_default)
                                    .into(imgGroup);
                            RequestBody requestURI = RequestBody.create(MediaType.parse("image/*"), photoFile);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("cover",
                                    photoFile.getName(), requestURI);
                            presenter.updateCover(groupId, body);
                        }
                    });

    @Override
    public void onDeleteGroupSuccess(String response) {
        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.DELETE, dataGroup.getId()));
        showToastLong(getString(R.string.success_to_delete_group, dataGroup.getName()));
        finish();
    }

    @Override
    public void onDeleteGroupFailed(String response) {
        showToastLong(getString(R.string.failed_to_delete_group));
    }

    @Override
    public void onSubmit(String nama, boolean isPrivate) {
        txtGroupName.setText(nama);
        txtTitleToolbar.setText(nama);
        presenter.postGroupRename(groupId, nama, isPrivate);
    }

    @Override
    public void onDismiss() {
        fabMain.startAnimation(fab_anticlock);
    }

    /**
     * Camera access is always requested, and on Android Q and below storage write access too. The
     * combined result is granted only when every permission is, and only then is the source dialog
     * shown.
     */
    private void changeCover() {
        String[] perms = {Manifest.permission.CAMERA};
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        new RxPermissions(GroupDetailActivity.this).request(perms)
                .subscribe(granted -> {
                    if (granted) {
                        showDialog();
                    } else {
                        showToast(getString(R.string.info_permission_storage_access_profile));
                    }
                });
    }

    /**
     * Lets the user pick the cover source. Theme 0 selects the dark dialog style, and list text is
     * recoloured to the theme's primary text colour.
     */
    private void showDialog() {
        String[] items = {"Camera", "Gallery"};
        int fallbackStyle = UserPreference.getTheme(this) == 0 ?
                R.style.AppTheme_Dialog_Dark : R.style.AppTheme_Dialog;

        ListAdapter adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                TextView textView = (TextView) view;
                textView.setTextColor(Utils.getColorFromAttr(GroupDetailActivity.this, android.R.attr.textColorPrimary));

                return view;
            }
        };

        AlertDialog dialog = new AlertDialog.Builder(this, fallbackStyle)
                .setAdapter(adapter, (dialog1, which) -> {
                    switch (which) {
                        case 0: {
                            Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera is launched only when some app can handle the capture
                            // intent and a temporary file could be created; otherwise the tap does
                            // nothing.
                            if (takePicture.resolveActivity(getPackageManager()) != null) {
                                File photoFile = null;
                                try {
                                    photoFile = ImageUtils.createImageFile(this);
                                } catch (IOException ex) {

                                }
                                if (photoFile != null) {
                                    // The file is shared through the FileProvider authority, which
                                    // must match the provider declared in the manifest, and kept
                                    // in the field for the result callback.
                                    Uri photoURI = FileProvider.getUriForFile(this,
                                            "com.briritor.app.fileprovider",
                                            photoFile);
                                    this.photoFile = photoFile;
                                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                    imageCaptureResultLauncher.launch(takePicture);
                                }
                            }
                            break;
                        }
                        case 1: {
                            // Opens the system image picker; the result goes to
                            // imageGalleryResultLauncher.
                            Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageGalleryResultLauncher.launch(pickPhoto);
                            break;
                        }
                    }
                }).create();

        dialog.show();
    }

    @Override
    public void onCreatePost() {
        createPostListener();
    }

    @Override
    public void onInviteMember() {
        FirebaseAnalytics.getInstance(mContext).logEvent("GROUP_INVITE", null);
        Intent intent = new Intent(mContext, GroupInviteActivity.class);
        intent.putExtra("id", groupId);
        intent.putExtra("name", groupName);
        intent.putExtra("total_member", totalMember);
        intent.putExtra("max_member", maxMember);
        intent.putExtra("share_link", dataGroup.getShareLink());
        addResultLauncher.launch(intent);
    }

    @Override
    public void onJoin() {
        if (UserPreference.isAnonym(this) && !dataGroup.isAllowAnonym()) {
            showLogin();
        } else {
            doJoin();
        }
    }

    /**
     * The loading dialog stays up until onJoinSuccess, onJoinFailed or onConnectionFailed hides
     * it.
     */
    private void doJoin() {
        loadingDialog.showDialog();
        approvalPresenter.postGroupJoin(groupId);
    }

    @Override
    public void onApproveFailed(int code, String message, String groupId) {
        loadingDialog.hideDialog();
        showToastLong(message);
    }

    @Override
    public void onApproveSuccess(boolean approval, Groups groupResponse) {
        loadingDialog.hideDialog();

        if (approval) {
            if (dataGroup.getId().equals(groupResponse.getId())) {
                EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.APPROVE,
                        groupResponse.getId()));
                loadingDialog.hideDialog();
                presenter.loadGroupDetail(groupId);
                getWeeklyStatisticGraph();
                showToastLong(getString(R.string.success_join_group));
            } else {
                EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.APPROVE,
                        groupResponse.getId()));
                showToastLong(getString(R.string.success_join_group));
                Intent intent = new Intent(mContext, GroupDetailActivity.class);
                intent.putExtra(GroupDetailActivity.EXTRA_ID, groupResponse.getId());
                startActivity(intent);
            }
        } else {
            EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.DELETE, groupResponse.getId()));
            showToastLong(getString(R.string.success_reject_group));
        }
    }

    @Override
    public void onJoinFailed(int code, String message) {
        loadingDialog.hideDialog();
        showToastLong(message);
    }

    @Override
    public void onJoinSuccess(Groups response) {
        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.JOIN));
        loadingDialog.hideDialog();
        presenter.loadGroupDetail(groupId);
        getWeeklyStatisticGraph();
        showToastLong(getString(R.string.success_join_group));
        fabChat.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginLater() {

    }

    @Override
    public void onConnectionFailed() {
        loadingDialog.hideDialog();
    }

    @Override
    public void onRecommendedFailed(String failed) {
        progressBarGroupReco.setVisibility(View.GONE);
    }

    @Override
    public void onRecommendedSuccess(List<Groups> groupsResponse) {
        if (groupsResponse.size() <= 0) {
            rlRecoEmpty.setVisibility(View.VISIBLE);
            recyclerGroupReco.setVisibility(View.GONE);
        } else {
            rlRecoEmpty.setVisibility(View.GONE);
            recyclerGroupReco.setVisibility(View.VISIBLE);
            GroupBrowseAdapter adapter = new GroupBrowseAdapter(TYPE_RECOMMENDED, groupsResponse);
            recyclerGroupReco.setAdapter(adapter);
            adapter.setItemClickListener((isApproved, id, isMember) -> {
                // A group the viewer is a member of but not yet approved in goes to the approval
                // dialog instead of its detail screen. Every other group opens.
                if (isMember) {
                    if (isApproved) {
                        Intent intent = new Intent(getApplicationContext(), GroupDetailActivity.class);
                        intent.putExtra(GroupDetailActivity.EXTRA_ID, id);
                        startActivity(intent);
                    } else {
                        showApprovalConfirmation(id);
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), GroupDetailActivity.class);
                    intent.putExtra(GroupDetailActivity.EXTRA_ID, id);
                    startActivity(intent);
                }
            });
        }

        progressBarGroupReco.setVisibility(View.GONE);
    }

    private void showApprovalConfirmation(String id) {
        GroupApprovalDialog.newInstance(id)
                .show(getBaseFragmentManager(), "GroupApprovalDialog");
    }

    @Override
    public void onResponseClick(boolean approve, String id) {
        GroupApprovalRequest request = new GroupApprovalRequest(approve);
        approvalPresenter.postGroupApprove(id, request);
        loadingDialog.showDialog();
    }

    /**
     * A RESULT_OK return from the invite screen posts a sticky UPDATE_MEMBER event; this activity
     * receives it through onGroupChanged and reloads the first five avatars.
     */
    ActivityResultLauncher<Intent> addResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.UPDATE_MEMBER));
                        }
                    });

    /**
     * Fills the mosque panel from the fields set in onLoadDetail, with the total formatted behind
     * an Rp prefix.
     */
    private void setDataMosque() {
        String nameGroup = getString(R.string.grup_ngaji) + " " + mosqueName;
        txtTotalDonation.setText(Utils.formatRupiah(totalDonation, "Rp "));
        txtNameMosque.setText(mosqueName);
        txtGroupMosqueName.setText(nameGroup);
        txtTotalDonatur.setText(getString(R.string.count_users_donate, Utils.formatNumber(totalDonatur)));
        txtAddressMosque.setText(mosqueAddress);
    }

    /**
     * Logs a donation event with the group name and opens the donation packages for the group's
     * donation post.
     */
    private void donateNow() {
        if (dataGroup != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", dataGroup.getName());
            FirebaseAnalytics.getInstance(mContext)
                    .logEvent("DONATE_NOW", bundle);
            Intent intent = new Intent(this, DonationPackageActivity.class);
            intent.putExtra("from", "from_group_donation");
            intent.putExtra("donation", dataGroup.getPosting());
            startActivity(intent);
        }
    }

    ActivityResultLauncher<Intent> donaturResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == DonaturListActivity.DONATE_NOW) {
                            donateNow();
                        }
                    });

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onLoadTopMembersFailed(String message) {

    }

    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(loginRequest);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginAfterRegister() {
        doActionAfterLogin();
    }

    @Override
    public void onFailedGroupChart(int position, String message) {

    }
}
