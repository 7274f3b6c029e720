/*
 * Extends StatusResponse with one UpdateMapping read from the key data and returned by
 * getDeviceApp.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class UpdateMappingResponse extends StatusResponse {

    @SerializedName("data")
    private UpdateMapping deviceApp;

    public UpdateMapping getDeviceApp() {
        return deviceApp;
    }
}
