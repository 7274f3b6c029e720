/*
 * Shows one tajwid law received as a parcelable extra, plays its audio example and shares it as
 * text. onCreate fills the views from the extra, picks the example image from the stored mushaf
 * style and image filter, applies night colours and prepares a single MediaPlayer. Taps on the
 * audio card or play button go through three flags (isPlaying, isPaused, isDownloading). The first
 * play downloads the mp3 through DownloadPresenter unless a local copy exists; onComplete then
 * hands the path to the Player task, whose prepared MediaPlayer starts from the prepared listener.
 * The share menu item builds a short link, opens a chooser and logs the share only when the
 * chooser returns RESULT_OK.
 */
package com.briritor.app.views.infotajwid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.TajwidLaw;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * DownloaderView receives the presenter's download callbacks below, and BaseView supplies the
 * loading dialog shown while a share link is built.
 */
public class TajwidDetailActivity extends BaseActivity implements DownloaderView, BaseView {

    /**
     * Key of the TajwidLaw parcelable read in onCreate; without it the texts stay empty and
     * audiourl stays null.
     */
    public static final String EXTRA_DATA = "extra_data";

    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.mToolbar)
    Toolbar toolbar;
    @BindView(R.id.mScroll)
    NestedScrollView mScroll;
    @BindView(R.id.lnTitle)
    LinearLayout lnTitle;
    @BindView(R.id.lnMain)
    LinearLayout lnMain;
    @BindView(R.id.rlCardAudio)
    CardView rlCardAudio;
    @BindView(R.id.txtArabic)
    TextView txtArabic;
    @BindView(R.id.txtLawName)
    TextView txtLawName;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.txtTitleSubDesc)
    TextView txtTitleSubDesc;
    @BindView(R.id.txtSubDesc)
    TextView txtSubDesc;
    @BindView(R.id.txtTitleExample)
    TextView txtTitleExample;
    @BindView(R.id.txtAudio)
    TextView txtAudio;
    @BindView(R.id.imgExample)
    ImageView imgExample;
    @BindView(R.id.icPlay)
    ImageButton imgPlay;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private TajwidLaw data;
    /**
     * Created once in bindMediaPlayer and reused for every play of this screen, then stopped,
     * reset and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private DownloadPresenter presenter;
    /**
     * Remote mp3 for the current law, built from its id; downloadThenPlay also derives the local
     * file name from it.
     */
    private String audiourl;
    /**
     * isPlaying turns true as soon as a play is requested, even while the file is still
     * downloading, so onComplete and onPrepared know to start sound. isPaused is set only by
     * pausePlayer, so the next tap resumes with start() instead of reloading. isDownloading makes
     * taps show a wait message instead of starting a second download.
     */
    private boolean isPlaying = false, isPaused = false, isDownloading = false;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_tajwid_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar.setTitle("");
        setupToolbar(toolbar, v -> onBackPressed());

        // requireNonNull throws at once if setupToolbar did not install an action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(null);
        // Attached before any download can start so the DownloaderView callbacks reach this
        // activity; detached in onDestroy.
        presenter = new DownloadPresenter(mContext);
        presenter.attachView(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = bundle.getParcelable(EXTRA_DATA);

            // The file name is the law id plus ".mp3", e.g. id 5 gives "5.mp3", which
            // URLUtil.guessFileName later recovers as the local name.
            audiourl = "https://source.app-content.example/audio/tajwid/" + data.getId() + ".mp3";

            txtArabic.setText(data.getArabic());
            txtLawName.setText(data.getLawName());
            txtDesc.setText(data.getLawInfo());
            // The long description is rendered as HTML, while the optional section title is shown
            // only when it is non-null and non-empty.
            txtSubDesc.setText(Utils.displayHTML(data.getLawDesc()));
            if (data.getTitleLawDesc() != null && !data.getTitleLawDesc().isEmpty()) {
                txtTitleSubDesc.setText(data.getTitleLawDesc());
                txtTitleSubDesc.setVisibility(View.VISIBLE);
            } else {
                txtTitleSubDesc.setVisibility(View.GONE);
            }

            String exampleTitle = String.format("Contoh bacaan %s", data.getLawName());
            txtTitleExample.setText(exampleTitle);

            // Image choice: the Indonesia day image by default, the Madinah image when the stored
            // style is "MADINAH" or "MADINAH TAJWID" in any case, and the night variant of either
            // when the filter is "Night Mode". Example: style "Madinah Tajwid" with filter "Night
            // Mode" gives getImageMadinahNight().
            String qoran = QuranImagePreference.getLastPosition(mContext).toLowerCase();
            int currentImage = data.getImageIndonesia();

            if (qoran.equalsIgnoreCase("MADINAH") || qoran.equalsIgnoreCase("MADINAH TAJWID")) {
                currentImage = data.getImageMadinah();
                if (QuranImagePreference.getFilterImage(this).equals("Night Mode"))
                    currentImage = data.getImageMadinahNight();
            } else {
                if (QuranImagePreference.getFilterImage(this).equals("Night Mode"))
                    currentImage = data.getImageIndonesiaNight();
            }

            imgExample.setImageResource(currentImage);
            // Color.parseColor throws IllegalArgumentException if the law's colour string is not a
            // valid colour.
            lnTitle.setBackgroundColor(Color.parseColor(data.getColor()));
            mToolbar.setBackgroundColor(Color.parseColor(data.getColor()));
        }

        // Night colours are applied whether or not an extra was given.
        if (QuranImagePreference.getFilterImage(this).equals("Night Mode")) {
            mScroll.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDarkBlue4));
            lnMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDarkBlue4));
            rlCardAudio.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack9));

            txtAudio.setTextColor(ContextCompat.getColor(this, R.color.white));
            txtTitleSubDesc.setTextColor(ContextCompat.getColor(this, R.color.white));
            txtTitleExample.setTextColor(ContextCompat.getColor(this, R.color.white));
            txtSubDesc.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // Must run before any tap, since playTajwid, pausePlayer and the Player task all use
        // mediaPlayer without a null check.
        bindMediaPlayer();
    }

    @Override
    protected void onDestroy() {
        // Stop and reset happen before release so playback ends before the player is freed.
        stopPlayer();
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.rlCardAudio, R.id.icPlay})
    void audioListener() {
        playTajwid(audiourl);
        // The icon is chosen after playTajwid has updated isPlaying. An idle tap shows pause even
        // while the download is pending. A tap while playing shows play after the pause. A tap
        // during a download keeps pause, because isPlaying is left true.
        imgPlay.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    /**
     * Four outcomes: pause if playing, resume if paused, wait message if a download is running,
     * otherwise load or download the file.
     */
    private void playTajwid(String audiourl) {
        if (isPlaying) {
            if (isDownloading) {
                showToast(getString(R.string.wait_downloading_audio));
            } else {
                pausePlayer();
            }
        } else {
            // isPlaying is set before the asynchronous permission, download and prepare steps
            // because their callbacks check it to decide whether to start.
            keepScreenOn(true);
            isPlaying = true;

            if (isPaused) {
                mediaPlayer.start();
            } else {
                if (isDownloading) {
                    showToast(getString(R.string.wait_downloading_audio));
                } else {
                    playAudio(audiourl);
                }
            }
        }
    }

    private void keepScreenOn(boolean active) {
        mScroll.setKeepScreenOn(active);
    }

    private void playAudio(String audiourl) {
        // Replaces the process-wide VM policy on every call with one that detects file URI
        // exposure.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());
        //above android Q, skip checking permission
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            downloadThenPlay(audiourl);
        } else {
            // On API 29 and below storage permission is requested first; a denial undoes the state
            // set in playTajwid, resets the icon and explains why.
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            downloadThenPlay(audiourl);
                        } else {
                            isPlaying = false;
                            keepScreenOn(false);
                            imgPlay.setImageResource(R.drawable.ic_play);
                            showToast(getString(R.string.info_permission_storage_access_azan));
                        }
                    });
        }
    }

    private void downloadThenPlay(String audiourl) {
        // Local path: the file name guessed from the URL, e.g. "5.mp3", placed where
        // ContentUtils.getZikirFileName puts zikir files. An existing copy plays directly, so each
        // law's audio downloads once.
        String filename = URLUtil.guessFileName(audiourl, null, null);
        String path = ContentUtils.getZikirFileName(mContext, filename);
        File file = new File(path);
        if (file.exists()) {
            new Player().execute(path);
        } else {
            // Set before the request so further taps wait; cleared again in onComplete or
            // onFailure.
            isDownloading = true;
            progressBar.setVisibility(View.VISIBLE);
            try {
                String authorization = ContentUtils.getAuthorization(getString(R.string.content_key_api));
                presenter.downloadFileByUrl(authorization, audiourl, path, "audio/*");
            } catch (UnsupportedEncodingException e) {
                showToast(getString(R.string.error_download_content));
            }
        }
    }

    private void bindMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Starts only if isPlaying still holds when preparing ends, so a stop or failure in
        // between leaves the player silent.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (isPlaying) {
                    isPaused = false;
                    mp.start();
                }
            }
        });
        // Clears every flag, so the next tap takes the playAudio path and reloads the now-local
        // file instead of calling start().
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPaused = false;
                isPlaying = false;
                keepScreenOn(false);
                imgPlay.setImageResource(R.drawable.ic_play);
            }
        });
    }

    /**
     * Keeps the loaded source; isPaused makes the next tap call start() on the same data.
     */
    private void pausePlayer() {
        isPaused = true;
        isPlaying = false;
        keepScreenOn(false);
        mediaPlayer.pause();
    }

    /**
     * reset returns the player to the idle state, which the next setDataSource in Player needs.
     */
    private void stopPlayer() {
        isPaused = false;
        isPlaying = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * Text built in share and read by logShare after the chooser returns, so it holds the last
     * shared law.
     */
    private String sharedContent;

    private void logShare() {
        LocationUser lastLoc = UserPreference.getUserLocation(mContext);
        // The coordinate array is ordered longitude then latitude before it is wrapped in
        // LocationPoint.
        double[] loc = new double[]{lastLoc.getLongitude(), lastLoc.getLatitude()};

        new SharePresenter(mContext)
                .share(new ShareBody(
                        "tajwid",
                        "sosmed",
                        sharedContent,
                        new LocationPoint(loc),
                        lastLoc.getKabupaten()
                ));
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    logShare();
                }
            });
    /**
     * Shows the loading dialog, asks Utils.shareInvitation for a short link, and dismisses the
     * dialog in both callbacks. On success it builds six blocks separated by blank lines and opens
     * a chooser through shareResultLauncher; an empty link gives an error toast.
     */
    private void share(TajwidLaw tajwid) {
        String userId = UserPreference.getUserId(mContext);
        showProgress();

        Utils.shareInvitation(
                this,
                presenter.apiService,
                "tajwid",
                tajwid.getId(),
                userId,
                link -> {
                    dismissProgress();
                    if (link != null && !TextUtils.isEmpty(link.getLink())) {
                        String shortLink = link.getLink();
                        sharedContent = String.format("%s\n\n%s\n\n%s\n\n%s\n\n%s\n\n%s",
                                tajwid.getLawName(),
                                tajwid.getArabic(),
                                tajwid.getLawInfo(),
                                tajwid.getTitleLawDesc(),
                                Utils.displayHTML(tajwid.getLawDesc()),
                                mContext.getString(R.string.share_footer, shortLink)
                        );

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, sharedContent);
                        sendIntent.setType("text/plain");

                        shareResultLauncher.launch(Intent.createChooser(sendIntent, getString(R.string.share_tajwid_title_chooser, tajwid.getLawName())));
                    } else {
                        showToastLong(getString(R.string.error_generate_shorturl));
                    }
                },
                e -> {
                    dismissProgress();
                    String error = getString(R.string.error_generate_shorturl);
                    // The exception message is appended only when present, e.g. "<error text>:
                    // timeout".
                    if (e.getMessage() != null)
                        error += ": " + e.getMessage();
                    showToastLong(error);
                },
                "share tajwid"
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.donasi_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.shareDonasi) {
            // The item is disabled for 2000 ms so a double tap cannot start two share requests.
            item.setEnabled(false);
            Timer buttonTimer = new Timer();
            buttonTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's own thread, so re-enabling the menu item is
                    // posted to the UI thread; cancelling the timer ends that thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            item.setEnabled(true);
                        }
                    });
                    buttonTimer.cancel();
                }
            }, 2000);

            share(data);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Prepares the MediaPlayer from a local path off the UI thread, since prepare() blocks;
     * playback itself starts in the prepared listener.
     */
    class Player extends AsyncTaskExecutorService<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String param) {
            boolean result = false;
            try {
                // reset is needed first because setDataSource is only allowed in the idle state,
                // and the player may still hold the previous or paused source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(param);
                mediaPlayer.prepare();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // A failed load shows the same error toast as a failed download.
            if (!aBoolean)
                showToast(getString(R.string.error_download_content));
        }
    }

    /**
     * Undoes everything playTajwid and downloadThenPlay set, so the next tap tries the download
     * again.
     */
    @Override
    public void onFailure(String fileName, String message) {
        isDownloading = false;
        isPlaying = false;
        keepScreenOn(false);
        imgPlay.setImageResource(R.drawable.ic_play);
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.error_download_content));
    }

    @Override
    public void onProgress(String fileName, int progress) {

    }

    @Override
    public void onComplete(String path) {
        isDownloading = false;
        progressBar.setVisibility(View.GONE);
        if (isPlaying)
            new Player().execute(path);
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onFailDownload(String fileName, int totalFailure) {

    }

    @Override
    public void onProgressDownload(int progress) {

    }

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
