/*
 * Loads, posts and deletes comments on a recommendation through the API for a comment screen. Each
 * call builds a bearer token from the stored user token, runs on the io scheduler and returns to
 * the view on the main thread. Replies are collected in onNext; the view is told in onComplete, or
 * in onError with the error message. Subscriptions go to the inherited disposable, which
 * detachView clears.
 */
package com.briritor.app.presenters;

import android.content.Context;

import com.briritor.app.base.BasePresenter;
import com.briritor.app.base.BasePresenterView;
import com.briritor.app.data.Comment;
import com.briritor.app.data.CommentRecommendation;
import com.briritor.app.data.network.request.RecommendationCommentPostRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.views.recommendation.RecommendationCommentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class RecommendationCommentPresenter extends BasePresenter implements BasePresenterView<RecommendationCommentView> {

    private RecommendationCommentView views;
    private final Context context;
    /**
     * Starts empty, so a load that completes without an item hands the view an empty list on the
     * first call, or the previous result on later ones.
     */
    private List<CommentRecommendation> commentList = new ArrayList<>();

    public RecommendationCommentPresenter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void attachView(RecommendationCommentView view) {
        this.views = view;
    }

    @Override
    public void detachView() {
        this.disposable.clear();
        this.views = null;
    }

    /**
     * recomId, commentId, page and limit are sent to the API as given; flagLoad is not used here
     * and is returned to the view unchanged so it can tell loads apart.
     */
    public void loadComment(String recomId, String commentId, int page, int limit, int flagLoad) {
        String token = "Bearer " + UserPreference.getUserToken(context);
        disposable.add(apiService.getRecommendationComment(token, recomId, commentId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CommentRecommendation>>() {
                    @Override
                    public void onNext(@NonNull List<CommentRecommendation> commentRecommendations) {
                        commentList = commentRecommendations;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onLoadCommentFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onLoadComment(commentList, flagLoad);
                    }
                }));
    }

    /**
     * The created comment in the reply is ignored; success is signalled on completion, with
     * isFromComment passed back to the view.
     */
    public void postComment(String recomId, RecommendationCommentPostRequest postRequest, boolean isFromComment) {
        String token = "Bearer " + UserPreference.getUserToken(context);
        disposable.add(apiService.postRecommendationComment(token, recomId, postRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CommentRecommendation>() {
                    @Override
                    public void onNext(@NonNull CommentRecommendation commentResponse) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onPostCommentFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        views.onPostCommentSuccess(isFromComment);
                    }


                }));
    }

    public void deleteComment(String recomId, String commentId) {
        String token = "Bearer " + UserPreference.getUserToken(context);
        disposable.add(apiService.deleteRecommendationComment(token, recomId, commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<Comment>>() {

                    // Held per subscription, so overlapping deletes keep separate replies.
                    Response<Comment> response;

                    @Override
                    public void onNext(@NonNull Response<Comment> commentResponse) {
                        this.response = commentResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        String message = e.getMessage();
                        views.onDeleteFailed(message);
                    }

                    @Override
                    public void onComplete() {
                        // Only 204 counts as a successful delete; any other status gives
                        // onDeleteFailed with a null message.
                        if (response.code() == 204) {
                            views.onDeleteSuccess();
                        } else {
                            views.onDeleteFailed(null);
                        }
                    }


                }));
    }
}
