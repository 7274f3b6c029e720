/*
 * Extends StatusResponse with one DeviceApp read from the key data and returned by getDeviceApp.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class UpdateResponse extends StatusResponse {

    @SerializedName("data")
    private DeviceApp deviceApp;

    public DeviceApp getDeviceApp() {
        return deviceApp;
    }
}
