/*
 * Styles only the day equal to the date given at construction, with the red rounded background and
 * white bold text. Unlike CurrentDayDecorator, it never checks the weekday, so the red background
 * is used whatever day the date falls on.
 */
package com.briritor.app.helper.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.github.eltohamy.materialhijricalendarview.CalendarDay;
import com.github.eltohamy.materialhijricalendarview.DayViewDecorator;
import com.github.eltohamy.materialhijricalendarview.DayViewFacade;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.briritor.app.R;

public class CurrentJumatDecorator implements DayViewDecorator {
    private CalendarDay currentDate;
    private final Drawable drawable;
    private final Drawable drawableJumatt;
    private UmmalquraCalendar calendar;

    public CurrentJumatDecorator(Activity context, CalendarDay calendar) {
        currentDate = calendar;
        drawable = context.getResources().getDrawable(R.drawable.bg_current_date);
        drawableJumatt = context.getResources().getDrawable(R.drawable.bg_rectangle_circle_red);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Matching is by CalendarDay.equals against one fixed date, so at most one day in a shown
        // month is styled.
        return day.equals(currentDate);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(drawableJumatt);
        view.addSpan(new ForegroundColorSpan(Color.WHITE));
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
