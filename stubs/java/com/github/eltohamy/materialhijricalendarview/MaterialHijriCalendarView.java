// Stand-in for material-hijri-calendarview (com.github.eltohamy:materialhijricalendarview), which
// no registry serves. Only the members the app calls, written from its callers; the Hijri dates
// come from the served ummalqura-calendar.
package com.github.eltohamy.materialhijricalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one Umm al-Qura month as a grid of days, weeks starting on Sunday, with a title bar and a
 * weekday row. A tapped day becomes the selection; decorators style the days they choose.
 */
public class MaterialHijriCalendarView extends LinearLayout {
    private static final int WEEKS = 6;

    private final TextView title;
    private final CheckedTextView[] cells = new CheckedTextView[WEEKS * 7];
    private final LinearLayout[] rows = new LinearLayout[WEEKS];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private CalendarDay shownMonth;
    private CalendarDay selectedDate;
    private int selectionColor = 0xFF808080;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;

    public MaterialHijriCalendarView(Context context) {
        this(context, null);
    }

    public MaterialHijriCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout header = new LinearLayout(context);
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setText(weekdays[Calendar.SUNDAY + i]);
            header.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // A fixed grid for one month: unlike the library, which moves between months by swiping
        // and by arrows on its title bar, this stub changes month only through setCurrentDate.
        for (int w = 0; w < WEEKS; w++) {
            rows[w] = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                CheckedTextView cell = new CheckedTextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(this::onDayClicked);
                cells[w * 7 + d] = cell;
                rows[w].addView(cell, new LayoutParams(0, (int) (40 * density), 1f));
            }
            addView(rows[w], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setCurrentDate(new Date());
    }

    /** Shows the month that holds the date; a change of month is reported to the listener. */
    public void setCurrentDate(Date date) {
        CalendarDay day = CalendarDay.from(date);
        CalendarDay month = new CalendarDay(day.getYear(), day.getMonth(), 1);
        boolean changed = !month.equals(shownMonth);
        shownMonth = month;
        refresh();
        if (changed && monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, shownMonth);
        }
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return shownMonth;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void clearSelection() {
        selectedDate = null;
        refresh();
    }

    public void setDateTextAppearance(int resourceId) {
        for (CheckedTextView cell : cells) {
            TextViewCompat.setTextAppearance(cell, resourceId);
        }
    }

    /** The colour of the circle behind the selected day, where no decorator gives another. */
    public void setSelectionColor(int color) {
        selectionColor = color;
        refresh();
    }

    public void setTopbarVisible(boolean visible) {
        title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        refresh();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        refresh();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        refresh();
    }

    public void removeDecorators() {
        decorators.clear();
        refresh();
    }

    /** Asks every decorator again, e.g. after a decorator's own state changed. */
    public void invalidateDecorators() {
        refresh();
    }

    private void onDayClicked(View view) {
        CalendarDay day = (CalendarDay) view.getTag();
        if (day == null) {
            return;
        }
        selectedDate = day;
        refresh();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, day, true);
        }
    }

    private void refresh() {
        if (shownMonth == null) {
            return;
        }
        int year = shownMonth.getYear();
        int month = shownMonth.getMonth();
        UmmalquraCalendar first = shownMonth.getCalendar();
        title.setText(first.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + year);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int length = UmmalquraCalendar.lengthOfMonth(year, month);
        for (int i = 0; i < cells.length; i++) {
            CheckedTextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > length) {
                cell.setTag(null);
                cell.setText("");
                cell.setChecked(false);
                cell.setBackground(null);
                continue;
            }
            CalendarDay day = new CalendarDay(year, month, dayOfMonth);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            boolean selected = day.equals(selectedDate);
            Drawable background = selected ? facade.selectionDrawable : facade.backgroundDrawable;
            if (selected && background == null) {
                ShapeDrawable circle = new ShapeDrawable(new OvalShape());
                circle.getPaint().setColor(selectionColor);
                background = circle;
            }
            cell.setTag(day);
            cell.setText(text);
            cell.setChecked(selected);
            cell.setBackground(copyOf(background));
        }
        for (int w = 0; w < WEEKS; w++) {
            rows[w].setVisibility(w * 7 < offset + length ? VISIBLE : GONE);
        }
    }

    /** Each day gets its own copy, so one drawable's state is not shared between days. */
    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable().mutate();
    }
}
