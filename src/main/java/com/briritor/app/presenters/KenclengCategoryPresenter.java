/*
 * Fetches donation posts and groups for the kencleng category screen and passes the results or
 * error messages to a KenclengCategoryView. Requests run on the io scheduler, results arrive on
 * the main thread, and subscriptions are kept in cDisposable so detachView cancels them. Error
 * text always comes from NetworkHelper.getErrorResponse.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.NetworkHelper;
import com.briritor.app.views.kencleng.KenclengCategoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class KenclengCategoryPresenter extends BasePresenter implements BasePresenterView<KenclengCategoryView> {

    private final CompositeDisposable cDisposable;
    /**
     * Built once in the constructor, so a token stored after this presenter is created is not used
     * by it.
     */
    private final String token;
    private KenclengCategoryView view;

    public KenclengCategoryPresenter(Context context) {
        super(context);
        cDisposable = new CompositeDisposable();
        token = "Bearer " + UserPreference.getUserToken(context);
    }

    @Override
    public void attachView(KenclengCategoryView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        cDisposable.clear();
        view = null;
    }

    /**
     * Pages are fixed at 20 posts starting at offset. Category, keyword, status, coordinates and
     * distance are passed through unchanged, including a null distance.
     */
    public void getDonations(String category, String keyword, int offset, int status, double geoLat, double geoLong, Double distance) {
        // Progress is dismissed on both error and completion, but not in onNext.
        view.showProgress();

        cDisposable.add(
                apiService.getGroupPostList(
                        token,
                        category,
                        keyword,
                        offset,
                        20,
                        status,
                        geoLat,
                        geoLong,
                        distance)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<GroupPost>>() {

                            private List<GroupPost> response;

                            @Override
                            public void onNext(List<GroupPost> groupPosts) {
                                this.response = groupPosts;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String message = NetworkHelper.getErrorResponse(e).getMessage();
                                view.dismissProgress();
                                view.onGetDonationsFailed(message);
                            }

                            @Override
                            public void onComplete() {
                                view.dismissProgress();
                                view.onGetDonations(response);
                            }
                        }));
    }

    public void getGroups() {
        // observeOn placed before subscribeOn still gives io for the request and main thread for
        // the callbacks. The arguments are fixed, and unlike getDonations no progress is shown.
        cDisposable.add(apiService.getGroups(token, 0, 20, 1, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<List<Groups>>() {

                    List<Groups> response;

                    @Override
                    public void onNext(List<Groups> groups) {
                        this.response = groups;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = NetworkHelper.getErrorResponse(e).getMessage();
                        view.onGroupLoadError(message);
                    }

                    @Override
                    public void onComplete() {
                        view.onGroupLoaded(response);
                    }
                }));
    }
}
