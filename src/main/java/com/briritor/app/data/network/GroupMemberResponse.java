/*
 * Holds a list of GroupsMember entries that Gson reads from the key data, alongside total_count as
 * a separate number from the server.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GroupsMember;

import java.util.ArrayList;

public class GroupMemberResponse {

    @SerializedName("data")
    private ArrayList<GroupsMember> groupsMembers;

    /**
     * Stays 0 when total_count is absent, because an unset int field keeps its default.
     */
    @SerializedName("total_count")
    private int totalCount;

    public ArrayList<GroupsMember> getGroupsMembers() {
        return groupsMembers;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
