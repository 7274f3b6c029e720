package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * A holiday of the Hijri calendar (title, date and length in days), or a plain display line built
 * with the one-argument constructor.
 */
public class CalendarEvent {

    @SerializedName("title")
    private String title;

    @SerializedName("event_date")
    private EventDate eventDate;

    @SerializedName("duration")
    private int duration;

    public CalendarEvent() {
    }

    public CalendarEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EventDate getEventDate() {
        return eventDate;
    }

    public void setEventDate(EventDate eventDate) {
        this.eventDate = eventDate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The month and day of an event, in the numbering of the calendar view's CalendarDay.
     */
    public static class EventDate {

        @SerializedName("month")
        private int month;

        @SerializedName("day")
        private int day;

        public EventDate(int month, int day) {
            this.month = month;
            this.day = day;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }
}
