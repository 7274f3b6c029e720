/*
 * Shows one group post, which is an article, a video or a donation campaign, and lets the user
 * like, share, comment on, edit or delete it. The post either arrives as a parcelable extra and is
 * drawn at once, or only its ids arrive and the presenter fetches it and calls back onLoad. Both
 * paths end in setGroupPost, which fills the views and resets the like, share and comment counters
 * from the post. The activity listens on the default EventBus from onCreate until onDestroy: it
 * takes sticky update and comment-count events, and it posts like, delete and donation events.
 * Video posts use a YouTube player whose fullscreen listener and onConfigurationChanged share the
 * isFullscreen and onToggle flags to keep the player mode and the screen orientation in step.
 */
package com.briritor.app.views.group;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.CommentCountEvent;
import com.briritor.app.data.bus.DonationScrollEvent;
import com.briritor.app.data.bus.GroupPostEvent;
import com.briritor.app.data.bus.ReportDescEvent;
import com.briritor.app.data.bus.ReportDonationEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GroupRecoDetailPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.DonationTabAdapter;
import com.briritor.app.views.dialogs.ConfirmationDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * RecoDetailView supplies the presenter callbacks onLoad, onPostView, onLikeUnlike,
 * onFailedLikeUnlike and the delete results. ConfirmationDialog.OnConfirmationListener receives
 * the answer from the delete dialog through onConfirm and onCancel.
 */
public class GroupInformationDetailActivity extends BaseActivity implements RecoDetailView,
        ConfirmationDialog.OnConfirmationListener, BaseView {

    /**
     * These keys are read from this activity's own intent in onCreate. GROUP_EXTRA and OWNER_EXTRA
     * are also written when CommentActivity is opened, so both screens read the same extras.
     */
    public static final String GROUP_EXTRA = "group";
    public static final String MEMBER_EXTRA = "member";
    public static final String OWNER_EXTRA = "owner";

    /**
     * Read in onCreate and passed unchanged to GroupCreatePostActivity when the post is edited.
     */
    public static final String EXTRA_ALLOW_DONATION = "EXTRA_ALLOW_DONATION";

    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.mToolbar)
    Toolbar toolbar;

    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindView(R.id.scrollView)
    NestedScrollView mScroll;

    @BindView(R.id.imgLike2)
    ImageView imgLike2;

    @BindView(R.id.imgLike)
    ImageView imgLike;

    @BindView(R.id.txtTitle2)
    TextView txtTitle2;

    @BindView(R.id.txCountComment2)
    TextView txtCountComment2;

    @BindView(R.id.txCountLike2)
    TextView txtCountLike2;

    @BindView(R.id.txCountShare2)
    TextView txtCountShare2;

    @BindView(R.id.txtDate2)
    TextView txtDate2;

    @BindView(R.id.txTotalView2)
    TextView txtTotalView2;

    @BindView(R.id.txCountComment)
    TextView txtCountComment;

    @BindView(R.id.txCountLike)
    TextView txtCountLike;

    @BindView(R.id.txCountShare)
    TextView txtCountShare;

    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.txTotalView)
    TextView txtTotalView;

    @BindView(R.id.txtInfo)
    TextView txtInfo;

    @BindView(R.id.lnTag)
    LinearLayout lnTag;

    @BindView(R.id.mTabs)
    TabLayout mtabs;

    @BindView(R.id.mPager)
    ViewPager2 mPager;

    @BindView(R.id.imageIV)
    ImageView imageContent;

    @BindView(R.id.txtGroupTitle)
    TextView joinGroupName;

    @BindView(R.id.rlProvider)
    View rlProvider;

    @BindView(R.id.mProgress)
    ProgressBar mProgress;

    @BindView(R.id.txMainTag)
    TextView txMainTag;

    @BindView(R.id.txtTargetDonation)
    TextView txtTargetDonation;

    @BindView(R.id.txtTotalDonation)
    TextView txtTotalDonation;

    @BindView(R.id.txtTotalDonatur)
    TextView txtTotalDonatur;

    @BindView(R.id.txtExpired)
    TextView txtExpired;

    @BindView(R.id.txtProvider)
    TextView txtProvider;

    @BindView(R.id.txtVerified)
    TextView txtVerified;

    @BindView(R.id.mImageIcon)
    ImageView mImageIcon;

    @BindView(R.id.rlGroup)
    View joinGroupRibbon;

    @BindView(R.id.viewTitleVideo)
    View viewTitleVideo;

    @BindView(R.id.viewDonationProgress)
    View viewDonationProgress;

    @BindView(R.id.post_detail_container)
    View postDetailContainer;

    @BindView(R.id.btnGroup)
    Button btnJoin;

    @BindView(R.id.btnAction)
    Button btnAction;

    @BindView(R.id.youtubePlayer)
    YouTubePlayerView youtubePlayer;

    @BindView(R.id.fixedToolbar)
    RelativeLayout fixedToolbar;

    @BindView(R.id.popupMenu)
    ImageView popupMenu;

    /**
     * The delete dialog is created with this key, and onConfirm deletes only when the same key
     * comes back.
     */
    private final int KEY_CONFIRM = 1;
    /**
     * Together with clickSend, this throttles likes. While a like or unlike request is pending and
     * less than 5000 ms have passed since the last accepted click, further clicks only show a wait
     * toast. The flag is cleared by onLikeUnlike or onFailedLikeUnlike.
     */
    private boolean sending = false;
    private long clickSend = 0;
    /**
     * These local counters back the two copies of each count label. setGroupPost overwrites them
     * from the post, and they change locally on like clicks, finished shares and
     * CommentCountEvent.
     */
    private int countLike = 0;
    private int countShare = 0;
    private int countComment = 0;
    private boolean isLike;
    private GroupRecoDetailPresenter presenter;
    private String contentToShare;
    private GroupPost groupPost;
    private MenuItem shareMenu, moreMenu, deleteMenu;
    private boolean isOwner, isMember;
    private String typePost;
    private int verified;
    private boolean allowDonation;
    private DonationTabAdapter tabAdapter;
    /**
     * Makes the report tab post its sticky ReportDonationEvent only on the first time that tab is
     * selected.
     */
    private boolean isFirstLoad = true;
    /**
     * isFullscreen follows the current orientation and is set in onConfigurationChanged. onToggle
     * marks a rotation this activity requested itself.
     */
    private boolean isFullscreen = false;
    private boolean onToggle = false;
    /**
     * Stays null until the player's onReady fires. Rotation handling and back presses check for
     * null before toggling fullscreen.
     */
    private YouTubePlayer youTubePlayerControl;
    /**
     * Created while the activity is constructed, so its delayed orientation releases run on that
     * thread's looper.
     */
    final Handler handler = new Handler();
    /**
     * True when the post came with the intent. In that case onCreate has already set up the video
     * player, and onLoad must not set it up a second time.
     */
    private boolean isWithData;

    @BindView(R.id.youtubeFullScreen)
    FrameLayout youtubeFullScreen;


    /**
     * Only RESULT_OK counts as a completed share. The pre-increment raises countShare before both
     * labels show it. The share is then reported with the text built in shareListener, the user's
     * stored location given as longitude first and then latitude, and the post id.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    txtCountShare.setText(Utils.formatK(++countShare));
                    txtCountShare2.setText(Utils.formatK(countShare));

                    LocationUser user = UserPreference.getUserLocation(this);
                    SharePresenter sharePresenter = new SharePresenter(this);
                    sharePresenter.share(new ShareBody("group_posting", "sosmed", contentToShare,
                            new LocationPoint(new double[]{user.getLongitude(), user.getLatitude()}),
                            user.getKabupaten(), groupPost.getId()));
                }
            });


    /**
     * DonaturListActivity can finish with DONATE_NOW. That result opens the donation package
     * screen exactly as the donate button does.
     */
    ActivityResultLauncher<Intent> donaturResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == DonaturListActivity.DONATE_NOW) donateNow();
            });


    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_information_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky events are delivered during registration. A stale update is ignored because
        // groupPost is still null. A stale comment count is added to zero and then replaced when
        // setGroupPost resets countComment from the post.
        EventBus.getDefault().register(this);
        toolbar.setTitle("");
        setupToolbar(toolbar, v -> {
            finish();
        });
        colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));
        // Once the offset reaches the total scroll range, the app bar is fully collapsed. The back
        // icon, overflow button, main tag and menu icons then switch to colours for the theme: a
        // theme value of 1 picks the black back icon and gray tag outline. Any partly expanded
        // state returns them to white over the cover image. The menu items are null until
        // onCreateOptionsMenu runs, so they are checked first.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int abs = Math.abs(verticalOffset);
            if (abs >= appBarLayout.getTotalScrollRange()) {
                int back = ((UserPreference.getTheme(this) == 1) ? R.drawable.ic_back_black : R.drawable.ic_back_white);
                int bgTag = (UserPreference.getTheme(this) == 1) ? R.drawable.bg_stroke_round_14_unselected_gray : R.drawable.bg_stroke_round_14_white;
                toolbar.setNavigationIcon(back);
                colorizeToolbarOverflowButton(toolbar, Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));
                txMainTag.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
                txMainTag.setBackgroundResource(bgTag);

                int colorTint = Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary);
                if (moreMenu != null)
                    getTintedDrawable(mContext, moreMenu.getIcon(), colorTint);
                if (shareMenu != null)
                    getTintedDrawable(mContext, shareMenu.getIcon(), colorTint);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_back_white);
                colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));
                txMainTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                txMainTag.setBackgroundResource(R.drawable.bg_stroke_round_14_white);
                int colorTint = ContextCompat.getColor(this, R.color.colorWhite);
                if (moreMenu != null)
                    getTintedDrawable(mContext, moreMenu.getIcon(), colorTint);
                if (shareMenu != null)
                    getTintedDrawable(mContext, shareMenu.getIcon(), colorTint);
            }
        });
        // The view is attached before any request is made, so the callbacks triggered by the
        // requests below have a view to reach.
        presenter = new GroupRecoDetailPresenter(mContext);
        presenter.attachView(this);

        // There are two entry paths. If the intent carries a full post, the post is drawn at once
        // with the player allowed. A donation is then fetched again in full, and other types only
        // record a view. If the intent carries only the "id" group id and the "action_extra" post
        // id, nothing is drawn until onLoad receives the fetched post.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupPost = bundle.getParcelable(GROUP_EXTRA);
            isOwner = bundle.getBoolean(OWNER_EXTRA);
            isMember = bundle.getBoolean(MEMBER_EXTRA);
            typePost = bundle.getString("typePost");
            verified = bundle.getInt("verified");
            allowDonation = bundle.getBoolean(EXTRA_ALLOW_DONATION);
            if (groupPost != null) {
                isWithData = true;
                isLike = groupPost.isLike();
                setLikeColor();
                setGroupPost(true);
                if (groupPost.getType().equals("donation")) {
                    presenter.getDetailGroupPost(groupPost.getGroupId(), groupPost.getId());
                } else
                    presenter.postView(groupPost.getGroupId(), groupPost.getId());
            } else {
                isWithData = false;
                String groupId = bundle.getString("id");
                String pid = bundle.getString("action_extra");
                presenter.getDetailGroupPost(groupId, pid);
            }
        }

        // Owners and members have no use for the join button. For other users, the button only
        // closes the screen.
        if (isOwner || isMember)
            btnJoin.setVisibility(View.GONE);
    }

    /**
     * Reverses onCreate: the activity leaves the EventBus and the presenter drops its view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only video posts react to rotation. Landscape stretches the app bar and player toolbar
        // to full screen, and portrait brings back the 240 dp player height. A post opened by id
        // is null until it loads.
        if (groupPost != null && groupPost.getVideo() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isFullscreen = true;
                appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.MATCH_PARENT
                ));
                fixedToolbar.setLayoutParams(new AppBarLayout.LayoutParams(
                        AppBarLayout.LayoutParams.MATCH_PARENT,
                        AppBarLayout.LayoutParams.MATCH_PARENT
                ));
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isFullscreen = false;
                appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.WRAP_CONTENT
                ));
                fixedToolbar.setLayoutParams(new AppBarLayout.LayoutParams(
                        AppBarLayout.LayoutParams.MATCH_PARENT,
                        Utils.dpToPx(mContext, 240)
                ));
            }
            // onToggle separates rotations this activity requested from rotations the user made. A
            // rotation requested by the fullscreen listener only clears the flag. A user rotation
            // toggles the player so it matches the new orientation. Without the flag, every
            // requested rotation would toggle fullscreen again and the two would keep triggering
            // each other. The player control is null until the player is ready.
            if (!onToggle) {
                if (youTubePlayerControl != null) youTubePlayerControl.toggleFullscreen();
            } else {
                onToggle = false;
            }
        }
    }

    /**
     * For posts without donation data: the description text and the general detail container are
     * shown, and the provider row, progress block and tabs are hidden.
     */
    private void hideDonationView() {
        rlProvider.setVisibility(View.GONE);
        viewDonationProgress.setVisibility(View.GONE);
        txtInfo.setVisibility(View.VISIBLE);
        mtabs.setVisibility(View.GONE);
        postDetailContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the two-tab donation pager, with About at position 0 and the report at position 1.
     * setGroupPost calls this only while tabAdapter is null, so the mediator, the tab listener and
     * the scroll listener are attached once per activity.
     */
    private void setDonationView() {
        rlProvider.setVisibility(View.VISIBLE);
        viewDonationProgress.setVisibility(View.VISIBLE);
        txtInfo.setVisibility(View.GONE);
        mtabs.setVisibility(View.VISIBLE);
        postDetailContainer.setVisibility(View.GONE);
        tabAdapter = new DonationTabAdapter(this);
        mPager.setAdapter(tabAdapter);
        new TabLayoutMediator(mtabs, mPager, (tab, position) -> {
            String title = getString(R.string.title_about);
            if (position == 1) title = getString(R.string.title_report);
            tab.setText(title);
        }).attach();
        // getTabAt(1) needs the adapter to provide at least two pages.
        mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info_selected);
        mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report);
        mtabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info_selected);
                    mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report);
                } else {
                    mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info);
                    mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report_selected);
                    // Opening the report tab the first time sends a sticky ReportDonationEvent
                    // with the post id, the owner flag, the title, the first image and the group
                    // id. Because it is sticky, a receiver that registers later still gets it.
                    // This reads the first image, so it needs a non-empty image list.
                    if (isFirstLoad) {
                        EventBus.getDefault().postSticky(new ReportDonationEvent(
                                groupPost.getId(), isOwner, groupPost.getTitle(), "group_posting_donation",
                                groupPost.getImage().get(0), groupPost.getGroupId()));
                        isFirstLoad = false;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mtabs.getTabAt(0).setIcon(R.drawable.ic_tab_donation_info);
                } else {
                    mtabs.getTabAt(1).setIcon(R.drawable.ic_tab_donation_report);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The bottom is reached when the last child's bottom minus the visible height and scroll
        // offset is exactly 0. For example, a bottom of 2000 with a height of 800 and scrollY of
        // 1200 gives 0. A DonationScrollEvent is then posted, and this repeats on every scroll
        // change that ends at the bottom.
        mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mScroll != null)
                if (mScroll.getChildAt(mScroll.getChildCount() - 1).getBottom()
                        - (mScroll.getHeight() + mScroll.getScrollY()) == 0) {
                    EventBus.getDefault().post(new DonationScrollEvent());
                }
        });
    }

    /**
     * Both expressions pick the same drawable, so the two like icons always show the same state:
     * ic_like when isLike is true, ic_unlike otherwise.
     */
    private void setLikeColor() {
        int like = isLike ? R.drawable.ic_like : R.drawable.ic_unlike;
        int unlike = !isLike ? R.drawable.ic_unlike : R.drawable.ic_like;
        imgLike.setImageResource(like);
        imgLike2.setImageResource(unlike);
    }

    /**
     * Only type 22 replaces the shown post. Other GroupPostEvent types, such as 3 and 4 posted by
     * this activity, are ignored here. The event is sticky and left for GroupDetailActivity to
     * remove, so one delivered at registration, before this screen has a post, is stale and
     * ignored. The player is set up only if the post shown so far had no video, so an edited video
     * post does not start a second player on the same view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdatePost(GroupPostEvent event) {
        if (event != null && groupPost != null) {
            if (event.getType() == GroupPostEvent.UPDATE) {
                boolean setVideo = groupPost.getVideo() == null;
                groupPost = event.getPost();
                setGroupPost(setVideo);
            }
        }
    }

    /**
     * The event carries a change in the count, not a total. For example, 12 comments plus an event
     * count of 1 shows 13 on both labels.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCommentCount(CommentCountEvent event) {
        if (event != null) {
            Timber.i("comment count > " + event.getCount());
            countComment += event.getCount();
            txtCountComment.setText(Utils.formatK(countComment));
            txtCountComment2.setText(Utils.formatK(countComment));
        }
    }

    /**
     * setVideo decides whether the YouTube listener and player are set up. A video post hides the
     * collapsing toolbar and uses the fixed player toolbar. A post without video shows its first
     * image as the collapsing cover. Counts, title, date, views, the action button, donation data,
     * description and tags are then filled in for both kinds.
     */
    private void setGroupPost(boolean setVideo) {
        if (groupPost.getVideo() != null) {
            appBar.setFitsSystemWindows(false);
            collapsingToolbarLayout.setVisibility(View.GONE);
            fixedToolbar.setVisibility(View.VISIBLE);
            viewTitleVideo.setVisibility(View.VISIBLE);
            // Video posts have no collapsing toolbar, so the owner's edit and delete menu is
            // offered through this popup icon.
            if (isOwner) {
                popupMenu.setVisibility(View.VISIBLE);
            } else {
                popupMenu.setVisibility(View.GONE);
            }
            if (setVideo) {
                // Entering fullscreen moves the player's fullscreen view into youtubeFullScreen.
                // If the screen is still portrait, onToggle is set before landscape is requested,
                // so the rotation that follows does not toggle the player a second time. When
                // system auto-rotate is on, the forced orientation is released after 3000 ms so
                // the sensor can rotate the screen again.
                youtubePlayer.addFullscreenListener(new FullscreenListener() {
                    @Override
                    public void onEnterFullscreen(@NonNull View view, @NonNull Function0<Unit> function0) {
                        youtubePlayer.setVisibility(View.GONE);
                        youtubeFullScreen.setVisibility(View.VISIBLE);
                        youtubeFullScreen.addView(view);
                        // If the user rotated to landscape, isFullscreen is already true and the
                        // player toggled itself, so no orientation is requested.
                        if (!isFullscreen) {
                            onToggle = true;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            if (android.provider.Settings.System.getInt(getContentResolver(),
                                    android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                                handler.postDelayed(() ->
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED), 3000
                                );
                            }
                        }
                    }

                    @Override
                    public void onExitFullscreen() {
                        youtubePlayer.setVisibility(View.VISIBLE);
                        youtubeFullScreen.setVisibility(View.GONE);
                        youtubeFullScreen.removeAllViews();
                        // This mirrors entering fullscreen. Portrait is requested only when the
                        // screen is still landscape, with the same onToggle flag and the same 3000
                        // ms release under auto-rotate.
                        if (isFullscreen) {
                            onToggle = true;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            if (android.provider.Settings.System.getInt(getContentResolver(),
                                    android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                                handler.postDelayed(() ->
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED), 3000
                                );
                            }
                        }
                    }
                });
                // Fullscreen must be enabled in the options, because the player's fullscreen
                // button is what calls the listener above.
                IFramePlayerOptions options = new IFramePlayerOptions.Builder().controls(1).rel(0)
                        .ivLoadPolicy(1).ccLoadPolicy(1).fullscreen(1).build();

                // Registering the view as a lifecycle observer lets the player follow the
                // activity's lifecycle.
                getLifecycle().addObserver(youtubePlayer);
                youtubePlayer.initialize(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                        // onReady reads the current groupPost, which an update may have replaced
                        // since initialisation. The control is stored before loadVideo, so
                        // fullscreen toggling works even if extracting the id fails. That failure
                        // is only logged, and the player stays empty.
                        if (groupPost.getVideo() != null) {
                            try {
                                youTubePlayerControl = youTubePlayer;
                                youTubePlayer.loadVideo(Utils.extractYoutubeId(groupPost.getVideo()), 0);
                            } catch (Exception e) {
                                Timber.d("Invalid video " + groupPost.getVideo());
                            }
                        }
                    }
                }, true, options);
            }
        } else {
            appBar.setFitsSystemWindows(true);
            collapsingToolbarLayout.setVisibility(View.VISIBLE);
            fixedToolbar.setVisibility(View.GONE);
            // The colour is fully transparent, so the cover image shows behind the status bar when
            // fitsSystemWindows is on.
            setStatusBar("#00000000");
            popupMenu.setVisibility(View.GONE);
            try {
                // A tenth-size thumbnail is shown while the first image loads, scaled to 640 by
                // 320 and cropped. An empty image list throws on get(0). That exception and a note
                // listing the image list are recorded in Crashlytics, and the placeholder stays.
                GlideApp.with(mContext).load(groupPost.getImage().get(0))
                        .placeholder(R.drawable.bg_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .error(R.drawable.bg_default)
                        .override(640, 320)
                        .centerCrop()
                        .into(imageContent);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + groupPost.getImage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // A blank name hides the group ribbon. For donations, the ribbon is shown again below with
        // the provider name.
        if (!TextUtils.isEmpty(groupPost.getName())) {
            joinGroupName.setText(groupPost.getName());
            joinGroupRibbon.setVisibility(View.VISIBLE);
        } else {
            joinGroupName.setText(" ");
            joinGroupRibbon.setVisibility(View.GONE);
        }

        txtTitle2.setText(Utils.displayHTML(groupPost.getTitle()));
        String date = Utils.dfMasehiDialog.format(groupPost.getCreated());
        txtDate.setText(date);
        txtDate2.setText(date);

        // The counters are replaced by the post's values, so any local increments since the last
        // load are dropped whenever a post is drawn.
        countLike = groupPost.getLike();
        countShare = groupPost.getShared();
        countComment = groupPost.getComment();

        txtCountComment.setText(Utils.formatK(countComment));
        txtCountComment2.setText(Utils.formatK(countComment));

        txtCountLike.setText(Utils.formatK(countLike));
        txtCountLike2.setText(Utils.formatK(countLike));

        txtCountShare.setText(Utils.formatK(countShare));
        txtCountShare2.setText(Utils.formatK(countShare));

        // This temporary views label is replaced by the content_viewed string when onPostView
        // returns.
        txtTotalView.setText(String.format(Utils.getCurrentLocale(mContext), "%s Views",
                Utils.formatK(groupPost.getViewed())));

        txtTotalView2.setText(String.format(Utils.getCurrentLocale(mContext), "%s Views",
                Utils.formatK(groupPost.getViewed())));

        // The action button is made visible only when the action has a non-empty label.
        if (groupPost.getAction() != null)
            if (groupPost.getAction().getLabel() != null && !groupPost.getAction().getLabel().isEmpty()) {
                btnAction.setText(groupPost.getAction().getLabel());
                btnAction.setVisibility(View.VISIBLE);
            }

        // With a target, the progress bar runs from 0 to the target. For example, 250,000
        // collected against 1,000,000 fills a quarter. Without a target, the maximum is set to the
        // collected amount, so the bar is full and the target reads "∞".
        if (groupPost.getDonation() != null) {
            if (tabAdapter == null) setDonationView();
            if (groupPost.getDonation().getTarget() > 0) {
                mProgress.setMax((int) groupPost.getDonation().getTarget());
                txtTargetDonation.setText(getString(R.string.amount_from_target,
                        Utils.formatRupiah(groupPost.getDonation().getTarget(), "Rp ")));
            } else {
                mProgress.setMax((int) groupPost.getDonation().getCollected());
                txtTargetDonation.setText(getString(R.string.amount_from_target, "∞"));
            }

            mProgress.setProgress((int) groupPost.getDonation().getCollected());
            txtTotalDonation.setText(Utils.formatRupiah(groupPost.getDonation().getCollected(), "Rp "));
            txtTotalDonatur.setText(getString(R.string.count_users_donate,
                    Utils.formatNumber(groupPost.getDonaturTotal())));


            // The expiry label has three cases. A finite campaign with 0 left shows the expired
            // text and disables the action button. A never-expiring campaign shows "∞". Any other
            // case shows the count_expired text with the number left.
            String valExp = getString(R.string.count_expired, groupPost.getDonation().getExpired());

            if (!groupPost.getDonation().isNeverExpire() && groupPost.getDonation().getExpired() == 0) {
                valExp = getString(R.string.date_expired);
                btnAction.setEnabled(false);
            } else if (groupPost.getDonation().isNeverExpire()) {
                valExp = "∞";
            }

            txtExpired.setText(valExp);
            txtProvider.setText(groupPost.getDonation().getProvider());
            Glide.with(mContext).load(groupPost.getDonation().getLogo()).into(mImageIcon);
            // The verified badge depends on the verified extra from the intent, not on the post.
            if (verified == Groups.VERIFIED)
                txtVerified.setVisibility(View.VISIBLE);

            joinGroupName.setText(groupPost.getDonation().getProvider());
            joinGroupRibbon.setVisibility(View.VISIBLE);
            // Sticky, so a report tab fragment created later still gets the description.
            EventBus.getDefault().postSticky(new ReportDescEvent(groupPost.getDesc()));
        } else {
            hideDonationView();
        }

        txtInfo.setText(Utils.displayHTML(groupPost.getDesc()));
        // The first tag becomes the main tag, and each later tag becomes a chip in lnTag. The row
        // is cleared first so that drawing the post again does not add duplicate chips. An empty
        // tag list leaves both unchanged.
        if (groupPost.getTags().size() > 0) {
            txMainTag.setText(groupPost.getTags().get(0));
            lnTag.removeAllViews();
            for (int i = 1; i < groupPost.getTags().size(); i++)
                addTagView(groupPost.getTags().get(i));

        }
    }

    @OnClick(R.id.btnGroup)
    public void joinGroupClicked() {
        finish();
    }

    /**
     * Opens the first image full screen. This needs a loaded post with at least one image.
     */
    @OnClick(R.id.imageIV)
    public void showCover() {
        if (groupPost == null) return;
        Intent intent = new Intent(mContext,
                ImageProfileDetailActivity.class);
        intent.putExtra("photo", groupPost.getImage().get(0));
        startActivity(intent);
    }

    /**
     * Inflates the same menu as the toolbar. Share is hidden because the player toolbar has its
     * own share icons. Item clicks go through onOptionsItemSelected, so edit and delete behave as
     * they do from the options menu.
     */
    @OnClick(R.id.popupMenu)
    public void popupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        //inflating menu from xml resource
        popup.inflate(R.menu.group_content_detail_menu);
        Menu menuItems = popup.getMenu();
        if (menuItems != null) {
            for (int i = 0; i < menuItems.size(); i++) {

                if (menuItems.getItem(i).getItemId() == R.id.share) {
                    menuItems.getItem(i).setVisible(false);
                }
                Drawable d = menuItems.getItem(i).getIcon();
                getTintedDrawable(mContext, d, ContextCompat.getColor(mContext, R.color.colorMineShaft));
            }
        }
        //adding click listener
        popup.show();
        popup.setOnMenuItemClickListener(this::onOptionsItemSelected);

    }

    /**
     * Donations open the donation packages. Articles open the action's target link for members and
     * show a join prompt to others. Other post types do nothing.
     */
    @OnClick(R.id.btnAction)
    void actionListener() {
        String type = groupPost.getType();

        if (type.equals("donation")) {
            donateNow();
        } else if (type.equals("article")) {

            if (isMember) {

                String linkgo = groupPost.getAction().getTarget();

                if (linkgo != null && !linkgo.isEmpty())
                    Utils.goLink(this, linkgo);

            } else {
                showToastLong(getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng));
            }

        }

    }

    /**
     * Sends the whole post under the "donation" key and marks the source as a group donation.
     */
    void donateNow() {

        Intent intent = new Intent(this, DonationPackageActivity.class);
        intent.putExtra("from", "from_group_donation");
        intent.putExtra("donation", groupPost);
        startActivity(intent);

    }

    /**
     * The donor list is for members only. It is started through donaturResultLauncher so that its
     * DONATE_NOW result can start a donation here.
     */
    @OnClick(R.id.txtTotalDonatur)
    void donaturListener() {
        if (isMember) {

            Intent intent = new Intent(this, DonaturListActivity.class);
            intent.putExtra("admin", isOwner);
            intent.putExtra("donatur", groupPost.getDonaturTotal());
            intent.putExtra("collected", groupPost.getDonation().getBalance());
            intent.putExtra("group_id", groupPost.getGroupId());
            intent.putExtra("group_post_id", groupPost.getId());
            intent.putExtra("type", "group");
            donaturResultLauncher.launch(intent);

        } else {
            showToastLong(getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng));
        }
    }

    /**
     * Updates optimistically. For example, 10 likes on an unliked post becomes 11 and liked before
     * postLike returns. A second tap within 5 s while the request is pending is refused. After 5
     * s, a tap goes through even if the earlier request has not answered.
     */
    @OnClick({R.id.imgLike, R.id.imgLike2})
    public void likeListener() {
        if (groupPost == null) return;
        long tms = System.currentTimeMillis() - clickSend;
        if (sending && tms <= 5000) {
            showToast(getString(R.string.please_wait));
        } else {
            clickSend = System.currentTimeMillis();
            sending = true;
            if (!isLike) {
                presenter.postLike(groupPost.getGroupId(), groupPost.getId());
                countLike++;
            } else {
                presenter.postUnlike(groupPost.getGroupId(), groupPost.getId());
                countLike--;
            }
            txtCountLike.setText(Utils.formatK(countLike));
            txtCountLike2.setText(Utils.formatK(countLike));
            isLike = !isLike;
            setLikeColor();
        }
    }

    /**
     * A short link is generated first while the loading dialog shows. The share text is built only
     * from a non-empty link, and the act label, such as "share donation", goes with the request.
     */
    @OnClick({R.id.imgShare, R.id.imgShare2})
    public void shareListener() {
        if (groupPost == null) return;
        String uid = UserPreference.getUserId(this);
        String type = groupPost.getType();
        String act = "share " + type;
        showProgress();
        Utils.shareWithExtraId(this,
                presenter.apiService,
                "group_post",
                groupPost.getGroupId(),
                groupPost.getId(),
                uid,
                shortLink -> {
                    dismissProgress();
                    if (shortLink != null && !TextUtils.isEmpty(shortLink.getLink())) {
                        String url = shortLink.getLink();
                        String title = Utils.displayHTML(groupPost.getTitle().toUpperCase()).toString();
                        String desc = Utils.displayHTML(groupPost.getDesc()).toString();
                        // For example, a 200-character title with a 4000-character description
                        // keeps 3600 description characters and ends with "...\n". A title over
                        // 3800 characters leaves only that ending.
                        if ((title + desc).length() > 3800) {
                            // keep title and description together within the limit
                            desc = desc.substring(0, Math.max(0, 3800 - title.length())) + "...\n";
                        }
                        if (type.equals("donation")) {
                            contentToShare = getString(R.string.share_donation, title, desc, url);
                        } else {
                            contentToShare = getString(R.string.share_article, title, desc, url);
                        }
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, contentToShare);
                        sendIntent.setType("text/*");
                        // Launched through shareResultLauncher, so a RESULT_OK from the chooser
                        // raises the share count and reports the share.
                        shareResultLauncher.launch(Intent.createChooser(sendIntent, getString(R.string.app_name)));
                    } else {
                        showToastLong(getString(R.string.error_generate_shorturl));
                    }
                },
                throwable -> {
                    dismissProgress();
                    String message = getString(R.string.error_generate_shorturl);
                    if (throwable.getMessage() != null) {
                        message += ": " + throwable.getMessage();
                    }
                    showToastLong(message);
                },
                act
        );
    }


    /**
     * Only members can open the comments. The post and the owner flag go under the same extras
     * this activity reads.
     */
    @OnClick({R.id.imgComment2, R.id.imgComment})
    public void commentListener() {
        if (groupPost == null) return;
        if (isMember) {

            Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
            intent.putExtra(GROUP_EXTRA, groupPost);
            intent.putExtra(OWNER_EXTRA, isOwner);
            startActivity(intent);

        } else {
            showToastLong(getString(R.string.gabung_grup_untuk_lihat_aktivitas_dan_tilawah_bareng));
        }
    }

    /**
     * In fullscreen, back leaves fullscreen instead of closing the screen. Before the player is
     * ready there is no fullscreen to leave, so back closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFullscreen && youTubePlayerControl != null) {
            youTubePlayerControl.toggleFullscreen();
        } else {
            finish();
        }
    }

    /**
     * A post that arrived with the intent already has its player, so the player is set up here
     * only for posts fetched by id. The options menu may have been built before the post loaded,
     * so the donation delete title is changed to unpublish here.
     */
    @Override
    public void onLoad(GroupPost data) {
        groupPost = data;
        setGroupPost(!isWithData);
        isLike = data.isLike();
        setLikeColor();
        if (groupPost.getType().equals("donation")) {
            viewDonationProgress.setVisibility(View.VISIBLE);
            if (deleteMenu != null) {
                deleteMenu.setTitle(R.string.unpublish);
            }
        }
    }

    /**
     * Replaces both view labels with the count returned by the server after the view was recorded.
     */
    @Override
    public void onPostView(GroupPost data) {
        if (data != null) {
            txtTotalView.setText(getString(R.string.content_viewed, Utils.formatK(data.getViewed())));
            txtTotalView2.setText(getString(R.string.content_viewed, Utils.formatK(data.getViewed())));
        }
    }

    /**
     * The server's post is sent as a sticky LIKE_UNLIKE event for other screens. The local
     * groupPost and the optimistic counts stay as they are.
     */
    @Override
    public void onLikeUnlike(GroupPost data) {
        sending = false;
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.LIKE_UNLIKE, data));
    }

    /**
     * The like state is restored from the last loaded post, and that post is sent again so
     * listeners fall back to it.
     */
    @Override
    public void onFailedLikeUnlike(String message) {
        sending = false;
        isLike = groupPost.isLike();
        setLikeColor();
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.LIKE_UNLIKE, groupPost));
    }

    @Override
    public void onConnectionFailed() {
        //do nothing
    }

    @Override
    public void onFailed(String message) {
        //do nothing
    }

    @Override
    public void onDeleteFailed(String message) {
        showToast(getString(R.string.failed_to_delete_post));
    }

    /**
     * A sticky DELETE event with no post reports the deletion before the screen closes.
     */
    @Override
    public void onDeleteSuccess() {
        EventBus.getDefault().postSticky(new GroupPostEvent(GroupPostEvent.DELETE, null));
        showToast(getString(R.string.success_to_delete_post));
        finish();
    }

    /**
     * Owners see share only for donation posts, and their overflow items show icons. A donation's
     * delete item is titled unpublish. Everyone else sees only share. Share and more get the light
     * divider colour, and other icons follow the theme tint. This can run before a post fetched by
     * id has loaded, so groupPost is checked for null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu.
        getMenuInflater().inflate(R.menu.group_content_detail_menu, menu);
        shareMenu = menu.findItem(R.id.share);
        moreMenu = menu.findItem(R.id.more);
        deleteMenu = menu.findItem(R.id.delete);
        if (isOwner) {
            shareMenu.setVisible(groupPost != null && groupPost.getType().equals("donation"));
            if (menu instanceof MenuBuilder) {
                MenuBuilder m = (MenuBuilder) menu;
                m.setOptionalIconsVisible(true);
            }
            if (groupPost != null && groupPost.getType().equals("donation")) {
                deleteMenu.setTitle(R.string.unpublish);
            }
        } else {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(menu.getItem(i).getItemId() == R.id.share);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            int color = menu.getItem(i).getItemId() != R.id.share && menu.getItem(i).getItemId() != R.id.more ?
                    Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary) :
                    getResources().getColor(R.color.colorDivideWhite);

            Drawable d = menu.getItem(i).getIcon();
            if (d != null) {
                getTintedDrawable(mContext, d, color);
            }
        }
        return true;
    }

    /**
     * Edit opens the create screen with the post and the typePost, verified and allowDonation
     * values from the intent. It applies only to articles and to donations that carry donation
     * data; any other case shows the sending toast.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                shareListener();
                return true;
            case R.id.edit: {
                if (groupPost != null && (groupPost.getType().equals("article") ||
                        (groupPost.getType().equals("donation") && groupPost.getDonation() != null))) {
                    Intent intent = new Intent(getApplicationContext(), GroupCreatePostActivity.class);
                    intent.putExtra("group", groupPost);
                    intent.putExtra("typePost", typePost);
                    intent.putExtra("verified", verified);
                    intent.putExtra(EXTRA_ALLOW_DONATION, allowDonation);
                    startActivity(intent);
                } else {
                    showToastLong(getString(R.string.sending));
                }
                return true;
            }
            case R.id.delete: {
                // The dialog's answer comes back through onConfirm with KEY_CONFIRM.
                ConfirmationDialog.newInstance(KEY_CONFIRM, getString(R.string.delete_post), getString(R.string.ok)).show(getBaseFragmentManager(), "");
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Deletes only for the delete dialog's key and only when a post is loaded. The result arrives
     * in onDeleteSuccess or onDeleteFailed.
     */
    @Override
    public void onConfirm(int key) {
        if (key == KEY_CONFIRM && groupPost != null) {
            presenter.deletePost(groupPost.getGroupId(), groupPost.getId());
        }
    }

    @Override
    public void onCancel(int key) {
        //do nothing
    }

    /**
     * Builds one tag chip. The margin and padding values are raw pixels, not dp.
     */
    private void addTagView(String tag) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, 0, 10, 0);
        textView.setTypeface(Utils.getFromAsset(getAssets()));
        textView.setLayoutParams(layoutParams);
        textView.setText(tag);
        textView.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorSecondary));
        textView.setPadding(20, 5, 20, 5);
        textView.setBackgroundResource(R.drawable.bg_shape_item_recommend_type_stroke);
        lnTag.addView(textView);
    }

    /**
     * loadingDialog is created on first use and reused after that. dismissProgress does nothing if
     * it was never created.
     */
    @Override
    public void showProgress() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, null);
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null)
            loadingDialog.hideDialog();
    }

}
