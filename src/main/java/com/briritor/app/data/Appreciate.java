package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

/**
 * One row of the appreciation or profile-viewer list of a user.
 */
public class Appreciate {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    @SerializedName("created_at")
    private String createdAt;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Epoch millis from a numeric string or an ISO-8601 instant; 0 when neither parses.
     */
    public long getCreatedAt() {
        try {
            return Long.parseLong(createdAt);
        } catch (Exception e) {
            try {
                return Instant.parse(createdAt).getMillis();
            } catch (Exception e2) {
                return 0;
            }
        }
    }
}
