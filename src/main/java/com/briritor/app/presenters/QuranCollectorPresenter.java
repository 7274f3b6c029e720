/*
 * Presenter that reads Quran content from local repositories and pushes it to a
 * QuranCollectorView. It also keeps the qari table in step with the API and saves reading logs and
 * tajwid rules. Most loaders observe a LiveData bound to the context as a LifecycleOwner, check
 * that a view is attached, and forward the list; an exception while registering is sent to
 * Crashlytics. loadDataQaris starts a single remote sync on its first emission: getQari upserts
 * remote qaris and deletes local ones the server no longer lists unless their files are on disk.
 * Each emission, including ones caused by that sync, delivers the murotal qaris. Rx work for the
 * remote fetch is tied to cdisposable, which detachView clears.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.database.Qari;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.Tajwid;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.views.QuranCollectorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class QuranCollectorPresenter extends BasePresenter implements BasePresenterView<QuranCollectorView> {
    private final String TAG = "QURAN_COLLECTOR";
    private QuranCollectorView views;
    private final CompositeDisposable cdisposable;
    private final Context context;

    /**
     * Hold the LiveData and observer from the latest getList call; each call replaces both.
     */
    private LiveData<List<QuranLog>> quranLogs;
    private Observer logObserver;
    /**
     * Set on the first qari emission and never reset in this class, so the remote sync runs at
     * most once per presenter instance.
     */
    private boolean hasProcessingQari = false;
    public QuranCollectorPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(QuranCollectorView quranCollectorView) {
        this.views = quranCollectorView;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.views = null;
    }

    /**
     * Each call registers another observer, so calling it again makes each later change reach the
     * view once per registration.
     */
    public void loadDataSurahs() {
        try{
            getQuranSurahRepository().getAllQuranSurahs().observe((LifecycleOwner) context, list -> {
                if (views != null) {
                    views.onLoadBySurah(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadDataAyahs() {
        try{
            getQuranAyahRepository().getAllQuranAyahs().observe((LifecycleOwner) context, list -> {
                if (views != null) {
                    views.onLoadByAyah(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The meaning of page depends on type: a juz number in juz mode, a page number in page mode,
     * and a surah number otherwise. isMadinah is read only in page mode, where it picks the
     * Madinah page query. Every branch reports to onLoadByPage.
     */
    public void loadDataAyahsByPage(int type, int page, boolean isMadinah) {
        try{
            // 1 = page mode, 2 = juz mode, anything else = surah mode
            switch (type) {
                case ContentUtils.MODE_JUZ:
                    getQuranAyahRepository().getQuranAyahByJuz(page).observe((LifecycleOwner) context, list -> {
                        Log.i(TAG, String.format("Quran Ayah size: %s", list.size()));
                        if (views != null) {
                            views.onLoadByPage(list);
                        }
                    });
                    break;
                case ContentUtils.MODE_PAGE:
                    if(isMadinah){
                        getQuranAyahRepository().getQuranAyahByPageMadinah(page).observe((LifecycleOwner) context, list -> {
                            Log.i(TAG, String.format("Quran Ayah size: %s", list.size()));
                            if (views != null) {
                                views.onLoadByPage(list);
                            }
                        });
                    } else {
                        getQuranAyahRepository().getQuranAyahByPage(page).observe((LifecycleOwner) context, list -> {
                            Log.i(TAG, String.format("Quran Ayah size: %s", list.size()));
                            if (views != null) {
                                views.onLoadByPage(list);
                            }
                        });
                    }
                    break;
                // Any type that is neither juz nor page mode falls here and treats page as a surah
                // number.
                default:
                    getQuranAyahRepository().getQuranAyahBySurah(page).observe((LifecycleOwner) context, list -> {
                        Log.i(TAG, String.format("Quran Ayah size: %s", list.size()));
                        if (views != null) {
                            views.onLoadByPage(list);
                        }
                    });
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadTafsirByIds(String type, List<String> listIds) {
        try{
            getQuranTafsirRepository().getAllTafsirByIds(type, listIds).observe((LifecycleOwner) context, list -> {
                if (views != null) {
                    views.onLoadTafsirByIds(list);
                }
            });
        }catch (Exception e){
            // Unlike the other loaders, this catch records the exception without printing the
            // stack trace.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    public void loadDataAllPage() {
        try{
            getQuranAyahRepository().getQuranAyahByPageDistinct().observe((LifecycleOwner) context, list -> {
                Log.i(TAG, String.format("Quran Ayah size: %s", list.size()));
                if (views != null) {
                    views.onLoadByAllPage(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Only logs the size of each emission; nothing is sent to the view.
     */
    public void loadDataAyahsBySurah(int surah) {
        try{
            getQuranAyahRepository().getQuranAyahBySurah(surah).observe((LifecycleOwner) context, list -> {
                Log.d(TAG, "[le6end4] Quran Ayah size: " + list.size());
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadDataAyahsBySurahNAyah(int surah, int ayah) {
        try{
            getQuranAyahRepository().getQuranAyahBySurahNAyah(surah, ayah).observe((LifecycleOwner) context, list -> {
                if (views != null) {
                    views.onLoadAyahBySurahNAyah(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadDataAyahBySurahJuzDistinct() {
        try{
            getQuranAyahRepository().getQuranAyahBySurahJuzDistinct().observe((LifecycleOwner) context, list -> {
                Log.d(TAG, "[le6end4] list size: " + list.size());
                if (views != null) {
                    views.onLoadAyahBySurahJuzDistinct(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The keywords are passed to the repository as they are; how they are matched is up to that
     * query.
     */
    public void loadDataAyahByTranslate(String[] keywords) {
        try{
            getQuranAyahRepository().getQuranAyahByTranslate(keywords).observe((LifecycleOwner) context, list -> {
                Log.d(TAG, "[le6end4] list size: " + list.size());
                if (views != null) {
                    views.onLoadAyahByTranslate(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadDataAyahByIds(List<String> keywords) {
        try{
            getQuranAyahRepository().getQuranAyahByListID(keywords).observe((LifecycleOwner) context, list -> {
                Log.d(TAG, "[le6end4] list size: " + list.size());
                if (views != null) {
                    views.onLoadAyahByIds(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void loadTafsirByKeyword(String keyword, String[] strArray) {
        try{
            getQuranTafsirRepository().getAllTafsirByKeyword(keyword, strArray).observe((LifecycleOwner) context, list -> {
                Log.d(TAG, "[le6end4] list size: " + list.size());
                if (views != null) {
                    views.onLoadTafsirByKeyword(list);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Hands the first emission's rows, as its own list, to getQari for the remote sync; the flag
     * keeps the database writes from that sync from starting another. The view gets only qaris
     * whose type equals "murotal", so other types stay out of its list.
     */
    public void loadDataQaris() {
        try{
            getQariRepository().getAllQaris().observe((LifecycleOwner) context, list -> {
                if (!hasProcessingQari) {
                    hasProcessingQari = true;
                    List<Qari> locals = new ArrayList<>();
                    locals.addAll(list);
                    getQari(locals);
                }
                List<Qari> murotals = new ArrayList<>();
                for (Qari qari: list) {
                    if(qari.getType().equals("murotal")){
                        murotals.add(qari);
                    }
                }
                if (views != null) {
                    views.onLoadQaris(murotals);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Fetches the remote qari list with a null second argument. If the reply is non-empty, each
     * remote qari whose code matches a local one takes that local id, so the insert-or-replace
     * overwrites the existing row; the others are saved as new Qari objects without the remote id.
     * A failed or empty reply changes nothing. For example, locals {A id 3, B id 4} and remote {A,
     * C}: A is saved with id 3, C is added, and B goes to the deletion check below.
     */
    private void getQari(List<Qari> locals) {
        cdisposable.add(apiService.getAudios("Bearer " + UserPreference.getUserToken(this.context), null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<Qari>>() {
            List<Qari> respQariList;

            @Override
            public void onNext(List<Qari> qaris) {
                this.respQariList = qaris;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (this.respQariList != null && this.respQariList.size() > 0) {
                    int i;
                    List<Qari> forSaves = new ArrayList<>();
                    for (i = 0; i < this.respQariList.size(); i++) {
                        Qari qari = this.respQariList.get(i);
                        Qari local = getQariByCode(locals, qari.getCode());
                        if (local != null) {
                            qari.setId(local.getId());
                            forSaves.add(qari);
                        } else {
                            forSaves.add(new Qari(qari.getType(), qari.getCode(), qari.getName(), qari.getBaseUrl(), qari.isSecured()));
                        }
                    }
                    insertQaris(forSaves);

                    // Local qaris no longer served remotely are removed unless they still have downloaded files
                    List<Qari> deleteCaches = new ArrayList<>();
                    for (Qari qari : locals) {
                        Qari qariRemoted = getQariByCode(this.respQariList, qari.getCode());
                        if (qariRemoted == null) {
                            // A murotal qari is kept while downloaded audio files exist for its
                            // code; any other type is kept while its azan cache file exists.
                            if (qari.getType().equals("murotal")) {
                                List<File> files = ContentUtils.getFilesAudio(QuranCollectorPresenter.this.context, qari.getCode());
                                if (files.size() == 0) {
                                    deleteCaches.add(qari);
                                }
                            } else {
                                File cacheFile = new File(ContentUtils.getAzanFileName(QuranCollectorPresenter.this.context, qari.getCode()));
                                if (!cacheFile.exists()) {
                                    deleteCaches.add(qari);
                                }
                            }
                        }
                    }
                    if (deleteCaches.size() > 0) {
                        deleteQaris(deleteCaches);
                    }
                }
            }
        }));
    }
    /**
     * Linear search that returns the first qari whose code equals the given one, or null if none
     * does; a null code matches nothing.
     */
    private Qari getQariByCode(List<Qari> qaris, String code) {
        Iterator<Qari> iterator = qaris.iterator();
        while (iterator.hasNext()) {
            Qari qari = iterator.next();
            if (qari.getCode().equals(code)) {
                return qari;
            }
        }
        return null;
    }
    /**
     * Starts one asynchronous insert-or-replace per qari without waiting for any of them.
     */
    private void insertQaris(List<Qari> qaris) {
        try {
            for (Qari qari : qaris) {
                insertOrReplaceQari(qari);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertOrReplaceQari(Qari qari) {
        try{
            getQariRepository().insertOrReplace(qari)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> Timber.d("qari insert success")
                            , e -> {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                Timber.d("qari insert error - " + e.getMessage());
                            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Ids are turned into strings by concatenation before the bulk delete. The empty check means
     * no query is sent for an empty list.
     */
    private void deleteQaris(List<Qari> qaris) {
        try{
            List<String> ids = new ArrayList<>();
            for (Qari qari : qaris) {
                ids.add("" + qari.getId());
            }
            if (ids.size() > 0) {
                getQariRepository().deleteAllByIds(ids)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> Timber.d("qari delete success"),
                                e -> {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    Timber.d("qari delete error - " + e.getMessage());
                                });
            }
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void getLogBySession(String sessionId) {
        try{
            getQuranLogRepository().getLogBySessionId(sessionId).observe((LifecycleOwner) context, log -> {
                if (views != null) {
                    views.onLoadQuranLog(log);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A failed insert is only written to the log, not reported to Crashlytics.
     */
    public void insertQuranLog(QuranLog quranLog) {
        Log.d(TAG, "insertQuranLog: --> "+quranLog.getPageListString());
        try{
            getQuranLogRepository().insertOrReplace(quranLog).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> Log.d(TAG, "insertQuranLog: --> success"),
                    e -> Log.d(TAG, "insertQuranLog: --> failed "+e.getMessage()));
        }catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The cutoff is now minus log_keep days; for example, log_keep 7 asks for logs from the last
     * seven days and log_keep 0 from now on. The observer reports once and then removes itself, so
     * later changes to the log table do not reach the view.
     */
    public void getList(int log_keep){
        try{
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE,(-1*log_keep));

            final LiveData<List<QuranLog>> source = getQuranLogRepository().getAllLog(calendar.getTimeInMillis());
            this.quranLogs = source;
            // One-shot observer: detaches itself after the first delivery
            logObserver = new Observer<List<QuranLog>>(){
                @Override
                public void onChanged(List<QuranLog> logs) {
                    Log.i(TAG, "getList: "+logs.size());
                    if (views != null) {
                        views.onLoadLog(logs);
                    }
                    // Removal goes through the LiveData this observer was registered on.
                    source.removeObserver(this);
                }
            };
            this.quranLogs.observe((LifecycleOwner) context, logObserver);

        }catch (Exception e){
            // The view gets null so it can stop waiting when registering the observer fails.
            if (views != null) {
                views.onLoadLog(null);
            }
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * blockingAwait holds the calling thread until the insert finishes or fails. Any exception,
     * including one from the insert itself, returns false.
     */
    public boolean insertTajwids(List<Tajwid> tajwids) {
        try{
            // On the one single thread, like deleteTajwids, so a delete called first runs first.
            getTajwidRepository().insertMany(tajwids)
                    .subscribeOn(Schedulers.single())
                    .blockingAwait();
            Timber.d("tajwid insert success: "+tajwids.size());
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        // True only after the insert has finished without error.
        return true;
    }

    /**
     * Subscribes and returns at once, so the delete runs later on the single scheduler. The result
     * is true whatever happens to the delete, and its errors are dropped.
     */
    public boolean deleteTajwids() {
        try{
            getTajwidRepository().deleteAll()
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                            }, e -> {
                            });
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

}
