/*
 * Loads a page of home activities from the API with the stored bearer token and hands it to the
 * attached ActivitiesView. The request runs on the io scheduler and reports on the main thread;
 * the list is held from onNext and delivered in onComplete, while errors reach onLoadFailed with
 * the exception message. detachView disposes pending requests and drops the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.ActivitiesHome;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.ActivitiesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivitiesPresenter extends BasePresenter implements BasePresenterView<ActivitiesView> {
    private final Context context;
    private final CompositeDisposable cdisposable;
    private ActivitiesView views;
    private List<ActivitiesHome> responseActivities;

    public ActivitiesPresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ActivitiesView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the container usable, so the presenter can be attached
        // again and load more.
        this.cdisposable.clear();
        views = null;
    }

    public void getAllActivities(int offset, int limit) {
        cdisposable.add(this.apiService.getActivities("Bearer " + UserPreference.getUserToken(context), offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<ActivitiesHome>>() {
            @Override
            public void onNext(List<ActivitiesHome> activitiesHome) {
                responseActivities = activitiesHome;
            }

            @Override
            public void onError(Throwable e) {
                views.onLoadFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                // If the stream completes without emitting, the field still holds the previous
                // page, or null on the first call.
                views.onActivitiesHome(responseActivities);
            }
        }));
    }
}
