/*
 * Gson model of FAQ entries from the data array together with a last_updated string, which
 * getLastUpdateLong converts to a long.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Faq;

import java.util.ArrayList;

import org.joda.time.Instant;

public class FaqResponse {

    @SerializedName("last_updated")
    private String lastUpdated;

    @SerializedName("data")
    private ArrayList<Faq> faqArrayList;

    public ArrayList<Faq> getFaqArrayList() {
        return faqArrayList;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public long getLastUpdateLong(){
        // Numeric text is returned as is, otherwise an ISO-8601 instant is tried as epoch millis,
        // and 0 means neither parse succeeded.
        try {
            return Long.parseLong(lastUpdated);
        }catch (Exception e){
            ;
        }

        try {
            return Instant.parse(lastUpdated).getMillis();
        }catch (Exception e){
            ;
        }

        return 0;
    }

}
