/*
 * Holds a daily limit together with a running counter and the timestamp of the last count, as a
 * mutable bean with a full-field constructor and plain getters and setters.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

public class ExitAppSetting {
    /**
     * Only dailyLimit is renamed for JSON (daily_limit); counter and lastCount keep their Java
     * names when Gson maps them.
     */
    @SerializedName("daily_limit")
    private int dailyLimit;
    private int counter;
    private long lastCount;

    public ExitAppSetting(int dailyLimit, int counter, long lastCount) {
        this.dailyLimit = dailyLimit;
        this.counter = counter;
        this.lastCount = lastCount;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(int dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public long getLastCount() {
        return lastCount;
    }

    public void setLastCount(long lastCount) {
        this.lastCount = lastCount;
    }
}
