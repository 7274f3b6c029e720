/*
 * Holds a Slider list and its last_updated value, which getLastUpdateLong turns into milliseconds.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.Slider;

import java.io.Serializable;
import java.util.List;

import org.joda.time.Instant;

public class SliderResponse implements Serializable {

    @SerializedName("data")
    private List<Slider> sliderArrayList;

    @SerializedName("last_updated")
    private String lastUpdate;

    public List<Slider> getSliderArrayList() {
        return sliderArrayList;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Tries the string first as a plain long, e.g. "1500" gives 1500, then as an ISO-8601 instant
     * through Joda's Instant; if both fail, including when the value is null, it returns 0.
     */
    public long getLastUpdateLong() {
        try {
            return Long.parseLong(lastUpdate);
        } catch (Exception e) {
            try {
                return Instant.parse(lastUpdate).getMillis();
            } catch (Exception e1) {
                return 0L;
            }
        }
    }
}
