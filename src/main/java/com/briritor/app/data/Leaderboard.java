/*
 * Holds one leaderboard row as Gson decodes it, with user_id and photo mapped by @SerializedName
 * and the other fields matched by name. It is Serializable, so a row can be passed whole.
 * total_poin and total_page stay strings as received, while ranking and level are ints.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Leaderboard implements Serializable {

    @SerializedName("user_id")
    private String id;
    private String name;
    @SerializedName("photo")
    private String photo;
    private String total_poin;
    private int ranking;
    private int level;
    private String total_page;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTotal_poin() {
        return total_poin;
    }

    public int getRanking() {
        return ranking;
    }

    public int getLevel() {
        return level;
    }

    public String getTotal_page() {
        return total_page;
    }
}
