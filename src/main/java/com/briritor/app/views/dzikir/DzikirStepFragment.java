/*
 * Shows a list of dzikir as horizontally snapping pages, one step at a time, each with a tasbih
 * tap counter and audio playback. Tap counts and targets are stored per dzikir id in a list in
 * UserPreference; the list is loaded in onCreate and written back in full on every change. Play
 * taps go through playZikir and playAudio to downloadThenPlay. That path either prepares a cached
 * file on a background Player task or downloads it first through DownloadPresenter, whose
 * onComplete callback starts the Player. The MediaPlayer listeners replay each item repeatCount
 * times and then move to the next page, whose snap restarts playback. The state behind this is
 * curPos, playPos, isPlaying, isPaused, isAutoPlay and isChangeStep, all shared between UI
 * callbacks, the download callbacks and the Player task.
 */
package com.briritor.app.views.dzikir;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.base.BaseView;
import com.briritor.app.data.DzikirCounter;
import com.briritor.app.data.LocationPoint;
import com.briritor.app.data.LocationUser;
import com.briritor.app.data.ShareBody;
import com.briritor.app.data.bus.DzikirCountEvent;
import com.briritor.app.data.database.Dzikir;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.helper.Utils;
import com.briritor.app.helper.recyclerview.SnapPagerScrollListener;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.presenters.SharePresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.DzikirStepAdapter;
import com.briritor.app.views.dialogs.DzikirCountDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class DzikirStepFragment extends BaseFragment implements DzikirStepAdapter.ItemClickListener, SnapPagerScrollListener.OnChangeListener, DownloaderView, BaseView {

    /**
     * Argument key under which newInstance stores the parcelable dzikir list and onCreate reads it
     * back.
     */
    private static final String DZIKIR_DATA = "dzikir";

    @BindView(R.id.rlstep)
    View viewStep;
    @BindView(R.id.txtStep)
    TextView txtStep;
    @BindView(R.id.btnTargetCounter)
    Button btnTargetCounter;
    @BindView(R.id.btnPrev)
    ImageButton btnPrev;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.btnNext)
    ImageButton btnNext;

    @BindView(R.id.lnTasbih)
    View lnTasbih;
    @BindView(R.id.mProgress)
    ProgressBar mProgressMenu;
    @BindView(R.id.mProgressStep)
    ProgressBar mProgress;
    @BindView(R.id.btnTasbih)
    Button btnTasbih;


    private ArrayList<Dzikir> dzikirArrayList = new ArrayList<>();
    /**
     * Saved counters for all dzikir, matched by id; curCounter is normally one of these objects,
     * so setting its fields changes the list entry in place.
     */
    private ArrayList<DzikirCounter> counterList;
    private DzikirCounter curCounter;
    private DzikirStepAdapter adapter;
    /**
     * Index of the page shown now; updateStep, the player callbacks and the download callbacks all
     * index dzikirArrayList with it.
     */
    private int curPos = 0;
    private int counter = 0;
    private int counterTarget = 1;
    private Vibrator vibe;
    private MediaPlayer mediaPlayer;
    private boolean isPlaying = false;
    private boolean isPaused = false;
    /**
     * Index that was current when playback last began; download callbacks use it unless the page
     * has changed since then.
     */
    private int playPos;
    /**
     * How many times the current item has played in this run, counting from 1; onCompletion
     * compares it with the item's repeatCount.
     */
    private int playCount = 1;
    /**
     * Set by playNext so that onSnapped starts playing the new page once the scroll settles.
     */
    private boolean isAutoPlay = false;
    /**
     * Set on every snap and cleared when playback starts; while set, download callbacks look up
     * the finished file by name instead of trusting playPos.
     */
    private boolean isChangeStep;
    private DownloadPresenter presenter;
    /**
     * Kept after share builds the text, so logShare can send the same text once the share activity
     * returns.
     */
    private String sharedContent;

    public static DzikirStepFragment newInstance(ArrayList<Dzikir> dzikirArrayList) {
        DzikirStepFragment fragment = new DzikirStepFragment();
        Bundle args = new Bundle();

        args.putParcelableArrayList(DZIKIR_DATA, dzikirArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dzikirArrayList = getArguments().getParcelableArrayList(DZIKIR_DATA);
        }

        presenter = new DownloadPresenter(getContext());
        presenter.attachView(this);
        counterList = (ArrayList<DzikirCounter>) UserPreference.getZikirCounterList(getContext());
        if (counterList == null) counterList = new ArrayList<>();

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starts only if play is still wanted, so a pause or stop that arrives during
                // preparation leaves the player prepared but silent.
                if (isPlaying) {
                    isPaused = false;
                    mp.start();
                }

            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With repeatCount 3, the completions see playCount 1 and 2 and replay the item.
                // At 3 playCount goes back to 1 and playback moves on or stops.
                Dzikir d = dzikirArrayList.get(curPos);
                if (playCount < d.getRepeatCount()) {
                    playCount++;
                    playAudio(d);
                } else {
                    playCount = 1;

                    if (curPos < dzikirArrayList.size() - 1) {
                        Dzikir d2 = dzikirArrayList.get(curPos + 1);
                        // Auto-advance stops at the first following item that has no audio URL,
                        // and also after the last item.
                        if (d2.getAudioUrl() == null || d2.getAudioUrl().isEmpty()) {
                            stopPlayer();
                        } else {
                            playNext();
                        }
                    } else {
                        stopPlayer();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stopPlayer();
        // The player is stopped, reset and then released here; stopPlayer runs first so the
        // adapter item and the screen-on flag are cleared too.
        mediaPlayer.release();
        presenter.detachView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered while attached, so DzikirCountEvent answers from the target dialog reach
        // onCounterEvent only during that time.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Used by tasbihListener for the tap vibration.
        vibe = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        configView();
        return view;
    }

    private void configView() {
        mProgressMenu.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);

        // RecyclerView
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // The snap helper keeps one dzikir per page. The scroll listener reports the page where
        // scrolling settles to onSnapped.
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecycler);
        mRecycler.addOnScrollListener(new SnapPagerScrollListener(snapHelper, SnapPagerScrollListener.ON_SETTLED, true, this));

        adapter = new DzikirStepAdapter(dzikirArrayList);
        mRecycler.setAdapter(adapter);
        adapter.setItemClickListener(this);

        Timber.i("DZIKIR ARRAY LIST SIZE > " + dzikirArrayList.size());
        loadData();
    }

    private void loadData() {
        // The step bar with the position text and the prev/next buttons only appears when there is
        // more than one dzikir.
        if (dzikirArrayList.size() > 1) {
            viewStep.setVisibility(View.VISIBLE);
        } else {
            viewStep.setVisibility(View.GONE);
        }

        updateStep(curPos);
    }

    public void reloadCounter() {
        // Re-reads the counters from preferences and redraws the current step from them, replacing
        // the in-memory list.
        counterList = (ArrayList<DzikirCounter>) UserPreference.getZikirCounterList(getContext());
        if (counterList == null) counterList = new ArrayList<>();

        loadData();
    }

    @Override
    public void onItemClick(Dzikir dzikir, String clickType) {
        // Any click type other than duration, play or copy is handled as share.
        if (clickType.equalsIgnoreCase(DzikirStepAdapter.TYPE_DURATION)) {
            if (lnTasbih.getVisibility() == View.GONE) {
                lnTasbih.setVisibility(View.VISIBLE);
            } else {
                lnTasbih.setVisibility(View.GONE);
            }
        } else if (clickType.equalsIgnoreCase(DzikirStepAdapter.TYPE_PLAY)) {
            playZikir(dzikir);
        } else if (clickType.equalsIgnoreCase(DzikirStepAdapter.TYPE_COPY)) {
            copyDzikir(dzikir);
        } else {
            share(dzikir);
        }

    }

    private void playZikir(Dzikir dzikir) {
        Timber.d("playZikir: " + curPos);
        // While playing, a tap pauses, unless the current item is still downloading; then the tap
        // only shows a wait message.
        if (isPlaying) {
            if (dzikirArrayList.get(curPos).isDownloading()) {
                showToast(getString(R.string.wait_downloading_audio));
            } else {
                pausePlayer();
            }
        } else {
            keepScreenOn(true);
            // Playback is starting from this page, so the download callbacks may use playPos
            // directly.
            isChangeStep = false;
            isPlaying = true;
            playPos = curPos;
            dzikirArrayList.get(curPos).setPlaying(true);
            adapter.notifyItemChanged(curPos);
            // After a pause the player still holds the prepared file, so it resumes with start()
            // instead of preparing again.
            if (isPaused) {
                mediaPlayer.start();
            } else {
                // The play state is already set, so when the pending download's onComplete arrives
                // for this page it starts the Player.
                if (dzikirArrayList.get(curPos).isDownloading()) {
                    showToast(getString(R.string.wait_downloading_audio));
                } else
                    playAudio(dzikir);
            }
        }
    }

    @OnClick(R.id.btnNext)
    void nextListener() {
        // Ignores taps on the last page. The page is updated at once; onSnapped runs again when
        // the smooth scroll settles and stops any playback.
        if (curPos < dzikirArrayList.size() - 1) {
            curPos++;

            mRecycler.smoothScrollToPosition(curPos);
            updateStep(curPos);
        }
    }

    @OnClick(R.id.btnPrev)
    void prevListener() {
        if (curPos > 0) {
            curPos--;

            mRecycler.smoothScrollToPosition(curPos);
            updateStep(curPos);
        }
    }

    @OnClick(R.id.btnTasbih)
    void tasbihListener(View v) {
        // Short haptic feedback on each count.
        vibe.vibrate(80);

        // Play the default button click sound
        btnTasbih.playSoundEffect(SoundEffectConstants.CLICK);
        // The count wraps: with a target of 33, the tap after 33 resets to 0 and then counts 1, so
        // the display never goes past the target.
        if (counter == counterTarget) {
            counter = 0;
        }

        counter++;
        // Update counter view to display the new value.
        btnTasbih.setText(String.valueOf(counter));
        // The animated setProgress overload exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProgress.setProgress(counter, true);
        } else
            mProgress.setProgress(counter);

        // Every tap writes the whole counter list to preferences.
        curCounter.setCounter(counter);
        saveCounter(curCounter);
    }

    @OnClick(R.id.btnReset)
    void resetListener() {
        counter = 0;
        // The progress reset is posted to the bar's message queue, so it runs after the current UI
        // work.
        mProgress.post(new Runnable() {
            @Override
            public void run() {

                mProgress.setProgress(0);
                mProgress.invalidate();
            }
        });
        // Update counter view to display the new value.
        btnTasbih.setText(String.valueOf(counter));
        curCounter.setCounter(counter);
        saveCounter(curCounter);
    }

    @OnClick(R.id.btnTargetCounter)
    void targetCounterListener() {
        // The "step" tag comes back as the event type, and onCounterEvent uses it to pick out its
        // own answers.
        DzikirCountDialog dialog = DzikirCountDialog.newInstance("step");
        dialog.show(getChildFragmentManager(), "DzikirCountDialog");
    }

    @Subscribe
    public void onCounterEvent(DzikirCountEvent event) {
        // Events of other types are ignored. A new target also zeroes the count, and resetListener
        // saves the counter with the new maximum.
        if (event.getType().equalsIgnoreCase("step")) {
            counterTarget = event.getCounterTarget();
            mProgress.setMax(counterTarget);
            curCounter.setMaxCounter(counterTarget);
            resetListener();

            String targetCounterTxt = String.valueOf(counterTarget);
            btnTargetCounter.setText(targetCounterTxt);
        }

    }

    /**
     * Replaces the first stored counter with the same id or appends a new one, then saves the
     * whole list.
     */
    private void saveCounter(DzikirCounter c) {
        int idx = -1;
        for (int i = 0; i < counterList.size(); i++) {
            DzikirCounter item = counterList.get(i);
            if (item.getId() == c.getId()) {
                idx = i;
                break;
            }
        }

        if (idx >= 0) {
            counterList.set(idx, c);
        } else {
            counterList.add(c);
        }

        UserPreference.saveZikirCounterList(mContext, counterList);
    }

    /**
     * Returns the stored object itself, not a copy, or null when this id has no saved counter yet.
     */
    private DzikirCounter getCounter(int id) {
        int idx = -1;
        for (int i = 0; i < counterList.size(); i++) {
            DzikirCounter item = counterList.get(i);
            if (item.getId() == id) {
                idx = i;
                break;
            }
        }

        if (idx >= 0) {
            return counterList.get(idx);
        }

        return null;
    }

    /**
     * Callers pass the curPos field, so the text and the lookup use the same index. Without a
     * saved counter, the target defaults to the dzikir's repeatCount and the count to 0. That new
     * counter is only stored on the first tap, reset or target change.
     */
    private void updateStep(int curPos) {
        String stepTxt = String.format("%d/%d", this.curPos + 1, dzikirArrayList.size());
        txtStep.setText(stepTxt);
        if (dzikirArrayList.size() > 0) {
            Dzikir d = dzikirArrayList.get(curPos);
            curCounter = getCounter(d.getId());
            if (curCounter != null) {
                Timber.i("counter: " + curCounter.getCounter());

                counterTarget = curCounter.getMaxCounter();
                counter = curCounter.getCounter();
            } else {
                counterTarget = d.getRepeatCount();
                counter = 0;

                curCounter = new DzikirCounter(d.getId(), counter, counterTarget);
            }
        }

        String target = String.valueOf(counterTarget);
        btnTargetCounter.setText(target);

        mProgress.setMax(counterTarget);
        mProgress.setProgress(counter);

        String c = String.valueOf(counter);
        btnTasbih.setText(c);
    }

    private void share(Dzikir item) {
        // Shows the progress dialog until a short link arrives or fails. The shared text is title,
        // Arabic, transliteration and translation, then a footer holding the link, each separated
        // by a blank line.
        String uid = UserPreference.getUserId(mContext);

        showProgress();
        Utils.shareInvitation(requireContext(), presenter.apiService, "zikir", item.getType(), uid, link -> {
            dismissProgress();
            // A null or empty link counts as failure, with the same message as the error callback.
            if (link != null && !TextUtils.isEmpty(link.getLink())) {
                String shortUrl = link.getLink();
                sharedContent = String.format("%s\n\n%s\n\n%s\n\n%s\n\n%s", item.getTitle(), item.getArabic(), item.getTransliterasi(), item.getTranslate(), mContext.getString(R.string.share_footer, shortUrl));

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, sharedContent);
                i.setType("text/plain");
                // Launched through shareResultLauncher, so logShare runs only when the chooser
                // returns RESULT_OK.
                shareResultLauncher.launch(Intent.createChooser(i, mContext.getString(R.string.share_dzikir_title_chooser, item.getTitle())));
            } else {
                showToastLong(getString(R.string.error_generate_shorturl));
            }
        }, throwable -> {
            dismissProgress();
            String errMsg = getString(R.string.error_generate_shorturl);
            if (throwable.getMessage() != null) {
                errMsg += ": " + throwable.getMessage();
            }
            showToastLong(errMsg);
        }, "share zikir");
    }

    private void playAudio(Dzikir item) {
        // Replaces the process-wide VM policy with one that only detects file URI exposure.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        builder.detectFileUriExposure();
        StrictMode.setVmPolicy(builder.build());

        // Above Q, that is API 30 and later, no storage permission is requested. Older versions
        // need WRITE_EXTERNAL_STORAGE first, and a denial rolls back the play state and shows a
        // message.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            downloadThenPlay(item.getAudioUrl());
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            downloadThenPlay(item.getAudioUrl());
                        } else {
                            isPlaying = false;
                            dzikirArrayList.get(curPos).setPlaying(false);
                            adapter.notifyItemChanged(curPos);
                            keepScreenOn(false);

                            showToast(getString(R.string.info_permission_storage_access_azan));
                        }
                    });
        }
    }

    private void downloadThenPlay(String audioUrl) {
        // The local path comes from the file name guessed from the URL. onFailure and onComplete
        // rebuild it the same way to match a finished download to its item.
        String filename = URLUtil.guessFileName(audioUrl, null, null);
        String filepath = ContentUtils.getZikirFileName(mContext, filename);

        File audiofile = new File(filepath);
        if (audiofile.exists()) {
            new Player().execute(filepath);
        } else {
            // Marks the item as downloading; playZikir then refuses to pause or replay it until a
            // download callback clears the flag.
            dzikirArrayList.get(curPos).setDownloading(true);
            adapter.notifyItemChanged(curPos);

            try {
                // The authorization key is built from a string resource; an encoding failure only
                // shows a message.
                String authKey = ContentUtils.getAuthorization(getString(R.string.content_key_api));
                presenter.downloadFileByUrl(authKey, audioUrl, filepath, "audio/*");
            } catch (UnsupportedEncodingException e) {
                showToast(getString(R.string.error_download_content));
            }
        }
    }

    private void pausePlayer() {
        // isPaused makes the next playZikir resume with start() instead of preparing the file
        // again.
        isPaused = true;
        isPlaying = false;

        dzikirArrayList.get(curPos).setPlaying(false);
        adapter.notifyItemChanged(curPos);
        // Waits for a Player still preparing the file. A prepared player that has not started
        // is left as it is; onPrepared does not start it now that isPlaying is cleared.
        synchronized (mediaPlayer) {
            if (mediaPlayer.isPlaying()) mediaPlayer.pause();
        }
        keepScreenOn(false);
    }

    private void stopPlayer() {
        // Unlike pausePlayer, this clears isPaused and playCount, so the next play prepares the
        // file again from the start.
        isPaused = false;
        isPlaying = false;
        playCount = 1;

        // Guards the list access, because onDestroy and onSnapped also reach this.
        if (mRecycler != null && curPos < dzikirArrayList.size()) {
            dzikirArrayList.get(curPos).setPlaying(false);
            // Posted, so the adapter is notified after the current callback returns.
            mRecycler.post(() -> adapter.notifyItemChanged(curPos));
        }

        // stop() then reset() returns the player to the idle state, so the next setDataSource in
        // Player is accepted. They wait for a Player still preparing the file.
        if (mediaPlayer != null) {
            synchronized (mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }

        keepScreenOn(false);
    }

    private void playNext() {
        // Clears the play mark on the old page. isAutoPlay lets onSnapped start the next item
        // after the scroll settles; that snap first calls stopPlayer, which resets the player and
        // playCount.
        dzikirArrayList.get(curPos).setPlaying(false);
        adapter.notifyItemChanged(curPos);

        isAutoPlay = true;
        curPos++;
        mRecycler.smoothScrollToPosition(curPos);
        updateStep(curPos);
    }

    private void keepScreenOn(boolean on) {
        // The cast needs the host to be DzikirStepActivity; any other host throws
        // ClassCastException.
        DzikirStepActivity activity = (DzikirStepActivity) getActivity();
        activity.keepScreenOn(on);
    }

    private void copyDzikir(Dzikir dzikir) {
        // Same four fields as the shared text, without the link footer.
        String txtClipboard = String.format("%s\n\n%s\n\n%s\n\n%s", dzikir.getTitle(), dzikir.getArabic(), dzikir.getTransliterasi(), dzikir.getTranslate());
        Utils.copyClipboard(mContext, dzikir.getTitle(), txtClipboard);

        showToast(getString(R.string.copy_content_success_message));
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes
                    logShare();
                }
            });

    private void logShare() {
        LocationUser lastloc = UserPreference.getUserLocation(mContext);
        // Stored as longitude first, then latitude.
        double[] location = new double[]{lastloc.getLongitude(), lastloc.getLatitude()};

        SharePresenter presenter = new SharePresenter(mContext);
        presenter.share(new ShareBody("zikir", "sosmed", sharedContent, new LocationPoint(location), lastloc.getKabupaten()));
    }

    @Override
    public void onSnapped(int position) {
        // Every settled snap stops playback, even one that lands on the same page.
        this.stopPlayer();
        isChangeStep = true;
        // A negative position resets curPos to 0 without redrawing the step.
        if (position >= 0) {
            curPos = position;
            updateStep(curPos);
        } else
            curPos = 0;

        if (viewStep.getVisibility() == View.VISIBLE) {
            // With three steps, page 0 hides Prev, page 2 hides Next and page 1 shows both.
            if (curPos == 0) {
                btnPrev.setVisibility(View.INVISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            } else if (curPos == dzikirArrayList.size() - 1) {
                btnPrev.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.INVISIBLE);
            } else {
                btnPrev.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            }
        }

        // Only a snap caused by playNext continues playback; snaps from swipes or the buttons
        // leave it stopped.
        if (isAutoPlay) {
            isAutoPlay = false;
            Dzikir item = dzikirArrayList.get(curPos);
            playZikir(item);
        }
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onProgress(String filename, int progress) {
        //Do nothing
    }

    @Override
    public void onFailure(String filename, String message) {
        // Example: play on page 2 sets playPos to 1 and starts a download; a swipe to page 3 sets
        // isChangeStep. The scan then finds index 1 by file path, and with a case-insensitive
        // match the first matching item wins.
        int pos = playPos;
        if (isChangeStep) {
            pos = -1;
            for (int i = 0; i < dzikirArrayList.size(); i++) {
                String item = dzikirArrayList.get(i).getAudioUrl();
                String name = URLUtil.guessFileName(item, null, null);
                String filepath = ContentUtils.getZikirFileName(mContext, name);
                if (filepath.equalsIgnoreCase(filename)) {
                    pos = i;
                    break;
                }
            }
        }
        if (pos >= 0) {
            dzikirArrayList.get(pos).setDownloading(false);
            dzikirArrayList.get(pos).setPlaying(false);
            adapter.notifyItemChanged(pos);
        }

        // Only a failure on the current, still-playing page turns play off and shows the error.
        if (pos == curPos && isPlaying) {
            isPlaying = false;
            keepScreenOn(false);
            showToast(getString(R.string.error_download_content));
        }
    }

    @Override
    public void onComplete(String filename) {
        // Uses the same lookup as onFailure: playPos, or a file-path scan once the page has
        // changed.
        int pos = playPos;
        if (isChangeStep) {
            pos = -1;
            for (int i = 0; i < dzikirArrayList.size(); i++) {
                String item = dzikirArrayList.get(i).getAudioUrl();
                String name = URLUtil.guessFileName(item, null, null);
                String filepath = ContentUtils.getZikirFileName(mContext, name);
                if (filepath.equalsIgnoreCase(filename)) {
                    pos = i;
                    break;
                }
            }
        }
        if (pos >= 0) {
            dzikirArrayList.get(pos).setDownloading(false);
            adapter.notifyItemChanged(pos);
        }

        // A download for a page the user has left is only cached; playback starts only for the
        // current page while play is still wanted.
        if (pos == curPos && isPlaying) {
            new Player().execute(filename);
        }
    }

    @Override
    public void showProgress() {
        mDialog.showDialog();
    }

    @Override
    public void dismissProgress() {
        mDialog.hideDialog();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_dzikir_step;
    }

    @Override
    public void onProgressDownload(int percentage) {

    }

    @Override
    public void onFailDownload(String filepath, int downloadId) {

    }

    /**
     * Prepares a file off the main thread. A failure is reported back on onPostExecute, and a
     * success is left to onPrepared.
     */
    class Player extends AsyncTaskExecutorService<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the main thread. reset() first brings the player back to idle from whatever
         * state it was in, and the synchronous prepare() then triggers onPrepared. The player's
         * lock is held meanwhile, so pausePlayer and stopPlayer on the main thread wait for it.
         */
        @Override
        protected Boolean doInBackground(String path) {
            // Any exception from reset, setDataSource or prepare leaves this false.
            Boolean stateOK = false;
            try {
                synchronized (mediaPlayer) {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                }
                stateOK = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return stateOK;
        }

        /**
         * Success needs nothing here, since onPrepared starts playback. Failure rolls back the
         * play state of the current page. keepScreenOn is skipped when the fragment has no
         * activity any more, because it casts getActivity().
         */
        @Override
        protected void onPostExecute(Boolean stateOK) {
            if (!stateOK) {
                isPlaying = false;
                isPaused = false;
                dzikirArrayList.get(curPos).setPlaying(false);
                adapter.notifyItemChanged(curPos);
                if (getActivity() != null) keepScreenOn(false);
                showToast(getString(R.string.error_download_content));
            }
        }
    }
}
