/*
 * Backs the group post detail screen: it fetches one post, records a view, likes or unlikes it,
 * and deletes it. Each of these is an authenticated call run on the io scheduler and observed on
 * the main thread. The fetch, like and unlike calls all write the presenter-level response field,
 * and their onComplete hands that field to the view, so overlapping calls share it. postView and
 * deletePost keep their results in their own observer fields. Subscriptions live in the inherited
 * disposable container, which is cleared in detachView before the view is nulled.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.RecoDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class GroupRecoDetailPresenter extends BasePresenter implements BasePresenterView<RecoDetailView> {
    private final Context context;
    private RecoDetailView views;
    /**
     * Shared by getDetailGroupPost, postLike and postUnlike: each onNext overwrites it, and each
     * onComplete reports the value it holds at that moment.
     */
    private GroupPost response;
    private Groups groups;

    public GroupRecoDetailPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(RecoDetailView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        // Cleared first so pending calls are cancelled before views becomes null.
        disposable.clear();
        views = null;
    }

    /**
     * Fetches one post of a group; the result goes to onLoad and the error message to onFailed.
     */
    public void getDetailGroupPost(String groupId, String postId) {
        disposable.add(apiService
                .getDetailGroupPost("Bearer " + UserPreference.getUserToken(context), groupId, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
                    @Override
                    public void onNext(GroupPost groupPost) {
                        response = groupPost;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoad(response);
                    }
                }));
    }

    /**
     * Records that the post was viewed and passes the returned post to onPostView; a failed call
     * produces no view callback.
     */
    public void postView(String groupId, String postId) {
        disposable.add(apiService.postViewGroupPost("Bearer " + UserPreference.getUserToken(context),
                groupId, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
                    // Shadows the presenter field, so recording a view never replaces the post
                    // held for the detail, like and unlike flows.
                    private GroupPost response;

                    @Override
                    public void onNext(GroupPost post) {
                        response = post;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        views.onPostView(response);
                    }
                }));
    }

    /**
     * Sends the action "like". postUnlike is identical except that it sends "unlike", and both
     * report through onLikeUnlike and onFailedLikeUnlike with the post as the server returned it.
     */
    public void postLike(String groupId, String postId) {
        disposable.add(apiService
                .likeUnlikeGroupPost("Bearer " + UserPreference.getUserToken(context), groupId, postId, "like")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
                    @Override
                    public void onNext(GroupPost groupPost) {
                        response = groupPost;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onFailedLikeUnlike(message);
                    }

                    @Override
                    public void onComplete() {
                        // The server's updated post also stays in response, so the shared field
                        // reflects the state after the like.
                        views.onLikeUnlike(response);

                    }
                }));
    }

    public void postUnlike(String groupId, String postId) {
        disposable.add(apiService
                .likeUnlikeGroupPost("Bearer " + UserPreference.getUserToken(context), groupId, postId, "unlike")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<GroupPost>() {
                    @Override
                    public void onNext(GroupPost groupPost) {
                        response = groupPost;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onFailedLikeUnlike(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLikeUnlike(response);

                    }
                }));
    }

    /**
     * Observes Response<Groups> instead of Groups. With Retrofit's RxJava adapter, non-2xx replies
     * therefore arrive through onNext as a Response rather than as an HttpException, and onError
     * sees failures such as network errors.
     */
    public void deletePost(String groupId, String postId) {
        disposable.add(apiService
                .deleteGroupPost("Bearer " + UserPreference.getUserToken(context), groupId, postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<Groups>>() {
                    Response<Groups> response;

                    @Override
                    public void onNext(Response<Groups> groupsResponse) {
                        response = groupsResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onDeleteFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        // Only 204 counts as success. Any other status, including 200, ends in
                        // onDeleteFailed(null); for example, a 403 reply gives the view a null
                        // message.
                        if (response.code() == 204) {
                            views.onDeleteSuccess();
                        } else {
                            views.onDeleteFailed(null);
                        }
                    }
                }));
    }
}
