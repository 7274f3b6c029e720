/*
 * Loads, posts and deletes comments on a group post through the API service, each request
 * authorised by a bearer header from the stored user token. Requests run on the io scheduler,
 * report on the main thread and are added to the disposable container inherited from the base
 * presenter, which detachView clears before dropping the view. Loaded comments are buffered in
 * onNext and handed over in onComplete together with the caller's type value. Posting and deleting
 * report success or failure through their own view callbacks.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Comment;
import com.briritor.app.data.network.request.GroupCommentPostRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.group.CommentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CommentPresenter extends BasePresenter implements BasePresenterView<CommentView> {
    private final Context context;
    private CommentView views;
    /**
     * Starts as an empty list and is replaced, not appended to, by each load. A load that emits
     * nothing passes the previous list again.
     */
    private List<Comment> commentList = new ArrayList<>();


    public CommentPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(CommentView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.disposable.clear();
        this.views = null;
    }


    /**
     * groupId, postId, isId, offset and limit are sent to the server. type is not sent; it is only
     * echoed back through onLoadComment so the view can tell which load finished.
     */
    public void loadComment(String groupId, String postId, String isId, int offset, int limit, int type) {
        disposable.add(apiService.getPostComment("Bearer " + UserPreference.getUserToken(context), groupId, postId, isId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Comment>>() {
                    @Override
                    public void onNext(List<Comment> responseBody) {
                        commentList = responseBody;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onLoadCommentFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadComment(commentList, type);
                    }
                }));

    }

    public void postComment(String groupId, String postId, GroupCommentPostRequest groupCommentPostRequest, boolean fromComment) {
        disposable.add(apiService.postComment("Bearer " + UserPreference.getUserToken(context), groupId, postId, groupCommentPostRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Comment>() {
                    // The created comment is discarded; completion only echoes fromComment back to
                    // the view.
                    @Override
                    public void onNext(Comment responseBody) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onPostCommentFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onPostCommentSuccess(fromComment);
                    }
                }));

    }

    public void deleteComment(String groupId, String postId, String commentId) {
        disposable.add(apiService.deleteComment("Bearer " + UserPreference.getUserToken(context), groupId, postId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<Comment>>() {
                    // Typed as a raw Response so the HTTP status code can be checked when the
                    // stream completes.
                    Response<Comment> response;

                    @Override
                    public void onNext(Response<Comment> commentResponse) {
                        response = commentResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        views.onDeleteFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        // Only 204 counts as a successful delete; any other status, such as 200 or
                        // 404, reaches onDeleteFailed with a null message.
                        if (response.code() == 204) {
                            views.onDeleteSuccess();
                        } else {
                            views.onDeleteFailed(null);
                        }
                    }
                }));

    }
}
