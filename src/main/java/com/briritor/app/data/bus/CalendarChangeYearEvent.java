package com.briritor.app.data.bus;

/**
 * The month and year picked in the Hijri month chooser.
 */
public class CalendarChangeYearEvent {
    private int month;
    private int year;

    public CalendarChangeYearEvent(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
