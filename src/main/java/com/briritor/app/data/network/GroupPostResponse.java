/*
 * Wraps the GroupPost list found under the JSON key data; getData returns null if that key is
 * absent.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GroupPost;

import java.util.List;

public class GroupPostResponse {

    @SerializedName("data")
    private List<GroupPost> data;

    public List<GroupPost> getData() {
        return data;
    }
}
