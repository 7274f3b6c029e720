/*
 * Lists a group's members and performs member actions: removal, granting or revoking admin, and
 * leaving the group. Each call is authenticated with the stored token, runs on the io scheduler
 * and is observed on the main thread. The action calls ignore the server's reply body. Their
 * success callbacks echo data the caller already supplied, such as the members inside the
 * GroupRequest, so the view updates its own list from that. Pending calls are tracked in
 * cdisposable, which detachView clears before setting the view reference to null.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.GroupsMember;
import com.briritor.app.data.network.GroupMemberResponse;
import com.briritor.app.data.network.request.GroupRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupMemberView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class GroupMemberPresenter extends BasePresenter implements BasePresenterView<GroupMemberView> {
    private final Context context;
    /**
     * Owns this presenter's subscriptions so detachView can cancel them in one step.
     */
    private final CompositeDisposable cdisposable;
    private GroupMemberView views;

    public GroupMemberPresenter(Context context) {
        super(context);
        this.context = context;
        cdisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(GroupMemberView views) {
        this.views = views;
    }

    @Override
    public void detachView() {
        // clear keeps the container usable, so the presenter can be attached to a new view and
        // start requests again.
        cdisposable.clear();
        views = null;
    }

    /**
     * query, start and limit pass straight to getGroupMembers. A response is required for success:
     * an empty stream ends in onLoadMembersFailed(null), so the view must handle a null message.
     */
    public void loadGroupsMember(String id, String query, int start, int limit) {
        cdisposable.add((apiService
                .getGroupMembers("Bearer " + UserPreference.getUserToken(context),
                        id, query, start, limit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupMemberResponse>() {
                    GroupMemberResponse response;

                    @Override
                    public void onNext(GroupMemberResponse groupMembers) {
                        response = groupMembers;
                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onLoadMembersFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (response != null) {
                            views.onLoadMembers(response);
                        } else {
                            views.onLoadMembersFailed(null);
                        }
                    }
                }));
    }

    /**
     * request is final so the observer can read its members on completion. onRemoveSuccess
     * receives those requested members, not data from the server's reply.
     */
    public void postRemove(String id, final GroupRequest request) {
        cdisposable.add(apiService.postGroupRemove("Bearer " + UserPreference.getUserToken(context),
                id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Groups>() {
                    @Override
                    public void onNext(Groups groups) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        views.onRemoveFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        views.onRemoveSuccess(request.getMembers());
                    }
                }));
    }

    public void postSetAdmin(String id, final GroupRequest request, final boolean setAdmin) {
        // Picks the action string sent to postGroupAdmin: true sends "addadmin", false sends
        // "removeadmin".
        String action = setAdmin ? "addadmin" : "removeadmin";
        cdisposable.add(apiService.postGroupAdmin("Bearer " + UserPreference.getUserToken(context),
                id, action, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Groups>() {
                    @Override
                    public void onNext(Groups groups) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String error = e.getMessage();
                        // Only the flag reaches the view on failure, which tells it which of the
                        // two changes did not go through.
                        views.onSetAdminFailed(setAdmin);
                    }

                    @Override
                    public void onComplete() {
                        // Echoes the requested members together with the same flag; for example,
                        // setAdmin true gives onSetAdminSuccess(members, true).
                        views.onSetAdminSuccess(request.getMembers(), setAdmin);
                    }
                }));
    }

    /**
     * Leaves the group as the user identified by the token. The GroupsMember reply is ignored, and
     * success carries the fixed text "Success".
     */
    public void postLeave(String id) {
        cdisposable.add(apiService.postGroupLeave("Bearer " + UserPreference.getUserToken(context),
                id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupsMember>() {
                    @Override
                    public void onNext(GroupsMember groupsMember) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        // The exception message can be null and is forwarded unchanged.
                        views.onLeaveFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLeaveSuccess("Success");
                    }
                }));
    }
}
