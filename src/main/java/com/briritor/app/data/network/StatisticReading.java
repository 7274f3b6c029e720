/*
 * Carries total and average StatisticReadingItem values plus a point count and a ranking, each
 * with a getter and a setter.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

public class StatisticReading {

    private StatisticReadingItem total;

    private StatisticReadingItem average;

    /**
     * point is read from the key qbpoints.
     */
    @SerializedName("qbpoints")
    private long point;

    private long ranking;

    public StatisticReadingItem getTotal() {
        return total;
    }

    public void setTotal(StatisticReadingItem total) {
        this.total = total;
    }

    public StatisticReadingItem getAverage() {
        return average;
    }

    public void setAverage(StatisticReadingItem average) {
        this.average = average;
    }

    public long getRanking() {
        return ranking;
    }

    public void setRanking(long ranking) {
        this.ranking = ranking;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }
}
