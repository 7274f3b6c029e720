/*
 * Shows one recommended post in one of four layouts: a YouTube player, a podcast web view, a
 * collapsing cover image, or a live web page. The post comes either ready-made in the launching
 * intent or is fetched by id through RecommendationPresenter, which reports back through the
 * RecommendationView callbacks such as onLoad, onPostView and onLoadRelated. Both paths go through
 * setRecommendation, which fills the shared text, counter and donation views. The like, share and
 * comment counters are kept as fields and changed locally before the server confirms. Like and
 * share changes are also posted as sticky EventBus events.
 */
package com.briritor.app.views.recommendation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.Donation;
import com.briritor.app.data.DonationProvider;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.Recommendation;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.RecommendationEvent;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.RecommendationPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.adapters.RecommendOtherAdapter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.group.DonaturListActivity;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.home.HomeActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.sliders.SliderActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class RecommendationDetailActivity extends BaseActivity implements RecommendationView, BaseView {
    /**
     * Intent extra keys. RECOMMEND_DATA carries a parcelable Recommendation, RECOMMEND_LEVEL an
     * int read into level, and RECOMMEND_FROM_HOME a boolean read into fromHome; CONTENT_ID is not
     * read in this class.
     */
    public final static String CONTENT_ID = "CONTENT_ID";
    public final static String RECOMMEND_DATA = "RECOMMEND_DATA";
    public final static String RECOMMEND_LEVEL = "RECOMMEND_LEVEL";
    public final static String RECOMMEND_FROM_HOME = "RECOMMEND_FROM_HOME";

    @BindView(R.id.backToHome)
    LinearLayout backToHome;
    @BindView(R.id.lnTag)
    LinearLayout lnTag;
    @BindView(R.id.lbInfaq)
    TextView lbInfaq;
    @BindView(R.id.mProgress)
    ProgressBar mProgress;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.containerEvent)
    LinearLayout containerEvent;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.mainContainer)
    CoordinatorLayout mainContainer;
    @BindView(R.id.podCastView)
    RelativeLayout podcastView;
    @BindView(R.id.mWeb)
    WebView webViewPodcast;

    @BindView(R.id.imgNext)
    ImageView imgNext;
    @BindView(R.id.imgNext2)
    ImageView imgNext2;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_information_detail;
    }

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.popupMenu)
    ImageView popupMenu;
    @BindView(R.id.viewDonationProgress)
    View viewDonationProgress;
    @BindView(R.id.imageIV)
    ImageView imageContent;

    @BindView(R.id.txCountComment)
    TextView txtCountComment;
    @BindView(R.id.txCountComment2)
    TextView txtCountComment2;
    @BindView(R.id.txCountLike)
    TextView txtCountLike;
    @BindView(R.id.txCountLike2)
    TextView txtCountLike2;
    @BindView(R.id.txCountShare)
    TextView txtCountShare;
    @BindView(R.id.txCountShare2)
    TextView txtCountShare2;
    @BindView(R.id.txTotalView)
    TextView txtTotalView;
    @BindView(R.id.txTotalView2)
    TextView txtTotalView2;
    @BindView(R.id.txtTotalDonation)
    TextView txtTotalDonation;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtDate2)
    TextView txtDate2;
    @BindView(R.id.txtTitle2)
    TextView txtTitle2;
    @BindView(R.id.txMainTag)
    TextView txMainTag;
    @BindView(R.id.txtTotalDonatur)
    TextView txtTotalDonatur;
    @BindView(R.id.txtExpired)
    TextView txtExpired;
    @BindView(R.id.txtTargetDonation)
    TextView txtTargetDonation;
    @BindView(R.id.txtInfo)
    TextView txtInfo;

    @BindView(R.id.recyclerRelated)
    RecyclerView recyclerRelated;
    @BindView(R.id.lnOtherPost)
    LinearLayout lnOtherPost;

    @BindView(R.id.imgLike)
    ImageView imgLike;
    @BindView(R.id.imgLike2)
    ImageView imgLike2;
    @BindView(R.id.btnAction)
    Button btnAction;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.lnComment2)
    View imgComment2;
    @BindView(R.id.lnComment)
    View imgComment;
    @BindView(R.id.panelInfaq)
    View panelInfaq;

    @BindView(R.id.fixedToolbar)
    RelativeLayout fixedToolbar;

    /**
     * presenter is created and attached in onCreate and detached in onDestroy; recommendation is
     * replaced whenever onLoad delivers a fresh copy.
     */
    private RecommendationPresenter presenter;
    private Recommendation recommendation;
    ActivityResultLauncher<Intent> shareResultLauncher;
    ActivityResultLauncher<Intent> donaturResultLauncher;

    private final int REQUEST_DONATION = 5;
    /**
     * isLike is the state the icons show, flipped before the server answers; sending and clickSend
     * together block repeat like taps for up to 5000 ms while a request is in flight.
     */
    private boolean isLike;
    private boolean sending = false;
    private long clickSend = 0;
    /**
     * Counters that start from the loaded post in setRecommendation and then change locally;
     * countShare goes up after a confirmed share and countLike follows like taps.
     */
    private int level, countLike = 0, countShare = 0, countComment = 0;
    /**
     * contentToShare is written by shareListener just before the chooser opens and read by the
     * share result callback to log the shared text.
     */
    private String contentToShare;
    private boolean isKeyboardShowing = false;

    @BindView(R.id.youtubePlayer)
    YouTubePlayerView youtubePlayer;
    @BindView(R.id.youtubeFullScreen)
    FrameLayout youtubeFullScreen;

    /**
     * youTubePlayerControl is set only once the player reports ready, so every caller checks it
     * for null before toggling fullscreen.
     */
    private YouTubePlayer youTubePlayerControl;
    /**
     * isWithData records whether the post came in the intent; onLoad uses it so the player and
     * live page are not set up twice. isFullscreen follows the last orientation seen in
     * onConfigurationChanged, and onToggle marks a rotation the player requested itself.
     */
    private boolean isAdmin = false, isWithData, fromHome = false;
    private boolean isFullscreen = false, onToggle = false;

    /**
     * Used only to post the delayed orientation unlock after the player enters or leaves
     * fullscreen.
     */
    final Handler handler = new Handler();

    /**
     * Three setup paths: extras with RECOMMEND_DATA fill the screen at once and then refresh from
     * the server; extras with only an "id" fetch the post and wait for onLoad; no extras at all
     * leave the screen empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle("");
        setupToolbar(toolbar, v -> finish());
        colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));

        // Activity result launchers have to be registered before the activity reaches STARTED,
        // which is why both are created here in onCreate and not inside the click handlers.
        shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                countShare++;
                txtCountShare.setText(Utils.formatK(countShare));
                txtCountShare2.setText(Utils.formatK(countShare));

                // The share is recorded with the user's saved location; the coordinate array is
                // built longitude first, then latitude, and passed as is to LocationPoint.
                LocationUser userLocation = UserPreference.getUserLocation(RecommendationDetailActivity.this);

                double[] coordinates = {userLocation.getLongitude(), userLocation.getLatitude()};
                new SharePresenter(RecommendationDetailActivity.this).share(new ShareBody("posting", "sosmed", contentToShare, new LocationPoint(coordinates), userLocation.getKabupaten(), recommendation.getId()));

                // Sticky, so a list screen that registers later still receives the new share count
                // for this post id.
                EventBus.getDefault().postSticky(new RecommendationEvent(recommendation.getId(), countShare));
            }
        });

        // DonaturListActivity can finish with its DONATE_NOW result code, and this screen then
        // opens the donation detail for the post's action target.
        donaturResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == DonaturListActivity.DONATE_NOW) {
                donateNow();
            }
        });

        // switch toolbar colors when the app bar is collapsed
        appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            // The offset i is zero when the bar is fully expanded and grows more negative as it
            // collapses. For example, with a scroll range of 400, an offset of -400 gives min 400
            // >= max 400, so the collapsed colors apply; at -200 the expanded white colors apply.
            int min = Math.abs(i);
            int max = appBarLayout.getTotalScrollRange();

            int res = R.drawable.bg_stroke_round_14_white;
            int icBack = R.drawable.ic_back_white;
            if (min >= max) {

                // Only the light theme swaps to the dark back icon and the gray tag outline; in
                // other themes the collapsed bar keeps the white icon and outline, while the
                // overflow button and tag text still take their colors from theme attributes.
                if (UserPreference.getTheme(RecommendationDetailActivity.this) == AppCompatDelegate.MODE_NIGHT_NO) {
                    icBack = R.drawable.ic_back_black;
                    res = R.drawable.bg_stroke_round_14_unselected_gray;
                }

                toolbar.setNavigationIcon(icBack);

                colorizeToolbarOverflowButton(toolbar, Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary));

                txMainTag.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorPrimary));
                txMainTag.setBackgroundResource(res);
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_back_white);
                colorizeToolbarOverflowButton(toolbar, ContextCompat.getColor(mContext, R.color.white));

                txMainTag.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                txMainTag.setBackgroundResource(R.drawable.bg_stroke_round_14_white);
            }
        });

        // Created after the launchers and the offset listener but before any presenter call below,
        // because every branch that follows uses it.
        presenter = new RecommendationPresenter(mContext);
        presenter.attachView(this);

        // Default layout is the fixed toolbar; setRecommendation switches to the collapsing image
        // header or the podcast view when the post has no video.
        appBar.setFitsSystemWindows(false);
        collapsingToolbarLayout.setVisibility(View.GONE);
        fixedToolbar.setVisibility(View.VISIBLE);
        podcastView.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recommendation = bundle.getParcelable(RECOMMEND_DATA);
            if (recommendation != null) {
                isAdmin = recommendation.isAdmin();
                isWithData = true;

                isLike = recommendation.isLike();

                // level and fromHome must be read before setRecommendation and setBackToHome,
                // which both depend on them.
                level = bundle.getInt(RECOMMEND_LEVEL);
                fromHome = bundle.getBoolean(RECOMMEND_FROM_HOME);

                setLikeColor();
                // true means the YouTube player is built now; onLoad later calls setRecommendation
                // with false for this path, so the listeners are not added twice.
                setRecommendation(true);

                setBackToHome();

                // Live posts show a full-screen web page, so the related list is neither requested
                // nor shown for them.
                if (!recommendation.getType().equals("live")) {
                    initRecyclerViewList(recyclerRelated);
                    presenter.getRelated(recommendation.getId());

                    lnOtherPost.setVisibility(View.VISIBLE);
                } else {
                    lnOtherPost.setVisibility(View.GONE);
                }

                // Donation and live posts are fetched again so onLoad can refresh details such as
                // donation progress; other types only report a view, and onPostView updates the
                // view count.
                if (recommendation.getType().equals("donation")) {
                    viewDonationProgress.setVisibility(View.VISIBLE);
                    presenter.getDetail(recommendation.getId());
                } else if (recommendation.getType().equals("live")) {
                    setLive();
                    panelInfaq.setVisibility(View.GONE);

                    presenter.getDetail(recommendation.getId());
                    // Registers the keyboard listener that resizes the app bar; this happens only
                    // on this path and never from onLoad.
                    hideDonation();
                } else {
                    presenter.postView(recommendation.getId());
                }

                imgComment.setVisibility(recommendation.isComment() ? View.VISIBLE : View.GONE);
                imgComment2.setVisibility(recommendation.isComment() ? View.VISIBLE : View.GONE);

            } else {
                isWithData = false;

                // Without a parcel the screen stays unfilled until onLoad; until then the like and
                // share taps only show a please-wait toast.
                String id = bundle.getString("id");
                presenter.getDetail(id);
            }
        }

        // The popup menu is hidden on every path, whether or not a post is loaded.
        popupMenu.setVisibility(View.GONE);
    }

    /**
     * The audio field is treated as an HTML snippet and rendered directly; JavaScript and
     * automatic window opening are enabled so an embedded player in that snippet can run, and
     * caching is turned off.
     */
    private void setPodcastView() {
        webViewPodcast.getSettings().setJavaScriptEnabled(true);
        webViewPodcast.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewPodcast.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webViewPodcast.loadData(recommendation.getAudio(), "text/html", "UTF-8");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both like icons are kept in step because the layout shows two copies of the action row.
     */
    private void setLikeColor() {
        imgLike.setImageResource(isLike ? R.drawable.ic_like : R.drawable.ic_unlike);
        imgLike2.setImageResource(isLike ? R.drawable.ic_like : R.drawable.ic_unlike);
    }

    /**
     * Changes only the top margin and keeps the other three; the view's current layout params must
     * be MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void setMargin(View v, int top) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, layoutParams.bottomMargin);
    }

    /**
     * Picks the header by content: a non-empty video wins, then podcast, then the cover image. The
     * text, counters, action button, donation block, description and tags are filled in every
     * case. withPlayer only controls whether the YouTube player is set up; the podcast and image
     * branches run each time this is called.
     */
    private void setRecommendation(boolean withPlayer) {
        if (recommendation.getVideo() != null && !recommendation.getVideo().isEmpty()) { // youtube
            if (withPlayer) {
                youtubePlayer.addFullscreenListener(new FullscreenListener() {
                    @Override
                    public void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
                        youtubePlayer.setVisibility(View.GONE);
                        youtubeFullScreen.setVisibility(View.VISIBLE);
                        youtubeFullScreen.addView(fullscreenView);

                        // isFullscreen is false while the screen is in portrait, so the player's
                        // own fullscreen button forces landscape. onToggle tells
                        // onConfigurationChanged that this rotation came from the player and must
                        // not toggle fullscreen again.
                        if (!isFullscreen) {
                            onToggle = true;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                            // When system auto-rotate is on, the forced orientation is released
                            // after 3000 ms so the user can rotate back by hand; with auto-rotate
                            // off the lock stays in place.
                            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                                handler.postDelayed(() -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED), 3000);
                            }
                        }
                    }

                    @Override
                    public void onExitFullscreen() {
                        youtubePlayer.setVisibility(View.VISIBLE);
                        youtubeFullScreen.setVisibility(View.GONE);
                        youtubeFullScreen.removeAllViews();

                        // Mirror of the enter case: leaving fullscreen while in landscape forces
                        // portrait, with the same optional 3000 ms release.
                        if (isFullscreen) {
                            onToggle = true;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                            if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                                handler.postDelayed(() -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED), 3000);
                            }
                        }
                    }
                });

                // Player options: controls shown, fullscreen button enabled, and the rel,
                // ivLoadPolicy and ccLoadPolicy values as set; the player is added as a lifecycle
                // observer so the library can follow this activity's lifecycle.
                IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder().controls(1).rel(0).ivLoadPolicy(1).ccLoadPolicy(1).fullscreen(1).build();

                getLifecycle().addObserver(youtubePlayer);
                youtubePlayer.initialize(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(YouTubePlayer youTubePlayer) {
                        // The video id is pulled out of the stored video URL by
                        // Utils.extractYoutubeId and playback starts at 0 seconds.
                        if (recommendation.getVideo() != null) {
                            youTubePlayerControl = youTubePlayer;
                            youTubePlayer.loadVideo(Utils.extractYoutubeId(recommendation.getVideo()), 0f);
                        }
                    }
                }, true, iFramePlayerOptions);
            }
        } else if (recommendation.isPodcast()) {
            // The podcast layout replaces the fixed toolbar and does not use the collapsing
            // header.
            podcastView.setVisibility(View.VISIBLE);
            fixedToolbar.setVisibility(View.GONE);

            setPodcastView();
        } else {
            // Image layout: the header draws under the status bar, which is made fully transparent
            // by the zero alpha in "#00000000".
            appBar.setFitsSystemWindows(true);
            collapsingToolbarLayout.setVisibility(View.VISIBLE);
            fixedToolbar.setVisibility(View.GONE);

            setStatusBar("#00000000");
            if (!fromHome) {
                // 27 dp converted to pixels, for example density 2.0 gives 54 px, added as a top
                // margin so the toolbar clears the status bar; it is skipped when opened from
                // home.
                int px = (int) (mContext.getResources().getDisplayMetrics().density * 27);
                setMargin(mToolbar, px);
            }

            // An empty image list makes get(0) throw; the catch logs the list and the exception to
            // Crashlytics and leaves the image view as it is.
            try {
                GlideApp.with(mContext).load(recommendation.getImage().get(0))
                        .placeholder(R.drawable.bg_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .error(R.drawable.bg_default)
                        .into(imageContent);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Pls re-check adapter image feed " + recommendation.getImage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // The date is formatted once and written to both header variants.
        String addDate = Utils.dfMasehiDialog.format(recommendation.getCreatedAt());

        txtDate.setText(addDate);
        txtDate2.setText(addDate);

        txtTitle2.setText(Utils.displayHTML(recommendation.getTitle()));

        // The counters are reset from the post on every call, so a refresh through onLoad replaces
        // any local changes.
        countLike = recommendation.getLike();
        countShare = recommendation.getShared();
        countComment = recommendation.getComment();

        txtTotalView.setText(getString(R.string.content_viewed, Utils.formatK(recommendation.getViewed())));
        txtTotalView2.setText(getString(R.string.content_viewed, Utils.formatK(recommendation.getViewed())));

        txtCountComment.setText(Utils.formatK(countComment));
        txtCountComment2.setText(Utils.formatK(countComment));

        txtCountLike.setText(Utils.formatK(countLike));
        txtCountLike2.setText(Utils.formatK(countLike));

        txtCountShare.setText(Utils.formatK(countShare));
        txtCountShare2.setText(Utils.formatK(countShare));

        // The button needs a non-empty action label. It stays hidden only when the post is a
        // podcast and its action is a podcast URL, where the button would repeat what the podcast
        // view already plays. The donation panel label is set either way.
        if (recommendation.getAction() != null && recommendation.getAction().getLabel() != null && !recommendation.getAction().getLabel().isEmpty()) {
            Timber.d("podcast: " + recommendation.isPodcast());

            if (!recommendation.isPodcast() || !recommendation.getAction().isPodcastUrl()) {
                btnAction.setText(recommendation.getAction().getLabel());
                btnAction.setVisibility(View.VISIBLE);
            }

            lbInfaq.setText(recommendation.getAction().getLabel());
        }

        // infaq
        if (recommendation.getDonation() != null) {
            String expired;

            // With a positive target the bar runs from 0 to the target. Without one, max equals
            // collected, so the bar shows full and the target text shows the infinity sign; for
            // example target 0 and collected 500000 gives max 500000 and progress 500000.
            if (recommendation.getDonation().getTarget() > 0) {
                mProgress.setMax((int) recommendation.getDonation().getTarget());

                txtTargetDonation.setText(getString(R.string.amount_from_target, Utils.formatRupiah(recommendation.getDonation().getTarget(), "Rp ")));
            } else {
                mProgress.setMax((int) recommendation.getDonation().getCollected());

                txtTargetDonation.setText(getString(R.string.amount_from_target, "\u221E"));
            }

            mProgress.setProgress((int) recommendation.getDonation().getCollected());

            txtTotalDonation.setText(Utils.formatRupiah(recommendation.getDonation().getCollected(), "Rp "));
            txtTotalDonatur.setText(getString(R.string.count_users_donate, Utils.formatNumber(recommendation.getDonation().getDonatur())));

            // Expired acts as a count: 0 means the campaign has ended and the action button is
            // disabled, a negative value means no end date and shows the infinity sign, and a
            // positive value is shown through the count_expired string.
            if (recommendation.getDonation().getExpired() == 0) {
                expired = getString(R.string.date_expired);
                btnAction.setEnabled(false);
            } else if (recommendation.getDonation().getExpired() < 0) {
                expired = "\u221E";
            } else {
                expired = getString(R.string.count_expired, recommendation.getDonation().getExpired());
            }

            txtExpired.setText(expired);
        }

        Utils.displayHTMLWithImage(RecommendationDetailActivity.this, txtInfo, recommendation.getDesc());

        // The first tag goes into the header chip and the rest become chips in lnTag, which is
        // cleared first so a refresh does not add them twice; with an empty list both views keep
        // their previous content.
        if (recommendation.getTags().size() > 0) {
            txMainTag.setText(recommendation.getTags().get(0));
            lnTag.removeAllViews();

            List<String> tags = recommendation.getTags();
            for (int i = 1; i < tags.size(); i++)
                addTagView(tags.get(i));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only video posts react to rotation. Landscape stretches the app bar and fixed toolbar to
        // fill the screen; portrait restores wrap_content with a 240 dp toolbar. isFullscreen is
        // updated here for the fullscreen listener and onBackPressed.
        if (recommendation != null && recommendation.getVideo() != null && !recommendation.getVideo().isEmpty()) { // youtube
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isFullscreen = true;

                appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                fixedToolbar.setLayoutParams(new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isFullscreen = false;

                appBar.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                fixedToolbar.setLayoutParams(new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(mContext, 240)));
            }

            // A rotation by the device (onToggle false) toggles the player so fullscreen follows
            // the orientation. A rotation the player requested only clears onToggle, because the
            // player is already in the right mode.
            if (!onToggle) {
                if (youTubePlayerControl != null) youTubePlayerControl.toggleFullscreen();
            } else onToggle = false;
        }
    }

    /**
     * level is the navigation depth passed in RECOMMEND_LEVEL; from 2 upward a shortcut back to
     * the home screen is offered.
     */
    private void setBackToHome() {
        if (level > 1) backToHome.setVisibility(View.VISIBLE);
        else backToHome.setVisibility(View.GONE);
    }

    /**
     * Only on displays at most 1380 px tall: the app bar is set to 220 px when the keyboard shows
     * and 480 px when it hides. Taller displays keep their height, though the params are still
     * applied again.
     */
    void onKeyboardVisibilityChanged(boolean isShow) {
        ViewGroup.LayoutParams params = appBar.getLayoutParams();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        if (isShow) {
            if (1380 >= height) {
                params.height = 220;
            }
        } else {
            if (1380 >= height) {
                params.height = 480;
            }
        }
        appBar.setLayoutParams(params);
    }

    /**
     * Despite its name this only watches the keyboard. Global layout fires on many layout passes,
     * so isKeyboardShowing makes sure onKeyboardVisibilityChanged runs only when the state
     * actually changes.
     */
    private void hideDonation() {
        // resize the app bar when the keyboard is shown or hidden
        mainContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            mainContainer.getWindowVisibleDisplayFrame(r);
            int screenHeight = mainContainer.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true;
                    onKeyboardVisibilityChanged(true);
                }
            } else {
                // keyboard is closed
                if (isKeyboardShowing) {
                    isKeyboardShowing = false;
                    onKeyboardVisibilityChanged(false);
                }
            }
        });
    }

    /**
     * The live page runs inside containerEvent with JavaScript, DOM storage and pinch zoom without
     * on-screen buttons. The plain WebViewClient keeps link navigation inside this WebView, and
     * the article scroll view is hidden.
     */
    private void setLive() {
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient());
        scrollView.setVisibility(View.GONE);
        containerEvent.setVisibility(View.VISIBLE);

        // The current user id is appended as the id query parameter, so the post URL is expected
        // to have no query of its own.
        webView.loadUrl(recommendation.getUrl() + "?id=" + UserPreference.getUserId(this));

        if (recommendation.getDonation() == null) panelInfaq.setVisibility(View.GONE);
        else panelInfaq.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.backToHome)
    public void backToHomeListener() {
        // Starts HomeActivity without finishing this screen or clearing the stack.
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.txtTotalDonatur)
    public void totalDonaturListener() {
        // Needs a non-null donation, since every extra is read from it; the donatur list may
        // return DONATE_NOW, which the launcher turns into donateNow.
        Intent intent = new Intent(this, DonaturListActivity.class);
        intent.putExtra("donatur", recommendation.getDonation().getDonatur());
        intent.putExtra("collected", recommendation.getDonation().getBalance());
        intent.putExtra("group_post_id", recommendation.getDonation().getId());
        intent.putExtra("type", "recommendation");

        donaturResultLauncher.launch(intent);
    }

    @OnClick(R.id.imageIV)
    public void showCover() {
        Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
        // Opens the full-size view of the first image, the same one loaded into the header.
        intent.putExtra("photo", recommendation.getImage().get(0));

        startActivity(intent);
    }

    @OnClick({R.id.imgComment, R.id.imgComment2})
    public void commentListener() {
        Intent intent = new Intent(getApplicationContext(), RecommendationCommentActivity.class);
        // Passes the whole post under the same RECOMMEND_DATA key this screen reads.
        intent.putExtra(RECOMMEND_DATA, recommendation);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen video, back leaves fullscreen and the rotation follows through the
        // fullscreen listener; otherwise the screen closes.
        if (isFullscreen && youTubePlayerControl != null) youTubePlayerControl.toggleFullscreen();
        else finish();
    }

    @OnClick({R.id.imgLike, R.id.imgLike2})
    public void likeListener() {
        // recommendation is null only while an id-only launch is still waiting for onLoad.
        if (recommendation == null) {
            showToastLong(getString(R.string.please_wait));
            return;
        }

        // prevent spam click
        long timeout = System.currentTimeMillis() - clickSend;
        // A tap is refused only while a request is in flight and less than 5000 ms have passed
        // since the last accepted tap. For example, accepted at t=0 with no reply yet: a tap at
        // t=3000 gets a toast, and a tap at t=6000 goes through even though sending is still true.
        if (sending && timeout <= 5000) {
            Timber.d("hit not allowed");
            showToast(getString(R.string.please_wait));
        } else {
            Timber.d("hit allowed");
            clickSend = System.currentTimeMillis();
            sending = true;
            // The count moves at once without waiting for the server; onFailedLikeUnlike undoes it
            // if the request fails.
            if (!isLike) {
                presenter.postLike(recommendation.getId());
                countLike++;
            } else {
                presenter.postUnlike(recommendation.getId());
                countLike--;
            }

            txtCountLike.setText(Utils.formatK(countLike));
            txtCountLike2.setText(Utils.formatK(countLike));

            isLike = !isLike;
            setLikeColor();
        }
    }

    @OnClick({R.id.imgNext, R.id.imgNext2})
    void shareListener() {
        // Share builds a short link first and opens the system chooser only after that link has
        // been created.
        if (recommendation == null) {
            showToastLong(getString(R.string.please_wait));
            return;
        }

        String user_id = UserPreference.getUserId(this);
        String type = recommendation.getType();
        String type_log = "share " + type;

        String post_id = recommendation.getId();
        String linkType;
        // Donation posts link to the donation's own id with link type "donation"; every other type
        // is linked as "article" using the post id.
        if (type.equals("donation")) {
            linkType = type;
            post_id = recommendation.getDonation().getId();
        } else {
            linkType = "article";
        }

        showProgress();
        Utils.shareInvitation(this, presenter.apiService, linkType, post_id, user_id, shortLink -> {
            dismissProgress();

            // A missing link object or an empty link counts as a failure and shows a toast instead
            // of opening the chooser.
            if (shortLink != null && !TextUtils.isEmpty(shortLink.getLink())) {
                String url = shortLink.getLink();
                String title = Utils.displayHTML(recommendation.getTitle().toUpperCase()).toString();
                String desc = Utils.displayHTML(recommendation.getDesc()).toString();

                // When title plus description is longer than 3800 characters, the description is
                // cut to its first 3800 characters and "...\n" is appended. Example: title 100 and
                // description 4000 give 4100 > 3800, so the description becomes 3800 characters
                // plus the suffix; title 50 and description 3790 also pass the check, so the full
                // description gets only the suffix.
                if ((title + desc).length() > 3800) {
                    desc = desc.substring(0, Math.min(desc.length(), 3800)) + "...\n";
                }

                // The template depends on the type: donation, slider (title and link only), or
                // article, with a separate video template when a video URL is present.
                if (type.equals("donation")) {
                    contentToShare = getString(R.string.share_donation, title, desc, url);
                } else if (type.equals("slider")) {
                    contentToShare = getString(R.string.share_donation_tilawah, title, url);
                } else {
                    if (recommendation.getVideo() != null)
                        contentToShare = getString(R.string.share_article_video, title, desc, url);
                    else
                        contentToShare = getString(R.string.share_article, title, desc, url);
                }

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, contentToShare);
                intent.setType("text/*");

                // Launched through shareResultLauncher so a RESULT_OK from the chooser increments
                // and logs the share.
                shareResultLauncher.launch(Intent.createChooser(intent, getString(R.string.app_name)));
            } else {
                showToastLong("Gagal membuat short link");
            }
        }, e -> {
            dismissProgress();
            showToastLong(e.getMessage() != null ? "Gagal membuat short link: " + e.getMessage() : "Gagal membuat short link: ");
        }, type_log);
    }

    @OnClick(R.id.btnAction)
    void actionListener() {
        // Routes on type: an article opens its target link if one is set, donation and slider open
        // their screens by target id, and group_info opens the group. Any other type is treated as
        // a Quran reference.
        String type = recommendation.getType();

        if (type.equals("article")) {
            String target = recommendation.getAction().getTarget();
            if (target != null && !target.isEmpty()) {
                Utils.goLink(RecommendationDetailActivity.this, target);
            }
        } else if (type.equals("donation")) {
            Intent intent = new Intent(RecommendationDetailActivity.this, DonasiDetailActivity.class);
            intent.putExtra("id", recommendation.getAction().getTarget());
            intent.putExtra("open_from", "RECOMMENDATION");
            startActivity(intent);
        } else if (type.equals("slider")) {
            Intent intent = new Intent(RecommendationDetailActivity.this, SliderActivity.class);
            intent.putExtra("id", recommendation.getAction().getTarget());
            intent.putExtra("open_from", "RECOMMENDATION");
            startActivity(intent);
        } else if (type.equals("group_info")) {
            Intent intent = new Intent(getApplicationContext(), GroupDetailActivity.class);
            intent.putExtra("groupId", recommendation.getAction().getTarget());
            startActivity(intent);
        } else {
            // The last-used Quran mode decides the reader. Either way the target must be a decimal
            // integer string, or Integer.parseInt throws NumberFormatException.
            String quranType = Utils.getLastQuran(RecommendationDetailActivity.this);
            if (quranType.equals("PER AYAT")) {
                Intent intent = new Intent(RecommendationDetailActivity.this, QuranFontBaseActivity.class);
                intent.putExtra("id", Integer.parseInt(recommendation.getAction().getTarget()));
                startActivity(intent);
            } else {
                Intent intent = new Intent(RecommendationDetailActivity.this, QuranImageActivity.class);
                intent.putExtra("_id", Integer.parseInt(recommendation.getAction().getTarget()));
                intent.putExtra("QURAN_LAST", quranType);

                startActivity(intent);
            }
        }

        // Logged after every route, including an article with no target, as RECOMMEND_ followed by
        // the type, with the title as a parameter.
        String label = String.format("RECOMMEND_%s", recommendation.getType());
        Bundle bundle = new Bundle();
        bundle.putString("title", recommendation.getTitle());

        FirebaseAnalytics.getInstance(RecommendationDetailActivity.this).logEvent(label, bundle);

    }

    @OnClick(R.id.btnInfaq)
    public void infaqListener() {
        // Builds a minimal Donation holding only the id, title and provider logo taken from the
        // post's donation, which is enough for the package screen it is passed to.
        if (recommendation.getDonation() != null) {
            Donation.DonationContent donationContent = new Donation.DonationContent();
            donationContent.setTitle(recommendation.getDonation().getName());

            DonationProvider donationProvider = new DonationProvider();
            donationProvider.setLogo(recommendation.getDonation().getLogo());

            Donation donationData = new Donation();
            donationData.setId(recommendation.getDonation().getId());
            donationData.setContent(donationContent);
            donationData.setProvider(donationProvider);

            Intent intent = new Intent(RecommendationDetailActivity.this, DonationPackageActivity.class);
            intent.putExtra("from", "from_donation");
            intent.putExtra("donation", donationData);
            intent.putExtra("order_flag", "L");
            startActivity(intent);

            String name = Utils.sanitizeLogTitle(String.format("DONATE_NOW", donationData.getContent().getTitle()));
            FirebaseAnalytics.getInstance(mContext).logEvent(name, null);
        } else {
            showToastLong(getString(R.string.error_connection));
        }
    }

    /**
     * Tag chips share a fixed 10 px right margin and 20/5 px padding, in pixels, with the asset
     * typeface and the secondary text color.
     */
    private void addTagView(String text) {
        TextView txt = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 10, 0);

        txt.setTypeface(Utils.getFromAsset(getAssets()));
        txt.setLayoutParams(params);
        txt.setText(text);

        txt.setTextColor(Utils.getColorFromAttr(this, android.R.attr.textColorSecondary));
        txt.setPadding(20, 5, 20, 5);
        txt.setBackgroundResource(R.drawable.bg_stroke_round_14_unselected);

        lnTag.addView(txt);
    }

    @Override
    public void onLoad(Recommendation recommendation) {
        // The fresh copy replaces the one from the intent before anything reads it, including the
        // rollback in onFailedLikeUnlike.
        this.recommendation = recommendation;
        // false when the intent already carried the post, since the player was set up in onCreate;
        // true for an id-only launch, which builds the player now.
        setRecommendation(!isWithData);

        isLike = recommendation.isLike();
        isAdmin = recommendation.isAdmin();

        setLikeColor();

        if (!recommendation.getType().equals("live")) {
            initRecyclerViewList(recyclerRelated);
            presenter.getRelated(recommendation.getId());

            lnOtherPost.setVisibility(View.VISIBLE);
        } else {
            lnOtherPost.setVisibility(View.GONE);
        }

        if (recommendation.getType().equals("donation")) {
            viewDonationProgress.setVisibility(View.VISIBLE);
        } else if (recommendation.getType().equals("live")) {
            // An id-only launch sets up the live page here for the first time; a post from the
            // intent already has it from onCreate, so only the donation panel visibility is
            // refreshed.
            if (!isWithData) {
                setLive();
            } else {
                if (recommendation.getDonation() == null)
                    panelInfaq.setVisibility(View.GONE);
                else panelInfaq.setVisibility(View.VISIBLE);
            }
        }

        imgComment.setVisibility(recommendation.isComment() ? View.VISIBLE : View.GONE);
        imgComment2.setVisibility(recommendation.isComment() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void onPostView(Recommendation recommendation) {
        // Only the view counters change; the rest of the screen keeps the data it already has.
        if (recommendation != null) {
            txtTotalView.setText(getString(R.string.content_viewed, Utils.formatK(recommendation.getViewed())));
            txtTotalView2.setText(getString(R.string.content_viewed, Utils.formatK(recommendation.getViewed())));
        }
    }

    @Override
    public void onLikeUnlike(Recommendation recommendation) {
        // Clears the in-flight flag so the next tap is accepted at once, and posts the server's
        // like state for other screens to pick up.
        sending = false;
        EventBus.getDefault().postSticky(new RecommendationEvent(recommendation.getId(), recommendation.isLike()));
    }

    @Override
    public void onFailedLikeUnlike(String message) {
        // Reverses the optimistic count change and returns the icon to the like state of the last
        // loaded post.
        countLike += isLike ? -1 : 1;
        txtCountLike.setText(Utils.formatK(countLike));
        txtCountLike2.setText(Utils.formatK(countLike));
        isLike = recommendation.isLike();
        setLikeColor();
        sending = false;
    }

    @Override
    public void onLoadRelated(List<Recommendation> recommendationList) {
        // An empty result hides the whole Other Posts section, including the visibility set
        // earlier in onCreate or onLoad.
        if (recommendationList.size() == 0) {
            lnOtherPost.setVisibility(View.GONE);
        } else {
            lnOtherPost.setVisibility(View.VISIBLE);

            // level is handed to the adapter along with the list.
            RecommendOtherAdapter adapter = new RecommendOtherAdapter(recommendationList, level);
            recyclerRelated.setAdapter(adapter);
        }
    }

    @Override
    public void onFailedRelated(String message) {

    }

    @Override
    public void onConnectionFailed() {

    }

    /**
     * Same destination and extras as the donation branch of actionListener, reached through the
     * donatur list result.
     */
    void donateNow() {
        Intent intent = new Intent(RecommendationDetailActivity.this, DonasiDetailActivity.class);
        intent.putExtra("id", recommendation.getAction().getTarget());
        intent.putExtra("open_from", "RECOMMENDATION");
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // The dialog is created on first use and reused, so repeated share taps do not stack
        // dialogs.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this, null);
        loadingDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        if (loadingDialog != null) loadingDialog.hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate; the presenter and its view link end together with the
        // activity.
        presenter.detachView();
    }
}
