/*
 * Drives the group detail screen: it requests a group's details, monthly statistics, top members
 * and two post lists, and it changes a group's cover, name or existence, each call sending a
 * bearer header built from the stored user token. Every request runs on the io scheduler and is
 * observed on the Android main thread, so all view callbacks arrive on the UI thread. Each
 * observer keeps the last emitted value and hands it to the view in onComplete, or reports failure
 * in onError. Since these two events exclude each other, a request that is not cancelled ends in
 * one view callback. attachView must come before any load call because every callback dereferences
 * views, and detachView cancels whatever is still pending.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.network.GroupChartResponse;
import com.briritor.app.data.network.GroupMemberResponse;
import com.briritor.app.data.network.GroupPostResponse;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupDetailView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

import retrofit2.HttpException;

public class GroupDetailPresenter extends BasePresenter implements BasePresenterView<GroupDetailView> {
    private final Context context;
    /**
     * Holds every subscription this presenter starts so they can be cancelled together when the
     * view goes away.
     */
    private final CompositeDisposable cdisposable;
    /**
     * Carries the group from loadGroupDetail's onNext to its onComplete, where it is passed to the
     * view.
     */
    private Groups groups;
    private GroupDetailView views;
    /**
     * Carries the chart from getActivitiesByDate's onNext to its onComplete; being a presenter
     * field, it keeps its value between calls.
     */
    private GroupChartResponse groupChart;

    public GroupDetailPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(GroupDetailView views) {
        this.views = views;
    }

    @Override
    public void detachView() {
        // clear, not dispose: pending requests are cancelled so none calls back into a null view,
        // and the container still accepts new subscriptions if a view is attached again.
        cdisposable.clear();
        views = null;
    }

    /**
     * Fetches the group's statistics for one month and year. position is passed untouched into
     * both outcome callbacks so the view can tell which chart slot the result or error belongs to.
     */
    public void getActivitiesByDate(final int position, String id, String month, String year) {
        // Declared as a raw Observable, so subscribeWith returns the erased Observer type and the
        // result has to be cast to Disposable before it can be added to cdisposable.
        Observable observable = apiService
                .getGroupStatistic("Bearer " + UserPreference.getUserToken(context), id,
                        month, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        cdisposable.add((Disposable) observable.subscribeWith(new DisposableObserver<GroupChartResponse>() {
            @Override
            public void onNext(GroupChartResponse groupActivities) {
                groupChart = groupActivities;
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                Log.d("sam, error", String.valueOf(message));
                // The exception message can be null and is forwarded as is.
                views.onFailedGroupChart(position, message);
            }

            @Override
            public void onComplete() {
                // Delivers whatever groupChart holds at completion; if the stream ended without an
                // item, that is the chart from an earlier call, or null on the first call.
                views.onLoadGroupChart(position, groupChart);
            }
        }));
    }

    /**
     * Loads one group's details and reports them through onLoadDetail, or the error message
     * through onLoadFailed; the number 5 is forwarded unchanged to the service.
     */
    public void loadGroupDetail(String id) {
        cdisposable.add((apiService
                .getGroupDetail("Bearer " + UserPreference.getUserToken(context), id, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Groups>() {

                    @Override
                    public void onNext(Groups group) {
                        groups = group;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onLoadFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadDetail(groups);

                    }
                }));
    }

    /**
     * Requests members from start 0 with an empty query string, so only limit varies between
     * calls.
     */
    public void loadTopMembers(String id, int limit) {
        cdisposable.add((apiService
                .getGroupMembers("Bearer " + UserPreference.getUserToken(context), id, "", 0, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupMemberResponse>() {
                    // Lives in the observer, so each call keeps its own result until completion.
                    GroupMemberResponse response;

                    @Override
                    public void onNext(GroupMemberResponse groupMembers) {
                        response = groupMembers;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadTopMembersFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // A completion with no emitted item counts as failure with a null message,
                        // so the view must accept null in onLoadTopMembersFailed; for example, an
                        // empty stream ends in onLoadTopMembersFailed(null).
                        if (response != null) {
                            views.onLoadTopMembers(response);
                        } else {
                            views.onLoadTopMembersFailed(null);
                        }
                    }
                }));
    }

    /**
     * Always asks for start 0 and limit 5. The service takes sort before tag, the reverse of this
     * method's parameter order, so swapping arguments here would send each value in the other's
     * slot.
     */
    public void loadInfoReco(String id, String tag, String sort) {
        cdisposable.add((apiService
                .getGroupsPost("Bearer " + UserPreference.getUserToken(context),
                        id, sort, tag, 0, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPostResponse>() {
                    private GroupPostResponse postResponse;

                    @Override
                    public void onNext(GroupPostResponse groupPostResponse) {
                        postResponse = groupPostResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onLoadInfoRecoFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        // No null check here, unlike loadTopMembers: if the stream completed
                        // without an item, the view receives null.
                        views.onLoadInfoReco(postResponse);
                    }
                }));
    }

    /**
     * Same request as loadInfoReco but with caller-chosen start and limit, and with its own pair
     * of view callbacks so both post lists can load at the same time without their results mixing.
     */
    public void loadInfoDaily(String id, String tag, String sort, int start, int limit) {
        cdisposable.add((apiService
                .getGroupsPost("Bearer " + UserPreference.getUserToken(context),
                        id, sort, tag, start, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPostResponse>() {
                    private GroupPostResponse postResponse;

                    @Override
                    public void onNext(GroupPostResponse groupPostResponse) {
                        postResponse = groupPostResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onLoadInfoDailyFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadInfoDaily(postResponse);
                    }
                }));
    }

    /**
     * Uploads a new cover image as a multipart part and reports success only when the server
     * returned a Groups body, which is handed to the view.
     */
    public void updateCover(String groupId, MultipartBody.Part body) {
        cdisposable.add(apiService.updateGroupCover("Bearer " + UserPreference.getUserToken(context),
                groupId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Groups>() {
                    private Groups response;

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(Groups groups) {
                        response = groups;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure callback takes no message, so HTTP errors and network errors
                        // look the same to the view.
                        views.onUpdateCoverFailed();
                    }

                    @Override
                    public void onComplete() {
                        if (response != null) {
                            views.onUpdateCoverSuccess(response);
                        } else {
                            views.onUpdateCoverFailed();
                        }
                    }
                }));
    }

    /**
     * Renames the group and sets its closed flag in one request.
     */
    public void postGroupRename(String id, String groupName, boolean isClosed) {
        cdisposable.add(apiService.updateGroupName("Bearer " + UserPreference.getUserToken(context),
                id, groupName, isClosed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Groups>() {
                    private Groups response;

                    @Override
                    public void onNext(Groups groups) {
                        response = groups;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        // HTTP error responses reach the view as a null message. Other failures,
                        // such as an IOException when there is no connection, pass their own
                        // message, so the view needs its own text for the null case.
                        if (e instanceof HttpException) {
                            message = null;
                        }
                        views.onUpdateFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        // Reports the name and flag that were sent, not values read from the
                        // server's reply.
                        views.onUpdateSuccess(groupName, isClosed);
                    }
                }));
    }

    /**
     * Deletes the group. Normal completion and an HTTP 400 reply both report onDeleteGroupSuccess
     * with the text "Success".
     */
    public void deleteGroup(String groupId) {
        cdisposable.add(apiService.deleteGroup("Bearer " + UserPreference.getUserToken(context),
                groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Groups>() {
                    private Groups response;

                    @Override
                    public void onNext(Groups groups) {
                        response = groups;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            // A 400 status goes to the success callback and returns early, so
                            // onDeleteGroupFailed is reached only for other HTTP codes and for
                            // non-HTTP errors; for example, a 404 reply gives onDeleteGroupFailed
                            // with the exception's message.
                            if (exception.code() == 400) {
                                views.onDeleteGroupSuccess("Success");
                                return;
                            }
                        }
                        views.onDeleteGroupFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onDeleteGroupSuccess("Success");
                    }
                }));
    }
}
