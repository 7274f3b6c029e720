/*
 * Searches locations by text for a LocationManualView, using the apiService and disposable
 * inherited from BasePresenter. Each getLocation call clears the previous search's subscription
 * before starting a new one, so a newer query replaces an older one. Progress is dismissed in
 * every callback. The list is stored in a field when it is emitted and sent to oSuccess on
 * completion, while errors are split into HTTP failures and connection failures.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.LocationSearch;
import com.briritor.app.data.network.MappingResponse;
import com.briritor.app.views.dialogs.LocationManualView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

public class LocationManualPresenter extends BasePresenter implements BasePresenterView<LocationManualView> {

    private LocationManualView views;
    private Context context;

    /**
     * Holds the latest emitted list between onNext and onComplete; it is shared by every search on
     * this presenter.
     */
    private List<LocationSearch> response;

    public LocationManualPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(LocationManualView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        disposable.clear();
        this.views = null;
    }

    public void getLocation(String query, int limit) {
        // Clearing first drops the earlier search, so an older query's result does not reach the
        // view after a newer one starts.
        disposable.clear();
        // limit is sent as its decimal string, e.g. 5 becomes "5".
        disposable.add(apiService.getLokasi(query, ""+limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<LocationSearch>>() {
                    @Override
                    public void onNext(List<LocationSearch> listResult) {
                        views.dismissProgress();
                        response = listResult;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.dismissProgress();
                        String message = e.getMessage();
                        // HTTP errors pass their message to onFailed and I/O errors call
                        // onConnectionFailed; any other throwable only dismisses progress.
                        if (e instanceof HttpException) {
                            ((HttpException) e).code();
                            views.onFailed(message);
                        } else if (e instanceof IOException) {
                            views.onConnectionFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                        views.dismissProgress();
                        views.oSuccess(response);
                    }
                }));
    }

    private void onNextAction(MappingResponse response) {

    }
}
