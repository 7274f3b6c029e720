// Stand-in for material-hijri-calendarview (com.github.eltohamy:materialhijricalendarview), which
// no registry serves. Only the members the app calls, written from its callers; the Hijri dates
// come from the served ummalqura-calendar.
package com.github.eltohamy.materialhijricalendarview;

public interface OnMonthChangedListener {
    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialHijriCalendarView widget, CalendarDay date);
}
