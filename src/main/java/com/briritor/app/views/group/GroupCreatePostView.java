package com.briritor.app.views.group;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.GroupPost;

/**
 * Results of creating and of updating a group post.
 */
public interface GroupCreatePostView extends BaseView {
    void onPostSuccess(GroupPost post);
    void onPostFailed(String message);
    void onUpdateSuccess(GroupPost post);
    void onUpdateFailed(String message);
}
