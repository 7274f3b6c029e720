/*
 * Callbacks a history presenter uses to report a page request starting, the returned entries, or a
 * failure.
 */
package com.briritor.app.views.point;

import com.briritor.app.data.UserPointHistory;
import com.briritor.app.data.network.ErrorResponse;

import java.util.ArrayList;

public interface PointHistoryView {
    void onHistoryGetting();
    void onHistoryGotten(ArrayList<UserPointHistory> historyList);
    void onHistoryError(ErrorResponse errorResponse);
}
