package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * One bar of the reading graph: pages read (total) against the target.
 */
public class ReadQuran {
    @SerializedName("total")
    private int total;
    @SerializedName("target")
    private int target;

    public int getTotal() {
        return total;
    }

    public int getTarget() {
        return target;
    }
}
