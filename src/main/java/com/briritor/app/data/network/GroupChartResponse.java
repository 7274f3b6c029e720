/*
 * Models a Gson-parsed chart response: a list of GroupActive entries plus one total and three
 * integer figures, each with a getter and a setter.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.GroupActive;

import java.util.List;

public class GroupChartResponse {

    /**
     * The list comes from the JSON key statistic, not from a key named data.
     */
    @SerializedName("statistic")
    private List<GroupActive> data;
    /**
     * total is read from the key tilawah and held as a long.
     */
    @SerializedName("tilawah")
    private long total;
    /**
     * percentage is filled from the key member, so it holds whatever integer the server sends
     * under that key.
     */
    @SerializedName("member")
    private int percentage;
    @SerializedName("member_rate")
    private int memberRate;
    @SerializedName("tilawah_rate")
    private int tilawahRate;

    public List<GroupActive> getData() {
        return data;
    }

    public void setData(List<GroupActive> data) {
        this.data = data;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getMemberRate() {
        return memberRate;
    }

    public void setMemberRate(int memberRate) {
        this.memberRate = memberRate;
    }

    public int getTilawahRate() {
        return tilawahRate;
    }

    public void setTilawahRate(int tilawahRate) {
        this.tilawahRate = tilawahRate;
    }
}
