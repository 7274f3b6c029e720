/*
 * Callbacks through which the presenter returns program pages, group lists and their errors to the
 * category screen.
 */
package com.briritor.app.views.kencleng;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.Groups;

import java.util.List;

public interface KenclengCategoryView extends BaseView {
    void onGetDonationsFailed(String message);
    void onGetDonations(List<GroupPost> groupPosts);
    void onGroupLoadError(String errMsg);
    void onGroupLoaded(List<Groups> data);
}
