/*
 * Fetches leaderboard pages and reading statistics from the API for a leaderboard screen. Both
 * calls attach a bearer token built from the stored user token, run on the io scheduler, and
 * deliver to the view on the main thread. Results are held in fields during onNext and handed to
 * the view in onComplete. Subscriptions go into this class's own cdisposable, which detachView
 * clears.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Leaderboard;
import com.briritor.app.data.network.StatisticReading;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.leaderboard.LeaderboardNewView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

public class RankPresenter extends BasePresenter implements BasePresenterView<LeaderboardNewView> {

    private LeaderboardNewView views;
    private final Context context;
    /**
     * Latest leaderboard page, set in onNext and read in onComplete.
     */
    private List<Leaderboard> response;
    /**
     * Latest statistics reply; it is not reset between calls.
     */
    private StatisticReading statisticReading;
    /**
     * Kept apart from the inherited disposable; every subscription in this class is tracked here
     * instead.
     */
    private final CompositeDisposable cdisposable;

    public RankPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(LeaderboardNewView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.cdisposable.clear();
        this.views = null;
    }

    /**
     * Passes start and limit straight to the API to select a page of the leaderboard.
     */
    public void  getList(int start, int limit) {
        String token = "Bearer " + UserPreference.getUserToken(context);
        cdisposable.add(apiService.getLeaderboard(token, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Leaderboard>>() {
                    @Override
                    public void onNext(@NonNull List<Leaderboard> leaderboards) {
                        response = leaderboards;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        // An HTTP error status gives onLoadFailed, and a network failure gives
                        // onConnectionFailed. Any other error type also gives onLoadFailed.
                        if (e instanceof HttpException) {
                            HttpException ex = (HttpException) e;
                            int code = ex.code();
                            views.onLoadFailed(message);
                        } else if (e instanceof IOException) {
                            views.onConnectionFailed();
                        } else {
                            views.onLoadFailed(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Passes the page to the view; if no item arrived before completion, the
                        // view gets whatever response held before, which is null on the first
                        // call.
                        views.onLoadLeaderboard(response);
                    }
                }));
    }

    /**
     * Loads statistics for the given id and period; failures are only logged and the view is not
     * told.
     */
    public void getStatisticReading(String id,String period) {
        String token = "Bearer " + UserPreference.getUserToken(context);
        cdisposable.add(apiService.getStatisticReading(token, id,period)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<StatisticReading>() {
                    @Override
                    public void onNext(@NonNull StatisticReading reading) {
                        statisticReading = reading;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        Log.d("budi, error", String.valueOf(message));
                    }

                    @Override
                    public void onComplete() {
                        // Skips the view when nothing has been received yet; after the first reply
                        // the field keeps its last value.
                        if(statisticReading != null) {
                            views.onGetStatisticReading(statisticReading);
                        }
                    }
                }));
    }

}
