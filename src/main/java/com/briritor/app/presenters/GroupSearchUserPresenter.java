/*
 * Runs the group member search, group creation, member invite and share-link update requests
 * against the API and reports each outcome to an attached GroupSearchUserView. Every request sends
 * the stored user token as a Bearer header, runs on the io scheduler and delivers on the Android
 * main thread. Each subscription is added to the inherited disposable, which detachView clears. A
 * result from onNext is held until onComplete hands it to the view, while onError passes the
 * exception message to the matching failure callback instead. attachView has to run before any
 * request, because the callbacks call the view without a null check.
 */
package com.briritor.app.presenters;

import android.content.Context;
import android.util.Log;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Groups;
import com.briritor.app.data.network.GroupSearchUserResponse;
import com.briritor.app.data.network.request.GroupCreateRequest;
import com.briritor.app.data.network.request.GroupRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupSearchUserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class GroupSearchUserPresenter extends BasePresenter implements BasePresenterView<GroupSearchUserView> {
    private GroupSearchUserView views;
    /**
     * Last search result, written by onNext and read by onComplete. It lives on the presenter
     * rather than the observer, so all searches share it and onComplete passes whatever was stored
     * most recently.
     */
    private GroupSearchUserResponse response;
    private final Context context;
    /**
     * Group returned by create or add; both requests write to this one field.
     */
    private Groups group;

    public GroupSearchUserPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(GroupSearchUserView view) {
        views = view;
    }

    @Override
    public void detachView() {
        // Clears the subscriptions before dropping the view, because every observer below
        // dereferences views without a null check.
        disposable.clear();
        views = null;
    }

    public void getSearchUser(String groupId, String keyword, int start, int limit) {
        // The service takes limit before start, the reverse of this method's parameter order; e.g.
        // getSearchUser(id, "ann", 20, 10) sends 10 and then 20.
        disposable.add(apiService.getGroupSearchUser("Bearer " + UserPreference.getUserToken(context), groupId, limit, start, keyword)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupSearchUserResponse>() {
                    @Override
                    public void onNext(GroupSearchUserResponse response) {
                        GroupSearchUserPresenter.this.response = response;

                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = e.getMessage();
                        Log.d("alex, error", String.valueOf(errorMessage));
                        // The message may be null when the exception carries none; it is passed on
                        // unchanged.
                        views.onLoadFailed(errorMessage);

                    }

                    @Override
                    public void onComplete() {
                        // Reached only when there was no error; passes the field set in onNext.
                        views.onLoadSuccess(response);
                    }
                }));
    }

    public void postGroupCreate(GroupCreateRequest post) {
        disposable.add(
                apiService.postGroupCreate("Bearer " + UserPreference.getUserToken(context), post)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Groups>() {
                            @Override
                            public void onNext(Groups response) {
                                group = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String errorMessage = e.getMessage();
                                views.onPostFailed(errorMessage);
                            }

                            @Override
                            public void onComplete() {
                                // Hands the created group to the view; if no item arrived, the
                                // field still holds the group from an earlier create or add.
                                views.onPostSuccess(group);
                            }
                        })
        );
    }

    public void postAdd(String groupId, GroupRequest post) {
        disposable.add(
                apiService.postGroupAdd("Bearer " + UserPreference.getUserToken(context), groupId, post)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Groups>() {
                            @Override
                            public void onNext(Groups response) {
                                group = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                String errorMessage = e.getMessage();
                                views.onInviteFailed(errorMessage);
                            }

                            @Override
                            public void onComplete() {
                                // Success is reported with a fixed string rather than with the
                                // group stored in onNext.
                                views.onInviteSuccess("Success");
                            }
                        })
        );
    }

    public void postShareLink(String groupId, String shareLink) {
        disposable.add(
                apiService.updateGroupShareLink("Bearer " + UserPreference.getUserToken(context), groupId, shareLink)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Groups>() {
                            // Kept on the observer, so each share-link update reports its own
                            // result even when several run at once; it stays null if nothing is
                            // emitted.
                            private Groups response;

                            @Override
                            public void onNext(Groups response) {
                                this.response = response;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // HTTP errors are reported without a message
                                String errorMessage = null;
                                if (!(e instanceof HttpException))
                                    errorMessage = e.getMessage();
                                // The view must therefore accept a null message: e.g. a 404
                                // arrives as null, while a non-HTTP failure such as an IOException
                                // passes its text.
                                views.onUpdateLinkFailed(errorMessage);
                            }

                            @Override
                            public void onComplete() {
                                views.onUpdateLinkSuccess(response);
                            }
                        })
        );
    }


}
