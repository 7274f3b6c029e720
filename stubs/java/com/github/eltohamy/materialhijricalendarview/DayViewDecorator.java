// Stand-in for material-hijri-calendarview (com.github.eltohamy:materialhijricalendarview), which
// no registry serves. Only the members the app calls, written from its callers; the Hijri dates
// come from the served ummalqura-calendar.
package com.github.eltohamy.materialhijricalendarview;

/** Styles the days it chooses. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
