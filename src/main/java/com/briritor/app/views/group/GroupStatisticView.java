/*
 * Callbacks through which the presenter returns activity pages and group chart results, or their
 * error messages, to the statistics screen.
 */
package com.briritor.app.views.group;

import com.briritor.app.data.network.GroupChartResponse;
import com.briritor.app.data.network.ProfileActivities;

import java.util.List;

public interface GroupStatisticView {
    void onLoadActivities(List<ProfileActivities> response);
    void onFailedActivities(String errString);
    void onLoadGroupChart(int page, GroupChartResponse response);
    void onFailedGroupChart(int page, String errString);
}
