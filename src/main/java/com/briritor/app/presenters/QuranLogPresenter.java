/*
 * Connects the Quran reading-log screen to local repositories and the server API. Reads come back
 * as LiveData observed with the context cast to LifecycleOwner, so the context must be one, such
 * as an activity. Each emission is pushed to the attached view. Saves and deletes run their
 * repository calls on the io scheduler and report back on the main thread. postActivities uploads
 * log entries with a bearer token, keeps the reply in logResponse and decides success only once
 * the stream completes.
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
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.network.request.LogQuranRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.quranlog.QuranLogView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class QuranLogPresenter extends BasePresenter implements BasePresenterView<QuranLogView> {

    private final Context context;
    private QuranLogView views;
    private final String TAG = "QURAN_LOG_PRESENTER";
    /**
     * LiveData from the first getList(String) call; later calls keep it and observe it again
     * together with logObserver.
     */
    private LiveData<List<QuranLog>> quranLogs;
    /**
     * One observer shared by every getList(String) call, so it can be removed before it is
     * attached again.
     */
    private Observer logObserver;
    /**
     * Query for the latest getList(int) window; it is kept so its observers can be removed when a
     * new window replaces it.
     */
    private LiveData<List<QuranLog>> dayLogs;
    /**
     * Last reply from postActivities, written in onNext and read in onComplete.
     */
    private Response<ResponseBody> logResponse;

    public QuranLogPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(QuranLogView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        // Only subscriptions added to disposable are cancelled here; the repository writes below
        // are not added and can still finish after the view is gone.
        this.disposable.clear();
        this.views = null;
    }

    /**
     * Loads logs from maxLastDay days back until now. The cutoff is the current time minus that
     * many days, so 7 gives the same clock time a week ago, and it reaches the repository in epoch
     * milliseconds.
     */
    public void getList(int maxLastDay) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, maxLastDay * -1);

            // Without this, the previous window's LiveData would keep calling onLoaded alongside
            // the new one.
            if (dayLogs != null) {
                dayLogs.removeObservers((LifecycleOwner) context);
            }
            dayLogs = getQuranLogRepository()
                    .getAllLog(calendar.getTimeInMillis());
            dayLogs.observe((LifecycleOwner) context, list -> {
                        Log.i(TAG, "getList: " + list.size());
                        views.onLoaded(list);
                    });
        } catch (Exception e) {
            views.onLoaded(null);
            e.printStackTrace();
        }

    }

    public void getList(String status) {
        try {
            // Later calls re-attach the same observer to the LiveData created on the first call
            if (logObserver == null) {
                logObserver = (Observer<List>) list -> {
                    Log.i(TAG, "getListByStatus: " + list.size());
                    views.onLoaded(list);
                };
                quranLogs = getQuranLogRepository().getAllByStatus(status);
            }else{
                // Detaching first keeps a single registration, and observing again delivers the
                // current value to the view anew.
                quranLogs.removeObserver(logObserver);
            }
            quranLogs.observe((LifecycleOwner) context, logObserver);
        } catch (Exception e) {
            views.onLoaded(null);
            e.printStackTrace();
        }

    }

    /**
     * Each call registers a new observer on the returned LiveData, bound to the context's
     * lifecycle, and every emission goes to onQuranSurahList.
     */
    public void getQuranList() {
        try {
            getQuranSurahRepository()
                    .getAllQuranSurahs()
                    .observe((LifecycleOwner) context, list -> {
                        Log.i(TAG, "getList: " + list.size());
                        views.onQuranSurahList(list);
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the entry through insertOrReplace; the outcome is only logged and the view is not
     * told.
     */
    public void updateLog(QuranLog quranLog) {
        try {
            getQuranLogRepository()
                    .insertOrReplace(quranLog)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        Log.i(TAG, "insertQuranLog: --> success");
                    }, e -> {
                        Log.i(TAG, "insertQuranLog: --> failed " + e.getMessage());
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAllLog(){
        try {
            getQuranLogRepository()
                    .deleteAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        // The null check matters because this subscription is not held in
                        // disposable and can complete after detachView.
                        if (views != null) views.onDeleteSucess("success");
                    }, e -> {
                        // Failures are recorded in Crashlytics as well as logged, but the view is
                        // not called.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.i(TAG, "insertQuranLog: --> failed " + e.getMessage());
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one entry by id and reports back through the same callback as deleteAllLog.
     */
    public void deleteLog(int idLog) {
        try {
            getQuranLogRepository()
                    .deleteById(idLog)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (views != null) views.onDeleteSucess("success");
                    }, e -> {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.i(TAG, "insertQuranLog: --> failed " + e.getMessage());
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The auth header is built from the stored token each time this is called.
     */
    public void postActivities(List<LogQuranRequest> quranActivites) {
        String token = "Bearer " + UserPreference.getUserToken(context);
        disposable.add(apiService.postReadQuran(token, quranActivites)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ResponseBody>>() {
                    @Override
                    public void onNext(@NonNull Response<ResponseBody> response) {
                        logResponse = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        Log.d("QuranLog", "ERROR  :" + e.getMessage());
                        views.onPostFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        Log.i("QuranLog", "onComplete: " + logResponse);
                        // Only status 200 counts as success; any other code gives onPostFailed
                        // with a null message.
                        if (logResponse.code() == 200) {
                            views.onPostSuccess("Sukses");
                        } else {
                            views.onPostFailed(null);
                        }
                    }
                }));

    }

}
