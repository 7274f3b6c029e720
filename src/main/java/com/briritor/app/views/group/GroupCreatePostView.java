package com.briritor.app.views.group;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.GroupPost;

/**
 * Results of creating and of updating a group post, as an article or as a donation.
 */
public interface GroupCreatePostView extends BaseView {
    void onPostSuccess(GroupPost post);
    void onPostFailed(String message);
    void onUpdateSuccess(GroupPost post);
    void onUpdateFailed(String message);
    void onPostDonationSuccess(GroupPost post);
    void onPostDonationFailed(String message);
    void onUpdateDonationSuccess(GroupPost post);
    void onUpdateDonationFailed(String message);
}
