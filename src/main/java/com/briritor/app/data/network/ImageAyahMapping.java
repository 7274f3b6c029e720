/*
 * Describes one rectangle on a page image tied to an ayah and a surah, with block, left, top,
 * width and height kept as strings exactly as Gson read them.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class ImageAyahMapping {

    @SerializedName("ayah")
    private String ayah;

    @SerializedName("block")
    private String block;

    @SerializedName("left")
    private String left;

    @SerializedName("top")
    private String top;

    /**
     * The JSON key width lands in the field widht, which is read back through getWidht.
     */
    @SerializedName("width")
    private String widht;

    @SerializedName("height")
    private String height;

    @SerializedName("surah")
    private String surah;

    public String getAyah() {
        return ayah;
    }

    public String getBlock() {
        return block;
    }

    public String getLeft() {
        return left;
    }

    public String getTop() {
        return top;
    }

    public String getWidht() {
        return widht;
    }

    public String getHeight() {
        return height;
    }

    public String getSurah() {
        return surah;
    }
}
