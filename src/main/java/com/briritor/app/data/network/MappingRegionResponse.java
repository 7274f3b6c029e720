/*
 * Pairs a viewport width and height, both strings, with the list of ImageRegionMapping entries
 * parsed from the key data.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MappingRegionResponse {

    /**
     * viewportWidth lands in vpWidht as a string and is read through getVpWidht.
     */
    @SerializedName("viewportWidth")
    private String vpWidht;

    @SerializedName("viewportHeight")
    private String vpHeight;

    @SerializedName("data")
    private List<ImageRegionMapping> mappings;

    public String getVpWidht() {
        return vpWidht;
    }

    public String getVpHeight() {
        return vpHeight;
    }

    public List<ImageRegionMapping> getMappings() {
        return mappings;
    }
}
