package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the user's point history. type is "debit" (points spent) or "kredit"; label, or
 * else from, says what it was for. createdAt is in epoch millis.
 */
public class UserPointHistory {

    @SerializedName("type")
    private String type;
    @SerializedName("from")
    private String from;
    @SerializedName("label")
    private String label;
    @SerializedName("poin")
    private Long poin;
    @SerializedName("created_at")
    private Long createdAt;

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getLabel() {
        return label;
    }

    public Long getPoin() {
        return poin;
    }

    public Long getCreatedAt() {
        return createdAt;
    }
}
