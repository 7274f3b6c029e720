/*
 * Holds one link string, set directly by the constructor or read by Gson from the key link.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class ShortLink {

    @SerializedName("link")
    private String link;

    public ShortLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
