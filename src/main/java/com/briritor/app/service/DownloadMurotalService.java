/*
 * A bound service that downloads a reciter's audio files one ayah at a time through
 * DownloadPresenter, for which it also acts as the view. Callers bind with the extras, get the
 * instance from the binder, then call downloadContent with a surah and an inclusive ayah range.
 * Each finished file comes back through onComplete or onProgressDownload, which post an EventBus
 * progress event, move selectedAyah on by one and call downloadContent again until endAyah is
 * reached and MurotalDownloadDone is posted. cancelDownload and enableDownload flip isStop, which
 * blocks new requests and, in onComplete, further steps.
 */
package com.briritor.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.data.QariDownload;
import com.briritor.app.data.QariDownloadState;
import com.briritor.app.data.bus.MurotalDownloadDone;
import com.briritor.app.data.bus.MurotalDownloadProgressEvent;
import com.briritor.app.data.bus.QuranDownloadProgressEvent;
import com.briritor.app.data.preference.QariDownloadPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.views.DownloaderView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownloadMurotalService extends Service implements DownloaderView {
    /**
     * Intent extra keys read only in onBind, so baseUrl, code and secured stay null or false until
     * the service has been bound.
     */
    public static final String EXTRA_CODE = "EXTRA_CODE";
    public static final String EXTRA_BASE_URL = "EXTRA_BASE_URL";
    public static final String EXTRA_SECURED = "EXTRA_SECURED";
    private static final String TAG = "MUROTAL_SERVICE";
    private final IBinder binder = new DownloadMurotalBinder();
    private DownloadPresenter presenter;
    private String baseUrl;
    private String code;
    /**
     * Set by cancelDownload and cleared by enableDownload; while true no new file is requested.
     */
    private boolean isStop = false;
    private boolean secured;
    /**
     * Ayah currently being fetched; endAyah is the last ayah of the range, inclusive.
     */
    private int selectedAyah;
    private int selectedSurah;
    private int endAyah;

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new DownloadPresenter(getApplicationContext());
        // Attaching this service as the view routes every presenter callback below back into this
        // instance.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Cancels any in-flight presenter request before the service is torn down.
        presenter.cancelDownload();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        baseUrl = intent.getStringExtra(EXTRA_BASE_URL);
        code = intent.getStringExtra(EXTRA_CODE);
        secured = intent.getBooleanExtra(EXTRA_SECURED, false);

        // Takes the first stored entry whose code matches ignoring case, then the first state in
        // it whose surah equals selectedSurah as it stands at bind time, and copies that state's
        // ayah into selectedAyah; null lists are skipped.
        List<QariDownload> qariDownloads = QariDownloadPreference.getQariDownload(this);
        if(qariDownloads != null){
            for(QariDownload download : qariDownloads){
                if(download.getCode().equalsIgnoreCase(code)){
                    List<QariDownloadState> downloadStates = download.getQariDownloadState();
                    if(downloadStates != null){
                        for(QariDownloadState state : downloadStates){
                            if(selectedSurah == state.getSurah()){
                                selectedAyah = state.getAyahId();
                                break;
                            }
                        }
                    }

                    break;
                }
            }
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i("MPAndroidChart", "MyService onUnbind");
        presenter.cancelDownload();
        // Returning true asks the system to call onRebind rather than onBind for later binds.
        return true;
    }

    public class DownloadMurotalBinder extends Binder {
        public DownloadMurotalService getService() {
            return DownloadMurotalService.this;
        }
    }

    /**
     * Already-present files are skipped by recursing straight away. For example, with surah 2,
     * ayah 3, endAyah 5 and ayahs 3 and 4 on disk, progress is posted for 4 and 5, and only ayah 5
     * goes to the presenter.
     */
    public void downloadContent(int surah, int ayah, int endAyah) {
        Log.i(TAG, "downloadContent: downlaod now");
        Log.i(TAG, "downloadContent: selected ayah : "+selectedAyah);
        Log.i(TAG, "downloadContent: ayah : "+ayah);
        Log.i(TAG, "downloadContent: surah : "+surah);
        Log.i(TAG, "downloadContent: selected surah : "+selectedSurah);
        Log.i(TAG, "downloadContent: end ayah : "+endAyah);

        if (selectedSurah != surah) {
            selectedSurah = surah;
        }

        selectedAyah = ayah;
        this.endAyah = endAyah;
        String url = ContentUtils.getAudioUrl(baseUrl, code, surah, ayah);
        try {
            String audioFileName = ContentUtils.getAudioFileName(this, code, surah, ayah);
            File file = new File(audioFileName);
            if(file.exists()){
                Log.i(TAG, "downloadContent: file exist");
                // Already downloaded: skip ahead to the next ayah
                if(selectedAyah < endAyah){
                    selectedAyah = selectedAyah == endAyah ? endAyah : selectedAyah+1;
                    EventBus.getDefault().post(new MurotalDownloadProgressEvent(code, selectedAyah, "progress", surah));
                    downloadContent(surah, selectedAyah, endAyah);
                } else {
                    EventBus.getDefault().post(new MurotalDownloadDone());
                }

            } else {
                Log.i(TAG, "downloadContent: file not exist");
                // When stopped, no request is made and no event is posted, so the chain simply
                // ends here.
                if(!isStop) {
                Log.i(TAG, "downloadContent: isstop");
                    // Secured content sends an authorization value built from the content_key_api
                    // string resource.
                    if (secured) {
                        presenter.downloadFileByUrl(ContentUtils.getAuthorization(getString(R.string.content_key_api)), url, audioFileName, "audio/*");
                    } else {
                        presenter.downloadFileByUrl(url, audioFileName, "audio/*");
                    }
                }

            }
        } catch (Exception e) {
            // Any failure while building the file name or starting the request is logged and sent
            // to Crashlytics, and the chain stops at this ayah.
            Log.e(TAG, "Failed to get mapping from server");
            Log.e(TAG, "downloadContent: error ",e );
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onFailure(String filename, String errorMessage) {
        // Only a "no internet" message, matched ignoring case, is handled; it posts a fail event
        // and stops the service, and all other messages are ignored.
        if (errorMessage != null) {
            if (errorMessage.equalsIgnoreCase("no internet")) {
                String msg = getString(R.string.error_display_content_no_internet);
                showToast(msg);
                EventBus.getDefault().post(new QuranDownloadProgressEvent("fail", msg, 0));
                stopSelf();
            }
        }
    }

    @Override
    public void onFailDownload(String errorMessage, int page) {
        // The page number the presenter supplies is reported as the failed ayah.
        EventBus.getDefault().post(new MurotalDownloadProgressEvent(code, page, "fail", selectedSurah));
    }

    @Override
    public void onProgress(String filename, int progress) {

    }

    @Override
    public void onComplete(String filename) {
        Log.i(TAG, "onComplete: masuk complete service");
        // The isStop check keeps a late callback from restarting a cancelled chain.
        if (!isStop) {
            EventBus.getDefault().post(new MurotalDownloadProgressEvent(code, selectedAyah, "progress", selectedSurah));
            if(selectedAyah == endAyah){
                Log.i(TAG, "onComplete: masuk 1 #");
                EventBus.getDefault().post(new MurotalDownloadDone());
            } else {
                Log.i(TAG, "onComplete: masuk 2 #");
                // This branch runs only when selectedAyah differs from endAyah, so the ternary
                // always adds one.
                selectedAyah = selectedAyah == endAyah ? endAyah : selectedAyah+1;
                downloadContent(selectedSurah, selectedAyah, endAyah);
            }
        }
    }

    @Override
    public void onProgressDownload(int page) {
        Log.i(TAG, "onProgressdwonload: masuk onProgressdwonload service");
        EventBus.getDefault().post(new MurotalDownloadProgressEvent(code, page, "progress", selectedSurah));
        if(selectedAyah == endAyah){
            Log.i(TAG, "onComplete: masuk 1 #");
            EventBus.getDefault().post(new MurotalDownloadDone());
        } else {
            Log.i(TAG, "onComplete: masuk 2 #");
            selectedAyah = selectedAyah == endAyah ? endAyah : selectedAyah+1;
            downloadContent(selectedSurah, selectedAyah, endAyah);
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancelling the presenter first and then setting isStop stops both the current request and
     * any further steps; enableDownload does the reverse.
     */
    public void cancelDownload() {
        presenter.cancelDownload();
        isStop = true;
    }

    public void enableDownload() {
        isStop = false;
        presenter.enableDownload();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // work only continues through binding.
        return Service.START_NOT_STICKY;
    }
}
