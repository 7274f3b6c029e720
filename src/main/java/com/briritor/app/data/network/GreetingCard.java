package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * One card of a tag's list; the detail comes from CardDetail, which has the same keys.
 */
public class GreetingCard {
    @SerializedName("_id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("icon")
    private String icon;
    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }
}
