/*
 * Describes one named region on an image as a block plus left, top, width and height, all held as
 * strings, and can print them on one line.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class ImageRegionMapping {

    @SerializedName("region")
    private String region;

    @SerializedName("block")
    private String block;

    @SerializedName("left")
    private String left;

    @SerializedName("top")
    private String top;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    public String getRegion() {
        return region;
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

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Prints every field in declaration order, e.g. region: a, block: 1, left: 10, top: 20, width:
     * 30, height: 40; a field that was never set prints as null.
     */
    @Override
    public String toString() {
        return String.format("region: %s, block: %s, left: %s, top: %s, width: %s, height: %s", region, block,
                left, top, width, height);
    }
}
