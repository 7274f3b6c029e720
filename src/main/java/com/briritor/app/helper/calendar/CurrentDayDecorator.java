/*
 * Styles the single day equal to the date given at construction with white bold text on a filled
 * background. The background differs when that date's weekday matches a value derived from the
 * Hijri adjustment preference. The constructor fixes the date, its weekday and both drawables
 * once, so shouldDecorate only compares dates and decorate needs no per-day lookup.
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
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.CalendarUtils;

import java.util.Calendar;

public class CurrentDayDecorator implements DayViewDecorator {
    private CalendarDay currentDate;
    private final Drawable drawable;
    private final Drawable drawableJumatt;
    private UmmalquraCalendar calendar = new UmmalquraCalendar();
    private int adjustJumat;

    public CurrentDayDecorator(Activity context, CalendarDay calendar) {
        // Loads the given date into the Umm al-Qura calendar once so decorate can read its
        // weekday; days passed to shouldDecorate never change it.
        this.calendar.setTime(calendar.getDate());
        currentDate = calendar;
        drawable = context.getResources().getDrawable(R.drawable.bg_current_date);
        drawableJumatt = context.getResources().getDrawable(R.drawable.bg_rectangle_circle_red);
        int adjust = UserPreference.getHijriAdd(context);
        // CalendarUtils.getJumatAdjust turns the value from UserPreference.getHijriAdd into the
        // Calendar.DAY_OF_WEEK value that decorate compares against.
        adjustJumat = CalendarUtils.getJumatAdjust(adjust);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(currentDate);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A weekday match uses drawableJumatt, any other weekday uses drawable; the white bold
        // spans below apply in both cases.
        if (calendar.get(Calendar.DAY_OF_WEEK) == adjustJumat) {
            view.setBackgroundDrawable(drawableJumatt);
        } else {
            view.setBackgroundDrawable(drawable);
        }
        view.addSpan(new ForegroundColorSpan(Color.WHITE));
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
