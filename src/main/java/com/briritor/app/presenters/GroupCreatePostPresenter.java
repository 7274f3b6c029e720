/*
 * Creates and updates group posts, each in an image-part or a video variant. It sends multipart
 * fields to the API and reports the saved GroupPost to the attached GroupCreatePostView. Each
 * request reads the token from UserPreference, runs on the io scheduler and delivers on the main
 * thread. All four requests write their result into the shared post field in onNext and read it
 * back in onComplete. Update failures are also recorded to Firebase Crashlytics before the view is
 * told, while create failures go only to the view.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.DonationPost;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.GroupPostAction;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.GroupCreatePostView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GroupCreatePostPresenter extends BasePresenter implements BasePresenterView<GroupCreatePostView> {

    private GroupCreatePostView views;

    private final Context context;

    /**
     * Shared by all four requests, so onComplete passes on whatever the latest onNext stored. A
     * request that completes without emitting delivers the previous value or null.
     */
    private GroupPost post;

    public GroupCreatePostPresenter(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    public void attachView(GroupCreatePostView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        // Clears the disposable inherited from BasePresenter, which every request here adds to.
        // Pending callbacks stop, so they never reach the view after it is nulled.
        disposable.clear();
        this.views = null;
    }

    /**
     * The API takes the fields in its own order. type goes ahead of title, desc and tag, and part
     * comes after action and donationPost.
     */
    public void postGroupPost(String id, MultipartBody.Part part, RequestBody title, RequestBody desc
            , RequestBody tag, RequestBody type, GroupPostAction action
            , DonationPost donationPost, boolean recommendation) {
        disposable.add(apiService.postGroupsPost("Bearer "+UserPreference.getUserToken(context),
                id, type, title, desc, tag, action, donationPost, part, recommendation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
            @Override
            public void onNext(GroupPost response) {
                post = response;
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                views.onPostFailed(message);
            }

            @Override
            public void onComplete() {
                views.onPostSuccess(post);
            }
        }));
    }

    /**
     * Unlike postGroupPost, part is a plain RequestBody, and the video body is passed as the last
     * argument.
     */
    public void postGroupPostVideo(String id, RequestBody part, RequestBody title, RequestBody desc
            , RequestBody tag, RequestBody type, GroupPostAction action
            , DonationPost donationPost, boolean recommendation, RequestBody video) {
        disposable.add(apiService.postGroupsPostVideo("Bearer "+UserPreference.getUserToken(context),
                id, type, title, desc, tag, action, donationPost, part, recommendation, video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
                    @Override
                    public void onNext(GroupPost response) {
                        post = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onPostFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onPostSuccess(post);
                    }
                }));
    }

    /**
     * postId names the post to change. It goes right after the group id in the API call, even
     * though it is the last parameter here.
     */
    public void updateGroupPost(String id, MultipartBody.Part part, RequestBody title, RequestBody desc
            , RequestBody tag, RequestBody type, GroupPostAction action
            , DonationPost donationPost, boolean recommendation, String postId) {
        disposable.add(apiService.updateGroupPost("Bearer "+UserPreference.getUserToken(context),
                id, postId, type, title, desc, tag, action, donationPost, part, recommendation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
            @Override
            public void onNext(GroupPost response) {
                post = response;
            }

            @Override
            public void onError(Throwable e) {
                // The caught exception is wrapped as the cause under a fixed label, so reports
                // show which update call failed.
                FirebaseCrashlytics.getInstance().recordException(new Throwable("Update group post", e));
                String message = e.getMessage();
                views.onUpdateFailed(message);
            }

            @Override
            public void onComplete() {
                views.onUpdateSuccess(post);
            }
        }));
    }

    /**
     * Here postId is the second parameter, unlike updateGroupPost where it is last, so callers
     * must match each signature.
     */
    public void updateGroupPostVideo(String id, String postId, RequestBody part, RequestBody title, RequestBody desc
            , RequestBody tag, RequestBody type, GroupPostAction action
            , DonationPost donationPost, boolean recommendation, RequestBody video) {
        disposable.add(apiService.updateGroupsPostVideo("Bearer "+UserPreference.getUserToken(context),
                id, postId, type, title, desc, tag, action, donationPost, part, recommendation, video)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
                    @Override
                    public void onNext(GroupPost response) {
                        post = response;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Labelled apart from updateGroupPost so the two failures can be told
                        // apart in Crashlytics.
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("Update group post video", e));
                        String message = e.getMessage();
                        views.onUpdateFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onUpdateSuccess(post);
                    }
                }));
    }
}
