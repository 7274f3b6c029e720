/*
 * Converts between server timestamps, epoch milliseconds, display strings and Hijri dates, and
 * reads prayer times from stored PrayerTimes lists. Hijri work goes through two libraries:
 * UmmalquraCalendar, whose month index is 0-based, and ThreeTen HijrahDate, whose month is
 * 1-based, so lookups into months_hijri use month directly for the former and month - 1 for the
 * latter. Each method is static and keeps no state between calls, but getHijrahDateUmmalQura,
 * getHijrahDateString and prayerTimeCalendar change the Calendar passed in. getHijrahDateString
 * reads the stored prayer list through UserPreference and the prayerTime helper to decide whether
 * the Hijri day has already moved on.
 */
package com.briritor.app.helper;

import android.content.Context;
import android.text.format.DateFormat;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.briritor.app.R;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.HijrahDate;
import org.threeten.bp.temporal.ChronoField;

public class TimeFormat {

    /**
     * Pattern for parsing server timestamps that carry a zone offset, used by getDateExpFormat.
     */
    public static String serverFormat = "yyyy-MM-dd'T'HH:mm:ssZZZZ";
    public static String serverFormatMillis = "yyyy-MM-dd'T'HH:mm:ssSSSZ";

    /**
     * Parses with serverFormat in Static.DEFAULT_LOCALE and returns null when the text does not
     * match.
     */
    public static Date getDateExpFormat(String date) {
        SimpleDateFormat format = new SimpleDateFormat(serverFormat, Static.DEFAULT_LOCALE);
        Date expDate = null;
        try {
            expDate = format.parse(date);
            System.out.println(expDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return expDate;
    }

    public static Date getDateExpFormat2(String date) {
        // Joda parses the text as ISO-8601 with UTC as the zone; the returned Date keeps only the
        // instant.
        DateTime dateTime = new DateTime(date, DateTimeZone.UTC);
        return dateTime.toDate();
    }

    /**
     * Formats now with serverFormatMillis and parses it back. Returns null only if that parse fails.
     */
    public static Date currentDate() {
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(serverFormatMillis, Static.DEFAULT_LOCALE);
        String dateNow = formatter.format(currentDate.getTime());
        Date now = null;
        try {
            now = formatter.parse(dateNow);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return now;
    }

    /**
     * Treats the input as a count of seconds and drops whole days: 3725 gives hour 1 and minute 2,
     * so the result is "1:02".
     */
    public static String timeMilisFormatActivities(long timeMilis) {
        long second = (timeMilis) % 60;
        long minute = (timeMilis / 60) % 60;
        long hour = (timeMilis / (60 * 60)) % 24;

        return String.format("%d:%02d", hour, minute);
    }

    /**
     * Reads the local 24-hour clock time of the instant in the device's default zone.
     */
    public static String timeHourMinuteFormat(long milis) {
        Calendar calPray = Calendar.getInstance();
        calPray.setTimeInMillis(milis);
        calPray.get(Calendar.MINUTE);

        return String.format("%02d:%02d", calPray.get(Calendar.HOUR_OF_DAY), calPray.get(Calendar.MINUTE));
    }

    /**
     * Takes the minute and second fields of the local clock time of the instant, not of a
     * duration.
     */
    public static String timeMinuteSecondFormat(long milis) {
        Calendar calPray = Calendar.getInstance();
        calPray.setTimeInMillis(milis);
        calPray.get(Calendar.MINUTE);

        return String.format("%02d:%02d", calPray.get(Calendar.MINUTE), calPray.get(Calendar.SECOND));
    }

    public static String timeFormatChart(long milis) {
        Date finalDate = new Date(milis);
        return DateFormat.format("yyyy-MM-dd", finalDate).toString();
    }

    /**
     * The Gregorian month is 0-based; the returned Umm al-Qura month is 0-based too, matching the
     * direct months_hijri index in getHijrahDateStringUmmalQura.
     */
    public static int getMonthHijriFromMasehi(int year, int month, int dayOfMonth) {
        GregorianCalendar greg = new GregorianCalendar(year, month, dayOfMonth);
        UmmalquraCalendar hijr = new UmmalquraCalendar();
        hijr.setTime(greg.getTime());

        return hijr.get(UmmalquraCalendar.MONTH);
    }

    /**
     * Builds an Umm al-Qura date that lies adjDay days before the given Hijri day, stepping back
     * into the previous month (and year) when needed; month is 0-based.
     */
    public static Date getCurrentCalendarSelected(int year, int month, int dayOfMonth, int adjDay) {
        UmmalquraCalendar cal;
        int day = dayOfMonth - adjDay;
        if (day < 1) {
            month = month - 1;
            if (month < 0) {
                month = 11;
                year = year - 1;
            }
            int lengthOfMonth = UmmalquraCalendar.lengthOfMonth(year, month);

            // A negative day counts back from that month's end: day 1 with adjDay 2 gives -1, so
            // in a 30-day month the result is day 29; exactly 0 becomes the last day, 30.
            if (day < 0) {
                day = lengthOfMonth + day;
            } else {
                day = lengthOfMonth;
            }
        }
        cal = new UmmalquraCalendar(year, month, day);
        return cal.getTime();
    }

    public static int getCurrentMonthHijri() {
        Calendar cal = Calendar.getInstance();
        UmmalquraCalendar hijr = new UmmalquraCalendar();
        hijr.setTime(cal.getTime());

        return hijr.get(UmmalquraCalendar.MONTH);
    }

    /**
     * Returns every day from start to end, both ends included, as midnight dates parsed with
     * "yyyy-MM-dd"; a start later than the end gives an empty list.
     */
    public static List<Date> getDatesRange(String startDate, String endDate) {
        List<Date> dates = new ArrayList<Date>();

        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd");

        Date dateStart = null;
        Date dateEnd = null;

        try {
            dateStart = formatter.parse(startDate);
            dateEnd = formatter.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(dateStart);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(dateEnd);

        while (!startCalendar.after(endCalendar)) {
            Date result = startCalendar.getTime();
            dates.add(result);
            startCalendar.add(Calendar.DATE, 1);
        }

        return dates;
    }


    public static UmmalquraCalendar getHijrahDateUmmalQura(Calendar cal, int adjDay) {
        // Shifts the caller's Calendar itself by adjDay days before converting, so the caller sees
        // the moved date.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + adjDay);

        UmmalquraCalendar hijr = new UmmalquraCalendar();
        hijr.setTime(cal.getTime());

        return hijr;
    }

    public static String getHijrahDateStringUmmalQura(Context ctx, Date date) {
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        hijri.setTime(date);
        int month = hijri.get(UmmalquraCalendar.MONTH);
        String[] months = ctx.getResources().getStringArray(R.array.months_hijri);

        int day = hijri.get(UmmalquraCalendar.DATE);
        int year = hijri.get(UmmalquraCalendar.YEAR);
        return day + " " + months[month] + " " + year + " H";
    }

    public static String getHijrahMonthUmmalqura(Context ctx, int month) {
        String[] months = ctx.getResources().getStringArray(R.array.months_hijri);
        return months[month];
    }

    /**
     * Builds 250 year labels starting one past the year read back from UmmalquraCalendar(1300, 1,
     * 1).
     */
    public static String[] getYearsHijri() {
        int lenght = 250;
        String[] years = new String[lenght];
        int originYear = new UmmalquraCalendar(1300, 1, 1).get(UmmalquraCalendar.YEAR);

        for (int i = 0; i < lenght; i++) {
            years[i] = String.valueOf(originYear + (i + 1));
        }

        return years;
    }

    public static HijrahDate getHijrahDate(Calendar cal, int adjHijr) {
        // Calendar months are 0-based and LocalDate months 1-based, hence the + 1; adjHijr days
        // are added before converting to the Hijri chronology.
        LocalDate date = LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
        return HijrahDate.from(date.plusDays(adjHijr));
    }

    public static HijrahDate getHijrahDate(android.icu.util.Calendar cal, int adjHijr) {
        LocalDate date = LocalDate.of(cal.get(android.icu.util.Calendar.YEAR), cal.get(android.icu.util.Calendar.MONTH) + 1, cal.get(android.icu.util.Calendar.DATE));
        return HijrahDate.from(date.plusDays(adjHijr));
    }

    public static String getHijrahMonth(Context ctx, Calendar cal, int adjHijr) {
        HijrahDate hijrahDate = TimeFormat.getHijrahDate(cal, adjHijr);

        int month = hijrahDate.get(ChronoField.MONTH_OF_YEAR);
        String[] months = ctx.getResources().getStringArray(R.array.months_hijri);
        return months[month - 1];
    }

    public static String getHijrahMonthYear(Context ctx, Calendar cal, int adjHijr) {
        HijrahDate hijrahDate = TimeFormat.getHijrahDate(cal, adjHijr);

        int month = hijrahDate.get(ChronoField.MONTH_OF_YEAR);
        String[] months = ctx.getResources().getStringArray(R.array.months_hijri);

        int year = hijrahDate.get(ChronoField.YEAR);
        return String.format("%s %d %s", months[month - 1], year, "H");
    }

    /**
     * Spells out the weekday in Indonesian and uses "Ahad" for Sunday instead of the locale's
     * name.
     */
    public static String getCurrentDay(Context context, Calendar cal) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", new Locale("in", "ID")); // the day of the week spelled out completely
        String currentDay = simpleDateformat.format(cal.getTime());

        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            currentDay = "Ahad";
        }
        return currentDay;
    }

    public static String getHijrahDateString(Context ctx, Calendar cal, int adjHijr) {

        // index 4 is the maghrib prayer; the hijri day starts after maghrib
        List<PrayerTimes> waktuShalat = UserPreference.getWaktuShalat(ctx);
        // A missing or too-short list yields an empty string, which splits into one part, so no
        // maghrib check is made.
        String prayerTime = waktuShalat != null && waktuShalat.size() > 4 ? prayerTime(waktuShalat, 4) : "";
        String[] maghribTime = prayerTime.split(":");

        // Maghrib is set on today's date, not on cal's date, so the check compares the current
        // moment with today's maghrib.
        Calendar calPrayer = Calendar.getInstance();
        if (maghribTime.length == 2) {
            calPrayer.set(Calendar.HOUR_OF_DAY, Integer.parseInt(maghribTime[0]));
            calPrayer.set(Calendar.MINUTE, Integer.parseInt(maghribTime[1]));
            calPrayer.set(Calendar.SECOND, 0);

            Calendar currentCal = Calendar.getInstance();

            long currentTime = currentCal.getTimeInMillis();
            long maghribTimeMills = calPrayer.getTimeInMillis();
            // Once the current time passes maghrib the caller's cal moves forward one day: with
            // maghrib "18:05", a call at 18:30 shows the next Hijri date.
            if (currentTime > maghribTimeMills) {
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        HijrahDate hijrahDate = getHijrahDate(cal, adjHijr);
        String[] months = ctx.getResources().getStringArray(R.array.months_hijri);

        int date = hijrahDate.get(ChronoField.DAY_OF_MONTH);
        int month = hijrahDate.get(ChronoField.MONTH_OF_YEAR);
        int year = hijrahDate.get(ChronoField.YEAR);
        return String.format("%d %s %d %s", date, months[month - 1], year, "H");
    }

    /**
     * Same output as getHijrahDateString but without the maghrib day shift.
     */
    public static String getHijrahDateStringIgnoreMaghrib(Context ctx, Calendar cal, int adjHijr) {
        HijrahDate hijrahDate = getHijrahDate(cal, adjHijr);
        String[] months = ctx.getResources().getStringArray(R.array.months_hijri);

        int date = hijrahDate.get(ChronoField.DAY_OF_MONTH);
        int month = hijrahDate.get(ChronoField.MONTH_OF_YEAR);
        int year = hijrahDate.get(ChronoField.YEAR);
        return String.format("%d %s %d %s", date, months[month - 1], year, "H");
    }

    public static String formatTimesAgo(Context ctx, long milis) {
        Calendar dataDate = Calendar.getInstance();
        dataDate.setTimeInMillis(milis);
        long difInMilis = Calendar.getInstance().getTimeInMillis() - dataDate.getTimeInMillis();

        // Splits the elapsed time into whole days plus the hours and minutes left over after them;
        // a future instant makes every part zero or negative, so the result is just_now.
        int day = (int) TimeUnit.MILLISECONDS.toDays(difInMilis);
        int hours = (int) (TimeUnit.MILLISECONDS.toHours(difInMilis) - TimeUnit.DAYS.toHours(day));
        int minute = (int) (TimeUnit.MILLISECONDS.toMinutes(difInMilis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(difInMilis)));

        // Only the largest unit is shown, with truncating division: 400 days gives 1 year, 45 days
        // gives 1 month, 30 days stays "30 days".
        return day > 365 ? ctx.getString(R.string.years_ago, day / 365) :
                day > 30 ? ctx.getString(R.string.months_ago, day / 30) :
                        day > 0 ? ctx.getString(R.string.days_ago, day) :
                                hours > 0 ? ctx.getString(R.string.hours_ago, hours) :
                                        minute > 0 ? ctx.getString(R.string.minutes_ago, minute) :
                                                ctx.getString(R.string.just_now);
    }

    public static double prayerTimeValue(List<PrayerTimes> prayerTime, int index) {
        double timeVal = 0.0;

        try {
            // "HH:mm" becomes a number with the minutes as decimal digits, so "04:35" gives 4.35
            // rather than a fraction of an hour; any failure leaves 0.0.
            timeVal = Double.parseDouble(prayerTime.get(index).getTime().replace(":", "."));
        } catch (Exception e) {
            // empty
        }

        return timeVal;
    }

    public static double prayerTimeValue(List<PrayerTimes> prayerTime, int index, int margin) {
        double timeVal = 0.0;

        try {
            String[] time = prayerTime.get(index).getTime().split(":");
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
            cal.set(Calendar.MINUTE, Integer.parseInt(time[1]));
            cal.set(Calendar.SECOND, 0);
            // Adding margin minutes to today's time carries the hour over: "04:35" with margin 30
            // gives 5.05, and "23:50" with margin 20 wraps to 0.1.
            cal.add(Calendar.MINUTE, margin);

            timeVal = Double.parseDouble(new SimpleDateFormat("HH.mm", Locale.ENGLISH).format(cal.getTime()));
        } catch (Exception e) {
            // empty
        }

        return timeVal;
    }

    /**
     * Falls back to "00:00" when the list is null, the index is out of range or the entry fails.
     */
    public static String prayerTime(List<PrayerTimes> prayerTime, int index) {
        String timeVal = "00:00";
        try {
            timeVal = prayerTime.get(index).getTime();
        } catch (Exception e) {
            // empty
        }

        return timeVal;
    }

    /**
     * Sets the prayer's hour and minute on the given Calendar (or a new one when null) and returns
     * it; returns null if the time cannot be read, and then the given Calendar is left unchanged.
     */
    public static Calendar prayerTimeCalendar(List<PrayerTimes> prayerTime, int index, Calendar cal) {
        Calendar timeCal = null;
        try {
            String[] time = prayerTime.get(index).getTime().split(":");
            int hour = Integer.parseInt(time[0]);
            int minute = Integer.parseInt(time[1]);

            cal = cal == null ? cal = Calendar.getInstance() : cal;
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);
            cal.set(Calendar.SECOND, 0);
            timeCal = cal;
        } catch (Exception e) {
            // empty
        }

        return timeCal;
    }

    /**
     * monthOfYear is 0-based; the millisecond field keeps the value from the moment getInstance
     * was called.
     */
    public static long buildMidnightTimeMillis(int dayOfMonth, int monthOfYear, int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        return c.getTimeInMillis();
    }

    /**
     * Only the date changes, so the result carries the current time of day.
     */
    public static long buildTimeMillis(int dayOfMonth, int monthOfYear, int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);
        return c.getTimeInMillis();
    }
}
