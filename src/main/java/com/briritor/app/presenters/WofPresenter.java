/*
 * Loads one page of Wof entries for the current user and passes the list to a WofView. The request
 * carries the stored token as a Bearer header, runs on the io scheduler, and reports on the main
 * thread. The response is stored in a presenter field in onNext and read in onComplete; any error
 * reaches the view as the fixed text "failed".
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.WofResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.wof.WofView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WofPresenter extends BasePresenter implements BasePresenterView<WofView> {

    private final Context context;
    private WofView view;
    /**
     * This field is shared by every getWof call and holds the most recent response received by any
     * of them.
     */
    private WofResponse wofResponse;
    private final CompositeDisposable cdisposable;

    public WofPresenter(Context context) {
        super(context);
        this.context = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(WofView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.view = null;
    }

    /**
     * start and limit are passed to the API unchanged as paging bounds.
     */
    public void getWof(String type, String level, int start, int limit) {
        cdisposable.add(
                apiService.getWof("Bearer " + UserPreference.getUserToken(context), type, level, start, limit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<WofResponse>() {
                            @Override
                            public void onNext(WofResponse response) {
                                wofResponse = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The error itself is discarded; the view always receives the same
                                // text.
                                view.onWofFailed("failed");
                            }

                            @Override
                            public void onComplete() {
                                // This reads the shared field, so it relies on onNext having set
                                // it before completion.
                                view.onLoadWof(wofResponse.getWofArrayList());
                            }
                        }));
    }

}
