/*
 * Callbacks that a screen implements to receive MosquePresenter results: search results, a group
 * list, and the outcomes of registering, claiming, reporting and recommending a mosque. Each
 * failure callback carries an error message, and recommendation success delivers a mosque list.
 */
package com.briritor.app.views.mosque;

import com.briritor.app.data.Groups;
import com.briritor.app.data.Mosque;

import java.util.List;

public interface MosqueView {
    void onSearch(List<Mosque> data);
    void onSearchFailed(String errorMessage);

    void onGroupsFailed(String errorMessage);

    void onRegisterSuccess(String message);
    void onRegisterFailed(String errorMessage);

    void onClaimSuccess(String message);
    void onClaimFailed(String errorMessage);

    void onReportSuccess(String message);
    void onReportFailed(String errorMessage);

    void onLoadGroups(List<Groups> groups);

    void onRecommendationSuccess(List<Mosque> data);
    void onRecommendationFailed(String errorMessage);
}
