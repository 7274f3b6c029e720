/*
 * Gson wrapper whose data array becomes a list of DonationHistory entries, exposed through a
 * getter only.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.DonationHistory;

import java.util.List;

public class DonationHistoryResponse {

    @SerializedName("data")
    private List<DonationHistory> historyList;

    public List<DonationHistory> getHistoryList() {
        return historyList;
    }
}
