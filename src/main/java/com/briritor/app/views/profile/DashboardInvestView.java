/*
 * Callbacks through which dashboard data, or a failure message, reaches the view.
 */
package com.briritor.app.views.profile;

import com.briritor.app.data.network.DashboardResponse;

public interface DashboardInvestView {
    void onLoadDashboard(DashboardResponse bririTorResponse);

    void onDashboardFailed(String message);

}
