package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * The reply to an amin, favourite or report on a doa.
 */
public class DoaAminPostResponse {
    @SerializedName("doa_id")
    private String doaId;

    public String getDoaId() {
        return doaId;
    }
}
