/*
 * Lists the detail items of one makhraj and plays each item's audio, downloading the file first
 * when it is not cached yet. A tap on a row goes into playMakhrajul, which pauses, resumes or
 * starts playback. Starting goes through playAudio and downloadThenPlay, which either hands a
 * cached file to the Player task or asks DownloadPresenter to fetch it. The presenter answers
 * through onComplete or onFailure. These paths and the MediaPlayer listeners share the selected
 * index pos and the isPlaying, isPaused and isChange flags.
 */
package com.briritor.app.views.makhrajul;

import android.Manifest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.AsyncTaskExecutorService;
import com.briritor.app.base.BaseDialogFragment;
import com.briritor.app.data.MakhrajulDetail;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.adapters.MakhrajulDetailAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MakhrajulDetailDialog extends BaseDialogFragment implements DownloaderView {
    private static final String DATA = "data";
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private ArrayList<MakhrajulDetail> makhrajulDetails;
    private MakhrajulDetailAdapter adapter;
    private MediaPlayer mediaPlayer;
    /**
     * isPlaying means playback is wanted for row pos, even before its file is ready. isPaused
     * means the player holds a paused track that start() can resume. isChange turns true on the
     * first tap on a different row and stays true.
     */
    private boolean isChange = false, isPlaying = false, isPaused = false;
    private DownloadPresenter presenter;
    /**
     * Index of the last tapped row, -1 until the first tap.
     */
    private int pos = -1;

    public MakhrajulDetailDialog() {
    }

    public static MakhrajulDetailDialog newInstance(ArrayList<MakhrajulDetail> makhrajulDetails) {
        MakhrajulDetailDialog fragment = new MakhrajulDetailDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(DATA, makhrajulDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            makhrajulDetails = getArguments().getParcelableArrayList(DATA);
        }
        presenter = new DownloadPresenter(getContext());
        presenter.attachView(this);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Starts the loaded track only if isPlaying still holds, so a pause or stop issued while
        // the file was loading keeps it silent.
        mediaPlayer.setOnPreparedListener(mp -> {
            if (isPlaying) {
                isPaused = false;
                mp.start();
            }
        });

        // When a track ends, stopPlayer resets the player, so the next tap loads the file again
        // from disk.
        mediaPlayer.setOnCompletionListener(mp -> stopPlayer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initRecyclerViewList(mRecycler);
        adapter = new MakhrajulDetailAdapter(makhrajulDetails);
        // A tap on another row first stops the current one, so playMakhrajul sees isPlaying false
        // and starts the new row. A tap on the same row toggles pause and resume: if row 2 is
        // playing, tapping 5 starts 5, and tapping 5 again pauses it.
        adapter.setItemClickListener(position -> {
            if (pos >= 0 && pos != position) {
                stopPlayer();
                isChange = true;
            }
            pos = position;
            playMakhrajul(position);
        });
        mRecycler.setAdapter(adapter);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void initRecyclerViewList(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        presenter.detachView();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_makhrajul_dialog;
    }

    /**
     * If audio is playing, a tap pauses it, unless the row is still downloading, in which case
     * only a wait message shows. Otherwise the row is marked playing and the screen kept on. Then
     * a paused track resumes, a row still downloading shows the wait message, or the audio is
     * fetched and played.
     */
    private void playMakhrajul(int position) {
        if (isPlaying) {
            if (makhrajulDetails.get(position).isDownloading()) {
                showToast(getString(R.string.wait_downloading_audio));
            } else {
                pausePlayer();
            }
        } else {
            keepScreenOn(true);
            isPlaying = true;
            makhrajulDetails.get(position).setPlaying(true);
            adapter.notifyItemChanged(position);

            if (isPaused) {
                mediaPlayer.start();
            } else if (makhrajulDetails.get(position).isDownloading()) {
                showToast(getString(R.string.wait_downloading_audio));
            } else {
                playAudio(makhrajulDetails.get(position));
            }
        }
    }

    /**
     * Replaces the process-wide StrictMode VM policy with one that only detects file URI exposure.
     * On Q and below, WRITE_EXTERNAL_STORAGE is requested first, and a denial undoes the playing
     * state set by playMakhrajul.
     */
    private void playAudio(MakhrajulDetail data) {
        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        builder1.detectFileUriExposure();
        StrictMode.setVmPolicy(builder1.build());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            downloadThenPlay(data.getSound());
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            downloadThenPlay(data.getSound());
                        } else {
                            isPlaying = false;
                            makhrajulDetails.get(pos).setPlaying(false);
                            adapter.notifyItemChanged(pos);
                            showToast(getString(R.string.info_permission_storage_access_azan));
                        }
                    });
        }

    }

    /**
     * The cache path comes from the file name guessed from the URL. An existing file plays at
     * once. Otherwise the row is flagged as downloading, and the presenter saves to that same
     * path, which the callbacks compare against.
     */
    private void downloadThenPlay(String url) {
        String filename = URLUtil.guessFileName(url, null, null);
        String filepath = ContentUtils.getZikirFileName(mContext, filename);

        File file = new File(filepath);
        if (file.exists()) {
            // File sudah ada, play here
            new Player().execute(filepath);
        } else {
            makhrajulDetails.get(pos).setDownloading(true);
            adapter.notifyItemChanged(pos);

            try {
                String auth = ContentUtils.getAuthorization(getString(R.string.content_key_api));
                presenter.downloadFileByUrl(auth, url, filepath, "audio/*");
            } catch (UnsupportedEncodingException e) {
                showToast(getString(R.string.error_download_content));
            }
        }
    }

    /**
     * Keeps the track loaded and sets isPaused, so the next tap resumes with start() instead of
     * reloading.
     */
    private void pausePlayer() {
        isPaused = true;
        isPlaying = false;

        // teks
        makhrajulDetails.get(pos).setPlaying(false);
        adapter.notifyItemChanged(pos);

        mediaPlayer.pause();
        keepScreenOn(false);
    }

    /**
     * Stop then reset returns the player to the idle state, ready for a new data source. The
     * bounds check covers pos being -1 before any tap.
     */
    private void stopPlayer() {
        isPaused = false;
        isPlaying = false;

        // teks
        if (pos >= 0 && pos < makhrajulDetails.size()) {
            makhrajulDetails.get(pos).setPlaying(false);
            adapter.notifyItemChanged(pos);
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        keepScreenOn(false);
    }

    /**
     * The host activity must be MakhrajulActivity, as the cast requires.
     */
    private void keepScreenOn(boolean enable) {
        MakhrajulActivity activity = (MakhrajulActivity) getActivity();
        activity.keepScreenOn(enable);
    }

    /**
     * Until the user has switched rows, pos is taken as the failed row. After a switch, each row's
     * sound URL is turned into its cache path and compared case-insensitively with filename. If
     * row 1 fails while row 3 is selected, row 1 is cleared and no toast shows.
     */
    @Override
    public void onFailure(String filename, String message) {
        int matchPos = pos;
        if (isChange) {
            matchPos = -1;
            //loop file
            for (int i = 0; i < makhrajulDetails.size(); i++) {

                String name = URLUtil.guessFileName(makhrajulDetails.get(i).getSound(), null, null);
                String filepath = ContentUtils.getZikirFileName(mContext, name);
                if (filepath.equalsIgnoreCase(filename)) {
                    matchPos = i;
                    break;
                }
            }
        }

        if (matchPos >= 0) {
            makhrajulDetails.get(matchPos).setDownloading(false);
            makhrajulDetails.get(matchPos).setPlaying(false);
            adapter.notifyItemChanged(matchPos);
        }

        if (matchPos == pos && isPlaying) {
            isPlaying = false;
            showToast(getString(R.string.error_download_content));
        }
    }

    @Override
    public void onProgress(String filename, int progress) {
        // no op
    }

    @Override
    public void onProgressDownload(int page) {
        // no op
    }

    @Override
    public void onFailDownload(String message, int page) {
        // no op
    }

    /**
     * Does the same row lookup as onFailure. The file plays only if it belongs to the row still
     * selected and isPlaying holds; a download that ends after the user moves on is just kept on
     * disk.
     */
    @Override
    public void onComplete(String filename) {
        int matchPos = pos;
        if (isChange) {
            matchPos = -1;
            //loop file
            for (int i = 0; i < makhrajulDetails.size(); i++) {

                String name = URLUtil.guessFileName(makhrajulDetails.get(i).getSound(), null, null);
                String filepath = ContentUtils.getZikirFileName(mContext, name);
                if (filepath.equalsIgnoreCase(filename)) {
                    matchPos = i;
                    break;
                }
            }
        }

        if (matchPos >= 0) {
            makhrajulDetails.get(matchPos).setDownloading(false);
            adapter.notifyItemChanged(matchPos);
        }
        if (matchPos == pos && isPlaying) {
            new Player().execute(filename);
        }
    }

    class Player extends AsyncTaskExecutorService<String, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String path) {
            Boolean isSuccess = false;

            // setDataSource needs the idle state, and the player may still hold a previous or
            // paused track, hence the reset first. Any exception yields false.
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // On failure, clears the playing state of row pos. On success nothing is needed, since
            // the prepared listener starts playback.
            if (!aBoolean) {
                isPlaying = false;
                isPaused = false;
                makhrajulDetails.get(pos).setPlaying(false);
                adapter.notifyItemChanged(pos);
                keepScreenOn(false);
                showToast(getString(R.string.error_download_content));
            }
        }
    }
}
