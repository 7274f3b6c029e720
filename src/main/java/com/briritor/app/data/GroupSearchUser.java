/*
 * A read-only search result filled by Gson from _id, name and photo. It has no constructor or
 * setters, so its values come from deserialization.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A user found by the group invitation search.
 */
public class GroupSearchUser {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
