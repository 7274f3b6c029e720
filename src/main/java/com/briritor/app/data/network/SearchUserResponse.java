/*
 * Holds a list of Leaderboard entries from the key data, together with two counts read from
 * total_count and aliasing_count.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Leaderboard;

import java.util.ArrayList;

public class SearchUserResponse {

    @SerializedName("data")
    private ArrayList<Leaderboard> profileArrayList;

    @SerializedName("total_count")
    private int totalCount;

    /**
     * aliasing_count is kept apart from total_count and defaults to 0 when absent.
     */
    @SerializedName("aliasing_count")
    private int totalAliasing;

    public int getTotalAliasing() {
        return totalAliasing;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<Leaderboard> getProfileArrayList() {
        return profileArrayList;
    }
}
