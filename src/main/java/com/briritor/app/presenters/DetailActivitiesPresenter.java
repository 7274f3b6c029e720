/*
 * Loads one profile activity by id through the API's detail-reading endpoint and reports it to an
 * activities detail view. The request uses a bearer header from the stored token, runs on io,
 * delivers on the main thread and is tracked in a CompositeDisposable that detachView clears.
 * onNext stores the result, and onComplete logs it as JSON through Timber and hands it to the
 * view. On error, the message is logged and the view receives onFailed without details.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.ActivitiesDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class DetailActivitiesPresenter extends BasePresenter implements BasePresenterView<ActivitiesDetailView> {
    private ActivitiesDetailView views;
    /**
     * Last loaded activity, held between onNext and onComplete; it keeps its old value if a later
     * request emits nothing.
     */
    private ProfileActivities response;
    private final Context context;

    private final CompositeDisposable cDisposable;


    public DetailActivitiesPresenter(Context context) {
        super(context);
        this.context = context;
        this.cDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(ActivitiesDetailView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        this.views = null;
    }

    public void getActivitites(String idValue) {
        cDisposable.add(apiService.getDetailReading("Bearer " + UserPreference.getUserToken(context), idValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ProfileActivities>() {
                    @Override
                    public void onNext(ProfileActivities profileActivities) {
                        response = profileActivities;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("sam, error" + e.getMessage());
                        // onFailed carries no details; the error message goes only to the log
                        // above.
                        views.onFailed();
                    }

                    @Override
                    public void onComplete() {
                        // A new Gson instance serialises the response on each completion; a null
                        // response serialises as "null".
                        Timber.d("success ", new Gson().toJson(response));
                        views.onSuccess(response);
                    }
                })
        );
    }




}
