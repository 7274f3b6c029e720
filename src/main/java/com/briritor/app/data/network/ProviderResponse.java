/*
 * Wraps the DonationProvider list under the key data; setProviders lets code replace that list
 * after parsing.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.DonationProvider;

import java.util.ArrayList;

public class ProviderResponse {

    @SerializedName("data")
    private ArrayList<DonationProvider> providers;

    public ArrayList<DonationProvider> getProviders() {
        return providers;
    }

    public void setProviders(ArrayList<DonationProvider> providers) {
        this.providers = providers;
    }
}
