/*
 * Gson wrapper that reads the data array of a response into DoaCategory objects; the list stays
 * null if data is absent.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.DoaCategory;

import java.util.List;

public class DoaCategoryResponse {

    @SerializedName("data")
    private List<DoaCategory> doaCategoryList;

    public List<DoaCategory> getDoaCategoryList() {
        return doaCategoryList;
    }

    public void setDoaCategoryList(List<DoaCategory> doaCategoryList) {
        this.doaCategoryList = doaCategoryList;
    }
}
