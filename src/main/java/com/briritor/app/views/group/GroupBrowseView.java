package com.briritor.app.views.group;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Groups;

import java.util.List;

/**
 * Three independent result pairs: the recent, trending and recommended group lists.
 */
public interface GroupBrowseView extends BaseView {
    void onRecentSuccess(List<Groups> groups);
    void onRecentFailed(String message);
    void onTrendingSuccess(List<Groups> groups);
    void onTrendingFailed(String message);
    void onRecommendedSuccess(List<Groups> groups);
    void onRecommendedFailed(String message);
}
