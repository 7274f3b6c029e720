package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

/**
 * An update posted on a donation: how the money was used (amount, as a decimal string), with a
 * description and a photo.
 */
public class ReportDonation {

    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private String amount;
    @SerializedName("desc")
    private String desc;
    @SerializedName("image")
    private String image;
    @SerializedName("created_at")
    private String createdAt;

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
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
