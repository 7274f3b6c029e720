package com.briritor.app.views.recommendation;

import com.briritor.app.data.CommentRecommendation;

import java.util.List;

/**
 * Callbacks a presenter uses to report recommendation comment load, post and delete results.
 */
public interface RecommendationCommentView {
    void onLoadComment(List<CommentRecommendation> list, int typeComment);
    void onLoadCommentFailed(String error);
    void onPostCommentSuccess(boolean reply);
    void onPostCommentFailed(String error);
    void onDeleteSuccess();
    void onDeleteFailed(String error);
}
