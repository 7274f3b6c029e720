package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A country whose holidays the Hijri calendar can mark.
 */
public class Country {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
