/*
 * Fetches two lists of Appreciate entries, the user's own appreciations queried with "me" and the
 * profile viewers, and shows either through the same onLoadApprecuate callback. Both requests use
 * the stored bearer token, run on the io scheduler and deliver on the main thread; each keeps its
 * result in the shared apreciate field at onNext and passes it to the view at onComplete. Failures
 * go to onLoadFailed with the exception message.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Appreciate;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.network.StatusResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.AppreciateView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppreciatePresenter extends BasePresenter implements BasePresenterView<AppreciateView> {
    private final Context context;
    private final CompositeDisposable cdisposable;
    private AppreciateView views;
    private StatusResponse response;
    private List<ProfileActivities> responseActivities;
    /**
     * Shared by both requests: it holds the last list either one emitted, and each onComplete
     * reads it.
     */
    private List<Appreciate> apreciate;


    public AppreciatePresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(AppreciateView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        // Disposing before dropping the view stops the callbacks of in-flight requests; clear
        // keeps the container reusable for a later attach.
        this.cdisposable.clear();
        views = null;
    }

    public void getAppreciate() {
        cdisposable.add(this.apiService.getAppreciate("Bearer " + UserPreference.getUserToken(context), "me").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<Appreciate>>() {
            @Override
            public void onNext(List<Appreciate> appreciates) {
                apreciate = appreciates;
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                views.onLoadFailed(message);
            }

            @Override
            public void onComplete() {
                views.onLoadApprecuate(apreciate);
            }
        }));
    }

    public void getViewers() {
        // Unlike getAppreciate this sends no "me" argument, yet the result lands in the same field
        // and callback.
        cdisposable.add(this.apiService.getViewers("Bearer " + UserPreference.getUserToken(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<Appreciate>>() {
            @Override
            public void onNext(List<Appreciate> appreciates) {
                apreciate = appreciates;
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                views.onLoadFailed(message);
            }

            @Override
            public void onComplete() {
                views.onLoadApprecuate(apreciate);
            }
        }));
    }

}
