package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A donor on the wall of fame: type is "individu" or "organization", level is "main" or "entry".
 */
public class Wof {

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("level")
    private String level;
    @SerializedName("logo")
    private String logo;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getLogo() {
        return logo;
    }
}
