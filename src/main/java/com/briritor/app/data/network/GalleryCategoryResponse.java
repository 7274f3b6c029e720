/*
 * Gson wrapper whose data array is parsed into GalleryCategory entries, exposed through a getter
 * only.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GalleryCategory;

import java.util.List;

public class GalleryCategoryResponse {

    @SerializedName("data")
    private List<GalleryCategory> categoryList;

    public List<GalleryCategory> getCategoryList() {
        return categoryList;
    }

}
