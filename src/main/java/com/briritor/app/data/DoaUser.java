/*
 * Holds one amin record, built directly through the constructor or filled by Gson from doa_id,
 * user_id, name, photo and created_at. Getters expose the user id, name, photo and time; doaId has
 * no getter.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A user who said amin to a doa, with the time of the amin in epoch millis.
 */
public class DoaUser {

    @SerializedName("doa_id")
    private String doaId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;
    /**
     * Held as a long because epoch millis, around 1.7 trillion, are far past the int limit of
     * about 2.1 billion.
     */
    @SerializedName("created_at")
    private long createdAt;

    public DoaUser(String doaId, String userId, String name, String photo, long createdAt) {
        this.doaId = doaId;
        this.userId = userId;
        this.name = name;
        this.photo = photo;
        this.createdAt = createdAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
