/*
 * Describes one mapping update: a Quran type, a base URL, a version number and a list of page
 * numbers, all filled by Gson.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateMapping {

    @SerializedName("quran_type")
    private String quranType;

    @SerializedName("base_url")
    private String baseUrl;

    /**
     * mappingVersion comes from the key last_version and stays 0 if that key is absent.
     */
    @SerializedName("last_version")
    private int mappingVersion;

    @SerializedName("pages")
    private ArrayList<Integer> pages;

    public String getQuranType() {
        return quranType;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getMappingVersion() {
        return mappingVersion;
    }

    public ArrayList<Integer> getPages() {
        return pages;
    }
}
