/*
 * Searches leaderboard users by key with offset-based paging and passes the response to a
 * SearchUserView. It cancels in-flight requests on detach through the disposable inherited from
 * BasePresenter.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.SearchUserResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.SearchUserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SearchUserPresenter extends BasePresenter implements BasePresenterView<SearchUserView> {

    private final Context context;

    public SearchUserPresenter(Context context) {
        super(context);
        this.context = context;
    }

    private SearchUserView views;
    private SearchUserResponse response;

    @Override
    public void attachView(SearchUserView view) {
        views = view;
    }

    @Override
    public void detachView() {
        disposable.clear();
        views = null;
    }




    public void getSearchUser(String key, int offset, int limit ) {

        // The API call takes limit before offset, the reverse of this method's parameter order,
        // and the token is read from preferences on each call.
        disposable.add(apiService.getSearchLeaderboard("Bearer "+ UserPreference.getUserToken(context), limit, offset, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<SearchUserResponse>() {
                    @Override
                    public void onNext(SearchUserResponse respons) {
                        response = respons;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String value = e.getMessage();
                        // String.valueOf keeps a null message from reaching the log call as null;
                        // the view still gets the raw value, which may be null.
                        Log.d("sam, error", String.valueOf(value));
                        views.onLoadFailed(value);

                    }

                    @Override
                    public void onComplete() {
                        // The response stored by onNext is what reaches the view, and only once
                        // the stream completes.
                        views.onLoadSuccess(response);
                    }
                }));
    }

}
