/*
 * Extends StatusResponse with a partnership record: its id, the Partner, creation and modification
 * date strings, a duration and an expiry string, all read-only once Gson fills them.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Partner;

public class PartnershipResponse extends StatusResponse {

    @SerializedName("_id")
    private String id;

    @SerializedName("partner")
    private Partner partner;

    @SerializedName("created_date")
    private String createdDate;

    @SerializedName("modified_date")
    private String modifiedDate;

    private int duration;

    @SerializedName("expired_date")
    private String expDate;

    public String getId() {
        return id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public int getDuration() {
        return duration;
    }

    public String getExpDate() {
        return expDate;
    }

    public Partner getPartner() {
        return partner;
    }
}
