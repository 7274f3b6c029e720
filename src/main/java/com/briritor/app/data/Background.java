package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A background image for the profile and reading screens, with the keywords it is shown for.
 */
public class Background {

    @SerializedName("url")
    private String url;

    @SerializedName("keywords")
    private List<String> keywords;

    public String getUrl() {
        return url;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
