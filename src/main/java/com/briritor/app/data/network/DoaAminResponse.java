/*
 * Gson wrapper whose data array is parsed into a list of DoaUser entries, readable and replaceable
 * through its getter and setter.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.DoaUser;

import java.util.List;

public class DoaAminResponse {

    @SerializedName("data")
    private List<DoaUser> doaUserList;

    public List<DoaUser> getDoaUserList() {
        return doaUserList;
    }

    public void setDoaUserList(List<DoaUser> doaUserList) {
        this.doaUserList = doaUserList;
    }
}
