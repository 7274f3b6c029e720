/*
 * Loads the group list, paged by offset and limit and filtered by a search query, along with the
 * latest posts across groups, for the GroupView. Both requests are authenticated with the stored
 * token, run on the io scheduler and deliver on the main thread. Each stores the emitted list and
 * passes it to the view in onComplete. The group list is kept in the presenter field
 * groupsResponse between those two events, while the post list lives in its observer.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class GroupPresenter extends BasePresenter implements BasePresenterView<GroupView> {
    private final Context context;
    /**
     * Owns both request subscriptions; detachView clears it so nothing reaches the view once it is
     * null.
     */
    private final CompositeDisposable cdisposable;
    /**
     * Set by loadGroups' onNext and read by its onComplete; being a presenter field, it keeps the
     * last list across calls.
     */
    private List<Groups> groupsResponse;
    private GroupView views;

    public GroupPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(GroupView views) {
        this.views = views;
    }

    @Override
    public void detachView() {
        cdisposable.clear();
        views = null;
    }

    /**
     * offset, limit and query go to getGroups unchanged and in that order.
     */
    public void loadGroups(int offset, int limit, String query) {
        cdisposable.add(apiService.getGroups(
                "Bearer " + UserPreference.getUserToken(context), offset, limit, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Groups>>() {
                    @Override
                    public void onNext(List<Groups> groups) {
                        Timber.d("kim" + groups.size());
                        groupsResponse = groups;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure reaches the view as the fixed text "failed", so the
                        // exception's own message is not passed on.
                        views.onGroupsFailed("failed");

                    }

                    @Override
                    public void onComplete() {
                        Timber.i("oncomplete group" + groupsResponse.size());
                        views.onLoadGroups(groupsResponse);
                    }
                }));
    }

    /**
     * Fetches the newest posts across groups, paged by start and limit as given.
     */
    public void loadGroupPosts(int start, int limit) {
        cdisposable.add((apiService
                .getGroupsPostLatest("Bearer " + UserPreference.getUserToken(context), start, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<GroupPost>>() {
                    private List<GroupPost> response;

                    @Override
                    public void onNext(List<GroupPost> groupPosts) {
                        response = groupPosts;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onGroupPostsFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        // response is null if the stream completed without an item, and that null
                        // is passed on.
                        views.onLoadGroupPosts(response);
                    }
                }));
    }


}
