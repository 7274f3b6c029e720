// Stand-in for material-hijri-calendarview (com.github.eltohamy:materialhijricalendarview), which
// no registry serves. Only the members the app calls, written from its callers; the Hijri dates
// come from the served ummalqura-calendar.
package com.github.eltohamy.materialhijricalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialHijriCalendarView widget, CalendarDay date, boolean selected);
}
