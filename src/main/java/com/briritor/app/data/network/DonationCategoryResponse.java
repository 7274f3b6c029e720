/*
 * Gson wrapper holding the data array as KenclengCategory entries in an ArrayList, with a setter
 * that replaces the whole list.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.KenclengCategory;

import java.util.ArrayList;

public class DonationCategoryResponse {

    @SerializedName("data")
    private ArrayList<KenclengCategory> donationCategories;

    public ArrayList<KenclengCategory> getDonationCategories() {
        return donationCategories;
    }

    public void setDonationCategories(ArrayList<KenclengCategory> donationCategories) {
        this.donationCategories = donationCategories;
    }
}
