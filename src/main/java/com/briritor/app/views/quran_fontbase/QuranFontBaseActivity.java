/*
 * Runs the text-rendered Quran reader: a ViewPager of pages, juz or surahs built from the full
 * ayah list, a murottal player that plays ayah audio through MediaPlayer, and reading-time
 * logging. Presenters load qaris, surahs and all ayahs in onCreate, and their callbacks fill the
 * shared lists that viewData, the spinners and the player search by surah, ayah, id or page.
 * Playback moves surahPlaying and ayahPlaying through a start–end range with repeat, delay and
 * loop counts. Each clip is streamed, read from a stored file or downloaded first, and play state
 * is mirrored to AudioPlayerService over a MediaBrowserCompat connection. Reading time per page
 * runs from startRead minus popup pauses and is written by createLogQuran when the page, the
 * lifecycle state or a back press changes it.
 */
package com.briritor.app.views.quran_fontbase;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.StrictMode;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.InvitationTilawah;
import com.briritor.app.data.InvitationTilawahProgress;
import com.briritor.app.data.LocationLogQuran;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.LogQuranPage;
import com.briritor.app.data.QuranPage;
import com.briritor.app.data.TafsirFile;
import com.briritor.app.data.Theme;
import com.briritor.app.data.bus.InvitationTilawahCompleteEvent;
import com.briritor.app.data.bus.KhatamanReceivedEvent;
import com.briritor.app.data.bus.PopupEvent;
import com.briritor.app.data.bus.QuranGotoEvent;
import com.briritor.app.data.bus.SearchQuranSurahDialogEvent;
import com.briritor.app.data.bus.SettingChangeEvent;
import com.briritor.app.data.database.Qari;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.database.Tajwid;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.network.UpdateMapping;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Dummy;
import com.briritor.app.helper.ReadingRules;
import com.briritor.app.helper.SeekbarUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.widgets.SegmentedGroup;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.QuranCollectorPresenter;
import com.briritor.app.presenters.TilawahPresenter;
import com.briritor.app.presenters.UpdateMappingPresenter;
import com.briritor.app.service.AudioPlayerService;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.InfoDetailQuranActivity;
import com.briritor.app.views.QuranCollectorView;
import com.briritor.app.views.TilawahView;
import com.briritor.app.views.adapters.QariArrayAdapter;
import com.briritor.app.views.dialogs.BookmarkDialog;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.SearchQuranAyahPageDialog;
import com.briritor.app.views.dialogs.TilawahAddDialog;
import com.briritor.app.views.infotajwid.InfoTajwidActivity;
import com.briritor.app.views.invitation_content.InvitationContentActivity;
import com.briritor.app.views.quran_image.UpdateMappingView;
import com.briritor.app.views.search_terjemah.SearchTerjemahActivity;
import com.briritor.app.views.setting.SettingDownloadTafsirActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Serves as the view for the quran and download presenters and as the listener pages call on ayah
 * taps and scrolls. The tilawah and update-mapping presenters report to the anonymous views
 * declared further down instead.
 */
public class QuranFontBaseActivity extends BaseActivity implements QuranCollectorView,
        PageFragment.OnFragmentInteractionListener, DownloaderView {

    /**
     * Read in onCreate as the ayah number to open at, together with EXTRA_SURAH. shareAyah also
     * uses it as the key for handing the selected ayah object to InvitationContentActivity.
     */
    public static final String EXTRA_AYAH = "extra_ayah";
    /**
     * When an InvitationTilawah arrives under this key, counted reading is saved as invitation
     * progress and every new log carries its id and referral.
     */
    public static final String EXTRA_INVITATION = "extra_invitation";

    private static final String TAG = "QuranFontBaseActivity";
    /**
     * Panel ids for showFooterSetting: the per-ayah submenu, the murottal player options and the
     * display settings. Only one panel is visible at a time.
     */
    private static final int FOOTER_SUBMENU = 0;
    private static final int FOOTER_SETTING_PLAYER = 1;
    private static final int FOOTER_SETTING = 2;
    /**
     * Marks a khataman session: counted pages are saved as khataman progress, and leaving may post
     * a reminder event.
     */
    public static final String EXTRA_KHATAMAN = "extra_khataman";
    /**
     * Page to open at; in viewData it is used only when no ayah id was given.
     */
    public static final String EXTRA_PAGE = "extra_page";
    public static final String EXTRA_SURAH = "extra_surah";
    /**
     * Created in onCreate and released in onDestroy, where quranPresenter and tilawahPresenter are
     * also set to null.
     */
    QuranCollectorPresenter quranPresenter;
    DownloadPresenter downloadPresenter;
    /**
     * Number of times the current ayah has played in this round. The completion handler compares
     * it with repeatAyah, and every move to a new ayah resets it to 1.
     */
    private int playCount = 1;
    /**
     * True only after pausePlayer and cleared by stopPlayer. playPauseAyah uses it to tell a
     * resume from a fresh start.
     */
    boolean isPause = false;
    /**
     * Set when murottal starts and cleared on pause or stop. While it is set, page swipes do not
     * raise isChangePage, onPause skips logging and onStop logs instead.
     */
    boolean isPlaying = false;
    /**
     * Set just before back-press logging so that the onPause that follows does not log the same
     * page again.
     */
    boolean isBackpressed = false;
    @BindView(R.id.rlPlay)
    RelativeLayout rlPlay;
    @BindView(R.id.mPager)
    ViewPager mViewPager;
    @BindView(R.id.spinnerTerjemah)
    Spinner spinnerTerjemah;
    @BindView(R.id.switchTerjemah)
    Switch switchTerjemah;
    @BindView(R.id.switchTransliterasi)
    Switch switchTransliterasi;
    @BindView(R.id.seekbarFontSize)
    SeekBar seekbarFontSize;
    @BindView(R.id.seekbarFontSizeArabic)
    SeekBar seekbarFontSizeArabic;
    @BindView(R.id.segmentView)
    SegmentedGroup segmentView;
    @BindView(R.id.checkTheme1)
    ImageView checkTheme1;
    @BindView(R.id.checkTheme2)
    ImageView checkTheme2;
    @BindView(R.id.checkTheme3)
    ImageView checkTheme3;
    @BindView(R.id.checkTheme4)
    ImageView checkTheme4;
    @BindView(R.id.checkTheme5)
    ImageView checkTheme5;
    @BindView(R.id.imgOrnamentOption)
    ImageView imgOrnamentOption;
    @BindView(R.id.txtFooterSurah)
    TextView tvFooterSurah;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.txtSurah)
    TextView tvSurah;
    @BindView(R.id.tabSlider)
    TabLayout tabSlider;
    @BindView(R.id.contentFooter)
    LinearLayout contentFooter;
    @BindView(R.id.spinnerSurahFrom)
    Spinner spinnerSurahFrom;
    @BindView(R.id.spinnerSurahTo)
    Spinner spinnerSurahTo;
    @BindView(R.id.spinnerAyatFrom)
    Spinner spinnerAyahFrom;
    @BindView(R.id.spinnerAyatTo)
    Spinner spinnerAyahTo;
    @BindView(R.id.spinnerRepeat)
    Spinner spinnerRepeat;
    @BindView(R.id.spinnerDelay)
    Spinner spinnerDelay;
    @BindView(R.id.spinnerLoop)
    Spinner spinnerLoop;
    @BindView(R.id.imgSetting)
    ImageView imgSetting;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.imgPlaymode)
    ImageView imgPlaymode;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.rlPlayer)
    RelativeLayout layerPlayer;
    @BindView(R.id.rlFooterFont)
    RelativeLayout rlFooterFont;
    @BindView(R.id.rlFooter)
    NestedScrollView rlFooter;
    @BindView(R.id.rlFooterSetting)
    LinearLayout rlFooterSetting;
    @BindView(R.id.rlFooterMurotal)
    LinearLayout rlFooterMurotal;
    /**
     * Checks the font_tajwid content version; a newer mapping makes updateMappingView start the
     * tajwid download.
     */
    UpdateMappingPresenter updateMappingPresenter;
    /**
     * Built anew in viewData and only notified in reloadView. scrollToAyat and onLoadByPage get
     * the visible PageFragment from it.
     */
    FontPagerAdapter pageAdapter;
    /**
     * selectedQuranAyah is the ayah last tapped, and every submenu action works on it.
     * displayedAyah is the ayah in the header, used to prefill the jump dialog.
     */
    QuranAyah selectedQuranAyah, displayedAyah;
    @BindView(R.id.mSpinner)
    Spinner spinnerQari;
    @BindView(R.id.txtSpinner)
    TextView txtSpinner;
    @BindView(R.id.wrapLayout)
    RelativeLayout wrapLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.divider)
    View divider;
    /**
     * Surah of the tapped ayah, used for the submenu label and to set the surah name before
     * sharing or copying.
     */
    QuranSurah selectedQuranSurah;
    /**
     * Qari chosen in the spinner. downloadThenPlay copies it into qariPlaying, so a change
     * mid-clip does not alter the headers of a request already running.
     */
    Qari selectedQari;
    TilawahPresenter tilawahPresenter;
    private MediaPlayer mediaPlayer;
    private InvitationTilawah invitationTilawah;
    /**
     * Path of the downloaded tajwid mapping. The downloader callbacks compare filenames with it to
     * separate tajwid traffic from audio clips.
     */
    private String fileTajwid;
    /**
     * Mapping whose file is downloading; its URL and version are saved only after the file parses
     * and inserts without error.
     */
    private UpdateMapping mappingTajwid;
    /**
     * Log row for this session. Null until the presenter returns one, and createLogQuran appends
     * page entries to it once it exists.
     */
    private QuranLog quranLog;
    /**
     * Millisecond timestamp taken in onCreate; it ties every log row of this screen visit
     * together.
     */
    private String sessionId;
    MenuItem mnTajwid;
    /**
     * Start position passed in the intent. viewData applies the first that is set in this order:
     * ayah id, page, then surah with ayah.
     */
    private int goToPage, goToSurah, goToAyah, goToAyahId;
    /**
     * Range chosen in the player spinners. The surah values are surah numbers, but ayahFrom and
     * ayahTo hold ayah ids and are turned into in-surah numbers only when playback starts.
     */
    private int surahFrom, surahTo, ayahFrom, ayahTo;
    /**
     * Page, juz or surah number (by viewMode) of the ayah now playing; a resume scrolls the pager
     * back to it.
     */
    private int pageRunning;

    /**
     * One entry per pager slot, stored in reverse order, so that in page mode position 0 holds
     * page 604.
     */
    private final List<QuranPage> myPages = new ArrayList<>();
    private final List<QuranSurah> quranSurahList = new ArrayList<>();
    /**
     * Every ayah of the Quran, filled by viewData. All lookups by surah, ayah, id or page scan
     * this list in order.
     */
    private final List<QuranAyah> quranAyahList = new ArrayList<>();
    private final List<Qari> qariList = new ArrayList<>();
    private final List<TafsirFile> terjemahList = new ArrayList<>();
    /**
     * Spinner index of the chosen translation: 0 is the built-in one and 1..n index terjemahList
     * offset by one.
     */
    private int idxTerjemah = 0;

    /**
     * quranAyahPage holds the ayahs of the page now shown, from onLoadByPage. The From and To
     * lists hold the ayahs of the surahs chosen in the range spinners.
     */
    private List<QuranAyah> quranAyahPage = new ArrayList<>(), quranAyahFromList = new ArrayList<>(), quranAyahToList = new ArrayList<>();
    private List<QuranSurah> quranSurahFromList = new ArrayList<>(), quranSurahToList = new ArrayList<>();
    private final List<QuranAyah> quranPlayerList = new ArrayList<>();
    /**
     * Markers without a divider, copied here and into a preference that the pages can read.
     */
    private final List<Tilawahku> markers = new ArrayList<>();
    private Tilawahku currLastRead;

    /**
     * Options murotal
     */
    private Qari qariPlaying;
    /**
     * delay is in seconds between clips. surahPlayStart through ayahPlayEnd bound the range,
     * defaulting to 1:1 up to 114:6. loopAyah is how often the whole range restarts, and 11 means
     * without end. pageToLog and surahToLog name the page whose reading time is being measured.
     */
    private int selectedPage = 0, lastViewAyah = 0, playLoopCount = 1, loopAyah = 0, delay = 0, repeatAyah = 0, surahPlaying = 0, ayahPlaying = 0, surahPlayStart = 1, ayahPlayStart = 1, surahPlayEnd = 114, ayahPlayEnd = 6, viewMode = 0, pageToLog = 0, surahToLog = 0;
    /**
     * isChangePage means the user swiped while idle, so the next play starts at the new page.
     * isBismillahPlayed records whether the opening clip was already played for the current surah.
     */
    private boolean isPortrait = true, isChangePage = false, isBismillahPlayed = false;
    /**
     * All in epoch milliseconds. pauseReadDuration sums the time popups were open since startRead
     * and is taken off the logged duration.
     */
    private long startRead = 0L, startPauseRead = 0L, pauseReadDuration = 0;
    /**
     * isInvitationDone stays true once an invitation save reports completion, so later pages stop
     * calling saveInvitationProgress.
     */
    private boolean isInvitationDone = false, isKhataman = false;
    /**
     * Set right before this screen sends a transport command to the service. The next
     * playback-state callback, which echoes that command, is then skipped once instead of being
     * acted on again.
     */
    private boolean ignoreStateChanged = false;

    /**
     * Connected in onCreate and disconnected on back press and in onDestroy. The controller exists
     * only after onConnected.
     */
    private MediaBrowserCompat mMediaBrowserCompat;
    private MediaControllerCompat mMediaControllerCompat;

    /**
     * Rebuilds the translation list whenever the download screen returns, whatever its result, so
     * that new downloads appear in the spinner.
     */
    ActivityResultLauncher<Intent> terjemahResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> populateTerjemah());

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so search, goto and popup events sent while
        // the screen is stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        // While murottal plays, onPause does not log, so the page is logged here. The timer
        // restarts so time spent in the background is counted as a new span.
        if (isPlaying) {
            createLogQuran(pageToLog, surahToLog);
            startRead = new Date().getTime();
            startPauseRead = 0L;
            pauseReadDuration = 0;
        }
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Idle reading is logged on each pause. A back press has already logged the page, and
        // playback is logged in onStop.
        if (!isPlaying && !isBackpressed) {
            createLogQuran(pageToLog, surahToLog);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and the service told to quit before MediaPlayer is released,
        // because stopPlayer calls stop and reset on the same instance.
        stopPlayer(false, true);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        quranPresenter.detachView();
        quranPresenter = null;
        downloadPresenter.detachView();
        updateMappingPresenter.detachView();
        tilawahPresenter.detachView();
        tilawahPresenter = null;
        mMediaBrowserCompat.disconnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While idle, the reading timer restarts on every return to the screen, so time away is
        // not counted. During playback it keeps running.
        if (!isPlaying) {
            startRead = new Date().getTime();
            startPauseRead = 0L;
            pauseReadDuration = 0;
        }
        isPortrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_quran_font_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features can only be requested before a content view exists, so the full-screen
        // setup runs ahead of super.onCreate.
        removeStatusBar();
        super.onCreate(savedInstanceState);
        colorizeToolbarOverflowButton(mToolbar, getResources().getColor(R.color.colorWhite));
        // The session id is the current time in milliseconds written as a string; getLogBySession
        // below fetches any log already kept under it.
        sessionId = "" + Calendar.getInstance().getTimeInMillis();
        startRead = new Date().getTime();
        goToPage = getIntent().getIntExtra(EXTRA_PAGE, 0);
        goToSurah = getIntent().getIntExtra(EXTRA_SURAH, 0);
        goToAyah = getIntent().getIntExtra(EXTRA_AYAH, 0);
        // The ayah id may come under either "id" or "_id"; the second key is read only when the
        // first gives 0.
        goToAyahId = getIntent().getIntExtra("id", 0);
        if (goToAyahId == 0) {
            goToAyahId = getIntent().getIntExtra("_id", 0);
        }
        // Saved page and ayah restore the last position; viewData replaces them when the intent
        // names a target.
        selectedPage = QuranFontBasePreference.getQuranAyahLastPage(mContext);
        lastViewAyah = QuranFontBasePreference.getQuranAyahLastViewed(mContext);
        viewMode = QuranFontBasePreference.getQuranAyahViewMode(mContext);
        checkViewMode(viewMode);
        invitationTilawah = getIntent().getParcelableExtra(EXTRA_INVITATION);
        isKhataman = getIntent().getBooleanExtra(EXTRA_KHATAMAN, false);
        wrapLayout.setKeepScreenOn(UserPreference.getQuranScreenOn(mContext));
        quranPresenter = new QuranCollectorPresenter(mContext);
        quranPresenter.attachView(this);
        // The presenter loads qaris, surahs and all ayahs; their callbacks (onLoadQaris,
        // onLoadBySurah, onLoadByAyah) fill the lists, and onLoadByAyah also builds the pager.
        quranPresenter.getLogBySession(sessionId);
        downloadPresenter = new DownloadPresenter(mContext);
        downloadPresenter.attachView(this);
        updateMappingPresenter = new UpdateMappingPresenter(mContext);
        updateMappingPresenter.attachView(updateMappingView);
        tilawahPresenter = new TilawahPresenter(mContext);
        tilawahPresenter.attachView(tilawahView);
        quranPresenter.loadDataQaris();
        quranPresenter.loadDataSurahs();
        quranPresenter.loadDataAyahs();
        tilawahPresenter.loadTilawahWithoutPembatas("font_ayat");
        tilawahPresenter.loadLastRead();
        updateMappingPresenter.getContentVersion("font_tajwid");
        /**
         * @point: Render default repeat spinner
         */
        List<String> repeatListString = Arrays.asList("1x", "2x", "3x", "5x", "10x");
        // Labels map to repeatAyah in spinnerRepeatListener: position 0 "1x" gives 0, then 2, 3, 5
        // and 10.
        ArrayAdapter<String> repeatAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, repeatListString);
        repeatAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerRepeat.setAdapter(repeatAdapter);
        /**
         * @point: Render default delay spinner
         */
        List<String> delayListInt = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
        // The delay spinner's position is used directly as seconds, so "0" to "10" give a 0 to 10
        // second gap.
        ArrayAdapter<String> delayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, delayListInt);
        delayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerDelay.setAdapter(delayAdapter);
        /**
         * @point: Render default loopAyah spinner
         */
        List<String> loopListString = Arrays.asList("Tidak", "2x", "3x", "5x", "10x", "Selamanya");
        // Positions map to loopAyah in spinnerLoopListener; the last entry gives 11, which
        // playNextAyah never reaches, so the range repeats without end.
        ArrayAdapter<String> loopAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, loopListString);
        loopAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerLoop.setAdapter(loopAdapter);
        // The pager stays hidden until viewData has built pages and attached the adapter.
        mViewPager.setVisibility(View.GONE);
        /**
         * @point: Init Murotal Player
         */
        mediaPlayer = new MediaPlayer();
        // A partial wake lock keeps the CPU running for playback while the screen is off.
        mediaPlayer.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Player.doInBackground only prepares the clip; playback starts here. If the user paused
        // or stopped while the clip was loading, isPlaying is false and the clip stays silent.
        mediaPlayer.setOnPreparedListener(mp -> {
            Timber.d("PLAYER", "ready to play");
            if (isPlaying) {
                isPause = false;
                mp.start();
                showPlayerInfo(true);
            }
        });
        // Each finished clip waits delay seconds before the next step; with delay 3 the gap is
        // 3000 ms, also after the opening clip and between repeats.
        mediaPlayer.setOnCompletionListener(mp -> new Handler().postDelayed(() -> {
            /**
             * @point: Always play bismillah on each begin of surah
             * kecuali surat 9 (baraah) dan 1 (al fatihah)
             */
            if (ayahPlaying == 1 && surahPlaying != 9 && surahPlaying != 1 && !isBismillahPlayed) {
                isBismillahPlayed = true;
                ayahPlaying = 0;
            }
            // With repeatAyah 3 the ayah plays at playCount 1, 2 and 3, and then moves on. With 0
            // ("1x") the test fails at once. When ayahPlaying is 0, the surah's ayah 1 is fetched
            // without raising playCount, so the opening clip does not count as a repeat.
            if (playCount < repeatAyah) {
                if (ayahPlaying == 0) {
                    ayahPlaying = 1;
                    playAyah();
                } else {
                    // handling repeat
                    playCount++;
                    playAgain();
                }
            } else {
                playNextAyah(true);
            }
        }, delay * 1000L));
        // Connection extras are the intent's extras; the callback attaches a controller once the
        // service session is reachable.
        mMediaBrowserCompat = new MediaBrowserCompat(this,
                new ComponentName(this, AudioPlayerService.class),
                mMediaBrowserCompatConnectionCallback,
                getIntent().getExtras());
        mMediaBrowserCompat.connect();
        /**
         * @point: Init Toolbar
         */
        setupToolbar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }
        /**
         * @point: Populate theme setting view
         */
        setCheckedTheme(UserPreference.getThemeQuran(this));
        /**
         * @point: Populate transliterasi setting view
         */
        boolean b = QuranFontBasePreference.getQuranShowTranslate(this);
        switchTransliterasi.setChecked(b);
        // Each toggle is saved at once and announced to the pages, which redraw from the stored
        // preference.
        switchTransliterasi.setOnCheckedChangeListener((button, isChecked) -> {
            QuranFontBasePreference.setQuranShowTranslate(this, isChecked);
            notifyCurrentAdapterDataChanged();
        });
        /**
         * @point: Populate terjemah setting view
         */
        boolean tb = QuranFontBasePreference.getQuranShowTerjemah(this);
        switchTerjemah.setChecked(tb);
        switchTerjemah.setOnCheckedChangeListener((button, isChecked) -> {
            QuranFontBasePreference.setQuranShowTerjemah(this, isChecked);
            notifyCurrentAdapterDataChanged();
            // The translation choice only matters while translation is shown, so its spinner
            // follows the switch.
            spinnerTerjemah.setEnabled(isChecked);
        });
        populateTerjemah();
        /**
         * @point: Populate font size setting view
         */
        int ts = QuranFontBasePreference.getQuranFontArabicSize(this);
        seekbarFontSizeArabic.setProgress(ts);
        seekbarFontSizeArabic.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                QuranFontBasePreference.setQuranFontArabicSize(QuranFontBaseActivity.this, progress);
                notifyCurrentAdapterDataChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        int tr = QuranFontBasePreference.getQuranFontSize(this);
        seekbarFontSize.setProgress(tr);
        seekbarFontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                QuranFontBasePreference.setQuranFontSize(QuranFontBaseActivity.this, progress);
                notifyCurrentAdapterDataChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        /**
         * @point: Reset play icon and currentPlayAyahAdapterPosition
         */
        this.imgPlay.setImageResource(R.drawable.ic_play);
        // -1 clears the highlighted playing ayah in the pages, since nothing plays when the screen
        // opens.
        QuranFontBasePreference.setCurrentPlayAyahAdapterPosition(mContext, -1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                /**
                 * @point: Set selected page and page adapter
                 * Surah / Juz / Page
                 */
                switch (viewMode) {
                    case ContentUtils.MODE_PAGE:
                        // The pager position is reversed against myPages, so ContentUtils turns it
                        // into the page, juz or surah number for the current mode.
                        selectedPage = ContentUtils.getActualPage(position);
                        break;
                    case ContentUtils.MODE_JUZ:
                        selectedPage = ContentUtils.getActualJuz(position);
                        break;
                    default:
                        selectedPage = ContentUtils.getActualSurah(position);
                        break;
                }
                QuranFontBasePreference.setQuranAyahLastPage(mContext, selectedPage);
                // A swipe while idle makes the next play start at the top of the new page. A swipe
                // during playback leaves the running range as it is.
                isChangePage = !isPlaying;
                // The ayahs of the new page come back through onLoadByPage, which refreshes the
                // header and the reading log.
                quranPresenter.loadDataAyahsByPage(viewMode, selectedPage, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        new GestureDetector(this, new SingleTapConfirm());
        /**
         * @point: Check night mode preference
         */
        if (QuranFontBasePreference.getQuranNightMode(this)) {
            setNightMode();
        } else {
            setLightMode();
        }
    }

    /**
     * Builds the translation spinner as the built-in entry, then each downloaded tafsir file, then
     * an entry that opens the download screen. With files A (downloaded), B (not) and C
     * (downloaded) and saved code C, the labels are built-in, A, C, other, and idxTerjemah becomes
     * 2. If no code matches, idxTerjemah keeps its previous value.
     */
    void populateTerjemah() {
        terjemahList.clear();
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.terjemah_kemenag));
        String curCode = QuranFontBasePreference.getQuranTerjemah(this);
        List<TafsirFile> tafsirFiles = UserPreference.getTafsirList(this);
        if (tafsirFiles != null && tafsirFiles.size() > 0) {
            int seq = 1;
            for (TafsirFile tafsirFile : tafsirFiles) {
                if (tafsirFile.isDownloaded()) {
                    terjemahList.add(tafsirFile);
                    labels.add(tafsirFile.getTitle());
                    if (tafsirFile.getCode().equals(curCode)) {
                        idxTerjemah = seq;
                    }
                    seq++;
                }
            }
        }
        labels.add(getString(R.string.terjemah_lainnya));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, labels);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinnerTerjemah.setAdapter(adapter);
        spinnerTerjemah.setSelection(idxTerjemah);
    }

    /**
     * Writes one page entry for the time since startRead, less popup time. Spans under 5 seconds
     * are dropped, and a 12,345 ms span is stored as 12 seconds. The entry is added to the
     * session's log when one exists; otherwise it starts a new log carrying location, invitation
     * ids and sessionId. The page may also count toward invitation or khataman progress.
     */
    void createLogQuran(int page, int surah) {
        long end = new Date().getTime();
        Gson gson = new Gson();
        long duration = end - startRead - pauseReadDuration;
        Timber.d("createLogQuran - start " + startRead + ", duration " + duration + ", pause " + pauseReadDuration);
        if (startRead > 0 && duration >= 5000) {
            LogQuranPage quranPage = new LogQuranPage();
            quranPage.setDuration(duration / 1000);
            quranPage.setPage(page);
            quranPage.setPlayingMurottal(isPlaying);
            quranPage.setSurah(String.valueOf(surah));
            quranPage.setScreenOn(Utils.isScreenOn(mContext));
            // The second argument tells ReadingRules whether this is the session's first log
            // entry.
            if (ReadingRules.isCounted(quranPage, quranLog == null)) {
                if (!isInvitationDone && invitationTilawah != null) {
                    isInvitationDone = ReadingRules.saveInvitationProgress(QuranFontBaseActivity.this, quranPage, invitationTilawah);
                }
                if (isKhataman) {
                    ReadingRules.saveKhatamanProgress(QuranFontBaseActivity.this, page);
                }
            }
            List<LogQuranPage> pageList = new ArrayList<>();
            if (quranLog != null) {
                // The stored page list is decoded, extended and written back as JSON, so the row
                // keeps every page logged in the session.
                pageList = Utils.convertQuranLogList(mContext, quranLog.getPageListString());
                pageList.add(quranPage);
                quranLog.setPageListString(gson.toJson(pageList));
                quranLog.setEndedAt(String.valueOf(end));
            } else {
                pageList.add(quranPage);
                LocationUser locUser = UserPreference.getUserLocation(mContext);
                double[] coor = {locUser.getLongitude(), locUser.getLatitude()};
                LocationLogQuran locationQuran = new LocationLogQuran(coor, locUser.getKabupaten());
                String idInvitation = null;
                String idRef = null;
                if (invitationTilawah != null) {
                    idInvitation = invitationTilawah.getId();
                    idRef = invitationTilawah.getReferral();
                }
                // The new log is kept in quranLog, so later calls take the append branch above
                // even before onLoadQuranLog returns.
                quranLog = new QuranLog("font_ayat", gson.toJson(pageList), gson.toJson(locationQuran), "android",
                        71, String.valueOf(startRead), String.valueOf(end), idInvitation, idRef, sessionId, "create");
            }
            quranPresenter.insertQuranLog(quranLog);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                isPortrait = true;
                RelativeLayout.LayoutParams lpPortrait = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                contentFooter.setLayoutParams(lpPortrait);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                isPortrait = false;
                // In landscape the footer is limited to 450dp, converted to pixels for the current
                // density; in portrait it fills the parent.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 450, getResources().getDisplayMetrics());
                RelativeLayout.LayoutParams lpLandscape = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                contentFooter.setLayoutParams(lpLandscape);
                break;
        }
    }

    /**
     * Advances ayahPlaying by one, moving to ayah 1 of the next surah when the current surah runs
     * out and the end surah is not yet reached. It is true while the new position is still in
     * range: before surahEnd, or in surahEnd at ayahEnd or earlier. Range 2:1..2:5 at 2:5 gives
     * 2:6, and 6 > 5 returns false.
     */
    private boolean hasNextAyah(int surahEnd, int ayahEnd) {
        QuranSurah qs = getQuranSurahById(surahPlaying);
        ayahPlaying++;

        if (ayahPlaying > qs.getNumAyah()) {
            if (surahPlaying < surahEnd) {
                ayahPlaying = 1;
                surahPlaying++;
                // A new surah needs its opening clip again.
                isBismillahPlayed = false;
            }
        }

        return !(surahPlaying >= surahEnd && (surahPlaying != surahEnd || ayahPlaying > ayahEnd));
    }

    /**
     * Puts the position back at the range start for another loop from the beginning.
     */
    private void resetNextAyah() {
        surahPlaying = surahPlayStart;
        ayahPlaying = ayahPlayStart;
        isBismillahPlayed = false;
    }

    /**
     * Steps ayahPlaying back by one, moving to the last ayah of the previous surah when it reaches
     * 0 above the start surah. It is true while the position is at or after the range start. At
     * 2:1 with start 2:1 it becomes 2:0, and 0 < 1 returns false.
     */
    private boolean hasPrevAyah(int surahStart, int ayahStart) {
        ayahPlaying--;

        if (ayahPlaying == 0) {
            if (surahPlaying > surahStart) {
                surahPlaying--;
                QuranSurah qs = getQuranSurahById(surahPlaying);
                ayahPlaying = qs.getNumAyah();
                isBismillahPlayed = false;
            }
        }

        return !(surahPlaying <= surahStart && (surahPlaying != surahStart || ayahPlaying < ayahStart));
    }

    /**
     * A backward loop restarts from the range end.
     */
    private void resetPrevAyah() {
        surahPlaying = surahPlayEnd;
        ayahPlaying = ayahPlayEnd;
        isBismillahPlayed = false;
    }

    /**
     * Replays the clip already loaded for the current ayah, with no new download. The highlight
     * and scroll are refreshed because the user may have moved away meanwhile.
     */
    private void playAgain() {
        if (isPlaying) {
            QuranAyah ayah = getQuranAyahDetail(surahPlaying, ayahPlaying);
            QuranFontBasePreference.setCurrentPlayAyahAdapterPosition(mContext, ayah.getId());
            notifyCurrentAdapterDataChanged();
            scrollToAyat(pageRunning, ayah.getId());
            mediaPlayer.start();
        }
    }

    /**
     * Moves on one ayah, or at the range end either loops from the start or stops. playLoopCount
     * stops rising at 10, so loopAyah 11 always passes the check and loops without end, while
     * loopAyah 2 loops once and then stops.
     */
    private void playNextAyah(boolean updateNotif) {
        playCount = 1;
        if (hasNextAyah(surahPlayEnd, ayahPlayEnd)) {
            playAyah();
        } else {
            if (playLoopCount < loopAyah) {
                if (playLoopCount < 10) {
                    playLoopCount++;
                }
                resetNextAyah();
                playAyah();
            } else {
                // The loop counter goes back to 1 only when playback actually ends, so the next
                // range starts counting loops again.
                stopPlayer(updateNotif, false);
                playLoopCount = 1;
            }
        }
    }

    /**
     * Mirror of playNextAyah for a skip back from the service: it walks down with hasPrevAyah, and
     * at the range start it loops from the range end.
     */
    private void playPrevAyah() {
        playCount = 1;
        if (hasPrevAyah(surahPlayStart, ayahPlayStart)) {
            playAyah();
        } else {
            if (playLoopCount < loopAyah) {
                if (playLoopCount < 10) {
                    playLoopCount++;
                }
                resetPrevAyah();
                playAyah();
            } else {
                stopPlayer(false, false);
                playLoopCount = 1;
            }
        }
    }

    private void playAyah() {
        // Check storage permission
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());
        // Above API 29 the audio is fetched without a storage permission request. Below that the
        // write permission is asked first, and the clip loads only if it is granted while playback
        // is still wanted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            downloadThenPlay();
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            if (isPlaying) {
                                downloadThenPlay();
                            }
                        } else {
                            showToast(getString(R.string.info_permission_storage_access_murotal));
                        }
                    });
        }
    }

    /**
     * Highlights and scrolls to the ayah, then loads its audio in one of three ways: by streaming
     * when that preference is set, from a stored file when one exists, or by downloading first, in
     * which case onComplete plays the file. The opening clip takes the place of ayah 1 of every
     * surah except 1 and 9 until isBismillahPlayed is set.
     */
    private void downloadThenPlay() {
        showPlayerInfo(false);
        QuranAyah ayah = getQuranAyahDetail(surahPlaying, ayahPlaying);
        // pageRunning uses the unit that matches the pager mode, so a later resume can scroll back
        // to the right slot.
        if (viewMode == ContentUtils.MODE_SURAH) {
            pageRunning = ayah.getSurah();
        } else if (viewMode == ContentUtils.MODE_JUZ) {
            pageRunning = ayah.getJuz();
        } else {
            pageRunning = ayah.getPage();
        }
        QuranFontBasePreference.setCurrentPlayAyahAdapterPosition(mContext, ayah.getId());
        notifyCurrentAdapterDataChanged();
        scrollToAyat(pageRunning, ayah.getId());
        // The qari is fixed for this clip, so the URL, file name and secured headers all match
        // even if the spinner changes.
        qariPlaying = selectedQari;
        int surah = surahPlaying;
        int ayat = ayahPlaying;
        /**
         * @point: Always play bismillah on each begin of surah
         * kecuali surat 9 (baraah) dan 1 (al fatihah)
         */
        if (ayahPlaying == 1 && surahPlaying != 9 && surahPlaying != 1 && !isBismillahPlayed) {
            surah = 1;
            ayat = 1;
        }

        String url = ContentUtils.getAudioUrl(qariPlaying.getBaseUrl(), qariPlaying.getCode(), surah, ayat);
        if (UserPreference.getQuranStreaming(this)) {
            /**
             * @point: Execute play audio on background thread
             * If files exist, then use offline mode
             */
            new Player(false).execute(url);
        } else {
            String path = ContentUtils.getAudioFileName(this, qariPlaying.getCode(), surah, ayat);
            File file = new File(path);
            if (file.exists()) {
                new Player(true).execute(path);
            } else {
                progressBar.setProgress(0);
                // A visible progress bar also makes the play button answer with a wait message
                // until the download finishes or fails.
                progressBar.setVisibility(View.VISIBLE);
                // Secured qaris get an authorization header built from the content key; if it
                // cannot be encoded, the user sees a no-internet message and nothing downloads.
                if (qariPlaying.isSecured()) {
                    try {
                        downloadPresenter.downloadFileByUrl(ContentUtils.getAuthorization(getString(R.string.content_key_api)), url, path, "audio/*");
                    } catch (UnsupportedEncodingException e) {
                        showToast(getString(R.string.error_download_murotal_no_internet));
                    }
                } else {
                    downloadPresenter.downloadFileByUrl(url, path, "audio/*");
                }
            }
        }
    }

    /**
     * Shows the pause icon, tinted with the theme color (black in night mode), and scrolls the
     * surah:ayah and qari text. With updateNotif set, it sends new metadata and a play command to
     * the service; ignoreStateChanged is raised first so that the echo of that play is ignored.
     */
    private void showPlayerInfo(boolean updateNotif) {
        this.imgPlay.setImageResource(R.drawable.ic_pause);
        int icColor;
        if (!QuranFontBasePreference.getQuranNightMode(this)) {
            Theme t = UserPreference.getThemeQuran(this);
            icColor = Color.parseColor(t.getMainColor());
        } else {
            icColor = getResources().getColor(R.color.colorBlack);
        }
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(icColor, PorterDuff.Mode.SRC_IN);
        this.imgPlay.setColorFilter(colorFilter);
        QuranSurah qs = getQuranSurahById(surahPlaying);
        txtSpinner.setText(qs.getSurahName() + ":" + ayahPlaying + " - " + selectedQari.getName());
        txtSpinner.setSelected(true);
        if (updateNotif) {
            Bundle extras = new Bundle();
            extras.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, qs.getSurahName() + " : " + ayahPlaying);
            extras.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, selectedQari.getName());
            MediaControllerCompat.getMediaController(QuranFontBaseActivity.this)
                    .getTransportControls()
                    .sendCustomAction("METADATA", extras);
            ignoreStateChanged = true;
            MediaControllerCompat.getMediaController(QuranFontBaseActivity.this).getTransportControls().play();
        }
    }

    /**
     * Linear scan of the whole ayah list; returns null when the surah and ayah pair is absent, for
     * example before onLoadByAyah has run.
     */
    private QuranAyah getQuranAyahDetail(int surah, int ayah) {
        for (QuranAyah item : quranAyahList) {
            if (item.getSurah() == surah && item.getAyah() == ayah) {
                return item;
            }
        }
        return null;
    }

    /**
     * Looks up by the ayah's database id, which the range spinners and the highlight use, not by
     * its number within the surah.
     */
    private QuranAyah getQuranAyahById(int id) {
        for (QuranAyah item : quranAyahList) {
            if (item.getId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * List order decides which ayah is returned, so this gives the first ayah stored for the page.
     */
    private QuranAyah getQuranAyahPage(int page) {
        for (QuranAyah item : quranAyahList) {
            if (item.getPage() == page) {
                return item;
            }
        }
        return null;
    }

    /**
     * Murotal's player listener
     **/

    @OnClick(R.id.contentFooter)
    void contentFooterListener() {
        // A tap on the dimmed area around a panel closes it.
        hideFooterSetting();
    }

    // Consumes clicks so they don't reach the footer container
    @OnClick({R.id.llAyatList, R.id.rlFooterMurotal})
    void barrierListener() {
    }

    @OnClick(R.id.llPlayMurotal)
    void playMurotal(View v) {
        FirebaseAnalytics.getInstance(this.mContext).logEvent("SUBMENU_PLAY_MUROTAL", null);
        stopPlayer(false, false);
        isPlaying = true;
        isChangePage = false;
        isBismillahPlayed = false;
        surahPlaying = selectedQuranAyah.getSurah();
        ayahPlaying = selectedQuranAyah.getAyah();
        surahPlayStart = 1;
        ayahPlayStart = 1;
        surahPlayEnd = 114;
        ayahPlayEnd = 6;
        playAyah();
        hideFooterSetting();
    }

    @OnClick(R.id.llShare)
    void shareAyah(View v) {
        FirebaseAnalytics.getInstance(this.mContext).logEvent("SUBMENU_SHARE_FONT", null);
        selectedQuranAyah.setSurah_name(selectedQuranSurah.getSurahName());
        // The share button is disabled for 5 seconds to block repeat launches. The TimerTask runs
        // on the timer's thread, so re-enabling goes through runOnUiThread, and the timer cancels
        // itself after one run.
        v.setEnabled(false);
        Timer buttonTimer = new Timer();
        buttonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> v.setEnabled(true));
                buttonTimer.cancel();
            }
        }, 5000);
        Intent it = new Intent(getApplicationContext(), InvitationContentActivity.class);
        it.putExtra(EXTRA_AYAH, selectedQuranAyah);
        startActivity(it);
        hideFooterSetting();
    }

    @OnClick(R.id.llCopy)
    void copyAyah() {
        FirebaseAnalytics.getInstance(this.mContext).logEvent("SUBMENU_COPY_FONT", null);
        selectedQuranAyah.setSurah_name(selectedQuranSurah.getSurahName());
        // The surah name is set on the ayah before copying because the copied text and the toast
        // both read it from the ayah.
        Utils.copyAyat(this, quranPresenter.apiService, selectedQuranAyah);
        showToast(this.getString(R.string.copy_ayat_success_message, selectedQuranAyah.getSurah(), selectedQuranAyah.getSurah_name(), selectedQuranAyah.getAyah()));
        hideFooterSetting();
    }

    @OnClick(R.id.llBookmark)
    void addBookmark() {
        FirebaseAnalytics.getInstance(this.mContext).logEvent("SUBMENU_BOOKMARK_FONT", null);
        // The second argument is passed to the dialog as 1 here, the same value given to
        // TilawahAddDialog below.
        BookmarkDialog bookmarkDialog = BookmarkDialog.newInstance(selectedQuranAyah.getId(), 1);
        bookmarkDialog.show(getBaseFragmentManager(), "BookmarkDialog");
        hideFooterSetting();
    }

    @OnClick(R.id.llAddMarker)
    void addMarker() {
        FirebaseAnalytics.getInstance(this.mContext).logEvent("SUBMENU_ADDMARKER_FONT", null);
        TilawahAddDialog tilawahDialog = TilawahAddDialog.newInstance(selectedQuranAyah, "font_ayat", 1);
        tilawahDialog.show(getBaseFragmentManager(), "TilawahAddDialog");
        hideFooterSetting();
    }

    @OnClick(R.id.llAddLast)
    void addLastRead() {
        FirebaseAnalytics.getInstance(this.mContext).logEvent("SUBMENU_LASTREAD_FONT", null);
        Tilawahku tilawahku = new Tilawahku();
        tilawahku.setName(getString(R.string.last_read));
        tilawahku.setPembatasId(0L);
        tilawahku.setPage(selectedQuranAyah.getPage());
        tilawahku.setSurah(selectedQuranAyah.getSurah());
        tilawahku.setAyah(selectedQuranAyah.getAyah());
        tilawahku.setTypeQuran("font_ayat");
        tilawahku.setNote(generateNote(selectedQuranAyah));
        tilawahku.setPostDate("" + System.currentTimeMillis());
        tilawahku.setStatus("create");
        tilawahPresenter.insertOrReplaceTilawahku(tilawahku);
    }

    /**
     * Builds the note as surah number, name and ayah; the name becomes "-" when the surah list has
     * no entry.
     */
    private String generateNote(QuranAyah item) {
        QuranSurah qs = getQuranSurahById(item.getSurah());
        String surahName = "-";
        if (qs != null) {
            surahName = qs.getSurahName();
        }
        return getString(R.string.surah_ayat, item.getSurah(), surahName, item.getAyah());
    }

    @OnClick(R.id.imgSetting)
    void openSetting() {
        showFooterSetting(FOOTER_SETTING_PLAYER);
    }

    @OnClick(R.id.imgPlaymode)
    void togglePlaymode() {
        playCount = 1;
        switch (repeatAyah) {
            case 2:
                repeatAyah = 3;
                spinnerRepeat.setSelection(2);
                break;
            case 3:
                repeatAyah = 5;
                spinnerRepeat.setSelection(3);
                break;
            case 5:
                repeatAyah = 10;
                spinnerRepeat.setSelection(4);
                break;
            case 10:
                repeatAyah = 0;
                spinnerRepeat.setSelection(0);
                break;
            case 0:
                repeatAyah = 2;
                spinnerRepeat.setSelection(1);
                break;
        }
        updatePlayMode(repeatAyah);
    }

    /**
     * Shows the icon for 2, 3, 5 or 10 repeats; every other value, 0 included, falls to the
     * default icon.
     */
    private void updatePlayMode(int repAyat) {
        switch (repAyat) {
            case 2:
                imgPlaymode.setImageResource(R.drawable.ic_repeat_white_2);
                break;
            case 3:
                imgPlaymode.setImageResource(R.drawable.ic_repeat_white_3);
                break;
            case 5:
                imgPlaymode.setImageResource(R.drawable.ic_repeat_white_5);
                break;
            case 10:
                imgPlaymode.setImageResource(R.drawable.ic_repeat_white_10);
                break;
            default:
                imgPlaymode.setImageResource(R.drawable.ic_repeat_forever_white);
                break;
        }
    }

    @OnClick(R.id.btnSave)
    void savePlayerListener() {
        if (quranPlayerList != null) {
            quranPlayerList.clear();
        }
        stopPlayer(false, false);
        if (surahFrom > surahTo) {
            showToast(getString(R.string.error_invalid_surah_options));
        } else if (surahFrom == surahTo && ayahTo < ayahFrom) {
            showToast(getString(R.string.error_invalid_ayah_options));
        } else {
            isPlaying = true;
            isChangePage = false;
            isBismillahPlayed = false;
            playCount = 1;
            surahPlayStart = surahFrom;
            ayahPlayStart = getQuranAyahById(ayahFrom).getAyah();
            surahPlayEnd = surahTo;
            ayahPlayEnd = getQuranAyahById(ayahTo).getAyah();
            surahPlaying = surahPlayStart;
            ayahPlaying = ayahPlayStart;
            playAyah();
            hideFooterSetting();
        }
    }

    @OnClick(R.id.imgPlay)
    void playPauseQari() {
        playPauseAyah(true);
    }

    /**
     * Toggles playback from the button or from the service. With updateNotif false the call came
     * from the service, so nothing is sent back to it.
     */
    public void playPauseAyah(boolean updateNotif) {
        if (isPlaying) {
            // play / pause
            if (progressBar.getVisibility() == View.VISIBLE) {
                showToast(getString(R.string.wait_downloading_audio));
            } else {
                pausePlayer();
                if (updateNotif) {
                    ignoreStateChanged = true;
                    MediaControllerCompat.getMediaController(QuranFontBaseActivity.this).getTransportControls().pause();
                }
            }
        } else {
            Timber.d("PLAYER", "start playing");
            isPlaying = true;
            FirebaseAnalytics.getInstance(mContext).logEvent("PLAY_MUROTAL_FONT", null);
            // The condition reduces to !isPause || isChangePage. After an idle swipe, playback
            // starts at the first ayah of the shown page with a range to 114:6. From a stopped
            // state it restarts at the range start. From a pause with no swipe it resumes.
            if ((isChangePage && isPause) || (!isPause || isChangePage)) {
                if (isChangePage) {
                    isChangePage = false;
                    isBismillahPlayed = false;
                    if (quranAyahPage != null && !quranAyahPage.isEmpty()) {
                        QuranAyah item = quranAyahPage.get(0);
                        // Reset surahPlaying and ayahPlaying with the first item of the page
                        surahPlaying = item.getSurah();
                        ayahPlaying = item.getAyah();
                    } else {
                        // The page list can be empty here; the case is recorded and surahPlaying
                        // and ayahPlaying keep their last values.
                        Throwable t = new Throwable(String.format("quranAyahPage is null or empty, last played surah and ayah: %d;%d", surahPlaying, ayahPlaying));
                        FirebaseCrashlytics.getInstance().recordException(t);
                    }
                    surahPlayStart = 1;
                    ayahPlayStart = 1;
                    surahPlayEnd = 114;
                    ayahPlayEnd = 6;
                } else {
                    resetNextAyah();
                }
                playAyah();
            } else {
                // Resuming brings the pager back to the slot of the paused ayah if the user swiped
                // away.
                if (selectedPage != pageRunning) {
                    mViewPager.setCurrentItem(ContentUtils.getActualPosition(viewMode, pageRunning));
                }
                // The loaded clip is resumed only if it belongs to the current qari; after a qari
                // change the same ayah is fetched again for the new one.
                if (qariPlaying != null && selectedQari.getCode().equals(qariPlaying.getCode())) {
                    mediaPlayer.start();
                    showPlayerInfo(updateNotif);
                } else {
                    playAyah();
                }
            }
        }
    }

    /**
     * Murotal's option listener
     **/

    @OnItemSelected(value = R.id.spinnerSurahTo, callback = OnItemSelected.Callback.ITEM_SELECTED)
    void spinnerSurahtoListener(Spinner spinner, int position) {
        surahTo = quranSurahToList.get(position).getId();
        quranAyahToList = getQuranAyahBySurah(surahTo);
        updateSpinnerAyah(spinnerAyahTo, quranAyahToList);
    }

    @OnItemSelected(value = R.id.spinnerSurahFrom, callback = OnItemSelected.Callback.ITEM_SELECTED)
    void spinnerSurahFromListener(Spinner spinner, int position) {
        surahFrom = quranSurahFromList.get(position).getId();
        quranAyahFromList = getQuranAyahBySurah(surahFrom);
        updateSpinnerAyah(spinnerAyahFrom, quranAyahFromList);
    }

    @OnItemSelected(value = R.id.spinnerAyatFrom, callback = OnItemSelected.Callback.ITEM_SELECTED)
    void spinnerAyahFromListener(Spinner spinner, int position) {
        // Keeps the id of the chosen ayah; savePlayerListener turns it into the ayah number.
        ayahFrom = quranAyahFromList.get(position).getId();
    }

    @OnItemSelected(value = R.id.spinnerAyatTo, callback = OnItemSelected.Callback.ITEM_SELECTED)
    void spinnerAyahToListener(Spinner spinner, int position) {
        ayahTo = quranAyahToList.get(position).getId();
    }

    @OnItemSelected(value = R.id.spinnerRepeat, callback = OnItemSelected.Callback.ITEM_SELECTED)
    void spinnerRepeatListener(Spinner spinner, int position) {
        switch (position) {
            case 4:
                repeatAyah = 10;
                break;
            case 3:
                repeatAyah = 5;
                break;
            case 2:
                repeatAyah = 3;
                break;
            case 1:
                repeatAyah = 2;
                break;
            case 0:
                repeatAyah = 0;
                break;
        }
        updatePlayMode(repeatAyah);
    }

    @OnItemSelected(value = R.id.spinnerDelay, callback = OnItemSelected.Callback.ITEM_SELECTED)
    void spinnerDelayListener(Spinner spinner, int position) {
        delay = position;
    }

    @OnItemSelected(value = R.id.spinnerLoop, callback = OnItemSelected.Callback.ITEM_SELECTED)
    void spinnerLoopListener(Spinner spinner, int position) {
        switch (position) {
            case 5:
                loopAyah = 11;
                break;
            case 4:
                loopAyah = 10;
                break;
            case 3:
                loopAyah = 5;
                break;
            case 2:
                loopAyah = 3;
                break;
            case 1:
                loopAyah = 2;
                break;
            case 0:
                loopAyah = 0;
                break;
        }
    }

    @OnItemSelected(value = R.id.mSpinner, callback = OnItemSelected.Callback.ITEM_SELECTED)
    public void spinnerItemSelected(Spinner spinner, int position) {
        // The chosen qari code is saved so onLoadQaris selects it next time.
        selectedQari = qariList.get(position);
        QuranImagePreference.setLastQari(mContext, selectedQari.getCode());
        txtSpinner.setText(selectedQari.getName());
        // A qari change during playback stops the clip and starts the same ayah again with the new
        // voice.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            isPlaying = true;
            isChangePage = false;
            playAyah();
        }
    }

    @OnItemSelected(value = R.id.spinnerTerjemah, callback = OnItemSelected.Callback.ITEM_SELECTED)
    public void spinnerTerjemahSelected(Spinner spinner, int position) {
        // Position 0 stores an empty code for the built-in translation, and 1..n store the code of
        // terjemahList[position-1]. A position past the list is the last entry and opens the
        // download screen without saving anything; with two files, position 3 opens it.
        String cd = "";
        if (position > 0 && position <= terjemahList.size()) {
            cd = terjemahList.get(position - 1).getCode();
        }
        if (position > terjemahList.size()) {
            FirebaseAnalytics.getInstance(this).logEvent("SETTING_DOWNLOAD_TAFSIR", null);
            Intent it = new Intent(this, SettingDownloadTafsirActivity.class);
            terjemahResultLauncher.launch(it);
        } else {
            idxTerjemah = position;
            QuranFontBasePreference.setQuranTerjemah(this, cd);
            notifyCurrentAdapterDataChanged();
        }
    }

    /**
     * Takes the full ayah list, applies any target position from the intent, then rebuilds the
     * pager for the current mode. The pager's page load and ayah scroll follow. A target that
     * matches no ayah makes qa null; the caller catches the exception that results.
     */
    private void viewData(List<QuranAyah> quranAyahPage) {
        quranAyahList.clear();
        quranAyahList.addAll(quranAyahPage);
        if (goToPage > 0 || (goToSurah > 0 && goToAyah > 0) || goToAyahId > 0) {
            QuranAyah qa;
            if (goToAyahId > 0) {
                qa = getQuranAyahById(goToAyahId);
            } else if (goToPage > 0) {
                qa = getQuranAyahPage(goToPage);
            } else {
                qa = getQuranAyahDetail(goToSurah, goToAyah);
            }
            lastViewAyah = qa.getId();
            if (viewMode == ContentUtils.MODE_JUZ) {
                selectedPage = qa.getJuz();
            } else if (viewMode == ContentUtils.MODE_SURAH) {
                selectedPage = qa.getSurah();
            } else {
                selectedPage = qa.getPage();
            }
        }
        if (viewMode == ContentUtils.MODE_JUZ) {
            buildJuz();
        } else if (viewMode == ContentUtils.MODE_SURAH) {
            buildSurah();
        } else {
            buildPage();
        }

        if (myPages.size() > 0) {
            // Reversal puts the last page, juz or surah at pager position 0; ContentUtils converts
            // between positions and numbers to match.
            Collections.reverse(myPages);
            pageAdapter = new FontPagerAdapter(getBaseFragmentManager(), myPages);
            mViewPager.setAdapter(pageAdapter);
            mViewPager.setVisibility(View.VISIBLE);
            tabSlider.setupWithViewPager(mViewPager);
            // Loads the ayahs of the opening slot, which also sets the header and starts page
            // logging through onLoadByPage.
            quranPresenter.loadDataAyahsByPage(viewMode, selectedPage, false);
            QuranFontBasePreference.setQuranAyahLastPage(mContext, selectedPage);
            scrollToAyat(selectedPage, lastViewAyah);
        }
    }

    /**
     * Thirty entries, juz 1 to 30, labeled with the juz title string.
     */
    private void buildJuz() {
        myPages.clear();
        for (int j = 1; j < 31; j++) {
            QuranPage page = new QuranPage(j, getString(R.string.title_juz, j), ContentUtils.MODE_JUZ);
            myPages.add(page);
        }
    }

    /**
     * Entries for pages 1 to 604.
     */
    private void buildPage() {
        myPages.clear();
        for (int j = 1; j < 605; j++) {
            QuranPage page = new QuranPage(j, getString(R.string.title_page, j), ContentUtils.MODE_PAGE);
            myPages.add(page);
        }
    }

    /**
     * Entries for surahs 1 to 114, labeled with number and name, so the surah list from
     * onLoadBySurah must be present for every one of these ids.
     */
    private void buildSurah() {
        myPages.clear();
        for (int f = 1; f < 115; f++) {
            QuranSurah qs = getQuranSurahById(f);
            String ln = qs.getSurahName();
            QuranPage page = new QuranPage(f, getString(R.string.title_surah, f, ln), ContentUtils.MODE_SURAH);
            myPages.add(page);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.quran_font_base_menu, menu);
        //noinspection RestrictedApi
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                // Each icon is mutated before tinting so the color filter stays on this menu's
                // copy of the drawable. Jump and settings icons are white; the others take the
                // theme's tint attribute.
                drawable.mutate();
                int color = Utils.getColorFromAttr(this, R.attr.colorImgTintPrimary);
                int id = menu.getItem(i).getItemId();
                if (id == R.id.btnPriority || id == R.id.btnSetting) {
                    color = getResources().getColor(R.color.colorWhite);
                }
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        menu.findItem(R.id.btnNightMode).setChecked(QuranFontBasePreference.getQuranNightMode(this));
        boolean tajwidMode = QuranFontBasePreference.getQuranTajwidMode(this);
        menu.findItem(R.id.btnTajwidMode).setChecked(tajwidMode);
        mnTajwid = menu.findItem(R.id.btnTajwid);
        // The tajwid info item is shown only while tajwid coloring is on.
        mnTajwid.setVisible(tajwidMode);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btnInfo:
                Intent i = new Intent(mContext, InfoDetailQuranActivity.class);
                i.putExtra("quran_type", "PER AYAT");
                startActivity(i);
                return true;
            case R.id.btnPriority:
                int ayat = 1;
                int pageJump = 1;
                int surahJump = 1;
                // The jump dialog opens at the header ayah; before any header exists it uses id 1,
                // page 1, surah 1.
                if (this.displayedAyah != null) {
                    ayat = this.displayedAyah.getId();
                    pageJump = this.displayedAyah.getPage();
                    surahJump = this.displayedAyah.getSurah();
                }
                FirebaseAnalytics.getInstance(this.mContext).logEvent("MENU_JUMPTO_FONT", null);
                SearchQuranAyahPageDialog dialog = SearchQuranAyahPageDialog.newInstance(1, surahJump, ayat, pageJump);
                dialog.show(getBaseFragmentManager(), "SearchQuranAyahPageDialog");
                return true;
            case R.id.btnSetting:
                showFooterSetting(FOOTER_SETTING);
                return true;
            case R.id.btnNightMode:
                // Night mode flips in preferences and the activity is recreated so onCreate
                // applies the other color set.
                QuranFontBasePreference.setQuranNightMode(this, !QuranFontBasePreference.getQuranNightMode(this));
                recreate();
                return true;
            case R.id.btnTajwid:
                startActivity(new Intent(this.mContext, InfoTajwidActivity.class));
                return true;
            case R.id.btnTajwidMode:
                // Flips tajwid mode, updates the check mark and the tajwid info item, and tells
                // the pages to redraw.
                boolean tajwidMode = QuranFontBasePreference.getQuranTajwidMode(this);
                QuranFontBasePreference.setQuranTajwidMode(this, !tajwidMode);
                item.setChecked(!tajwidMode);
                mnTajwid.setVisible(!tajwidMode);
                notifyCurrentAdapterDataChanged();
                return true;
            case R.id.btnTranslateSearch:
                FirebaseAnalytics.getInstance(this.mContext).logEvent("MENU_SEARCH_TRANSLATE_FONT", null);
                Intent itx = new Intent(this, SearchTerjemahActivity.class);
                itx.putExtra("EXTRA_TAFSIR_CODE", QuranFontBasePreference.getQuranTerjemah(this));
                startActivity(itx);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Paints the bars, panels, switches and sliders black with accent highlights and shows the
     * default ornament, replacing the theme colors.
     */
    public void setNightMode() {
        rlPlay.setBackgroundColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack));
        mToolbar.setBackgroundColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack));
        tabSlider.setBackgroundColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack));
        txtSpinner.setBackgroundColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack));
        rlFooterFont.setBackgroundColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack));
        divider.setBackgroundColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack6));
        divider2.setBackgroundColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack6));
        int icColor = ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(icColor, PorterDuff.Mode.SRC_IN);
        this.imgPlay.setColorFilter(colorFilter);
        btnSave.getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        segmentView.setTintColor(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorBlack6));
        switchTransliterasi.getTrackDrawable().setColorFilter(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        switchTransliterasi.getThumbDrawable().setColorFilter(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        switchTerjemah.getTrackDrawable().setColorFilter(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        switchTerjemah.getThumbDrawable().setColorFilter(ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);
        SeekbarUtils.setProgressColor(seekbarFontSize, ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorAccent));
        SeekbarUtils.setProgressColor(seekbarFontSizeArabic, ContextCompat.getColor(QuranFontBaseActivity.this, R.color.colorAccent));
        imgOrnamentOption.setImageResource(R.drawable.menu_header_default);
    }

    /**
     * Paints the same views with the saved theme's main and dark colors and shows the theme's
     * ornament. Theme ids outside 1..5 keep the current ornament image.
     */
    public void setLightMode() {
        Theme theme = UserPreference.getThemeQuran(this);
        int primaryColor = Color.parseColor(theme.getMainColor());
        int darkColor = Color.parseColor(theme.getDarkColor());

        rlPlay.setBackgroundColor(primaryColor);
        mToolbar.setBackgroundColor(primaryColor);
        tabSlider.setBackgroundColor(primaryColor);
        txtSpinner.setBackgroundColor(primaryColor);
        rlFooterFont.setBackgroundColor(primaryColor);
        divider.setBackgroundColor(darkColor);
        divider2.setBackgroundColor(darkColor);

        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
        this.imgPlay.setColorFilter(colorFilter);

        btnSave.getBackground().setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN);
        segmentView.setTintColor(primaryColor);

        // The switch tracks reuse the primary SRC_IN filter made for the play icon.
        switchTransliterasi.getTrackDrawable().setColorFilter(colorFilter);
        switchTransliterasi.getThumbDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);

        switchTerjemah.getTrackDrawable().setColorFilter(colorFilter);
        switchTerjemah.getThumbDrawable().setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN);

        SeekbarUtils.setProgressColor(seekbarFontSize, primaryColor);
        SeekbarUtils.setProgressColor(seekbarFontSizeArabic, primaryColor);

        switch (theme.getId()) {
            case 1:
                imgOrnamentOption.setImageResource(R.drawable.menu_header_theme1);
                break;
            case 2:
                imgOrnamentOption.setImageResource(R.drawable.menu_header_theme2);
                break;
            case 3:
                imgOrnamentOption.setImageResource(R.drawable.menu_header_theme3);
                break;
            case 4:
                imgOrnamentOption.setImageResource(R.drawable.menu_header_theme4);
                break;
            case 5:
                imgOrnamentOption.setImageResource(R.drawable.menu_header_theme5);
                break;
        }
    }

    /**
     * Linear search that records a non-fatal report when the id is missing and returns null, so
     * callers must allow for null.
     */
    private QuranSurah getQuranSurahById(int id) {
        QuranSurah item = null;
        for (QuranSurah s : quranSurahList) {
            if (s.getId() == id) {
                item = s;
                break;
            }
        }
        if (item == null) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable(String.format("QuranSurah item not found for id: %d", id)));
        }
        return item;
    }

    /**
     * Returns the first stored ayah of a surah, or null when the surah has none.
     */
    private QuranAyah getQuranAyahBySurahId(int surahId) {
        QuranAyah ayah = null;
        for (QuranAyah qa : quranAyahList) {
            if (qa.getSurah() == surahId) {
                ayah = qa;
                break;
            }
        }
        return ayah;
    }

    private void showFooterSetting(int which) {
        // All panels are hidden first, so opening one never leaves another visible.
        hideFooterSetting();
        switch (which) {
            case FOOTER_SUBMENU:
                rlFooter.setVisibility(View.VISIBLE);
                break;
            case FOOTER_SETTING_PLAYER:
                layerPlayer.setVisibility(View.VISIBLE);
                break;
            case FOOTER_SETTING:
                rlFooterSetting.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel; only a second back leaves the screen.
        if (isFooterSettingShowing()) {
            hideFooterSetting();
        } else {
            // isBackpressed stops onPause from logging a second time. This path logs the page that
            // onPause logs, also while murottal plays, because the player is stopped below.
            isBackpressed = true;
            createLogQuran(pageToLog, surahToLog);
            handleBackPressed();
            super.onBackPressed();
            // The invitation's progress is sent as a sticky event, so a screen created later still
            // receives it.
            if (invitationTilawah != null) {
                InvitationTilawahProgress progress = ReadingRules.hasInvitationProgress(this, invitationTilawah.getId());
                EventBus.getDefault().postSticky(new InvitationTilawahCompleteEvent(invitationTilawah, progress));
            }
            if (invitationTilawah == null) {
                long lastRead = UserPreference.getLastTimeTilawah(QuranFontBaseActivity.this);
                // Without an invitation, the first reading of a new day sets the first-tilawah
                // flag, and the last reading time is stored.
                if (lastRead == 0L || !Utils.isToday(lastRead)) {
                    UserPreference.setFirstTilawahToday(this, true);
                }
                UserPreference.setLastTimeTilawah(QuranFontBaseActivity.this, new Date().getTime());
            }
            if (isKhataman && !UserPreference.isFirstTilawahToday(this)) {
                EventBus.getDefault().postSticky(new KhatamanReceivedEvent(KhatamanReceivedEvent.POP_REMINDER));
            }
            // Leaving stops playback and tells the service to quit, so audio does not go on after
            // the screen closes.
            stopPlayer(false, true);
            mMediaBrowserCompat.disconnect();
        }
    }

    /**
     * True while any of the three footer panels is shown; taps on ayahs and back presses close the
     * panel first.
     */
    private boolean isFooterSettingShowing() {
        return rlFooter.getVisibility() == View.VISIBLE
                || layerPlayer.getVisibility() == View.VISIBLE
                || rlFooterSetting.getVisibility() == View.VISIBLE;
    }

    private void hideFooterSetting() {
        rlFooter.setVisibility(View.GONE);
        layerPlayer.setVisibility(View.GONE);
        rlFooterSetting.setVisibility(View.GONE);
    }

    @Subscribe
    public void onEventSearchQuranSurah(SearchQuranSurahDialogEvent event) {
        if (event != null) {
            QuranAyah ayat = getQuranAyahBySurahId(event.getQuranSurah().getId());
            if (viewMode == ContentUtils.MODE_JUZ) {
                scrollToAyat(ayat.getJuz(), ayat.getId());
            } else if (viewMode == ContentUtils.MODE_SURAH) {
                scrollToAyat(ayat.getSurah(), ayat.getId());
            } else {
                scrollToAyat(ayat.getPage(), ayat.getId());
            }
        }
    }

    /**
     * Display changes reach the pages only through this bus event; nothing here refreshes a page
     * adapter directly.
     */
    private void notifyCurrentAdapterDataChanged() {
        EventBus.getDefault().post(new SettingChangeEvent());
    }

    /**
     * Moves the pager to the slot for selectedPage, then after 200 ms asks the fragment registered
     * there to scroll to the ayah id, which gives the pager time to settle. The parameters hide
     * the fields of the same names.
     */
    private void scrollToAyat(int selectedPage, int lastViewAyah) {
        mViewPager.setCurrentItem(ContentUtils.getActualPosition(viewMode, selectedPage), true);
        new Handler().postDelayed(() -> {
            if (pageAdapter != null) {
                PageFragment currentFragment = (PageFragment) pageAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
                if (currentFragment != null) {
                    currentFragment.scrollToAyat(lastViewAyah);
                }
            } else {
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Variable `pageAdapter` is null"));
            }
        }, 200);
    }

    @Subscribe
    public void onEventSearchQuranGoto(QuranGotoEvent event) {
        if (event != null) {
            QuranAyah qa = getQuranAyahById(event.getAyahId());
            if (qa.getPage() != event.getPage()) {
                qa = getQuranAyahPage(event.getPage());
            }
            if (viewMode == ContentUtils.MODE_JUZ) {
                scrollToAyat(qa.getJuz(), qa.getId());
            } else if (viewMode == ContentUtils.MODE_SURAH) {
                scrollToAyat(qa.getSurah(), qa.getId());
            } else {
                scrollToAyat(qa.getPage(), qa.getId());
            }
        }
    }

    /**
     * Clears the system UI flags so the status bar shows again.
     */
    protected void showStatusBar() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
        decorView.setSystemUiVisibility(uiOptions);
    }

    protected void removeStatusBar() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * public impl.
     **/

    @Override
    public void onLoadBySurah(List<QuranSurah> quranSurahList) {
        this.quranSurahList.clear();
        this.quranSurahList.addAll(quranSurahList);
        this.quranSurahFromList = quranSurahList;
        this.quranSurahToList = quranSurahList;
        updateSpinnerSurah(spinnerSurahFrom, quranSurahList);
        updateSpinnerSurah(spinnerSurahTo, quranSurahToList);
    }

    @Override
    public void onLoadAyahBySurahNAyah(List<QuranAyah> ayah) {

    }

    @Override
    public void onLoadAyahBySurah(List<QuranAyah> ayah) {

    }

    @Override
    public void onLoadByAllPage(List<QuranAyah> ayat) {

    }

    @Override
    public void onLoadByAyah(List<QuranAyah> quranAyahList) {
        // Exceptions thrown while building the pager are printed and dropped, so the pager then
        // stays hidden.
        try {
            viewData(quranAyahList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadByPage(List<QuranAyah> ayahList) {
        quranAyahPage = ayahList;
        PageFragment currentFragment = (PageFragment) pageAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
        int position = -1;
        if (currentFragment != null) {
            position = currentFragment.getCurrentPosition();
        }
        if (position >= 0 && position < quranAyahPage.size()) {
            updateHeaderTitle(quranAyahPage.get(position));
        } else if (quranAyahPage.size() != 0) {
            updateHeaderTitle(quranAyahPage.get(0));
        }
    }

    @Override
    public void onLoadQaris(List<Qari> qaris) {
        // Restores the last qari by code; if none matches, index 0 is chosen. Icons are looked up
        // by each qari's code before the adapter is built.
        try {
            qariList.clear();
            qariList.addAll(qaris);
            String lastQari = QuranImagePreference.getLastQari(mContext);
            int idx = 0;
            for (int i = 0; i < qaris.size(); i++) {
                Qari q = qaris.get(i);
                q.setIcon(Dummy.getQariIcon(q.getCode()));
                if (q.getCode().equals(lastQari)) {
                    idx = i;
                }
            }
            QariArrayAdapter adapter = new QariArrayAdapter(this, qariList);
            spinnerQari.setAdapter(adapter);
            spinnerQari.setSelection(idx);
            selectedQari = qariList.get(idx);
            txtSpinner.setText(selectedQari.getName());
            txtSpinner.setSelected(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuranFailed(String message) {

    }

    @Override
    public void onLoadQuranLog(QuranLog log) {
        // The session log is kept here, so the next createLogQuran appends to this row.
        Timber.d("createLogQuran - updated : " + new Gson().toJson(log));
        this.quranLog = log;
    }

    @Override
    public void onLoadLog(List<QuranLog> log) {

    }

    @Override
    public void onErrorAyahBySurah(String error) {

    }

    @Override
    public void onLoadAyahBySurahJuzDistinct(List<QuranAyah> quranAyahList) {

    }

    @Override
    public void onLoadAyahByIds(List<QuranAyah> quranAyahList) {

    }

    @Override
    public void onLoadTafsirByKeyword(List<QuranTafsir> quranTafsirList) {

    }

    @Override
    public void onLoadTafsirByIds(List<QuranTafsir> tafsirList) {

    }

    @Override
    public void onLoadAyahByTranslate(List<QuranAyah> quranAyahList) {

    }

    @Override
    public void onItemClick(int position, QuranAyah item) {
        if (isFooterSettingShowing()) {
            hideFooterSetting();
        } else {
            selectedQuranAyah = item;
            selectedQuranSurah = getQuranSurahById(item.getSurah());
            if (selectedQuranSurah != null) {
                tvFooterSurah.setText(getString(R.string.surah_ayat, selectedQuranSurah.getId(), selectedQuranSurah.getSurahName(), selectedQuranAyah.getAyah()));
            }
            showFooterSetting(FOOTER_SUBMENU);
        }
    }

    @Override
    public void onScrolled(int position, QuranAyah item) {
        // Only items belonging to the currently selected page update the header
        boolean isUpdated = false;
        if (viewMode == ContentUtils.MODE_JUZ) {
            isUpdated = selectedPage == item.getJuz();
        } else if (viewMode == ContentUtils.MODE_SURAH) {
            isUpdated = selectedPage == item.getSurah();
        } else if (selectedPage == item.getPage()) {
            isUpdated = true;
        }
        if (isUpdated) {
            updateHeaderTitle(item);
            // The scrolled ayah is saved as last viewed, and onCreate restores it.
            QuranFontBasePreference.setQuranAyahLastViewed(mContext, item.getId());
        }
    }

    /**
     * Downloader callbacks
     **/

    @Override
    public void onProgress(String filename, int progress) {
        // Only audio progress drives the bar; progress for the tajwid file is ignored.
        if (!filename.equals(fileTajwid)) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onFailure(String filename, String message) {
        showToast(getString(R.string.error_display_murotal_no_internet));
        if (filename.equals(fileTajwid)) {
            loadingDialog.hideDialog();
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete(String filename) {
        if (filename.equals(fileTajwid)) {
            loadingDialog.hideDialog();
            new TajwidParserTask().execute(fileTajwid);
        } else {
            progressBar.setVisibility(View.GONE);
            new Player(true).execute(filename);
        }
    }

    @Override
    public void onFailDownload(String message, int edition) {

    }

    @Override
    public void onProgressDownload(int progress) {

    }

    /**
     * Leaves isPause set so the next play press resumes the loaded clip rather than restarting the
     * range.
     */
    private void pausePlayer() {
        mediaPlayer.pause();
        this.imgPlay.setImageResource(R.drawable.ic_play);
        isPlaying = false;
        isPause = true;
    }

    /**
     * Clears all play flags, shows the play icon and resets MediaPlayer so a new source can be
     * set. killService sends the service a STOP custom action. Otherwise updateNotif only stops
     * its playback, with the echo ignored. The controller exists only after onConnected, and
     * anything thrown here is reported, not raised.
     */
    private void stopPlayer(boolean updateNotif, boolean killService) {
        isPlaying = false;
        isChangePage = false;
        isPause = false;
        this.imgPlay.setImageResource(R.drawable.ic_play);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        try {
            if (killService) {
                MediaControllerCompat.getMediaController(QuranFontBaseActivity.this)
                        .getTransportControls()
                        .sendCustomAction("STOP", null);
            } else {
                if (updateNotif) {
                    ignoreStateChanged = true;
                    MediaControllerCompat.getMediaController(QuranFontBaseActivity.this).getTransportControls().stop();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns the ayahs of one surah in list order; an unknown surah gives an empty list.
     */
    private ArrayList<QuranAyah> getQuranAyahBySurah(int idSurah) {
        ArrayList<QuranAyah> items = new ArrayList<>();
        for (QuranAyah q : quranAyahList) {
            if (idSurah == q.getSurah()) {
                items.add(q);
            }
        }
        return items;
    }

    /**
     * Index of the ayah with the given id in the list, or 0 when absent, so a missing id selects
     * the first entry.
     */
    private int getPositionAyah(List<QuranAyah> quranSurahList, int idSuraAyah) {
        int id = 0;
        for (int i = 0; i < quranSurahList.size(); i++) {
            QuranAyah si = quranSurahList.get(i);
            if (si.getId() == idSuraAyah) {
                id = i;
                break;
            }
        }
        return id;
    }

    /**
     * Labels read "id. name"; -1 leaves the selection to the spinner's default.
     */
    private void updateSpinnerSurah(Spinner sp, List<QuranSurah> quranSurahList) {
        List<String> items = new ArrayList<>();
        for (QuranSurah s : quranSurahList) {
            items.add(s.getId() + ". " + s.getSurahName());
        }
        updateSpinner(sp, items, -1);
    }

    private void updateSpinnerAyah(Spinner spinner, List<QuranAyah> quranSurahList) {
        List<String> items = new ArrayList<>();
        for (QuranAyah a : quranSurahList) {
            // Each label is the ayah number within its surah, while the listeners store the
            // matching ayah id.
            items.add("" + a.getAyah());
        }

        // The start spinner is positioned at the ayahFrom id, and a list without that id falls
        // back to position 0. The end spinner is positioned at the ayahTo id when it belongs to
        // surahTo, or else at the last ayah.
        int seek = getPositionAyah(quranSurahList, this.ayahFrom);
        if (spinner == spinnerAyahTo) {
            QuranAyah to = getQuranAyahById(this.ayahTo);
            seek = to != null && to.getSurah() == surahTo ? getPositionAyah(quranSurahList, this.ayahTo) : quranSurahList.size() - 1;
        }
        updateSpinner(spinner, items, seek);
    }

    /**
     * A new adapter replaces the old one each time; a negative seek keeps the default first
     * position.
     */
    private void updateSpinner(Spinner spinner, List<String> items, int seek) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, items);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spinner.setAdapter(adapter);
        if (seek >= 0) {
            spinner.setSelection(seek);
        }
    }

    /**
     * Sets the header for the ayah in view; the title shows juz and page in surah mode, surah and
     * page in juz mode, or surah and juz in page mode. While idle it also resets the player range
     * to the page shown.
     */
    private void updateHeaderTitle(QuranAyah ayat) {
        displayedAyah = ayat;
        QuranSurah qPage = getQuranSurahById(ayat.getSurah());
        String title = "";
        if (viewMode == ContentUtils.MODE_SURAH) {
            title = getString(R.string.title_juz, ayat.getJuz()) + " | " + getString(R.string.title_page, ayat.getPage());
        } else if (viewMode == ContentUtils.MODE_JUZ) {
            title = getString(R.string.title_surah, ayat.getSurah(), qPage.getSurahName()) + "\n" + getString(R.string.title_page, ayat.getPage());
        } else {
            String subTitle = getString(R.string.title_juz, ayat.getJuz());
            title = getString(R.string.title_surah, ayat.getSurah(), qPage.getSurahName() + "\n" + subTitle);
        }
        tvSurah.setText(title);
        if (!isPlaying) {
            loadDefaultPLayerSurahAyah();
        }
        // A new page closes the old page's timing: with pageToLog 3 and an ayah on page 4, page 3
        // is logged and timing restarts for page 4. The first call logs page 0 only when 5 seconds
        // have passed.
        if (pageToLog != ayat.getPage()) {
            createLogQuran(pageToLog, surahToLog);
            pageToLog = ayat.getPage();
            surahToLog = ayat.getSurah();
            startRead = new Date().getTime();
            startPauseRead = 0L;
            pauseReadDuration = 0;
        }
    }

    /**
     * The default range spans the page shown, from its first ayah's surah and id to its last. The
     * surah spinners move to those surahs and the ayah spinners are rebuilt.
     */
    private void loadDefaultPLayerSurahAyah() {
        if (this.quranAyahPage.size() > 0) {
            surahFrom = this.quranAyahPage.get(0).getSurah();
            surahTo = this.quranAyahPage.get(this.quranAyahPage.size() - 1).getSurah();
            quranAyahFromList = getQuranAyahBySurah(surahFrom);
            quranAyahToList = getQuranAyahBySurah(surahTo);
            for (int z = 0; z < quranSurahFromList.size(); z++) {
                QuranSurah s1 = quranSurahFromList.get(z);
                if (s1.getId() == surahFrom) {
                    spinnerSurahFrom.setSelection(z);
                    break;
                }
            }
            for (int z = 0; z < quranSurahToList.size(); z++) {
                QuranSurah s2 = quranSurahToList.get(z);
                if (s2.getId() == surahTo) {
                    spinnerSurahTo.setSelection(z);
                    break;
                }
            }
            ayahFrom = this.quranAyahPage.get(0).getId();
            ayahTo = this.quranAyahPage.get(this.quranAyahPage.size() - 1).getId();
            updateSpinnerAyah(spinnerAyahFrom, quranAyahFromList);
            updateSpinnerAyah(spinnerAyahTo, quranAyahToList);
        }
    }

    @OnClick({R.id.theme1, R.id.theme2, R.id.theme3, R.id.theme4, R.id.theme5})
    void themeListener(View v) {
        List<Theme> themes = Theme.getThemes(this);
        Theme t = themes.get(0);
        switch (v.getId()) {
            case R.id.theme2:
                t = themes.get(1);
                break;
            case R.id.theme3:
                t = themes.get(2);
                break;
            case R.id.theme4:
                t = themes.get(3);
                break;
            case R.id.theme5:
                t = themes.get(4);
                break;
        }
        updateTheme(t);
        String ev = String.format("CHANGE_%s", t.getTitle());
        ev = Utils.sanitizeLogTitle(ev);
        FirebaseAnalytics.getInstance(this).logEvent(ev, null);
    }

    @OnClick({R.id.rbJuz, R.id.rbPage, R.id.rbSurah})
    void selectViewMode(RadioButton r) {
        hideFooterSetting();
        showToastLong(getString(R.string.change_view_processing));
        switch (r.getId()) {
            case R.id.rbJuz:
                viewMode = ContentUtils.MODE_JUZ;
                break;
            case R.id.rbPage:
                viewMode = ContentUtils.MODE_PAGE;
                break;
            case R.id.rbSurah:
                viewMode = ContentUtils.MODE_SURAH;
                break;
        }
        reloadView();
    }

    /**
     * Saves the mode and finds the ayah in view: the fragment's current item when valid, else the
     * first ayah of the page. That ayah's number in the new mode becomes the target, so
     * quranAyahPage must not be empty here.
     */
    void reloadView() {
        QuranFontBasePreference.setQuranAyahViewMode(mContext, viewMode);
        PageFragment currFragment = (PageFragment) pageAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
        int index = currFragment != null ? currFragment.getCurrentPosition() : -1;
        QuranAyah ayahView = quranAyahPage.get(0);
        if (index >= 0 && index < quranAyahPage.size()) {
            ayahView = quranAyahPage.get(index);
        }
        if (viewMode == ContentUtils.MODE_JUZ) {
            selectedPage = ayahView.getJuz();
            buildJuz();
        } else if (viewMode == ContentUtils.MODE_SURAH) {
            selectedPage = ayahView.getSurah();
            buildSurah();
        } else {
            selectedPage = ayahView.getPage();
            buildPage();
        }
        if (myPages.size() > 0) {
            Collections.reverse(myPages);
            // The existing adapter is reused and only told that myPages changed, rather than a new
            // one being built as in viewData. That may move the pager, so the target is kept.
            int target = selectedPage;
            pageAdapter.notifyDataSetChanged();
            selectedPage = target;
            // After a mode switch while idle, the next play starts at the new slot's first ayah.
            isChangePage = !isPlaying;
            QuranFontBasePreference.setQuranAyahLastPage(mContext, selectedPage);
            scrollToAyat(selectedPage, ayahView.getId());
        }
    }

    /**
     * Any mode other than juz or surah selects the page button.
     */
    private void checkViewMode(int viewMode) {
        if (viewMode == ContentUtils.MODE_JUZ) {
            segmentView.check(R.id.rbJuz);
        } else if (viewMode == ContentUtils.MODE_SURAH) {
            segmentView.check(R.id.rbSurah);
        } else {
            segmentView.check(R.id.rbPage);
        }
    }

    /**
     * Hides the old theme's check mark, saves and marks the new one, and repaints at once only in
     * light mode; in night mode the new colors apply when night mode is turned off.
     */
    private void updateTheme(Theme t) {
        int curTheme = UserPreference.getThemeQuran(this).getId();
        switch (curTheme) {
            case 1:
                checkTheme1.setVisibility(View.GONE);
                break;
            case 2:
                checkTheme2.setVisibility(View.GONE);
                break;
            case 3:
                checkTheme3.setVisibility(View.GONE);
                break;
            case 4:
                checkTheme4.setVisibility(View.GONE);
                break;
            case 5:
                checkTheme5.setVisibility(View.GONE);
                break;
        }
        UserPreference.setThemeQuran(this, t);
        setCheckedTheme(t);
        if (!QuranFontBasePreference.getQuranNightMode(this)) {
            setLightMode();
            notifyCurrentAdapterDataChanged();
        }
    }

    private void setCheckedTheme(Theme theme) {
        switch (theme.getId()) {
            case 1:
                checkTheme1.setVisibility(View.VISIBLE);
                break;
            case 2:
                checkTheme2.setVisibility(View.VISIBLE);
                break;
            case 3:
                checkTheme3.setVisibility(View.VISIBLE);
                break;
            case 4:
                checkTheme4.setVisibility(View.VISIBLE);
                break;
            case 5:
                checkTheme5.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Subscribe
    public void onPopup(PopupEvent event) {
        if (event != null) {
            if (event.isShow()) {
                startPauseRead = new Date().getTime();
            } else {
                if (startPauseRead > 0) {
                    long end = new Date().getTime();
                    long pauseDuration = end - startPauseRead;
                    pauseReadDuration = pauseReadDuration + pauseDuration;
                    startPauseRead = 0L;
                }
            }
        }
        if (event != null) {
            Timber.d("createLogQuran - Popup " + event.isShow() + ", startPause " +
                    startPauseRead + ", pauseDuration " + pauseReadDuration);
        }
    }

    /**
     * MARKERS
     **/

    private final TilawahView tilawahView = new TilawahView() {
        @Override
        public void onLoadLastRead(Tilawahku lastRead) {
            if (lastRead != null) {
                Timber.d("LASTREAD " + lastRead.getPembatasId() + ", " + lastRead.getNote());
            }
            currLastRead = lastRead;
        }

        @Override
        public void onLoadTilawahWithoutPembatas(List<Tilawahku> tilawahkuList) {
            markers.clear();
            if (tilawahkuList.size() > 0) {
                markers.addAll(tilawahkuList);
            }
            // Markers are also written to preferences and announced, so the pages can draw them on
            // their next redraw.
            QuranFontBasePreference.setTemporaryMarkers(mContext, tilawahkuList);
            notifyCurrentAdapterDataChanged();
        }

        @Override
        public void onSuccessSaveTilawah(boolean deleted, boolean isPembatas) {
            showToastLong(getString(deleted ? R.string.success_remove_marker : R.string.success_add_marker));
            hideFooterSetting();
        }

        @Override
        public void onFailedSaveTilawah(boolean deleted, boolean isPembatas, String errorApi) {
            showToastLong(getString(deleted ? R.string.failed_remove_marker : R.string.failed_add_marker));
        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void onFailedPostTilawah(List<Tilawahku> tilawahkuList, String errorApi) {

        }

        @Override
        public void onGetTilawah(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadMarkers(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadPembatas(List<Tilawahku> pembatasList) {

        }

        @Override
        public void onLoadTilawah(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onLoadTilawahPending(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void onSuccessPostTilawah(List<Tilawahku> tilawahkuList) {

        }

        @Override
        public void showProgress() {

        }
    };

    /**
     * Content Tajwid
     **/

    public void getContentTajwid(UpdateMapping mapping) {
        // Shows a loading dialog, remembers the mapping and downloads its file with an
        // authorization header; onComplete or onFailure in the downloader callbacks close the
        // dialog.
        loadingDialog = new LoadingDialog(this, getString(R.string.loading));
        loadingDialog.showDialog();
        mappingTajwid = mapping;
        try {
            // The download path is built from the ".tajwid" folder and the mapping URL; the same
            // path identifies tajwid callbacks.
            fileTajwid = ContentUtils.getDownloadFileName(this, "/.tajwid", mapping.getBaseUrl());
            downloadPresenter.downloadFileByUrl(ContentUtils.getAuthorization(getString(R.string.content_key_api)),
                    mapping.getBaseUrl(), fileTajwid, "text/plain");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final UpdateMappingView updateMappingView = new UpdateMappingView() {
        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void showProgress() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onGetContents(List<UpdateMapping> updateContent) {

        }

        @Override
        public void onUpdateContentSuccess(UpdateMapping updateContent) {
            String url = QuranFontBasePreference.getMappingTajwidUrl(mContext);
            int ver = QuranImagePreference.getLastVersionContent(mContext, "font_tajwid");
            if (url.isEmpty() || ver < updateContent.getMappingVersion()) {
                getContentTajwid(updateContent);
            }
        }

        @Override
        public void onUpdateMappingSuccess(UpdateMapping updateMapping) {

        }

        @Override
        public void onUpdateFailed(String message) {

        }

        @Override
        public void onFailed(String message) {

        }
    };

    /**
     * AudioPlayerService's events handler
     */

    private final MediaBrowserCompat.ConnectionCallback mMediaBrowserCompatConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            super.onConnected();
            mMediaControllerCompat = new MediaControllerCompat(QuranFontBaseActivity.this, mMediaBrowserCompat.getSessionToken());
            mMediaControllerCompat.registerCallback(mMediaControllerCompatCallback);
            MediaControllerCompat.setMediaController(QuranFontBaseActivity.this, mMediaControllerCompat);
        }
    };

    private final MediaControllerCompat.Callback mMediaControllerCompatCallback = new MediaControllerCompat.Callback() {
        // Turns play-state changes from the notification or service into player actions. A change
        // that follows this screen's own command is skipped once through ignoreStateChanged.
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            if (state != null && !ignoreStateChanged) {
                Timber.d("AudioPlayer - onPlaybackStateChanged : " + state.getState());
                switch (state.getState()) {
                    case PlaybackStateCompat.STATE_STOPPED:
                        stopPlayer(false, false);
                        break;
                    case PlaybackStateCompat.STATE_PLAYING:
                    case PlaybackStateCompat.STATE_PAUSED:
                        playPauseAyah(false);
                        break;
                    case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                        playNextAyah(false);
                        break;
                    case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                        playPrevAyah();
                        break;
                    // Rewind restarts the current ayah from the top with a fresh repeat count and
                    // the opening clip pending.
                    case PlaybackStateCompat.STATE_REWINDING:
                        isPlaying = true;
                        isPause = false;
                        isChangePage = false;
                        isBismillahPlayed = false;
                        playCount = 1;
                        playAyah();
                        break;
                }
            } else {
                ignoreStateChanged = false;
            }
        }
    };

    /**
     * Accepts every single tap up.
     */
    private static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * Loads one clip on a background thread: streaming requires a network, with an Authorization
     * header for secured qaris, while offline plays the given file path. Nothing here calls
     * start(); the prepared listener set in onCreate does. A false result shows a no-internet
     * message.
     */
    class Player extends AsyncTaskExecutorService<String, Void, Boolean> {
        private final boolean playOffline;

        public Player(boolean playOffline) {
            this.playOffline = playOffline;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String string) {
            boolean status = false;
            if (playOffline || Utils.isNetworkAvailable(mContext)) {
                try {
                    // Reset returns the shared player to idle so a new data source can be set
                    // after a previous clip.
                    mediaPlayer.reset();
                    if (!playOffline) {
                        if (qariPlaying.isSecured()) {
                            Map<String, String> headers = new HashMap<>();
                            headers.put("Authorization", ContentUtils.getAuthorization(getString(R.string.content_key_api)));
                            mediaPlayer.setDataSource(QuranFontBaseActivity.this, Uri.parse(string), headers);
                        } else {
                            mediaPlayer.setDataSource(string);
                        }
                    } else {
                        mediaPlayer.setDataSource(string);
                    }
                    mediaPlayer.prepare();
                    status = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return status;
        }

        @Override
        protected void onPostExecute(Boolean status) {
            if (!status) {
                showToast(getString(R.string.error_display_murotal_no_internet));
            }
        }
    }

    /**
     * Replaces the tajwid table from the downloaded file. Each line splits on "|", and only lines
     * with exactly four parts become rows, such as "n|x|y|z" with n parsed as an integer. Existing
     * rows are deleted only when the file has lines.
     */
    private class TajwidParserTask extends AsyncTaskExecutorService<String, Void, String> {
        private String filename;

        @Override
        protected String doInBackground(String string) {
            filename = string;
            try {
                List<String> lines = Utils.getLinesFile(string);
                if (lines.size() > 0) {
                    quranPresenter.deleteTajwids();
                    List<Tajwid> tajwids = new ArrayList<>();
                    for (String line : lines) {
                        String[] cols = line.split("\\|");
                        if (cols.length == 4) {
                            tajwids.add(new Tajwid(0, Integer.parseInt(cols[0]), cols[1], cols[2], cols[3]));
                        }
                    }
                    // Success requires a successful insert; an empty file, a parse error or a
                    // failed insert returns null.
                    if (quranPresenter.insertTajwids(tajwids)) {
                        return "success";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String status) {
            // On success the mapping's URL and version are saved, so the same version is not
            // fetched again; the temporary file is deleted in every case.
            if (status != null && status.equals("success")) {
                QuranFontBasePreference.setMappingTajwidUrl(mContext, mappingTajwid.getBaseUrl());
                QuranImagePreference.setLastVersionContent(mContext, "font_tajwid", mappingTajwid.getMappingVersion());
            } else {
                showToastLong(getString(R.string.error_download_content));
            }
            File file = new File(filename);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
