/*
 * Loads pages of groups for three browse lists: recent, trending and recommended. Each load reads
 * the token from UserPreference, runs on the io scheduler, keeps the last emitted list and passes
 * it to the view's matching success callback on the main thread. Any error becomes the matching
 * failure callback with the fixed text "failed". Each observer keeps its own result field and
 * callback pair, so the three lists can load at once without mixing results. detachView disposes
 * all pending loads.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupBrowseView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupBrowsePresenter extends BasePresenter implements BasePresenterView<GroupBrowseView> {

    private GroupBrowseView views;

    private final CompositeDisposable cdisposable;
    private final Context mContext;

    public GroupBrowsePresenter(Context context) {
        super(context);

        this.mContext = context;
        this.cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(GroupBrowseView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        this.views = null;
    }

    /**
     * keyword narrows the recent list. start and limit reach the API in that order, right after
     * the token.
     */
    public void loadGroupsRecent(int start, int limit, String keyword){
        cdisposable.add(apiService.getGroupsRecent("Bearer " + UserPreference.getUserToken(mContext), start, limit, keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<List<Groups>>() {
                // Null if the stream completes without emitting, and that null reaches
                // onRecentSuccess.
                private List<Groups> groupsResponse;

                @Override
                public void onNext(List<Groups> response) {
                    groupsResponse = response;
                }

                @Override
                public void onError(Throwable e) {
                    // The error itself is discarded; the view learns only that the load failed.
                    views.onRecentFailed("failed");
                }

                @Override
                public void onComplete() {
                    views.onRecentSuccess(groupsResponse);
                }
            }));
    }

    /**
     * The API call takes mode before start and limit, unlike this method's parameter order.
     */
    public void loadGroupsTrending(int start, int limit, String mode){
        cdisposable.add(apiService.getGroupsTrending("Bearer " + UserPreference.getUserToken(mContext), mode, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Groups>>() {
                    private List<Groups> groupsResponse;

                    @Override
                    public void onNext(List<Groups> response) {
                        groupsResponse = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onTrendingFailed("failed");
                    }

                    @Override
                    public void onComplete() {
                        views.onTrendingSuccess(groupsResponse);
                    }
                }));
    }

    /**
     * Same shape as loadGroupsTrending, reporting through the recommended callbacks.
     */
    public void loadGroupsRecommended(int start, int limit, String mode){
        cdisposable.add(apiService.getGroupsRecommended("Bearer " + UserPreference.getUserToken(mContext), mode, start, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Groups>>() {
                    private List<Groups> groupsResponse;

                    @Override
                    public void onNext(List<Groups> response) {
                        groupsResponse = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onRecommendedFailed("failed");
                    }

                    @Override
                    public void onComplete() {
                        views.onRecommendedSuccess(groupsResponse);
                    }
                }));
    }

}
