/*
 * Holds a point balance and its expiry, read from JSON by Gson.
 */
package com.briritor.app.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Poin {

    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("total")
    private long total;
    @Expose
    @SerializedName("expired")
    private String expiredDate;

    public Poin(long total, String expiredDate) {
        this.total = total;
        this.expiredDate = expiredDate;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }
}
