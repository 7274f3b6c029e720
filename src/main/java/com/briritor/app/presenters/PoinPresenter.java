/*
 * Fetches the signed-in user's point total and hands it to the attached PoinView. getMyPoin first
 * tells the view that loading has started. It then runs the request on the io scheduler and
 * reports either the result or the error message on the main thread. attachView must come before
 * getMyPoin, and detachView cancels pending requests before dropping the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Poin;
import com.briritor.app.views.profile.PoinView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class PoinPresenter extends BasePresenter implements BasePresenterView<PoinView> {
    /**
     * Holds every request subscription so detachView can cancel them together; clear() rather than
     * dispose() leaves it usable after a later attachView.
     */
    private final CompositeDisposable cdisposable;
    private PoinView view;

    public PoinPresenter(Context context) {
        super(context);
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(PoinView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        view = null;
    }

    /**
     * The token gets a "Bearer " prefix and the account is named as "me", not by id.
     */
    public void getMyPoin(String token) {
        view.onTotalPointGetting();
        cdisposable.add(apiService.getPoin("Bearer " + token, "me")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Poin>() {
                    // Kept from onNext until onComplete; if the stream completes without an item,
                    // the view receives null.
                    private Poin response;

                    @Override
                    public void onNext(Poin poin) {
                        this.response = poin;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i(e, "getPoin: " + e.getMessage());
                        view.onTotalPointError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.onGetPoin(response);
                    }
                }));
    }
}
