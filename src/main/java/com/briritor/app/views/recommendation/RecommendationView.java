package com.briritor.app.views.recommendation;

import com.briritor.app.base.BaseView;
import com.briritor.app.data.Recommendation;

import java.util.List;

/**
 * Callbacks for a recommendation's detail, view count, like state and related items.
 */
public interface RecommendationView extends BaseView {
    void onLoad(Recommendation recommendation);
    void onFailed(String message);
    void onPostView(Recommendation recommendation);
    void onLikeUnlike(Recommendation recommendation);
    void onFailedLikeUnlike(String message);
    void onLoadRelated(List<Recommendation> recommendationList);
    void onFailedRelated(String message);
}
