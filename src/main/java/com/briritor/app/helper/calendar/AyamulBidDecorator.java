/*
 * Marks days 13, 14 and 15 of every Hijri month with a small dot. shouldDecorate converts each
 * CalendarDay to an Umm al-Qura date and tests its day of month, and decorate adds the dot to each
 * day that passed.
 */
package com.briritor.app.helper.calendar;

import android.graphics.Color;

import com.github.eltohamy.materialhijricalendarview.CalendarDay;
import com.github.eltohamy.materialhijricalendarview.DayViewDecorator;
import com.github.eltohamy.materialhijricalendarview.DayViewFacade;
import com.github.eltohamy.materialhijricalendarview.spans.DotSpan;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;

public class AyamulBidDecorator implements DayViewDecorator {
    private final UmmalquraCalendar calendar = new UmmalquraCalendar();
    private static final int color = Color.parseColor("#32B8E2");

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // copyTo overwrites the one shared calendar on each call, so only the day just passed is
        // read.
        day.copyTo(calendar);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return (dayOfMonth == 13 || dayOfMonth == 14 || dayOfMonth == 15);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(4, color));
    }
}
