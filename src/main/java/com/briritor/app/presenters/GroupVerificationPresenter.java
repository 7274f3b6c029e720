/*
 * Sends a verification request for one group and reports the returned group or the error message
 * to an attached GroupVerificationView. The request carries the user token as a Bearer header,
 * runs on the io scheduler and delivers on the main thread. Its subscription joins the inherited
 * disposable, which detachView clears before it drops the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.network.request.GroupVerificationRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupVerificationView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class GroupVerificationPresenter extends BasePresenter implements BasePresenterView<GroupVerificationView> {

    private final Context context;
    private GroupVerificationView views;
    /**
     * Group from the last verification, set in onNext and passed on in onComplete; if a request
     * completes without emitting, the previous value (or null) is reported.
     */
    private Groups group;

    public GroupVerificationPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(GroupVerificationView view) {
        views = view;
    }

    @Override
    public void detachView() {
        // Cleared first so that no callback reaches views after it is set to null.
        disposable.clear();
        views = null;
    }

    public void postGroupVerification(String groupId, GroupVerificationRequest post) {
        disposable.add(
                apiService.postGroupVerification("Bearer " + UserPreference.getUserToken(context), groupId, post)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Groups>() {
                            @Override
                            public void onNext(Groups response) {
                                GroupVerificationPresenter.this.group = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String errorMessage = e.getMessage();
                                views.onVerificationFailed(errorMessage);
                            }

                            @Override
                            public void onComplete() {
                                views.onVerificationSuccess(group);
                            }
                        })
        );
    }

}
