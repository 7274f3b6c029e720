/*
 * Styles one settable day with the selection drawable plus white bold text. setDate replaces the
 * target day, shouldDecorate matches it by equality, and decorate applies the styling; until
 * setDate is called no day matches.
 */
package com.briritor.app.helper.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.github.eltohamy.materialhijricalendarview.CalendarDay;
import com.github.eltohamy.materialhijricalendarview.DayViewDecorator;
import com.github.eltohamy.materialhijricalendarview.DayViewFacade;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.TimeFormat;

import java.util.Calendar;
import java.util.Date;

public class OneDayDecorator implements DayViewDecorator {
    private CalendarDay date;
    private final Drawable drawable;
    private int colorText = Color.WHITE;
    private UmmalquraCalendar calendar;


    public OneDayDecorator(Context context) {
        drawable = context.getResources().getDrawable(R.drawable.bg_selected_date);
        calendar = TimeFormat.getHijrahDateUmmalQura(Calendar.getInstance(), UserPreference.getHijriAdd(context));
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The null check keeps every day undecorated before the first setDate call.
        return  date != null && day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        StateListDrawable states = new StateListDrawable();
        // Sets the selection drawable, not the background drawable that EventSelectDecorator sets.
        view.setSelectionDrawable(drawable);
        view.addSpan(new ForegroundColorSpan(colorText));
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }

    /**
     * Sets the single date to be styled
     * @param date the date to style
     */
    public void setDate(Date date) {
        // Converting to CalendarDay lets shouldDecorate compare it with the CalendarDay values the
        // view passes in; each call replaces the previous date.
        this.date = CalendarDay.from(date);
    }
}
