/*
 * Highlights the one day equal to the date given at construction with the selected-date background
 * and white bold text. The date has no setter, so moving the highlight to another day takes a new
 * instance.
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
import com.briritor.app.R;

public class EventSelectDecorator implements DayViewDecorator {
    private CalendarDay currentDate;
    private final Drawable drawable;

    public EventSelectDecorator(Activity context, CalendarDay currentDate) {
        this.currentDate = currentDate;
        drawable = context.getResources().getDrawable(R.drawable.bg_selected_date);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.equals(currentDate);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Sets the background drawable, whereas OneDayDecorator uses setSelectionDrawable for the
        // same bg_selected_date resource.
        view.setBackgroundDrawable(drawable);
        view.addSpan(new ForegroundColorSpan(Color.WHITE));
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
