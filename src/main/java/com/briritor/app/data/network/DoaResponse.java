/*
 * Adds a data array of Doa entries to the fields inherited from StatusResponse, so one parse
 * yields both status and list.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Doa;

import java.util.List;

public class DoaResponse extends StatusResponse {

    @SerializedName("data")
    private List<Doa> doaList;

    public List<Doa> getDoaList() {
        return doaList;
    }

    public void setDoaList(List<Doa> doaList) {
        this.doaList = doaList;
    }
}
