/*
 * A bound service that downloads Quran page images with their mapping files, one page at a time,
 * through DownloadPresenter, and records progress in QuranImagePreference. downloadContent stores
 * its arguments in fields so that callbacks can resume the chain. If a page's file is already on
 * disk it recurses to the next page; otherwise it asks the presenter, and onProgressDownload
 * re-enters downloadContent. Page 605 ends the chain: savePref is called and an UpdateMenuEvent is
 * posted. Progress is stored per status key, made of quranType plus " DARK" for dark pages; isStop
 * gates new requests, and isRunning is exposed for callers.
 */
package com.briritor.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.R;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.data.bus.QuranDownloadDone;
import com.briritor.app.data.bus.QuranDownloadProgressEvent;
import com.briritor.app.data.bus.UpdateMenuEvent;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.views.DownloaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class DownloadQuranService extends Service implements DownloaderView {
    private static final String TAG = "QURAN_SERVICE";
    public static final String CHANNEL_ID = "QuranServiceChannel";
    private final IBinder binder = new DownloadQuranBinder();
    private DownloadPresenter presenter;

    private String baseUrl;
    private String quranType;
    private boolean useDark;
    private int page;
    private boolean isStop = false;
    /**
     * True once a page has been processed; false after cancelDownload or a failed page.
     */
    private boolean isRunning = false;
    /**
     * Goes up by one on each step and is sent along with every progress event.
     */
    private int totalPage;

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new DownloadPresenter(getApplicationContext());
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Saves the page reached so far when the service is destroyed.
        savePref(page);
        presenter.cancelDownload();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.i("MyService onUnbind");
        presenter.cancelDownload();
        return true;
    }

    public class DownloadQuranBinder extends Binder {
        public DownloadQuranService getService() {
            return DownloadQuranService.this;
        }
    }

    public void downloadContent(String baseUrl, int page, String quranType, boolean useDark, int totalPage) {
        this.baseUrl = baseUrl;
        this.quranType = quranType;
        this.useDark = useDark;
        this.page = page;
        this.totalPage = totalPage;

        String filename = ContentUtils.getContentFileName(getApplicationContext(), quranType, useDark, page);
        String image = ContentUtils.getQuranImageUrl(baseUrl, quranType, useDark, page);

        String mappingUrl;
        String mappingUrlHafidz = null;
        String fileMapping;
        String fileMappingHafidz = null;

        fileMapping = ContentUtils.getMappingFileName(this, quranType, page, "");
        mappingUrl = ContentUtils.getQuranMappingUrl(baseUrl, quranType, page, "");

        // Quran types with hafidz mode fetch a second mapping with the "_5block" suffix; for other
        // types both hafidz values stay null when passed to getMapping.
        if(ContentUtils.hasHafidzMode(quranType)){
            fileMappingHafidz = ContentUtils.getMappingFileName(this, quranType, page, "_5block");
            mappingUrlHafidz = ContentUtils.getQuranMappingUrl(baseUrl, quranType, page, "_5block");
        }

            try {
                File file = new File(filename);
                if(file.exists()){
                    Timber.i("downloadContent: file exists > page "+page);
                    isRunning = true;
                    EventBus.getDefault().post(new QuranDownloadProgressEvent("progress", "", page, totalPage));
                    // Page 605 is the last page, so it is saved instead of recursing. Every page
                    // already on disk adds one level of recursion, up to 605 nested calls.
                    if(page == 605){
                        savePref(page);
                    } else {
                        downloadContent(baseUrl, page + 1, quranType, useDark, totalPage+1);
                    }

                } else {
                    Timber.i("downloadContent: file DOESN'T exist > page "+page);

                    if(!isStop){
                        // The presenter fetches the image and mapping files in one request and
                        // reports back through onProgressDownload, onFailure or onFailDownload.
                        presenter.getMapping(ContentUtils.getAuthorization(getString(R.string.content_key_api)), page, image, filename, mappingUrl, fileMapping, mappingUrlHafidz, fileMappingHafidz);
                    }
                }


            } catch (Exception e) {
                Timber.e("Failed to get mapping from server");
                Timber.e("downloadContent: error ", e);
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        Timber.i("downloadContent: " + image);
        Timber.i("downloadContent filename: " + filename);
    }

    /**
     * Replaces the first stored entry whose status matches ignoring case; otherwise it appends a
     * new entry with default values.
     */
    private void savePref(int currentPage) {
        QuranDownload newQuranDownload = new QuranDownload();
        newQuranDownload.setPage(currentPage);
        newQuranDownload.setStatus(quranType + (useDark ? " DARK" : ""));

        List<QuranDownload> oldList = QuranImagePreference.getQuranDownload(this);
        List<QuranDownload> newList = new ArrayList<>();
        boolean found = false;

        // Nothing is stored while quranType is still null, for example if the service is destroyed
        // before downloadContent has run.
        if (quranType != null) {
            for (int i = 0; i < oldList.size(); i++) {
                if (oldList.get(i).getStatus().equalsIgnoreCase(newQuranDownload.getStatus())) {
                    found = true;
                    // The stored count goes up by one and is capped. For example, an old count of
                    // 603 becomes 604, while 604 becomes 605, which is turned back to 604 and also
                    // forces the saved page to 604.
                    if (currentPage <= 605) {
                        int oldTotalPage = oldList.get(i).getTotalPage();
                        oldTotalPage = oldTotalPage + 1;
                        // Cap the stored progress at the last page
                        if(oldTotalPage == 605){
                            newQuranDownload.setPage(oldTotalPage - 1);
                            oldTotalPage = oldTotalPage - 1;
                        }
                        newQuranDownload.setTotalPage(oldTotalPage);
                    }

                    oldList.set(i, newQuranDownload);
                    // newList is filled only when a match is found; otherwise the save below
                    // writes an empty list, which the !found block then overwrites with the old
                    // list plus the new entry.
                    newList.addAll(oldList);
                    break;
                }
            }

            QuranImagePreference.saveQuranDownload(this, newList);

            if (!found) {
                // Defaults for a first-time entry: a fixed base URL, not by page, and a count of
                // 1.
                newQuranDownload.setBaseUrl("https://content.example");
                newQuranDownload.setDownloadBypage(false);
                newQuranDownload.setTotalPage(1);

                oldList.add(newQuranDownload);
                QuranImagePreference.saveQuranDownload(this, oldList);
            }

            if(currentPage == 605){
                EventBus.getDefault().post(new UpdateMenuEvent(quranType));
            }
        }

    }

    @Override
    public void onFailure(String filename, String errorMessage) {
        Timber.i("onFailDownload: masuk onfailure");
        if (errorMessage != null) {
            if (errorMessage.equalsIgnoreCase("no internet")) {
                String msg = getString(R.string.error_display_content_no_internet);
                showToast(msg);
                EventBus.getDefault().post(new QuranDownloadProgressEvent("fail", msg, page, totalPage));
                stopSelf();
            }
        }
    }

    @Override
    public void onFailDownload(String errorMessage, int page) {
        Timber.i("onFailDownload: masuk onfail > "+page);
        Timber.i("onFailDownload: masuk onfail > "+this.page);
        isRunning = false;
        savePref(page);
        EventBus.getDefault().post(new QuranDownloadProgressEvent("fail", errorMessage, page, totalPage));
    }

    @Override
    public void onProgress(String filename, int progress) {

    }

    @Override
    public void onComplete(String filename) {
    }

    @Override
    public void onProgressDownload(int page) {
        // Calls downloadContent with the page the presenter reported. If that page's file is on
        // disk it posts progress and moves on; at 605 it saves 604 and signals a menu update.
        if (!isStop) {
            isRunning = true;
            this.page = page;
            EventBus.getDefault().post(new QuranDownloadProgressEvent("progress", "", this.page, totalPage));
            if(page == 605){
                savePref(604);
                EventBus.getDefault().post(new UpdateMenuEvent(quranType));
            } else if(page <= 605){
                if(!isStop){
                    downloadContent(baseUrl, page, quranType, useDark, totalPage+1);
                }
            }

            // Posted after every reported page while not stopped, not only at the end of the run.
            EventBus.getDefault().post(new QuranDownloadDone());
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels the presenter and marks the service as stopped and not running.
     */
    public void cancelDownload() {
        presenter.cancelDownload();
        isStop = true;
        isRunning = false;
    }

    /**
     * Only resets the flag and the page to resume from; it does not call downloadContent itself.
     */
    public void enableDownload(int current) {
        isStop = false;
        page = current;
        presenter.enableDownload();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return Service.START_NOT_STICKY;
    }

    public boolean isRunning() {
        return isRunning;
    }
}
