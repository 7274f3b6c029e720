package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * A reading total or average; page is the number of pages.
 */
public class StatisticReadingItem {
    @SerializedName("page")
    private int page;

    public int getPage() {
        return page;
    }
}
