/*
 * Describes an item with an id, a name and an ImageMarker holding portrait, landscape and
 * thumbnail image strings, all filled by Gson.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class PembatasResponse {

    @SerializedName("_id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private ImageMarker image;

    /**
     * Non-static inner class, so code outside needs an enclosing PembatasResponse to construct
     * one; its three getters return the strings under portrait, landscape and thumbnail.
     */
    public class ImageMarker {

        @SerializedName("portrait")
        private String portrait;

        @SerializedName("landscape")
        private String landscape;

        @SerializedName("thumbnail")
        private String thumbnail;

        public String getPortrait() {
            return portrait;
        }

        public String getLandscape() {
            return landscape;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ImageMarker getImage() {
        return image;
    }
}
