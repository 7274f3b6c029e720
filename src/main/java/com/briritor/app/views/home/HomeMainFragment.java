/*
 * Builds and keeps current the home screen: a prayer-time header with countdown, Hijri date and a
 * themed background (video, Lottie animation or image), an auto-advancing banner pager, a menu
 * grid, a paged recommendation feed, a doa strip, reading and contribution counters, a daily
 * content card, and a floating button or popup banner. HomePresenter makes the network and storage
 * requests, and the results come back through the HomeView callbacks, which fill the lists that
 * the adapters were built on. EventBus subscriptions apply changes made on other screens.
 * onCreateView wires the adapters and starts the first loads. onResume refreshes data behind
 * per-source time throttles and starts the slider and theme timers, and onPause stops them;
 * onHiddenChanged routes show and hide through those same two methods.
 */
package com.briritor.app.views.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritor.app.BuildConfig;
import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.DashboardHome;
import com.briritor.app.data.Doa;
import com.briritor.app.data.Donation;
import com.briritor.app.data.FloatingHomeButton;
import com.briritor.app.data.Gallery;
import com.briritor.app.data.HomeMenuSetting;
import com.briritor.app.data.InvitationContent;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.Khataman;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.LogKhataman;
import com.briritor.app.data.Partner;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.Profile;
import com.briritor.app.data.Recommendation;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.Slider;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.CalendarChangeEvent;
import com.briritor.app.data.bus.DoaCreateEvent;
import com.briritor.app.data.bus.DoaLikeEvent;
import com.briritor.app.data.bus.HidePopupEvent;
import com.briritor.app.data.bus.PartnershipEvent;
import com.briritor.app.data.bus.PrayerTimeChangeEvent;
import com.briritor.app.data.bus.RecommendTypeClickEvent;
import com.briritor.app.data.bus.RecommendationEvent;
import com.briritor.app.data.bus.SendLogEvent;
import com.briritor.app.data.bus.SliderChangeEvent;
import com.briritor.app.data.bus.ThemeColorEvent;
import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.DashboardResponse;
import com.briritor.app.data.network.DoaAminPostResponse;
import com.briritor.app.data.network.PartnershipResponse;
import com.briritor.app.data.network.SliderResponse;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.network.request.TilawahProgressRequest;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.GlideApp;
import com.briritor.app.helper.GridSpacingItemDecoration;
import com.briritor.app.helper.MusicControl;
import com.briritor.app.helper.NextSholatCountTime;
import com.briritor.app.helper.Partnership;
import com.briritor.app.helper.PrayTime;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.ShakeDetector;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.widgets.DragFloatActionButton;
import com.briritor.app.job.AzanAlarmManager;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.HomePresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.ActivitiesActivity;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.DoaAdapter;
import com.briritor.app.views.adapters.HomeMenuAdapter;
import com.briritor.app.views.adapters.RecommendAdapter;
import com.briritor.app.views.adapters.RecommendTypeAdapter;
import com.briritor.app.views.adapters.SliderAdapter;
import com.briritor.app.views.bottomsheet.QuranBottomFragment;
import com.briritor.app.views.dialogs.AzanActivateDialog;
import com.briritor.app.views.dialogs.CalendarCorrectionDialog;
import com.briritor.app.views.dialogs.CurrentLocationDialog;
import com.briritor.app.views.dialogs.OneAyahDialog;
import com.briritor.app.views.dialogs.PopupBannerDialog;
import com.briritor.app.views.dialogs.PrayerTimeDialog;
import com.briritor.app.views.doa.DoaCreateActivity;
import com.briritor.app.views.doa.DoaListActivity;
import com.briritor.app.views.doa.DoaUserDetailActivity;
import com.briritor.app.views.donation.DonasiDetailActivity;
import com.briritor.app.views.donation.DonationPackageActivity;
import com.briritor.app.views.dzikir.DzikirActivity;
import com.briritor.app.views.greeting.GreetingActivity;
import com.briritor.app.views.group.GroupDetailActivity;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.profile.DashboardInvestActivity;
import com.briritor.app.views.profile.ImageProfileDetailActivity;
import com.briritor.app.views.profile.ProfileActivity;
import com.briritor.app.views.quran_fontbase.QuranFontBaseActivity;
import com.briritor.app.views.quran_image.QuranImageActivity;
import com.briritor.app.views.search_terjemah.SearchTerjemahActivity;
import com.briritor.app.views.theme.ThemeActivity;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeMainFragment extends BaseFragment implements HomeView,
    NextSholatCountTime.PrayerTimeListener, DoaAdapter.ItemClickListener, BaseView {
  public static final String EXTRA_OPEN_FROM = "open_from";
  /**
   * Intent extra key for the ayah when opening a Quran reader from the daily "tilawah" content
   * card.
   */
  public static final String EXTRA_AYAH = "extra_ayah";
  /**
   * Intent extra key for the text handed to InvitationContentActivity, whether that is the daily
   * content or the visible quote text.
   */
  public static final String EXTRA_DATA = "extra_data";
  public static final String EXTRA_REFERRAL = "referral";
  private static final String TAG = "home";
  /**
   * Page size for the recommendation feed, copied into limit. Any page that returns fewer items
   * than this marks the feed as finished.
   */
  private static final int MAX_DATA = 20;
  @BindView(R.id.mainLayout) CoordinatorLayout mainLayout;
  @BindView(R.id.mScroll) NestedScrollView mScroll;
  @BindView(R.id.mRecycler) RecyclerView mRecycler;
  @BindView(R.id.mPagerSlider) ViewPager mPagerSlider;
  @BindView(R.id.txtNextCounter) NextSholatCountTime txtNextCounter;
  @BindView(R.id.txtLocation) TextView txtLocation;
  @BindView(R.id.txtTimeTitleOne) TextView txtTimeTitleOne;
  @BindView(R.id.txtTimeTitleTwo) TextView txtTimeTitleTwo;
  @BindView(R.id.txtTimeTitleThree) TextView txtTimeTitleThree;
  @BindView(R.id.txtTimeOne) TextView txtTimeOne;
  @BindView(R.id.txtTimeTwo) TextView txtTimeTwo;
  @BindView(R.id.txtTimeThree) TextView txtTimeThree;
  @BindView(R.id.lnPrayerTimes) LinearLayout lnPrayerTimes;
  @BindView(R.id.videoHeader) VideoView videoHeader;
  @BindView(R.id.containerHeader) RelativeLayout containerHeader;
  @BindView(R.id.containerPageRead) LinearLayout containerPageRead;
  @BindView(R.id.notifHomeNotLogin) ConstraintLayout notifHomeNotLogin;
  @BindView(R.id.notifHomeLogin) LinearLayout notifHomeLogin;
  @BindView(R.id.txtTitleReadWeekly) TextView txtTitleReadWeekly;
  @BindView(R.id.txtReadWeekly) TextView txtReadWeekly;
  @BindView(R.id.btnDetailStatistics) TextView btnDetailStatistics;
  /**
   * txtTotalDonation is bound to the txtShareQuran view and shows the signed-in page count.
   * txtTotalDonationAnon is bound to the txtTotalDonation view and shows the anonymous text. The
   * dashboard code writes to the views through these field names.
   */
  @BindView(R.id.txtShareQuran) TextView txtTotalDonation;
  @BindView(R.id.txtTotalDonation) TextView txtTotalDonationAnon;
  @BindView(R.id.btnShareQuran) TextView btnShareQuranAnon;
  @BindView(R.id.btnShareQuranJoin) TextView btnShareQuranJoin;
  @BindView(R.id.txtTitleShareQuran) TextView txtTitleShareQuran;
  @BindView(R.id.txtTitleShare) TextView txtTitleShare;
  @BindView(R.id.txtQuote) TextView txtQuote;
  @BindView(R.id.btnShareQuote) TextView btnShareQuote;
  @BindView(R.id.txtTitleDoa) TextView txtTitleDoa;
  @BindView(R.id.txtCreateDoa) TextView txtCreateDoa;
  @BindView(R.id.imgLottie) LottieAnimationView imgLottie;
  @BindView(R.id.hijriahTV) TextView hijriahToolbarTV;
  @BindView(R.id.recyclerRecommendation) RecyclerView mListRecomen;
  @BindView(R.id.recyclerRecommendationType) RecyclerView mListRecomenType;
  @BindView(R.id.recyclerDoa) RecyclerView recyclerDoa;
  @BindView(R.id.reminderLoginTV) TextView reminderLoginTV;
  @BindView(R.id.progressBarRecommendation) ProgressBar progressBarRecommendation;
  @BindView(R.id.progressBarTheme) ProgressBar progressBarTheme;
  @BindView(R.id.imgHeaderOrnament) ImageView imgHeaderOrnament;
  @BindView(R.id.infoReload) View infoReload;
  @BindView(R.id.txtErrorTheme) TextView txtErrorTheme;
  @BindView(R.id.containerTheme) LinearLayout containerTheme;
  @BindView(R.id.statusDummy) View statusDummy;
  @BindView(R.id.txtReloadDoa) TextView txtReloadDoa;
  @BindView(R.id.infoReloadDoa) LinearLayout infoReloadDoa;
  @BindView(R.id.shimmerDoa) LinearLayout shimmerDoa;
  @BindView(R.id.imgAddDoa) ImageView imgAddDoa;
  @BindView(R.id.btnFloat) DragFloatActionButton btnDrag;
  private HomePresenter presenter;
  private HomeMenuAdapter homeMenuAdapter;
  /**
   * Set by onLoadBookmark, as is tilawahCount by onLoadTilawah. Both are passed to
   * QuranBottomFragment when the Quran title is tapped, so they read 0 until the presenter
   * answers.
   */
  private int bookmarkCount;
  private int tilawahCount;
  private RecommendTypeAdapter typeAdapter;
  private RecommendAdapter recommendAdapter;
  private DoaAdapter doaAdapter;
  private String userId;
  private ArrayList<HomeMenuSetting> homeMenuList;
  /**
   * Paging guards for the feed. isLoading blocks a second request while one is in flight, and
   * isLastPage stops requests once a short page has arrived. reloadRecommendation resets both.
   */
  boolean isLastPage = false;
  boolean isLoading = false;
  private int themeColor;
  private List<Slider> sliderList = new ArrayList<>();
  private final List<Recommendation> recommendationList = new ArrayList<>();
  /**
   * Each Timer lives for the whole fragment and is cancelled only in onDestroy. A cancelled
   * java.util.Timer rejects new schedules, so onResume must not run after onDestroy on the same
   * instance.
   */
  private final Timer timer = new Timer();
  private final Timer themeTimer = new Timer();
  private SliderTask sliderTask;
  private ThemeTask themeTask;
  private boolean shouldPlayVideo = false;
  private SliderAdapter sliderAdapter;
  /**
   * Epoch milliseconds of the last statistic, slider, doa and share-content requests. Starting at
   * 0 makes the first throttled call always pass, because the elapsed time is then huge.
   */
  private long lastUpdateStatistic = 0, lastRequestSlider = 0, lastRequestDoa = 0, lastRequestShare =
      0;
  private final List<String> listTags = new ArrayList<>();
  private final List<Doa> doaList = new ArrayList<>();
  /**
   * Offset of the next feed page. onLoadFeed adds limit after every response, and
   * reloadRecommendation puts it back to 0.
   */
  private int start = 0;
  private final int limit = MAX_DATA;
  /**
   * currentType is the active tag filter, where the empty string means the feed loaded with no tag
   * chosen. currentPartnerId is the partner id last applied by reloadSponsoredContent, and
   * onResume compares it to detect a partner change.
   */
  private String currentType = "", currentPartnerId;
  /**
   * Cleared by both doa amin callbacks; nothing shown here sets it to true.
   */
  private boolean sending = false;
  private SensorManager sensorManager;
  private ShakeDetector shakeDetector;
  private Sensor acceleroSensor;
  /**
   * isFirstCall lets onPrayerTime run its one-time setup after each setWaktuSholat. showingPopup
   * stops the popup banner from opening twice. allowPopup is switched by HidePopupEvent types 2
   * and 3.
   */
  private boolean isFirstCall = true, showingPopup = false, allowPopup = true;
  private InvitationContent invitationContent;
  private Donation donation;
  /**
   * downloadingTheme blocks parallel theme downloads. lastDownloadingTheme holds the time the
   * current download began, so that downloadThenPlay can give up on a flag older than an hour.
   */
  private long lastDownloadingTheme = 0;
  private boolean downloadingTheme;
  private DownloadPresenter themeDownloadPresenter;
  /**
   * Download callbacks for theme assets. Every terminal outcome clears downloadingTheme and hides
   * the spinner. Only the two failure callbacks show the error text, and only onComplete starts
   * playback.
   */
  private final DownloaderView themeDownloadView = new DownloaderView() {
    @Override public void onFailure(String path, String errorMessage) {
      downloadingTheme = false;
      progressBarTheme.setVisibility(View.GONE);
      txtErrorTheme.setVisibility(View.VISIBLE);
    }

    @Override public void onFailDownload(String errorMessage, int downloadId) {
      downloadingTheme = false;
      progressBarTheme.setVisibility(View.GONE);
      txtErrorTheme.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete(String filePath) {
      // Plays using the themeType field, which downloadThenPlay sets before it starts the
      // download. If a later setTheme call changes the field first, the finished file is played as
      // the newer type.
      playTheme(themeType, filePath);
      downloadingTheme = false;
      progressBarTheme.setVisibility(View.GONE);
    }

    @Override public void onProgress(String filePath, int progress) { }

    @Override public void onProgressDownload(int progress) { }
  };
  /**
   * Type of the asset most recently passed to downloadThenPlay. onComplete reads it to decide how
   * to play the downloaded file.
   */
  private String themeType;
  private float xCurrentPos, yCurrentPos;
  /**
   * The presenters are created here, before any view exists, so their callbacks can arrive before
   * onCreateView. getCurrentVersion answers through onCurrentUpdate.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new HomePresenter(mContext);
    presenter.attachView(this);
    presenter.getCurrentVersion();

    themeDownloadPresenter = new DownloadPresenter(mContext);
    themeDownloadPresenter.attachView(themeDownloadView);
  }

  /**
   * Both views are detached before the timers stop, so late presenter results are not delivered to
   * this fragment. Pending SliderTask and ThemeTask runs are dropped with their timers.
   */
  @Override public void onDestroy() {
    if (presenter != null) {
      presenter.detachView();
    }
    if (themeDownloadPresenter != null) {
      themeDownloadPresenter.detachView();
    }
    timer.cancel();
    timer.purge();
    themeTimer.cancel();
    themeTimer.purge();
    super.onDestroy();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Reads the platform "status_bar_height" dimension and adds 5 px; returns 0 when the resource is
   * absent. Example: a 72 px status bar gives 77.
   */
  public int getStatusBarHeight() {
    int result = 0;
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId) + 5;
    }
    return result;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base class inflates getResourceLayout(). The bound fields below are used right after, so
    // they must be bound by the time super returns.
    View view = super.onCreateView(inflater, container, savedInstanceState);

    int statusHeight = getStatusBarHeight();

    CoordinatorLayout.LayoutParams params =
        new CoordinatorLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT);
    // A negative top margin of the status-bar height pulls the scroll content under the status
    // bar, so the header image or video draws behind it. The Hijri text is pushed down by the same
    // height to stay readable.
    params.setMargins(0, -statusHeight, 0, 0);
    mScroll.setLayoutParams(params);

    RelativeLayout.LayoutParams paramHijriah =
        new RelativeLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT);
    paramHijriah.setMargins(30, statusHeight, 0, 0);
    hijriahToolbarTV.setLayoutParams(paramHijriah);

    CoordinatorLayout.LayoutParams paramHijriahStatus =
        new CoordinatorLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
            statusHeight);
    // statusDummy is a bar exactly the status-bar height. The scroll listener shows it only while
    // the Hijri text is off screen, so the status-bar area gets a backing once the header scrolls
    // away.
    paramHijriahStatus.setMargins(0, -statusHeight, 0, 0);
    statusDummy.setLayoutParams(paramHijriahStatus);

    // Starts the pager from the cached banner list. A cache whose first item has a null title is
    // thrown away and an empty list is used instead. onSliderChange later refills this same list
    // object, which the adapter keeps.
    sliderList = UserPreference.getSlider(mContext);
    if (sliderList == null) {
      sliderList = new ArrayList<>();
    }

    if(sliderList.size() > 0 && sliderList.get(0).getTitle() == null) {
      sliderList = new ArrayList<>();
    }

    sliderAdapter = new SliderAdapter(getParentFragmentManager(), sliderList);
    mPagerSlider.setAdapter(sliderAdapter);
    // Side padding of 60 px with clipping off and a 20 px page margin lets the edges of the
    // neighbouring banners show on either side of the current one.
    mPagerSlider.setClipToPadding(false);
    mPagerSlider.setPadding(60, 0, 60, 0);
    mPagerSlider.setPageMargin(20);
    initRecyclerView(mRecycler);

    Utils.initRecyclerView(mListRecomen, RecyclerView.VERTICAL, mContext);
    Utils.initRecyclerView(mListRecomenType, RecyclerView.HORIZONTAL, mContext);
    mListRecomen.setNestedScrollingEnabled(false);
    typeAdapter = new RecommendTypeAdapter(listTags);
    mListRecomenType.setAdapter(typeAdapter);
    recommendAdapter = new RecommendAdapter(recommendationList);
    mListRecomen.setAdapter(recommendAdapter);

    themeColor = UserPreference.getTheme(mContext);

    Utils.initRecyclerView(recyclerDoa, RecyclerView.HORIZONTAL, mContext);
    doaAdapter = new DoaAdapter(doaList, getParentFragmentManager(), DoaAdapter.ALL_HOME, UserPreference.getUserId(mContext), themeColor);
    doaAdapter.setItemClickListener(this);
    recyclerDoa.setAdapter(doaAdapter);

    userId = UserPreference.getUserId(mContext);

    // scrollBounds is measured once, at creation, and is then reused as the output rectangle for
    // getLocalVisibleRect in every scroll callback.
    Rect scrollBounds = new Rect();
    mScroll.getHitRect(scrollBounds);
    mScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
      if(mScroll != null) {
        // NestedScrollView holds a single child, so this is the whole content. diff is the
        // distance in pixels from the visible bottom to the content bottom, and it is 0 only when
        // scrolled fully down.
        View lastChild = mScroll.getChildAt(mScroll.getChildCount() - 1);
        int diff = lastChild.getBottom() - (mScroll.getHeight() + mScroll.getScrollY());

        if (hijriahToolbarTV != null) {
          // getLocalVisibleRect returns false once no part of the Hijri text is visible, which is
          // when the status-bar backing is switched on.
          if (hijriahToolbarTV.getLocalVisibleRect(scrollBounds)) {
            statusDummy.setVisibility(View.GONE);
          } else {
            statusDummy.setVisibility(View.VISIBLE);
          }
        }

        // Reached the bottom: load the next page of recommendations
        if (diff == 0 && !isLoading && !isLastPage) {
          isLoading = true;
          progressBarRecommendation.setVisibility(View.VISIBLE);
          presenter.loadRecommendation(currentType, start, limit);
        }
      }
    });

    setupHomeView();
    // The first tag and feed loads run only with a stored token. Without one, onResume starts an
    // anonymous login, and onAuthenticationEvent then loads the same data.
    if (UserPreference.getUserToken(mContext) != null) {
      presenter.loadTags();
      isLoading = true;
      infoReload.setVisibility(View.GONE);
      progressBarRecommendation.setVisibility(View.VISIBLE);
      presenter.loadRecommendation(currentType, start, limit);
      if (!UserPreference.isAnonym(mContext)) {
        loadStatistic(false);
      }
    }

    // Sets up the shake detector only; onResume and onPause register and unregister it.
    initAccelerometer();
    return view;
  }

  /**
   * Makes the floating button wobble. TranslateAnimation computes start + (end − start) × t, and
   * CycleInterpolator(8) gives t = sin(2π·8·input). Over each 15 s run, x therefore swings between
   * 0 and 20 px and y between −10 and 30 px, eight times, repeating forever.
   */
  private void dragAnim(){
    float xStart = 10f;
    float xEnd = 20f;
    float yStart = 10f;
    float yEnd = 30f;
    TranslateAnimation anim = new TranslateAnimation(xStart, xEnd, yStart, yEnd);
    anim.setDuration(15000);
    anim.setFillAfter(false);
    anim.setRepeatCount(Animation.INFINITE);
    anim.setInterpolator(new CycleInterpolator(8f));
    anim.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      // With INFINITE repeat this fires only when the animation is cleared or cancelled. It gives
      // the button fresh layout parameters of its current measured width and height.
      @Override public void onAnimationEnd(Animation animation) {
        CoordinatorLayout.LayoutParams layoutParams =
            new CoordinatorLayout.LayoutParams(btnDrag.getWidth(), btnDrag.getHeight());
        btnDrag.setLayoutParams(layoutParams);
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
    btnDrag.startAnimation(anim);
  }

  /**
   * The full profile is stored only for real accounts. The id, token and anonymous flag are stored
   * in both cases, so an anonymous session still has a token for requests.
   */
  protected void setDataLogin(Profile profile, boolean isAnonym) {
    if (!isAnonym) {
      UserPreference.saveUserProfile(mContext, profile);
    }
    UserPreference.setUserId(mContext, profile.get_id());
    UserPreference.setUserToken(mContext, profile.getToken());
    UserPreference.setAnonym(mContext, isAnonym);
  }

  protected String locationType;

  /**
   * The quote and its button stay hidden until onGetContentToday delivers content. loadBookmark
   * and loadTilawah fill the counts passed to the Quran bottom sheet.
   */
  public void setupHomeView() {
    txtQuote.setVisibility(View.INVISIBLE);
    btnShareQuote.setVisibility(View.INVISIBLE);

    setThemeColor(themeColor);
    txtNextCounter.setListener(this);

    String[] homeMenuTitles = getResources().getStringArray(R.array.menu_home);
    Partner partner = Partnership.getInstance(mContext).getPartner();
    // The flag passed is true only for a partner that exists, has not expired and whose feature is
    // not a mosque. refreshMenu applies the same test when it rebuilds the third menu item.
    homeMenuList = Dummy.homeMenuList(homeMenuTitles,
        partner != null && !partner.isExpired() && !partner.getFeature().isMosque());
    homeMenuAdapter = new HomeMenuAdapter(homeMenuList, getChildFragmentManager(), mContext);
    mRecycler.setAdapter(homeMenuAdapter);

    scrollToTop();

    presenter.loadBookmark();
    presenter.loadTilawah();
  }

  public void scrollToTop() {
    // The 100 ms delay lets the first layout pass finish before scrolling. The null check covers
    // the view having been unbound by the time the runnable runs.
    mScroll.postDelayed(() -> {
      if(mScroll != null)
        mScroll.scrollTo(0, 0);
    }, 100);
  }

  /**
   * Chooses and starts the header background. The clock is read as "HH:mm", the colon is turned
   * into a dot and the result is parsed, so 14:05 becomes 14.05. This number is compared directly
   * with the TimeFormat.prayerTimeValue results for indices 0 to 5, which must use the same
   * hour-dot-minute form for the windows to line up.
   */
  public void setTheme() {
    Gallery gallery = UserPreference.getGallery(mContext);
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    String formattedTime = dateFormat.format(calendar.getTime()).replace(":", ".");
    double timeValue = Double.parseDouble(formattedTime);

    List<PrayerTimes> prayerTimes = UserPreference.getWaktuShalat(mContext);

    double fajr = TimeFormat.prayerTimeValue(prayerTimes, 0);
    double sunrise = TimeFormat.prayerTimeValue(prayerTimes, 1);
    double dhuhr = TimeFormat.prayerTimeValue(prayerTimes, 2);
    double asr = TimeFormat.prayerTimeValue(prayerTimes, 3);
    double maghrib = TimeFormat.prayerTimeValue(prayerTimes, 4);
    double isha = TimeFormat.prayerTimeValue(prayerTimes, 5);

    // With no saved gallery, or one with an empty id, the bundled raw video plays with no
    // download. shouldPlayVideo lets ThemeTask restart it every 10 s, because looping is off.
    if(gallery == null || gallery.getId().isEmpty()) {//theme default
      videoHeader.setVideoURI(Uri.parse("android.resource://com.briritor.app/"+R.raw.bg_default));
      videoHeader.setOnPreparedListener(mp -> mp.setLooping(false));
      videoHeader.setOnCompletionListener(mp -> mp.setScreenOnWhilePlaying(false));
      videoHeader.setMediaController(null);
      imgLottie.setVisibility(View.INVISIBLE);
      videoHeader.setVisibility(View.VISIBLE);
      shouldPlayVideo = true;
    } else {
      String themeType = gallery.getType();
      // Unless the gallery is "dynamic", the first asset's src is the one shown, so a gallery must
      // carry at least one asset.
      String themeUrl = gallery.getAssetsList().get(0).getSrc();

      // A dynamic gallery picks one asset for each window between two consecutive prayer times.
      // Example: at 13.30 with dhuhr at 12.02 and asr at 15.20, the dhuhr-to-asr branch runs.
      // Times at or after isha, and times before fajr, fall through to the last branch.
      if(themeType.equals("dynamic")) {
        Gallery.Assets asset;
        if ((timeValue >= fajr) && (timeValue < sunrise)) {  //subuh
          asset = gallery.getDynamicAsset("subuh");
        } else if  ((timeValue >= sunrise) && (timeValue < dhuhr)) {
          asset = gallery.getDynamicAsset("ashar");
        } else if ((timeValue >= dhuhr) && (timeValue < asr)) {
          asset = gallery.getDynamicAsset("dzuhur");
        } else if ((timeValue >= asr) && (timeValue < maghrib)) {
          asset = gallery.getDynamicAsset("ashar");
        } else if ((timeValue >= maghrib) && (timeValue < isha)) { //maghrib
          asset = gallery.getDynamicAsset("maghrib");
        } else { //isha
          asset = gallery.getDynamicAsset("isya");
        }

        // The chosen asset's own type replaces the gallery type, so a dynamic gallery can resolve
        // to an animation, an image or a video.
        themeType = asset.getType();
        themeUrl = asset.getSrc();
      }

      // Animations and images go into the Lottie view and set shouldPlayVideo false, so ThemeTask
      // leaves the video alone. Only animations go through downloadThenPlay; images are loaded
      // straight from the URL by Glide.
      if(themeType.equals("animation")) {
        imgLottie.setVisibility(View.VISIBLE);
        videoHeader.setVisibility(View.INVISIBLE);
        downloadThenPlay(themeType, themeUrl);
        shouldPlayVideo = false;
      } else if(themeType.equals("image")) {
        imgLottie.setVisibility(View.VISIBLE);
        videoHeader.setVisibility(View.INVISIBLE);
        GlideApp.with(mContext).load(themeUrl).into(imgLottie);
        shouldPlayVideo = false;
      } else {
        imgLottie.setVisibility(View.INVISIBLE);
        videoHeader.setVisibility(View.VISIBLE);

        videoHeader.setMediaController(null);

        videoHeader.setOnPreparedListener(mp -> mp.setLooping(false));
        videoHeader.setOnCompletionListener(mp -> mp.setScreenOnWhilePlaying(false));

        downloadThenPlay(themeType, themeUrl);
        shouldPlayVideo = true;
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cancelling stops the tasks without stopping their timers, and onResume schedules fresh ones.
    if (sliderTask != null) {
      sliderTask.cancel();
    }
    if (themeTask != null) {
      themeTask.cancel();
    }

    if(acceleroSensor != null) {
      sensorManager.unregisterListener(shakeDetector);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A hidden fragment skips every refresh. onHiddenChanged calls this method directly when the
    // fragment is shown, so the same refresh runs on tab switches.
    if (!isHidden()) {
      Timber.d("TestXYZ HomeMainFragment - onResume");
      setHijri(new CalendarChangeEvent(UserPreference.getHijriAdd(mContext)));
      setWaktuSholat(UserPreference.getUserLocation(mContext));

      setNotifHome();

      // A TimerTask cannot be scheduled twice, so a new one is made on every resume. The slider
      // first advances after 2 s and then every 12 s. The theme video is restarted after 1 s and
      // then every 10 s.
      sliderTask = new SliderTask();
      timer.schedule(sliderTask, 2000, 12000);

      themeTask = new ThemeTask();
      themeTimer.schedule(themeTask, 1000, 10000);

      refreshMenu();

      if(MusicControl.getInstance(mContext).isPlaying()) {
        MusicControl.getInstance(mContext).stopMusic();
      }

      if(acceleroSensor != null) {
        sensorManager.registerListener(shakeDetector, acceleroSensor, SensorManager.SENSOR_DELAY_UI);
      }

      ((HomeActivity) requireActivity()).sendInvitationTilawah();
      ((HomeActivity) requireActivity()).sendKhataman();

      FirebaseAnalytics.getInstance(mContext).logEvent("DISPLAY_HOME", Utils.getLogBundle(mContext));

      // These loaders throttle themselves by time since their last request, so frequent resumes do
      // not refetch. The notify first redraws the cached doa list before fresh data arrives.
      loadSlider(false);
      loadShareContent();
      doaAdapter.notifyDataSetChanged();
      loadDoa(false);

      // No token means no session yet, so an anonymous login is started. Only with a token are
      // sponsor, floating-button and dashboard data requested.
      if (UserPreference.getUserToken(mContext) == null) {
        ((HomeActivity) requireActivity()).loginAnonym();
      } else {
        ((HomeActivity) requireActivity()).checkNotification();
        presenter.getSponsor();

        displayFloatingButton(true);

        Partner partner = Partnership.getInstance(mContext).getPartner();
        String newPartnerId = partner != null ? partner.getId() : null;

        // The sponsored content is kept when the partner id has not changed, null to null
        // included; otherwise reloadSponsoredContent refetches it and records the new id. Example:
        // currentPartnerId is null and the stored partner is now "p1", so the else branch runs.
        if ((currentPartnerId == null && newPartnerId == null) ||
            (currentPartnerId != null && currentPartnerId.equals(newPartnerId))) {
          presenter.loadTags();
          presenter.getDashboardHome();
          ((HomeActivity) requireActivity()).getSponsoredKhataman(false);
          ((HomeActivity) requireActivity()).getDonation();
        } else {
          reloadSponsoredContent();
        }
      }

      // The reading and marker uploads wait 1 s. The isAdded check keeps requireActivity from
      // throwing if the fragment left in that time.
      new Handler().postDelayed(() -> {
        if(isAdded()) {
          ((HomeActivity) requireActivity()).sendReading();
          ((HomeActivity) requireActivity()).sendTilawahMarker();
        }
      }, 1000);
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      this.onResume();
    } else {
      this.onPause();
    }
  }

  /**
   * Sets up the menu grid with 4 columns and 18 px spacing without edge spacing. Fixed size and
   * nested scrolling off let it size inside the outer NestedScrollView.
   */
  private void initRecyclerView(RecyclerView recycler) {
    recycler.setHasFixedSize(true);
    recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
    recycler.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
    recycler.setNestedScrollingEnabled(false);
  }

  /**
   * Plays a theme asset from local storage, downloading it first if needed. The file name is
   * guessed from the URL and resolved to a local theme path. If that file exists it plays at once;
   * otherwise at most one download runs, and the rest happens in themeDownloadView.
   */
  private void downloadThenPlay(String type, String url){
    themeType=type;
    String filename = URLUtil.guessFileName(url, null, null);
    String themeName = ContentUtils.getThemeFileName(mContext, filename);

    File file = new File(themeName);
    if(file.exists()) {
      playTheme(themeType, themeName);
    } else {

      // Age in seconds of the current download flag, or −1 when no download is flagged. Example: a
      // flag set two hours ago gives 7200, which is over 3600, so the flag is cleared and a new
      // download may start.
      long prevDownloadingTheme = downloadingTheme?
          (Calendar.getInstance().getTimeInMillis() - lastDownloadingTheme) / 1000 : -1;

      if(prevDownloadingTheme > 3600){ //reset a download flag older than an hour
        downloadingTheme = false;
      }

      if(!downloadingTheme) {
        try {
          txtErrorTheme.setVisibility(View.GONE);
          progressBarTheme.setVisibility(View.VISIBLE);
          // The flag and the timestamp are set before the request, so a second setTheme while the
          // download runs skips this block. If the request throws, the catch clears the flag
          // again.
          lastDownloadingTheme = Calendar.getInstance().getTimeInMillis();
          downloadingTheme = true;
          themeDownloadPresenter.downloadFileByUrl(url, themeName, "audio/*");
        } catch (Exception e) {
          downloadingTheme = false;
          txtErrorTheme.setVisibility(View.VISIBLE);
          progressBarTheme.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Only "video" and "animation" are played; any other type does nothing. For animations the file
   * is read as a stream into Lottie, and any failure is caught, so the Lottie view keeps whatever
   * it showed before.
   */
  private void playTheme(String type, String path){
    if(type.equals("video")) {
      videoHeader.setVideoPath(path);
      videoHeader.start();
    } else if(type.equals("animation")) {
      try {

        File f = new File(path);
        FileInputStream fis = new FileInputStream(f);
        imgLottie.setAnimation(fis, null);
        imgLottie.playAnimation();
      } catch (Exception e) { }
    }
  }

  @OnClick(R.id.imgSelfContriIQD) public void selfContributionListener() {

    // The analytics bundle is null when no donation is cached. Real accounts always open the
    // investment dashboard. Anonymous users need the donation that setDashboardHome loaded;
    // without it only a toast is shown.
    Bundle bundle = null;
    if(donation!=null){
      bundle = new Bundle();
      bundle.putString("title",donation.getProvider().getNameProvider());
    }
    FirebaseAnalytics.getInstance(mContext).logEvent("DONATE_IQD_HOME",bundle);

    if (!UserPreference.isAnonym(mContext)) {
      startActivity(new Intent(mContext, DashboardInvestActivity.class));
    } else {
      if(donation!=null){
        Intent intent = new Intent(mContext, DonationPackageActivity.class);
        intent.putExtra("from", "from_donation");
        intent.putExtra("donation", donation);
        intent.putExtra("allow_open_donation",true);
        startActivity(intent);
      }else{
        showToastLong(getString(R.string.kontribusi_belum_tersedia));
      }
    }
  }


  @OnClick(R.id.btnFloat) void floatDragListener() {
    FirebaseAnalytics.getInstance(mContext).logEvent("FLOATING_BUTTON", null);
    startActivity(new Intent(mContext, GreetingActivity.class));
  }

  @OnClick(R.id.btnLocation) void locationListener() {
    FirebaseAnalytics.getInstance(mContext).logEvent("MENU_LOCATION", null);
    // With the prayer reminder on, the azan dialog opens instead of the location picker.
    // prayerTimeListener below branches the same way.
    if(UserPreference.isReminderPrayerOn(mContext)) {
      new AzanActivateDialog().show(getChildFragmentManager(), "AzanActivateDialog");
    } else {
      CurrentLocationDialog.newInstance("home").show(getChildFragmentManager(), "CurrentLocationDialog");
    }
  }

  @OnClick(R.id.btnCalendar) void correctionCalendarListener() {
    FirebaseAnalytics.getInstance(mContext).logEvent("MENU_CALENDAR", null);
    new CalendarCorrectionDialog().show(getChildFragmentManager(), "CalendarCorrectionDialog");
  }

  @OnClick(R.id.lnPrayerTimes) void prayerTimeListener() {
    FirebaseAnalytics.getInstance(mContext).logEvent("MENU_WAKTU_SHOLAT", null);
    if(UserPreference.isReminderPrayerOn(mContext)) {
      new AzanActivateDialog().show(getChildFragmentManager(), "AzanActivateDialog");
    } else {
      PrayerTimeDialog.newInstance(UserPreference.isShowBgRestrictionDialog(mContext))
          .show(getChildFragmentManager(), "PrayerTimeDialog");
    }
  }

  @OnClick(R.id.containerGlobeMap) void clickToolbarDetail() {
    FirebaseAnalytics.getInstance(mContext).logEvent("MENU_SEARCH_TERJEMAH", null);
    startActivity(new Intent(mContext, SearchTerjemahActivity.class));
  }

  @OnClick({ R.id.btnLoginHome, R.id.txtLoginReminder }) void loginListener(View view) {
    ((HomeActivity) requireActivity()).loginListener(view, false);
  }

  /**
   * Sticky and on the main thread, so a like or share change posted before this fragment registers
   * is still applied. Example: if the matching id is the third item, index is 2. An index equal to
   * the list size means no match, and then only the sticky event is removed. A positive share
   * count replaces the shared value; otherwise the like flag is set and the like count moves up or
   * down by one.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onLikeUnlikeRecommendation(RecommendationEvent event) {
    if (event != null) {
      int index = 0;
      for (Recommendation obj : recommendationList) {
        if (obj.getId().equals(event.getId())) break;
        index++;
      }
      if (index < recommendationList.size()) {
        Recommendation obj = recommendationList.get(index);
        if (event.getShare() > 0) {
          obj.setShared(event.getShare());
        } else {
          obj.setLike(event.isLike());

          if (event.isLike()) obj.setLike(obj.getLike() + 1);
          else obj.setLike(obj.getLike() - 1);
        }
      }
      if (index < recommendationList.size()) recommendAdapter.notifyItemChanged(index);
      // Removing the sticky event stops it from being delivered again on the next registration,
      // which would change the count a second time.
      EventBus.getDefault().removeStickyEvent(event);
    }
  }

  /**
   * The tag row's leading "Semua" entry, added by onLoadTags, is compared case-insensitively and
   * turned into the empty type, the same value currentType starts with. A tap on the type already
   * active does nothing, because the reload is not forced.
   */
  @Subscribe public void onClickRecommendTypeEvent(RecommendTypeClickEvent event) {
    reloadRecommendation(
        event.getType().equalsIgnoreCase("semua") ? "" : event.getType(),
        false
    );
  }

  @Subscribe public void onCreateDoaEvent(DoaCreateEvent event) {
    if (event != null) {
      loadDoa(true);
    }
  }

  /**
   * Retries the page that failed. start is not changed, because onLoadFeed advances it only on
   * success.
   */
  @OnClick(R.id.btnReload) public void clickReload() {
    progressBarRecommendation.setVisibility(View.VISIBLE);
    infoReload.setVisibility(View.GONE);
    isLoading = true;
    presenter.loadRecommendation(currentType, start, limit);
  }

  /**
   * Changing the filter clears the list and paging state and loads from offset 0. Example: going
   * from "" to "kajian" clears the list, sets start to 0 and isLastPage to false, then requests
   * offset 0.
   */
  private void reloadRecommendation(String type, boolean forceUpdate) {
    if (!currentType.equalsIgnoreCase(type) || forceUpdate) {
      recommendationList.clear();
      recommendAdapter.notifyDataSetChanged();
      progressBarRecommendation.setVisibility(View.VISIBLE);
      infoReload.setVisibility(View.GONE);
      currentType = type;
      isLastPage = false;
      start = 0;
      isLoading = true;
      presenter.loadRecommendation(type, start, limit);
    }
  }

  /**
   * Handles theme values 0 and 1, which differ in the ornament and the doa title colour. Any other
   * value leaves the views unchanged.
   */
  private void setThemeColor(int colorUpdate) {
    if (colorUpdate == 0) {
      imgHeaderOrnament.setVisibility(View.GONE);
      txtTitleDoa.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
      containerPageRead.setBackground(
          ContextCompat.getDrawable(mContext, R.drawable.bg_oval_dark));
    } else if (colorUpdate == 1) {
      imgHeaderOrnament.setVisibility(View.VISIBLE);
      txtTitleDoa.setTextColor(ContextCompat.getColor(mContext, R.color.colorEvoDark));
      containerPageRead.setBackground(
          ContextCompat.getDrawable(mContext, R.drawable.bg_oval_dark));
    }
  }

  /**
   * The same colour value is passed to the doa adapter, and the activity is asked to reapply its
   * own theme. requireActivity throws if the event arrives while detached.
   */
  @Subscribe public void onThemeColorEvent(ThemeColorEvent event) {
    if (event != null) {
      setThemeColor(event.getThemeColor());
      if (doaAdapter != null) {
        doaAdapter.setColorUpdate(event.getThemeColor());
        doaAdapter.notifyDataSetChanged();
      }
      ((HomeActivity) requireActivity()).setThemeColor();
    }
  }

  /**
   * Replaces only the first header slot with the prayer carried by the event, then reselects the
   * background for the current time.
   */
  @Subscribe public void reloadHeaderHome(PrayerTimeChangeEvent event) {
    PrayerTimes prayerTimes = event.getPrayer();
    txtTimeTitleOne.setText(prayerTimes.getPrayerTime());
    txtTimeOne.setText(prayerTimes.getTime());

    setTheme();
  }

  /**
   * Also an EventBus handler for LocationUser posts. pos is the next prayer and beforePos the one
   * before it. max is the span between them in ms and diff is the time left until the next one;
   * NextSholatCountTime counts down from these.
   */
  @Subscribe public void setWaktuSholat(LocationUser location) {
    if (location != null) {
      txtLocation.setSelected(true);
      if(UserPreference.isReminderPrayerOn(mContext))
        txtLocation.setText(R.string.pilih_lokasi_anda);
      else
        txtLocation.setText(location.getKabupaten() + ", " + location.getKota());

      Calendar today = Calendar.getInstance();
      List<PrayerTimes> prayerTimesListNextDay = null;

      List<PrayerTimes> prayerTimesList = PrayTime.getWaktu(mContext, today, location);
      UserPreference.saveWaktuShalat(mContext, prayerTimesList);

      int pos = PrayTime.getPos(prayerTimesList, "all");
      int beforePos = PrayTime.beforeIndexShalat(pos);
      Calendar calendarOne = TimeFormat.prayerTimeCalendar(prayerTimesList, pos, null);
      Calendar calendarOneBefore = TimeFormat.prayerTimeCalendar(prayerTimesList, beforePos, null);
      PrayerTimes prayerTimes = prayerTimesList.get(pos);

      long max = 0, diff = 0;
      if(calendarOne != null && calendarOneBefore != null) {
        max = calendarOne.getTimeInMillis() - calendarOneBefore.getTimeInMillis();
        diff = calendarOne.getTimeInMillis() - today.getTimeInMillis();

        // A negative span means the two times sit on either side of midnight. Example: at 22:00
        // the next prayer is fajr at 04:30 and the previous is isha at 19:10, both on today's
        // date, so max is −14h40m and diff is also negative; tomorrow's fajr is then used, giving
        // a max of about 9h20m and a diff of about 6h30m.
        if(max < 0) {
          if(diff < 0) {
            // tomorrow is the same Calendar object as calendarOne, so adding a day moves
            // calendarOne too. The next day's list is then looked up at the same index.
            Calendar tomorrow = calendarOne;
            tomorrow.add(Calendar.DATE, 1);
            prayerTimesListNextDay = PrayTime.getWaktu(mContext, tomorrow, location);
            prayerTimes = prayerTimesListNextDay.get(pos);

            Calendar calOneTomorrow = TimeFormat.prayerTimeCalendar(prayerTimesListNextDay, pos, tomorrow);
            if(calOneTomorrow != null) {
              max = calOneTomorrow.getTimeInMillis() - calendarOneBefore.getTimeInMillis();
              diff = calOneTomorrow.getTimeInMillis() - today.getTimeInMillis();
            }
          } else {
            calendarOneBefore.add(Calendar.DATE, -1);
            max = calendarOne.getTimeInMillis() - calendarOneBefore.getTimeInMillis();
          }
        }
      }

      Timber.d("max: " + max + " diff: " + diff);

      // Resetting the flag makes the next onPrayerTime callback set the countdown text and refresh
      // the background again.
      isFirstCall = true;
      txtNextCounter.setPosition(pos);
      // max − diff is the time since the previous prayer began. Under 240000 ms, the previous
      // prayer stays in the main slot. Example: a span of 9h20m with 9h17m left means 3 minutes
      // have passed, so the previous prayer is shown.
      if (max > 0 && max - diff < 240000) { //4 minutes
        pos = beforePos;
        prayerTimes = prayerTimesList.get(pos);
        txtNextCounter.setPosition(pos);
      }

      txtTimeTitleOne.setVisibility(View.VISIBLE);
      txtTimeOne.setVisibility(View.VISIBLE);
      txtNextCounter.setVisibility(View.VISIBLE);
      txtTimeTitleOne.setText(prayerTimes.getPrayerTime());
      txtTimeOne.setText(prayerTimes.getTime());

      txtNextCounter.setLocation(location);
      txtNextCounter.setTime(diff, max);

      PrayerTimes prayerTimeOne, prayerTimeTwo;
      // The two slots after the main one can run into tomorrow. For index 4 they are today's index
      // 5 and tomorrow's 0. For index 5 they are tomorrow's 0 and 1. A fajr taken from the
      // next-day list uses that list's 1 and 2. Other cases step forward with nextIndexShalat. The
      // six-entry order follows the indices setTheme reads.
      if (pos == 4) {
        today.add(Calendar.DATE, 1);
        List<PrayerTimes> prayerTimesListTomorrow =
            PrayTime.getWaktu(mContext, today, location);
        prayerTimeOne = prayerTimesList.get(5);
        prayerTimeTwo = prayerTimesListTomorrow.get(0);
      } else if (pos == 5) {
        today.add(Calendar.DATE, 1);
        List<PrayerTimes> prayerTimesListTomorrow =
            PrayTime.getWaktu(mContext, today, location);
        prayerTimeOne = prayerTimesListTomorrow.get(0);
        prayerTimeTwo = prayerTimesListTomorrow.get(1);
      } else if (pos == 0 && prayerTimesListNextDay != null) {
        prayerTimeOne = prayerTimesListNextDay.get(1);
        prayerTimeTwo = prayerTimesListNextDay.get(2);
      } else {
        int prayNext = PrayTime.nextIndexShalat(pos);
        prayerTimeOne = prayerTimesList.get(prayNext);
        prayerTimeTwo = prayerTimesList.get(PrayTime.nextIndexShalat(prayNext));
      }

      txtTimeTitleTwo.setText(prayerTimeOne.getPrayerTime());
      txtTimeTwo.setText(prayerTimeOne.getTime());
      txtTimeTitleThree.setText(prayerTimeTwo.getPrayerTime());
      txtTimeThree.setText(prayerTimeTwo.getTime());

      setTheme();

      // The alarm job is scheduled only while the reminder flag is off and the system allows exact
      // alarms.
      boolean canScheduleAlarm = Utils.canScheduleExactAlarm(mContext);
      if(!UserPreference.isReminderPrayerOn(mContext) && canScheduleAlarm)
        AzanAlarmManager.scheduleJob(mContext);
    }
  }

  /**
   * The weekday and the Hijri date are computed for now, shifted by the event's day adjustment.
   * onResume builds this event from the saved adjustment, so both paths show the same result.
   */
  @Subscribe public void setHijri(CalendarChangeEvent date) {
    Calendar calendarSelect = Calendar.getInstance();
    String getDate = TimeFormat.getCurrentDay(mContext, calendarSelect) + ", " +
        TimeFormat.getHijrahDateString(mContext, calendarSelect, date.getTambah());
    hijriahToolbarTV.setText(getDate);
  }

  /**
   * The list the adapter holds is refilled in place rather than replaced, so notifyDataSetChanged
   * shows the new banners. The event argument is not read, which lets onLoadSlider call this with
   * null.
   */
  @Subscribe public void onSliderChange(SliderChangeEvent object) {
    List<Slider> newSliderList = UserPreference.getSlider(mContext);
    sliderList.clear();
    sliderList.addAll(newSliderList);
    sliderAdapter.notifyDataSetChanged();
  }

  /**
   * Real accounts see the weekly reading panel with a title chosen by whether any page was read,
   * and anonymous users see the sign-in panel. Both paths end with setDashboardHome, so the
   * contribution counter is redrawn every time.
   */
  public void setNotifHome() {
    if (!UserPreference.isAnonym(mContext)) {
      StatisticReading userStatistic = UserPreference.getUserStatistic(mContext);
      notifHomeLogin.setVisibility(View.VISIBLE);
      notifHomeNotLogin.setVisibility(View.GONE);

      btnDetailStatistics.setSelected(true);
      if (userStatistic != null) {
        if (userStatistic.getTotal().getPage() > 0) {
          txtTitleReadWeekly.setText(getString(R.string.pekan_ini_kamu_telah_ngaji));
        } else {
          txtTitleReadWeekly.setText(getString(R.string.kamu_belum_ngaji_pekan_ini));
        }

        int pages = Optional.of(userStatistic.getTotal().getPage()).or(0);
        txtReadWeekly.setText(String.valueOf(pages));
      }
    } else {
      notifHomeLogin.setVisibility(View.GONE);
      notifHomeNotLogin.setVisibility(View.VISIBLE);
    }
    setDashboardHome();
  }

  /**
   * Reads the cached dashboard and keeps its donation for the contribution click. The total page
   * count is formatted, followed by a space, and made bold. Anonymous users also get the localized
   * suffix in white at 85% size; real accounts get only the number. A missing cache leaves the
   * views unchanged.
   */
  public void setDashboardHome() {
    DashboardHome dataDashboard = UserPreference.getDashboardHome(mContext);
    if (dataDashboard != null) {
      donation = dataDashboard.getDonation();

      btnShareQuranJoin.setText(getString(R.string.ikut_kontribusi));
      txtTitleShareQuran.setText(getString(R.string.title_dashboard_home_all));

      String quranPages = Utils.formatNumber(dataDashboard.getDashboardData().getAllPage()) + " ";
      SpannableStringBuilder mSpannableString = new SpannableStringBuilder();
      SpannableString spannableQuranPages = new SpannableString(quranPages);
      spannableQuranPages.setSpan(new StyleSpan(Typeface.BOLD), 0, quranPages.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      mSpannableString.append(spannableQuranPages);

      if(!UserPreference.isAnonym(mContext))
        txtTotalDonation.setText(mSpannableString);
      else {
        btnShareQuranAnon.setSelected(true);
        txtTotalDonationAnon.setSelected(true);
        SpannableString spannable =
            new SpannableString(getString(R.string.halaman_telah_dibaca));
        spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannable.length(), 0);
        spannable.setSpan(new RelativeSizeSpan(0.85f), 0, spannable.length(), 0); //size

        mSpannableString.append(spannable);
        txtTotalDonationAnon.setText(mSpannableString);
      }

    }
  }

  /**
   * Shows the cached floating button, or the popup banner, while its expiry in epoch ms is still
   * ahead. callApi requests fresh data. Because onLoadFab calls back here with false, the two
   * methods cannot loop.
   */
  private void displayFloatingButton(boolean callApi) {
    FloatingHomeButton floatingHomeButton = UserPreference.getFloatingButton(mContext);
    Calendar cal = Calendar.getInstance();

    if (floatingHomeButton != null && floatingHomeButton.getExpiredAt() > cal.getTimeInMillis()) {
      if (!floatingHomeButton.getAction().isPopup()) {
        btnDrag.setVisibility(View.VISIBLE);
        dragAnim();

        try {
          GlideApp.with(mContext).load(floatingHomeButton.getImage()).into(btnDrag);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        btnDrag.setVisibility(View.GONE);
        btnDrag.clearAnimation();

        // A popup opens at most once per fragment while showingPopup is set, only if it was never
        // marked displayed, and only when banners are allowed. Example: with displayAfter at 86
        // 400 000 ms it becomes eligible one day after the stored install time.
        if (!floatingHomeButton.isDisplayed() && allowPopup) {
          Calendar calDisplayAfter = Calendar.getInstance();
          long installTime = UserPreference.getInstallTime(mContext);
          calDisplayAfter.setTimeInMillis(installTime + floatingHomeButton.getDisplayAfter());
          if (cal.after(calDisplayAfter) && !showingPopup) {
            showingPopup = true;
            PopupBannerDialog.newInstance().showMe(getChildFragmentManager(), "popupBanner");
          }
        }
      }
    } else {
      btnDrag.setVisibility(View.GONE);
      btnDrag.clearAnimation();
    }

    if(callApi)
      presenter.loadFab();
  }

  /**
   * Type 1 means the banner closed, which allows it to show again. Types 2 and 3 set whether
   * banners may appear. Other types are ignored.
   */
  @Subscribe public void hidePopup(HidePopupEvent event) {
    if (event != null) {
      if (event.getType() == 1) {
        showingPopup = false;
      } else if (
          event.getType() == 2 ||
              event.getType() == 3
      ) {
        Timber.d("popup banner: " + (event.isFlag() ? "allow" : "not allow"));
        allowPopup = event.isFlag();
      }
    }
  }

  @Subscribe public void onPartnershipUpdate(PartnershipEvent object) {
    reloadSponsoredContent();
  }

  /**
   * Refetches everything tied to the partner: tags, the first feed page, banners, sponsored
   * khataman, donation and the third menu item. The partner id is saved last so that the next
   * onResume sees no change.
   */
  public void reloadSponsoredContent() {
    presenter.loadTags();
    reloadRecommendation("", true);
    loadSlider(true);

    ((HomeActivity) requireActivity()).getSponsoredKhataman(true);
    ((HomeActivity) requireActivity()).getDonation();
    refreshMenu();

    Partner partner = Partnership.getInstance(mContext).getPartner();
    currentPartnerId = partner != null ? partner.getId() : null;
  }

  /**
   * Only menu index 2 depends on the partner; it is rebuilt from titles 2 and 4 of
   * R.array.menu_home. setupHomeView must have built homeMenuList first, which holds because
   * onCreateView runs before onResume.
   */
  private void refreshMenu() {
    String[] homeMenuTitles = getResources().getStringArray(R.array.menu_home);
    Partner partner = Partnership.getInstance(mContext).getPartner();
    homeMenuList.set(2, Dummy.homeThirdMenu(partner != null && !partner.isExpired() &&
            !partner.getFeature().isMosque(), homeMenuTitles[2], homeMenuTitles[4]
    ));
    homeMenuAdapter.notifyDataSetChanged();
  }

  @Override public void onKhatamanFailed(String errorMessage) { }

  @Override public void onLoadBookmark(List<BookmarkFolder> bookmarkFolderList) {
    Timber.d("", "[devuser] list size bookmark: " + bookmarkFolderList.size());
    // Only the size is kept, for the Quran bottom sheet.
    bookmarkCount = bookmarkFolderList.size();
  }

  @Override public void onLoadTilawah(List<Tilawahku> tilawahList) {
    Timber.d("", "[devuser] list size: " + Objects.requireNonNull(tilawahList).size());
    tilawahCount = tilawahList.size();
  }

  @Override public void onGetStatisticReading(StatisticReading data) {
    // The statistic is cached even when the fragment has left. The view is redrawn only while it
    // is attached, because setNotifHome uses getString.
    UserPreference.saveUserStatistic(mContext, data);
    if(isAdded()) {
      setNotifHome();
    }
  }

  @Override public void onLoadKhataman(List<Khataman> data) { }

  @Override
  public void onFailedStatisticReading(int errorCode, String errorMessage) {
    if(isVisible()) {
      // An HTTP 401 means the token is rejected. The token is cleared and a new anonymous session
      // is started, with a toast telling the user.
      if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        UserPreference.setUserToken(mContext, null);

        ((HomeActivity) requireActivity()).loginAnonym();
        showToastLong(getString(R.string.error_auto_logout));
      }
    }
  }

  @Override public void onCurrentUpdate(int versionCode) {
    // Opens the update screen when the server reports a higher version code than the installed
    // build.
    if (BuildConfig.VERSION_CODE < versionCode) {
      startActivity(new Intent(mContext, UpdateActivity.class));
    }
  }

  /**
   * start is moved forward by limit even for a short or null page, while isLastPage stops further
   * scroll loads. Example: with a limit of 20, a page of 12 items sets isLastPage and start goes
   * from 0 to 20.
   */
  @Override public void onLoadFeed(List<Recommendation> feedList) {
    if(isAdded()) {
      mListRecomen.setVisibility(View.VISIBLE);
      progressBarRecommendation.setVisibility(View.GONE);
      isLoading = false;
      if (feedList == null || feedList.size() < limit) isLastPage = true;
      start += limit;
      if (feedList != null) {
        recommendationList.addAll(feedList);
        Timber.i("size recommend > " + feedList.size());
        recommendAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onPostKhatamanSuccess(List<LogKhataman> data) { }

  @Override public void onFailedLoadFeed(String message) {
    if(isVisible()) {
      isLoading = false;
      progressBarRecommendation.setVisibility(View.GONE);
      // With items already shown, a failure just hides the spinner. With none, the list is swapped
      // for the reload prompt after 1.5 s; the null checks cover views unbound in that time.
      if (recommendationList.size() > 0) {
        mListRecomen.setVisibility(View.VISIBLE);
        infoReload.setVisibility(View.GONE);
      } else {
        mListRecomen.postDelayed(() -> {
          if(mListRecomen != null)
            mListRecomen.setVisibility(View.GONE);
          if(infoReload != null)
            infoReload.setVisibility(View.VISIBLE);
        }, 1500);
      }
    }
  }

  @Override public void onLoadTags(List<String> feedList) {
    if(isVisible()) {
      if (feedList != null) {
        listTags.clear();
        // "Semua" always comes first, ahead of the server tags. onClickRecommendTypeEvent maps
        // that label back to the empty type.
        listTags.add("Semua");
        listTags.addAll(feedList);
        Timber.i("size recommend > " + recommendationList.size());
        typeAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override public void onLoadFab(FloatingHomeButton fab) {
    FloatingHomeButton floatingHomeButton = UserPreference.getFloatingButton(mContext);
    // When the server sends the same button id, case-insensitively, the stored displayed flag is
    // carried over so a popup already shown stays shown. A null result is stored too, which hides
    // the button.
    if (
        floatingHomeButton != null && fab != null &&
            floatingHomeButton.getId().equalsIgnoreCase(fab.getId())
    ) {
      fab.setDisplayed(floatingHomeButton.isDisplayed());
    }
    UserPreference.saveFloatingButton(mContext, fab);
    displayFloatingButton(false);
  }

  @Override public void onGetSponsor(PartnershipResponse response) {
    // Any sponsor response reloads all sponsored content, whatever its body.
    reloadSponsoredContent();
  }

  @Override public void onPostFailed() {
    showToast(getString(R.string.invalid_partner));
  }

  @Override public void onReferralSuccess() {
    if (!UserPreference.isAnonym(mContext)) {
      Partnership.getInstance(mContext).removeNewReferral();
    }
  }

  @Override public void onLoadDashboard(DashboardHome data) {
    if(isAdded()) {
      UserPreference.saveDashboardHome(mContext, data);
      setDashboardHome();
    }
  }

  @Override public void onLoadDashboardSelf(DashboardResponse data) {
    if(isAdded()) {
      // Missing data, or a negative page total, falls back to the global dashboard request.
      // Otherwise the user's own total is drawn the same way setDashboardHome draws the global
      // one.
      if (data.getData() != null) {
        if (data.getData().getTotalPage() < 0) {
          presenter.getDashboardHome();
        } else {
          btnShareQuranJoin.setText(getString(R.string.lihat_kontribusimu));
          txtTitleShareQuran.setText(getString(R.string.title_dashboard_home_self));

          String quranPages = Utils.formatNumber(data.getData().getTotalQuran()) + " ";
          SpannableStringBuilder mSpannableString = new SpannableStringBuilder();
          SpannableString spannableQuranPages = new SpannableString(quranPages);
          spannableQuranPages.setSpan(
              new StyleSpan(Typeface.BOLD),
              0,
              quranPages.length(),
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          );
          mSpannableString.append(spannableQuranPages);

          if(!UserPreference.isAnonym(mContext))
            txtTotalDonation.setText(mSpannableString);
          else {
            btnShareQuranAnon.setSelected(true);
            txtTotalDonationAnon.setSelected(true);
            SpannableString spannable =
                new SpannableString(getString(R.string.halaman_telah_dibaca));
            spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannable.length(),
                0
            );
            spannable.setSpan(new RelativeSizeSpan(0.85f), 0, spannable.length(), 0); //size

            mSpannableString.append(spannable);
            txtTotalDonationAnon.setText(mSpannableString);
          }
        }
      } else {
        presenter.getDashboardHome();
      }
    }
  }

  @Override public void onRedeemFailed() {
    Timber.i("onRedeemFailed");
    showToastLong(getString(R.string.redeem_failed));
  }

  /**
   * A redeemed partner is stored with the response's created, duration and expiry dates. Without a
   * group id the home content reloads for that partner; with one, the group screen opens instead.
   */
  @Override public void onRedeemSponsorSuccess(PartnershipResponse data) {
    Timber.i("onRedeemSponsorSuccess");
    Partner partner = data.getPartner();
    if (partner != null) {
      showToastLong(getString(R.string.redeem_sponsor_success, partner.getName()));
      partner.setCreated(data.getCreatedDate());
      partner.setDuration(data.getDuration());
      partner.setExpired(data.getExpDate());
      Partnership.getInstance(mContext).setPartner(partner);

      if (partner.getGroupId() == null || partner.getGroupId().isEmpty()) {
        reloadSponsoredContent();
      } else {
        Intent intent = new Intent(mContext, GroupDetailActivity.class);
        intent.putExtra("groupId", partner.getGroupId());
        startActivity(intent);
      }
    } else {
      showToastLong(getString(R.string.redeem_failed));
    }
  }

  @Override public void onRedeemDonationSuccess(InvitationTilawah data) {
    showToastLong(getString(R.string.redeem_donation_success, data.getTitle()));
    ReadingRules.updateRedeemStatus(mContext, data);

    String quran = Utils.getLastQuran(mContext);
    // The value "PER AYAT" selects the font-based reader. Any other value opens the image reader
    // and is passed on as QURAN_LAST.
    if (quran.equals("PER AYAT")) {
      Intent intent = new Intent(mContext, QuranFontBaseActivity.class);
      intent.putExtra("id", data.getAyah());
      intent.putExtra("extra_invitation", data);
      startActivity(intent);
    } else {
      Intent intent = new Intent(mContext, QuranImageActivity.class);
      intent.putExtra("_id", data.getAyah());
      intent.putExtra("QURAN_LAST", quran);
      intent.putExtra("extra_invitation", data);
      startActivity(intent);
    }
  }

  @Override public void onLoadSlider(SliderResponse data) {
    // Only a server timestamp newer than the cached slider version is applied. Invitation banners
    // are marked participated when their local progress is done, before the list and version are
    // saved together.
    if (data.getLastUpdateLong() > UserPreference.getSliderVersion(mContext)) {
      FirebaseAnalytics.getInstance(mContext).logEvent("BANNER_RECEIVED", null);
      List<Slider> sliderArrayList = data.getSliderArrayList();
      for (Slider slider : sliderArrayList) {
        if (slider.isInvitation()) {
          InvitationTilawah dataInvitation = slider.getAction().getDataInvitation();
          InvitationTilawahProgress invitationTilawahProgress =
              ReadingRules.hasInvitationProgress(mContext, dataInvitation.getId());
          slider.setParticipated(
              invitationTilawahProgress != null && invitationTilawahProgress.isDone());
        }
      }

      UserPreference.saveSlider(mContext, sliderArrayList, data.getLastUpdateLong());
      onSliderChange(null);
    }
  }

  @Override public void onSliderFailed(String errorMessage) { }

  @Override public void onPostJoinFailed(int errorCode, String errorMessage) {
    Log.d("PROGRESS", "sending progress tilawah failed");
  }

  @Override public void onPostJoinSuccess(List<TilawahProgressRequest> data) {
    // Collects the ids of the progress items the server accepted, so ReadingRules can mark those
    // items as sent.
    List<String> idRedeemList = new ArrayList<>();
    for (TilawahProgressRequest item : data) {
      idRedeemList.add(item.getId());
    }
    ReadingRules.updateSentStatus(mContext, idRedeemList);
  }

  @Override public void onPostKhatamanFailed(String errorMessage) { }

  @OnClick(R.id.imgAddDoa)
  public void addDoaListener() {
    // Anonymous users are sent to login instead of the create screen.
    if (UserPreference.isAnonym(mContext)) {
      ((HomeActivity) requireActivity()).loginListener(null,false);
    } else {
      FirebaseAnalytics.getInstance(mContext).logEvent("CREATE_DOA_FROM_HOME", null);
      startActivity(new Intent(mContext, DoaCreateActivity.class));
    }
  }

  @OnClick(R.id.txtReloadDoa)
  public void reloadDoaListener() {
    loadDoa(true);
  }

  @OnClick(R.id.btnShareQuote)
  public void shareQuoteListener(View view) {
    // Records a hit for the content, logs its type, then acts on that type. An unknown type only
    // records the hit and the event. With no content loaded, the visible quote text is opened in
    // InvitationContentActivity.
    if (invitationContent != null) {

      presenter.saveHitTodayContent(invitationContent.getId());

      Bundle bundle = new Bundle();
      bundle.putString("title", invitationContent.getType());
      FirebaseAnalytics.getInstance(mContext).logEvent("HOME_SHARE_KEBAIKAN", bundle);

      switch (invitationContent.getType()) {
        case "url":
          Utils.goLink(mContext, invitationContent.getUrl().getLink());
          break;

        case "share": {
          Intent intent = new Intent(mContext, InvitationContentActivity.class);
          intent.putExtra(EXTRA_DATA, invitationContent.getContent());
          startActivity(intent);
        }
        break;

        case "tilawah": {
          // The content's Quran type code is converted and saved as the current Quran preference
          // before either reader opens.
          String quran = ContentUtils.convertQuranTypeCode(invitationContent.getTilawah().getQuranType());
          QuranImagePreference.setQuran(getContext(), quran);
          Intent intent;
          if (quran.equals("PER AYAT")) {
            intent = new Intent(getContext(), QuranFontBaseActivity.class);
            intent.putExtra("extra_surah",invitationContent.getTilawah().getSurah());
            intent.putExtra(EXTRA_AYAH, invitationContent.getTilawah().getAyah());
          } else {
            intent = new Intent(getContext(), QuranImageActivity.class);
            intent.putExtra("extra_surah",invitationContent.getTilawah().getSurah());
            intent.putExtra(EXTRA_AYAH, invitationContent.getTilawah().getAyah());
            intent.putExtra("QURAN_LAST", quran);
          }
          startActivity(intent);
        }
        break;

        case "zikir": {
          Intent theIntent = new Intent(mContext, DzikirActivity.class);
          theIntent.putExtra("id", invitationContent.getZikir().getSubZikirId());
          startActivity(theIntent);
        }
        break;

        case "donation":
          openDonationDetail();
          break;
        case "share_text":
          shareListener(view);
          break;
      }
    } else {
      Intent intent = new Intent(mContext, InvitationContentActivity.class);
      intent.putExtra(EXTRA_DATA, txtQuote.getText().toString());
      startActivity(intent);
    }
  }

  /**
   * Asks Utils.share for a short link. On success it records the share with the user's location
   * and opens the system share sheet with the text plus a footer. Failures show a toast or a
   * snackbar. The tapped view is disabled for 2 s in every case.
   */
  private void shareListener(View view) {
    if (invitationContent != null) {
      showProgress();
      Utils.share(mContext, presenter.apiService, link -> {
        dismissProgress();
        if (link != null && !TextUtils.isEmpty(link.getLink())) {
          String url = link.getLink();
          String desc = invitationContent.getContent();
          String finalDesc = desc + "\n\n" + getString(R.string.share_footer, url);

          LocationUser location = UserPreference.getUserLocation(mContext);
          // The coordinate array holds longitude first, then latitude, for LocationPoint. This
          // reads the saved user location without a null check.
          double[] coordinate = { location.getLongitude(), location.getLatitude() };
          new SharePresenter(mContext).share(
              new ShareBody("challenge", "sosmed", finalDesc, new LocationPoint(coordinate),
                  location.getKabupaten())
          );

          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.putExtra(Intent.EXTRA_TEXT, finalDesc);
          intent.setType("text/plain");
          startActivity(Intent.createChooser(intent, getString(R.string.share_leaderboard_title)));
        } else {
          showToastLong("Gagal membuat short link");
        }
      }, e -> {
        dismissProgress();
        Snackbar.make(view, e.getMessage() != null ?
            "Gagal membuat short link: " + e.getMessage() :
            "Gagal membuat short link: ", Snackbar.LENGTH_LONG).show();
      }, "share leaderboard");
    }
    // Block repeated taps for two seconds
    view.setEnabled(false);
    Timer buttonTimer = new Timer();
    buttonTimer.schedule(new TimerTask() {
      @Override public void run() {
        // TimerTask runs on the timer's own thread, so re-enabling is posted to the view's UI
        // thread. The one-shot timer then cancels itself so its thread ends.
        view.post(() -> view.setEnabled(true));
        buttonTimer.cancel();
      }
    }, 2000);
  }

  /**
   * Needs invitationContent with a donation part; it is called only from the "donation" case in
   * shareQuoteListener.
   */
  private void openDonationDetail() {
    Intent intent = new Intent(mContext, DonasiDetailActivity.class);
    intent.putExtra("id", invitationContent.getDonation().getDonationId());
    intent.putExtra("skip_to_pay", "1");
    intent.putExtra("open_from", "HOME_SHARE");
    intent.putExtra("order_flag", "O");
    startActivity(intent);
  }

  @OnClick(R.id.containerTheme) public void themeListener() {
    FirebaseAnalytics.getInstance(mContext).logEvent("HOME_CHANGE_THEME", null);
    startActivity(new Intent(mContext, ThemeActivity.class));
  }

  @OnClick(R.id.txtTitleQuran) public void quranListener() {
    FirebaseAnalytics.getInstance(mContext).logEvent("HOME_MENU_QURAN", null);
    QuranBottomFragment.newInstance(tilawahCount, bookmarkCount)
        .show(getChildFragmentManager(),
            QuranBottomFragment.class.getCanonicalName()
        );
  }

  /**
   * Real accounts open their own profile using the stored profile id; anonymous users get the
   * login flow.
   */
  public void profileListener(View view) {
    FirebaseAnalytics.getInstance(mContext).logEvent("HOME_BUTTON_VIEW_PROFILE", null);
    if (!UserPreference.isAnonym(mContext)) {
      Profile profile = UserPreference.getUserProfile(mContext);
      Intent intent = new Intent(mContext, ProfileActivity.class);
      intent.putExtra("user_id", profile.get_id());
      startActivity(intent);
    } else {
      loginListener(null);
    }
  }

  @OnClick({ R.id.recherdCountWeek, R.id.centerPageRead, R.id.txtTitleReadWeekly,
      R.id.totalDonationText }) public void showReadingList() {
    FirebaseAnalytics.getInstance(mContext).logEvent("PAGE_READING_TOTAL_CLICK", null);

    if (!UserPreference.isAnonym(mContext)) {
      startActivity(new Intent(mContext, ActivitiesActivity.class));
    } else {
      loginListener(null);
    }
  }

  @OnClick(R.id.btnDetailStatistics) public void statisticListener() {
    ((HomeActivity) requireActivity()).tabRead();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Registration follows attach and detach, not visibility, so events are handled while the
    // fragment is hidden too.
    EventBus.getDefault().register(this);
  }

  @Override public void onDetach() {
    super.onDetach();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Callback from the countdown view. The first call after setWaktuSholat sets the countdown text
   * and reselects the background. change then shows or hides the main prayer title and time.
   */
  @Override public void onPrayerTime(int pos, boolean change) {
    if (isVisible() && ((HomeActivity) requireActivity()).isHomeActive()) {
      if (isFirstCall) {
        isFirstCall = false;
        txtNextCounter.setText(getString(R.string.pray_is_coming));
        setTheme();
      }
      txtTimeTitleOne.setVisibility(change ? View.VISIBLE : View.INVISIBLE);
      txtTimeOne.setVisibility(change ? View.VISIBLE : View.INVISIBLE);
    }
  }

  @Override
  public void onActionClick(Doa data, int action, int position) {
    // Every action needs a real account; anonymous users get the login flow. The profile actions
    // return early for the user's own id, and for anonymous doa authors.
    if (!UserPreference.isAnonym(mContext)) {
      if (action == DoaAdapter.ACTION_AMIN) {
        // A doa already marked amin posts nothing, but the list is still redrawn.
        if (!data.isAmin()) presenter.postDoaAmin(data.getId());
        doaAdapter.notifyDataSetChanged();
      } else if (action == DoaAdapter.ACTION_PROFILE) {
        if (data.getUser().getId().equals(userId) || data.isAnonym()) {
          return;
        }
        Intent theIntent = new Intent(mContext, ProfileActivity.class);
        theIntent.putExtra("user_id", data.getUser().getId());
        startActivity(theIntent);
      } else if (action == DoaAdapter.ACTION_DETAIL) {
        Intent intent = new Intent(mContext, DoaUserDetailActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
      } else if(action == DoaAdapter.ACTION_SHARE) {
        Intent intent = new Intent(mContext, InvitationContentActivity.class);
        intent.putExtra("doaShare", data);
        startActivity(intent);
      } else if(action == DoaAdapter.ACTION_ALL){
        FirebaseAnalytics.getInstance(mContext).logEvent("HOME_VIEW_ALL_DOA", null);
        startActivity(new Intent(mContext, DoaListActivity.class));
      } else if (action == DoaAdapter.ACTION_PROFILE_RECEIVER) {
        if(data.getReceiver().getId().equals(userId)) {
          return;
        }
        Intent theIntent = new Intent(mContext, ProfileActivity.class);
        theIntent.putExtra("user_id", data.getReceiver().getId());
        startActivity(theIntent);
      } else if(action == DoaAdapter.ACTION_PROFILE_IMAGE) {
        if (data.getUser().getId().equals(userId)) {
          return;
        }

        FirebaseAnalytics.getInstance(mContext).logEvent("VIEW_DOA_PROFILE_PIC", null);
        Intent intent = new Intent(mContext, ImageProfileDetailActivity.class);
        intent.putExtra("photo", data.getUser().getPhoto());
        startActivity(intent);
      }
    } else {
      ((HomeActivity) requireActivity()).loginListener(null,false);
    }
  }

  /**
   * Finds the doa by id. Type 1 marks amin, adds one to the count and puts the user's avatar first
   * while fewer than 3 are shown. Other types set the favourite flag. An unmatched id changes
   * nothing.
   */
  @Subscribe public void onDoaLikeEvent(DoaLikeEvent event) {
    if (event != null) {
      int index = 0;
      for (Doa obj : doaList) {
        if (obj.getId().equals(event.getId())) break;
        index++;
      }

      if (index < doaList.size()) {
        Doa obj = doaList.get(index);

        if (event.getType() == 1) {
          Timber.d("HomeMainFragment - updateListAfterAmin: " + index);
          obj.setAmin(true);
          obj.setTotalAmin(obj.getTotalAmin() + 1);

          Profile userProfile = UserPreference.getUserProfile(mContext);
          if (userProfile != null) {
            if (obj.getUserAmin().size() < 3) {
              obj.getUserAmin().add(0, new Doa.User(
                      userProfile.get_id(),
                      userProfile.getName(),
                      userProfile.getPhoto()
                  ));
            }
          }
        } else {
          Timber.d("HomeMainFragment - updateListAfterFavorite: " + index);
          obj.setFavorite(event.isFlag());
        }
      }
    }
  }

  /**
   * Marks the item right away, before the request, so the UI responds at once. pos must be a valid
   * index into doaList.
   */
  public void onAminClick(String id, boolean isAmin, int pos) {
    if (!isAmin) {
      doaList.get(pos).setAmin(true);
      doaAdapter.notifyDataSetChanged();

      presenter.postDoaAmin(id);
    }
  }

  @Override public void onFailedDoaAmin(String error) {
    sending = false;
  }

  @Override
  public void onPostDoaAmin(DoaAminPostResponse data) {
    sending = false;
    // Searches by id rather than by position, because the list may have been reloaded while the
    // request was in flight. The user's avatar is always put first here, with no limit of 3.
    int index = -1;
    for (int i = 0; i < doaList.size(); i++) {
      if (doaList.get(i).getId().equals(data.getDoaId())) {
        index = i;
        break;
      }
    }
    if (index >= 0) {
      Doa doa = doaList.get(index);
      doa.setAmin(true);
      doa.setTotalAmin(doa.getTotalAmin() + 1);
      Profile userProfile = UserPreference.getUserProfile(mContext);
      if (userProfile != null) {
        ArrayList<Doa.User> userAminList = doa.getUserAminArray();
        userAminList.add(0, new Doa.User(userProfile.get_id(), userProfile.getName(), userProfile.getPhoto()));
        doa.setUserAmin(userAminList);
      }
      doaAdapter.notifyItemChanged(index);
    }
  }

  /**
   * On failure the shimmer and the list are hidden and the reload text is shown; tapping it calls
   * loadDoa(true).
   */
  @Override public void onDoaFailed() {
    shimmerDoa.setVisibility(View.GONE);
    recyclerDoa.setVisibility(View.GONE);
    infoReloadDoa.setVisibility(View.VISIBLE);
  }

  @Override
  public void onGetDoa(List<Doa> data) {
    // A null result keeps the old items, but the loading state still ends and the list is shown.
    if (data != null) {
      doaList.clear();
      doaList.addAll(data);

      doaAdapter.notifyDataSetChanged();
    }
    shimmerDoa.setVisibility(View.GONE);
    infoReloadDoa.setVisibility(View.GONE);
    recyclerDoa.setVisibility(View.VISIBLE);
  }

  @Subscribe public void updateStatistic(SendLogEvent event) {
    if(isVisible()) {
      if (event != null) {
        // A forced event skips the 360 s throttle in loadStatistic.
        loadStatistic(event.isForceUpdate());
      }
    }
  }

  @Override
  public void onGetContentToday(InvitationContent data) {
    // The field is replaced even with null, so shareQuoteListener falls back to the plain quote
    // text.
    this.invitationContent = data;
    if (data != null) {
      txtQuote.setVisibility(View.VISIBLE);
      btnShareQuote.setVisibility(View.VISIBLE);
      // Auto-size from 1 to 12 in steps of 1. The final argument selects dp units.
      TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(txtQuote, 1, 12, 1, TypedValue.COMPLEX_UNIT_DIP);
      txtQuote.setText(data.getContent());
      btnShareQuote.setText(data.getLabel());
    } else {
      txtQuote.setVisibility(View.INVISIBLE);
      btnShareQuote.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onFailedContentToday() {
    this.invitationContent = null;
    txtQuote.setVisibility(View.INVISIBLE);
    btnShareQuote.setVisibility(View.INVISIBLE);
  }

  @Override public void showProgress() {
    mDialog.showDialog();
  }

  @Override public void dismissProgress() {
    mDialog.hideDialog();
  }

  @Override
  public void onConnectionFailed() { }

  @Override public void onDashboardFailed(String message) { }

  @Override public void onDashboardSelfFailed(String message) { }

  @Override protected int getResourceLayout() {
    return R.layout.fragment_home_main;
  }

  /**
   * Runs on the Timer thread and moves paging to the UI thread. Example: with 3 banners it goes
   * from item 2 back to 0. With an empty list the comparison against −1 fails, so item 0 is set.
   */
  private class SliderTask extends TimerTask {

    @Override public void run() {
      Log.d("slider auto", "run");
      Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
        if (isVisible() && mPagerSlider != null) {
          if (mPagerSlider.getCurrentItem() < sliderList.size() - 1) {
            mPagerSlider.setCurrentItem(mPagerSlider.getCurrentItem() + 1);
          } else {
            mPagerSlider.setCurrentItem(0);
          }
        }
      });
    }
  }

  private class ThemeTask extends TimerTask {

    @Override public void run() {
      Log.d("theme video player auto", "run");

      // Restarts the header video every 10 s, but only while video is the active theme and the
      // fragment is visible. This is what replays a video whose looping is off.
      Objects.requireNonNull(getActivity())
          .runOnUiThread(() -> {
            if (
                isVisible() &&
                    videoHeader != null &&
                    shouldPlayVideo
            ) {
              videoHeader.start();
            }
          });
    }
  }

  private void loadSlider(boolean forceUpdate) {
    long diff = (System.currentTimeMillis() - lastRequestSlider) / 1000;
    // At most one banner request every 600 s unless forced.
    if (forceUpdate || diff > 600) {
      lastRequestSlider = System.currentTimeMillis();
      presenter.getSlider();
    }
  }

  private void loadDoa(boolean forceUpdate) {
    long diff = (System.currentTimeMillis() - lastRequestDoa) / 1000;
    // At most one doa request every 240 s unless forced. The shimmer appears only when no items
    // are shown yet, so a refresh keeps the current list visible. Each request asks for the first
    // 10 items.
    if (forceUpdate || diff > 240) {
      if(doaList.isEmpty()) {
        infoReloadDoa.setVisibility(View.GONE);
        recyclerDoa.setVisibility(View.GONE);
        shimmerDoa.setVisibility(View.VISIBLE);
      }
      lastRequestDoa = System.currentTimeMillis();
      presenter.getAllDoa(0, 10);
    }
  }

  private void loadShareContent() {
    long diff = (System.currentTimeMillis() - lastRequestShare) / 1000;
    // One request every 180 s at most, with no forced path.
    if (diff > 180) {
      lastRequestShare = System.currentTimeMillis();
      presenter.getTodayContent();
    }
  }

  private void loadStatistic(boolean forceUpdate) {
    if (!UserPreference.isAnonym(mContext)) {
      // Real accounts only, and at most once every 360 s unless forced.
      final long diff = (System.currentTimeMillis() - lastUpdateStatistic) / 1000;
      if (forceUpdate || diff > 360) {
        lastUpdateStatistic = System.currentTimeMillis();
        presenter.getWeeklyStatisticReading();
      }
    }
  }

  @Subscribe public void onAuthenticationEvent(AuthenticationEvent event) {
    // Refreshes only while resumed. After a sign-in, anonymous users also get the shared data, and
    // real accounts additionally get statistics, sponsor and last khataman.
    if(isResumed() && event != null) {
      setNotifHome();
      if (event.getAuthType() == AuthenticationEvent.SIGNIN) {
        if (!UserPreference.isAnonym(mContext)) {
          loadStatistic(true);
          presenter.getSponsor();
          presenter.getMyLastKhataman();
        }
        loadSlider(true);
        presenter.loadTags();
        presenter.loadFab();
        presenter.getDashboardHome();
        loadShareContent();
        loadDoa(false);
      }
    }

    // Runs for every event, even while paused or for a null event, so the doa adapter always knows
    // the current user id.
    doaAdapter.loginListener(UserPreference.getUserId(mContext));
    doaAdapter.notifyDataSetChanged();
  }

  private void initAccelerometer() {
    // A device without an accelerometer leaves acceleroSensor null, and onResume and onPause then
    // skip registration.
    sensorManager =
        (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
    acceleroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    shakeDetector = new ShakeDetector();
    shakeDetector.setListener(count -> {
      // A shake opens the one-ayah dialog only while that preference is on, and first posts a
      // HidePopupEvent.
      if(UserPreference.getAyatKejutan(getContext())) {
        FirebaseAnalytics.getInstance(mContext).logEvent("SHAKE_HOME", null);
        EventBus.getDefault().post(new HidePopupEvent());
        OneAyahDialog.newInstance().show(
                getActivity().getSupportFragmentManager(), "popupAyah");
      }
    });
  }
}
