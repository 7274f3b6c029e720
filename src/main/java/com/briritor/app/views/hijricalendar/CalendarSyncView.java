/*
 * Callback contract through which a loader hands back a date's events, tarikh entries or
 * countries, or a failure message.
 */
package com.briritor.app.views.hijricalendar;

import com.briritor.app.data.CalendarEvent;
import com.briritor.app.data.Country;
import com.briritor.app.data.Tarikh;

import java.util.List;

public interface CalendarSyncView {
    void onLoadDateEvent(List<CalendarEvent> data);
    void onLoadDateTarikh(List<Tarikh> data);
    void onLoadDateFailed(String message);
    void onLoadCountry(List<Country> data);
    void onLoadFailed(String message);
}
