/*
 * Loads background items of a given category from the API in pages of 25, starting at the caller's
 * offset, and passes them to the BackgroundView. It uses the disposable container inherited from
 * BasePresenter rather than its own, clearing it on detach. The list is stored at onNext and
 * delivered at onComplete; a failure only calls onLoadBackgroundFail, without the error.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Background;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.BackgroundView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BackgroundPresenter extends BasePresenter implements BasePresenterView<BackgroundView> {
    private final Context context;
    private BackgroundView views;
    private List<Background> backgroundList;

    public BackgroundPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(BackgroundView view) {
        views = view;
    }

    @Override
    public void detachView() {
        disposable.clear();
        views = null;
    }

    public void loadBackground(String category, int offset) {
        disposable.add(this.apiService.getBackground("Bearer " + UserPreference.getUserToken(this.context), category, offset, 25).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<Background>>() {
            @Override
            public void onNext(List<Background> backgrounds) {
                backgroundList = backgrounds;
            }

            @Override
            public void onError(Throwable e) {
                views.onLoadBackgroundFail();
            }

            @Override
            public void onComplete() {
                // A stream that completes without emitting delivers the previous field value, null
                // on the first load.
                views.onLoadBackground(backgroundList);
            }
        }));
    }
}
