/*
 * Puts a dot span in one colour on each calendar day in a fixed set: the calendar asks
 * shouldDecorate for each day, then applies decorate to the days that answered true.
 */
package com.briritor.app.helper.calendar;

import com.github.eltohamy.materialhijricalendarview.CalendarDay;
import com.github.eltohamy.materialhijricalendarview.DayViewDecorator;
import com.github.eltohamy.materialhijricalendarview.DayViewFacade;
import com.github.eltohamy.materialhijricalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Marks each day that has an event with a dot in the given colour.
 */
public class EventDecorator implements DayViewDecorator {

    private static final float DOT_RADIUS = 5;

    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // The dates are copied into a hash set, so later changes to the caller's collection have
        // no effect and each shouldDecorate lookup is a hash probe rather than a scan.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DOT_RADIUS, color));
    }
}
