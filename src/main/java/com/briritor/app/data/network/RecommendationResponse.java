/*
 * Wraps the Recommendation list that Gson reads from the key data; the getter returns null if the
 * key is missing.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Recommendation;

import java.util.List;

public class RecommendationResponse {

    @SerializedName("data")
    private List<Recommendation> recommendationList;

    public List<Recommendation> getRecommendationList() {
        return recommendationList;
    }
}
