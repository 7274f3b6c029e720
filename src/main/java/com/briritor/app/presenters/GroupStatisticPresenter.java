/*
 * Loads a group's chart statistics for a date range and its paged activity list from the API, and
 * passes both to an attached GroupStatisticView. Both requests use the user's token as a Bearer
 * header, run on the io scheduler and report back on the main thread. Their subscriptions go into
 * the inherited disposable, which detachView clears. getActivitiesByDate carries the caller's
 * position through to both of its callbacks, so several chart requests can be in flight and each
 * result lands in its own slot.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.network.GroupChartResponse;
import com.briritor.app.data.network.ProfileActivities;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupStatisticView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GroupStatisticPresenter extends BasePresenter implements BasePresenterView<GroupStatisticView> {

    private GroupStatisticView views;
    /**
     * Latest chart from any date request; the view is handed the observer's own copy instead.
     */
    private GroupChartResponse chartResponse;
    /**
     * Latest activity page, written in onNext and read back in onComplete.
     */
    private List<ProfileActivities> activitiesResponse;
    private final Context context;

    public GroupStatisticPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(GroupStatisticView view) {
        views = view;
    }

    @Override
    public void detachView() {
        // Cleared before the view is dropped, because the observers use views without checking for
        // null.
        disposable.clear();
        views = null;
    }

    /**
     * position is not sent to the server and only tags the callbacks; e.g. position 2 yields
     * onLoadGroupChart(2, chart) or onFailedGroupChart(2, message).
     */
    public void getActivitiesByDate(int position, String groupId, String from, String to) {
        disposable.add(
                apiService.getGroupStatistic("Bearer " + UserPreference.getUserToken(context), groupId, from, to)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<GroupChartResponse>() {
                            private GroupChartResponse received;

                            @Override
                            public void onNext(GroupChartResponse response) {
                                // Kept on this observer and read in onComplete, so each request
                                // delivers its own chart to its own position.
                                received = response;
                                GroupStatisticPresenter.this.chartResponse = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String errorMessage = e.getMessage();
                                views.onFailedGroupChart(position, errorMessage);
                            }

                            @Override
                            public void onComplete() {
                                views.onLoadGroupChart(position, received);
                            }
                        })
        );
    }

    public void getActivities(String groupId, int start, int limit) {
        // Unlike the search request, start goes before limit here, in the same order as this
        // method's parameters.
        disposable.add(
                apiService.getGroupActivities("Bearer " + UserPreference.getUserToken(context), groupId, start, limit)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<ProfileActivities>>() {
                            @Override
                            public void onNext(List<ProfileActivities> response) {
                                GroupStatisticPresenter.this.activitiesResponse = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String errorMessage = e.getMessage();
                                views.onFailedActivities(errorMessage);
                            }

                            @Override
                            public void onComplete() {
                                // Passes the shared field, so a request that emitted nothing
                                // reports the previous page, or null on the first call.
                                views.onLoadActivities(activitiesResponse);
                            }
                        })
        );
    }
}
