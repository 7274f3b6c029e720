/*
 * Gson model of a donation listing: the data array of Donation entries, a list of numeric options,
 * an exit_app setting, a records total and a last_updated string. getLastUpdateLong converts that
 * string to a long on each call.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Donation;
import com.briritor.app.data.ExitAppSetting;

import java.util.ArrayList;

import org.joda.time.Instant;

public class DonationResponse {

    @SerializedName("last_updated")
    private String lastUpdate;

    @SerializedName("data")
    private ArrayList<Donation> arrayDonation;

    /**
     * Filled from the options key by field name.
     */
    private ArrayList<Double> options;

    @SerializedName("exit_app")
    private ExitAppSetting exitAppSetting;


    private int recordsTotal;

    public String getLastUpdate() {
        return lastUpdate;
    }

    public ArrayList<Donation> getArrayDonation() {
        return arrayDonation;
    }

    public long getLastUpdateLong() {
        // Accepts a plain number first and then an ISO-8601 instant; example "42" gives 42, and
        // text that neither parser accepts gives 0.
        try {
            return Long.parseLong(lastUpdate);
        } catch (Exception e) {
            ;
        }

        try {
            return Instant.parse(lastUpdate).getMillis();
        } catch (Exception e) {
            ;
        }

        return 0;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setArrayDonation(ArrayList<Donation> arrayDonation) {
        this.arrayDonation = arrayDonation;
    }

    public ArrayList<Double> getOptions() {
        return options;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public ExitAppSetting getExitAppSetting() {
        return exitAppSetting;
    }
}
