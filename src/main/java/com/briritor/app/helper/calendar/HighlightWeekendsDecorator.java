/*
 * Gives every day whose weekday matches a value derived from the Hijri adjustment preference a
 * highlight background. That background switches to the blue drawable when the day is checked or
 * pressed. The constructor reads the preference once. shouldDecorate converts each day through a
 * shared Umm al-Qura calendar and compares its weekday, and decorate builds a fresh state list for
 * each matching day.
 */
package com.briritor.app.helper.calendar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.github.eltohamy.materialhijricalendarview.CalendarDay;
import com.github.eltohamy.materialhijricalendarview.DayViewDecorator;
import com.github.eltohamy.materialhijricalendarview.DayViewFacade;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.briritor.app.R;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.CalendarUtils;

import java.util.Calendar;

public class HighlightWeekendsDecorator implements DayViewDecorator {
    private final UmmalquraCalendar calendar = new UmmalquraCalendar();
    private final Drawable drawableSelection;
    private final Drawable drawable;
    private int adjust;
    private int adjustJumat;
    private CalendarDay today;
    private Drawable highlightDrawable;
    private int currentDate;
    private Context context;

    public HighlightWeekendsDecorator(Activity context, CalendarDay day) {
        this.context = context;
        adjust = UserPreference.getHijriAdd(context);
        today = day;
        // The weekday value is fixed here from UserPreference.getHijriAdd, so a changed preference
        // takes effect only in a new instance.
        adjustJumat = CalendarUtils.getJumatAdjust(adjust);
        highlightDrawable = context.getResources().getDrawable(R.drawable.bg_date_highlight);
        drawable = context.getResources().getDrawable(R.drawable.bg_current_date);
        drawableSelection = context.getResources().getDrawable(R.drawable.bg_rectangle_circle_blue);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Each call overwrites the shared calendar before reading DAY_OF_WEEK, so no state carries
        // over between days.
        day.copyTo(calendar);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        return weekDay == adjustJumat;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Building a new StateListDrawable on each call gives each decorated day its own drawable
        // state.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, drawableSelection);
        states.addState(new int[]{android.R.attr.state_pressed}, drawableSelection);
        // A StateListDrawable uses the first state set that matches, so the empty set must come
        // last as the fallback; placed first, it would match every state and hide the blue
        // drawable.
        states.addState(new int[]{}, highlightDrawable);
        view.setBackgroundDrawable(states);
    }
}
