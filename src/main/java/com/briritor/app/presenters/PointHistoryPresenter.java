/*
 * Loads the user's point history and passes it to the attached PointHistoryView. getPointHistory
 * tells the view that loading began. It then runs the request on the io scheduler and delivers, on
 * the main thread, either the list or an ErrorResponse that NetworkHelper builds from the failure.
 * Subscriptions live in one CompositeDisposable that detachView clears before dropping the view,
 * so results arriving afterwards are not delivered.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.UserPointHistory;
import com.briritor.app.data.network.ErrorResponse;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.point.PointHistoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PointHistoryPresenter extends BasePresenter implements BasePresenterView<PointHistoryView> {
    private PointHistoryView view;
    /**
     * Collects request subscriptions; clear() disposes them while still accepting new ones after
     * reattaching.
     */
    private final CompositeDisposable cdisposable;

    public PointHistoryPresenter(Context context) {
        super(context);
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(PointHistoryView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        view = null;
    }

    /**
     * The service takes these values in the order sortOn, limit, start, the reverse of this
     * signature, so keep the mapping in step when changing either side.
     */
    public void getPointHistory(String token, int start, int limit, String sortOn) {
        view.onHistoryGetting();
        cdisposable.add(apiService.getPointHistory("Bearer " + token, sortOn, limit, start)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<ArrayList<UserPointHistory>>() {
                    // Set by onNext and read by onComplete; because onError and onComplete exclude
                    // each other, each request ends in exactly one of onHistoryGotten or
                    // onHistoryError.
                    private ArrayList<UserPointHistory> response;

                    @Override
                    public void onNext(ArrayList<UserPointHistory> userPointHistories) {
                        this.response = userPointHistories;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets the structured ErrorResponse rather than the raw exception
                        // text used by some other presenters.
                        ErrorResponse errorResponse = NetworkHelper.getErrorResponse(e);
                        view.onHistoryError(errorResponse);
                    }

                    @Override
                    public void onComplete() {
                        view.onHistoryGotten(response);
                    }
                }));
    }
}
