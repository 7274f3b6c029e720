/*
 * Fetches the current user's khataman progress list for a KhatamanHistoryView set through
 * attachView, which must run before getMyKhataman. Each call sends start and limit with a token
 * read fresh from UserPreference and runs on the io scheduler. The last emitted list, or the
 * failure message, is delivered on the main thread. detachView disposes pending calls before
 * nulling the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.profile.KhatamanHistoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class KhatamanHistoryPresenter extends BasePresenter implements BasePresenterView<KhatamanHistoryView> {

    private KhatamanHistoryView view;
    private final CompositeDisposable cDisposable;
    /**
     * Kept so that each request reads the currently stored token rather than one captured at
     * construction.
     */
    private final Context context;

    public KhatamanHistoryPresenter(Context context) {
        super(context);
        this.context = context;
        cDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(KhatamanHistoryView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        this.view = null;
    }

    public void getMyKhataman(int start, int limit) {
        cDisposable.add(apiService.getMyKhataman("Bearer " + UserPreference.getUserToken(context), start, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<List<KhatamanProgress>>() {

                List<KhatamanProgress> khatamanResponse;

                @Override
                public void onNext(List<KhatamanProgress> progresses) {
                    this.khatamanResponse = progresses;
                }

                @Override
                public void onError(Throwable e) {
                    // Passes the throwable's own message, without the NetworkHelper parsing that
                    // the other presenters use.
                    view.onKhatamanFailed(e.getMessage());
                }

                @Override
                public void onComplete() {
                    // Delivers the list stored by the last onNext.
                    view.onLoadKhataman(khatamanResponse);
                }
            })
        );
    }
}
