/*
 * Gson wrapper reading the data array into a list of Gallery entries.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Gallery;

import java.util.List;

public class GalleryResponse {

    @SerializedName("data")
    private List<Gallery> galleryList;

    public List<Gallery> getGalleryList() {
        return galleryList;
    }
}
