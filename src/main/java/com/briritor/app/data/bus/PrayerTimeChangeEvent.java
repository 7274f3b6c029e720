/*
 * Wraps one PrayerTimes object, fixed at construction, so it can be delivered as a single event.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.PrayerTimes;

public class PrayerTimeChangeEvent {
    private PrayerTimes prayer;
    public PrayerTimeChangeEvent(PrayerTimes prayer) {
        this.prayer = prayer;
    }

    public PrayerTimes getPrayer() {
        return prayer;
    }
}
