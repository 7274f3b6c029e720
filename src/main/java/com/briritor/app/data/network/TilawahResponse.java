package com.briritor.app.data.network;

import com.briritor.app.data.network.request.TilawahRequest;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user's tilawah markers on the server and the time they last changed (epoch millis).
 */
public class TilawahResponse {
    @SerializedName("data")
    private List<TilawahRequest> data;
    @SerializedName("last_update")
    private long lastUpdate;

    public List<TilawahRequest> getData() {
        return data;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }
}
