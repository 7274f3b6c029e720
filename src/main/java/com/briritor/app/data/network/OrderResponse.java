package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to a payment init. A bank transfer must be paid before expiredAt (epoch ms), which
 * the transfer instructions show.
 */
public class OrderResponse {
    @SerializedName("expired_at")
    private long expiredAt;

    public long getExpiredAt() {
        return expiredAt;
    }
}
