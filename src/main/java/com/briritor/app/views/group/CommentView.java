/*
 * Callbacks reporting the results of loading, posting and deleting comments, each success method
 * paired with a failure method carrying an error message.
 */
package com.briritor.app.views.group;

import com.briritor.app.data.Comment;

import java.util.List;

public interface CommentView {
    void onLoadComment(List<Comment> list,int start);

    void onLoadCommentFailed(String error);

    void onPostCommentSuccess(boolean shouldReplaceData);

    void onPostCommentFailed(String error);

    void onDeleteSuccess();

    void onDeleteFailed(String error);
}
