package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * The count reached on one dzikir (by its database id) and the count it aims at.
 */
public class DzikirCounter {

    @SerializedName("id")
    private int id;
    @SerializedName("counter")
    private int counter;
    @SerializedName("max_counter")
    private int maxCounter;

    public DzikirCounter(int id, int counter, int maxCounter) {
        this.id = id;
        this.counter = counter;
        this.maxCounter = maxCounter;
    }

    public int getId() {
        return id;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getMaxCounter() {
        return maxCounter;
    }

    public void setMaxCounter(int maxCounter) {
        this.maxCounter = maxCounter;
    }
}
