/*
 * Callbacks through which the activities presenter reports either a loaded page or a failure
 * message.
 */
package com.briritor.app.views;

import com.briritor.app.data.ActivitiesHome;

import java.util.List;

public interface ActivitiesView {
    void onLoadFailed(String message);

    void onActivitiesHome(List<ActivitiesHome> responseActivities);
}
