/*
 * Callbacks reporting the outcome of loading, viewing, liking or unliking, and deleting a single
 * group post.
 */
package com.briritor.app.views.group;

import com.briritor.app.data.GroupPost;

public interface RecoDetailView {
    void onLoad(GroupPost item);
    void onFailed(String message);
    void onPostView(GroupPost item);
    void onLikeUnlike(GroupPost item);
    void onFailedLikeUnlike(String message);
    void onDeleteSuccess();
    void onDeleteFailed(String message);
}
