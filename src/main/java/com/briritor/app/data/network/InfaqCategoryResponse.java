/*
 * Exposes the InfaqCategory list from the key data as a public field, read without a getter.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.InfaqCategory;

import java.util.ArrayList;

public class InfaqCategoryResponse {

    @SerializedName("data")
    public ArrayList<InfaqCategory> data;
}
