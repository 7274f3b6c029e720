/*
 * Holds a list of GroupSearchUser entries from the key data and the server's total_count, which is
 * read independently of the list's size.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GroupSearchUser;

import java.util.ArrayList;

public class GroupSearchUserResponse {

    @SerializedName("data")
    private ArrayList<GroupSearchUser> groupSearchUsers;

    /**
     * Defaults to 0 when total_count is missing from the JSON.
     */
    @SerializedName("total_count")
    private int totalCount;

    public ArrayList<GroupSearchUser> getGroupSearchUsers() {
        return groupSearchUsers;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
