/*
 * Result callbacks ActivitiesDetailActivity implements for fetching one activity: the record, or a
 * failure.
 */
package com.briritor.app.views.profile;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.network.ProfileActivities;

public interface ActivitiesDetailView extends BaseView {
    void onSuccess(ProfileActivities data);
    void onFailed();
}
