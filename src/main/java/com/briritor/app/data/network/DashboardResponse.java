/*
 * Gson wrapper carrying the dashboard payload from the data key and a Donation from the donation
 * key, each exposed through a getter.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Dashboard;
import com.briritor.app.data.Donation;

public class DashboardResponse {

    @SerializedName("data")
    private Dashboard data;

    @SerializedName("donation")
    private Donation donation;

    public Dashboard getData() {
        return data;
    }

    public Donation getDonation() {return donation;}

}
