/*
 * Pairs a viewport width and height, both strings, with the list of ImageAyahMapping rectangles
 * parsed from the key data.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MappingResponse {

    /**
     * viewportWidth lands in vpWidht as a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("viewportWidth")
    private String vpWidht;

    @SerializedName("viewportHeight")
    private String vpHeight;

    @SerializedName("data")
    private List<ImageAyahMapping> ayahMapping;

    public String getVpWidht() {
        return vpWidht;
    }

    public String getVpHeight() {
        return vpHeight;
    }

    public List<ImageAyahMapping> getAyahMapping() {
        return ayahMapping;
    }
}
