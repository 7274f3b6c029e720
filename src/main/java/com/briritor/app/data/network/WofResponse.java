/*
 * Wraps the Wof list that Gson reads from the key data; it stays null if the key is absent.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Wof;

import java.util.ArrayList;

public class WofResponse {

    @SerializedName("data")
    private ArrayList<Wof> wofArrayList;

    public ArrayList<Wof> getWofArrayList() {
        return wofArrayList;
    }
}
