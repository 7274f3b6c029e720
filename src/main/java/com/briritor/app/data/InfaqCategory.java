package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A donation category; "all" is the id of the built-in entry that lists every donation.
 */
public class InfaqCategory implements Serializable {

    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;

    public InfaqCategory(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
