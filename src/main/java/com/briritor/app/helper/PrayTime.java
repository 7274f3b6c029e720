package com.briritor.app.helper;

import android.content.Context;

import com.briritor.app.data.LocationUser;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Prayer times of one day, computed from the sun's position for a location and the calculation
 * settings the user keeps in UserPreference: the method (Subuh and Isya angles), the Ashar
 * shadow factor, the high-latitude rule, summer time, the altitude switch and the per-slot
 * corrections in minutes.
 * <p>
 * The returned list has six entries, "HH:mm" in the location's time zone: 0 Subuh, 1 Terbit,
 * 2 Dhuhur, 3 Ashar, 4 Maghrib, 5 Isya. A time the sun never reaches (polar day or night with no
 * high-latitude rule) reads "-----".
 */
public class PrayTime {

    public static final String[] NAMES = {"Subuh", "Terbit", "Dhuhur", "Ashar", "Maghrib", "Isya"};
    public static final String NO_TIME = "-----";

    /**
     * Subuh angle, Isya angle (or minutes after Maghrib when the third value is 1), by the index of
     * R.array.metode. Index 0 takes the user's own angles.
     */
    static final double[][] METHODS = {
            {0, 0, 0},          // custom angles
            {20, 18, 0},        // Kemenag RI
            {18, 17, 0},        // Muslim World League
            {15, 15, 0},        // ISNA
            {19.5, 17.5, 0},    // Egyptian General Authority of Survey
            {18.5, 90, 1},      // Umm al-Qura, Makkah
            {18, 18, 0},        // University of Islamic Sciences, Karachi
            {20, 18, 0},        // JAKIM Malaysia
            {18, 17, 0},        // Diyanet Turkey
    };

    /** High-latitude rules, by the index of R.array.garis_lintang. */
    static final int HIGH_LAT_NONE = 0, HIGH_LAT_MIDNIGHT = 1, HIGH_LAT_ANGLE = 2, HIGH_LAT_SEVENTH = 3;

    private static final int FAJR = 0, SUNRISE = 1, DHUHR = 2, ASR = 3, SUNSET = 4, MAGHRIB = 5, ISHA = 6;

    public static List<PrayerTimes> getWaktu(Context context, Calendar date, LocationUser location) {
        int method = UserPreference.getUserHitungMetode(context);
        double[] m = method > 0 && method < METHODS.length ? METHODS[method] : new double[]{
                UserPreference.getUserSudutSubuh(context), UserPreference.getUserSudutIsya(context), 0};
        double altitude = UserPreference.getIncludeAltitude(context) ? Math.max(0, location.getAltitude()) : 0;
        double timezone = location.getTimezone() + (UserPreference.getUserHitungSeason(context) == 1 ? 1 : 0);

        double[] t = compute(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DATE),
                location.getLatitude(), location.getLongitude(), altitude, timezone,
                m[0], m[1], m[2] == 1, UserPreference.getUserHitungAshar(context) + 1,
                UserPreference.getUserHitungAngle(context));

        int[] koreksi = UserPreference.getUserHitungKoreksi(context);
        List<PrayerTimes> list = new ArrayList<>();
        int slot = 0;
        for (int i = 0; i < t.length; i++) {
            if (i == SUNSET) continue;
            list.add(new PrayerTimes(NAMES[slot++], format(t[i], koreksi[i]), true));
        }
        return list;
    }

    /**
     * Index of the prayer that comes next on the clock after the current time of day, going round
     * midnight: 0 (tomorrow's Subuh) once Isya has passed. When the day's times cross midnight (a
     * place whose zone is far from the phone's: Subuh 21:06, Terbit 22:26, Dhuhur 04:50 ...), at
     * 10:19 it is Maghrib 11:07, not Subuh, and at 23:00 it is Dhuhur, tomorrow. "notAll" leaves
     * Terbit out, since it is no prayer.
     */
    public static int getPos(List<PrayerTimes> prayerTimes, String type) {
        if (prayerTimes == null) return 0;
        Calendar now = Calendar.getInstance();
        int minuteNow = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int pos = 0, nearest = Integer.MAX_VALUE;
        for (int i = 0; i < prayerTimes.size(); i++) {
            if (i == 1 && "notAll".equals(type)) continue;
            int minute = minutes(prayerTimes.get(i).getTime());
            if (minute < 0) continue;
            // minutes until this time comes round; a time that is now has just passed
            int ahead = (minute - minuteNow + 1439) % 1440 + 1;
            if (ahead < nearest) {
                nearest = ahead;
                pos = i;
            }
        }
        return pos;
    }

    public static int nextIndexShalat(int pos) {
        return pos >= 5 ? 0 : pos + 1;
    }

    public static int beforeIndexShalat(int pos) {
        return pos <= 0 ? 5 : pos - 1;
    }

    private static int minutes(String time) {
        try {
            String[] parts = time.split(":");
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String format(double hours, int correction) {
        if (Double.isNaN(hours)) return NO_TIME;
        int total = (int) Math.round(hours * 60) + correction;
        total = ((total % 1440) + 1440) % 1440;
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60);
    }

    /**
     * The seven times of the day in clock hours of the given zone: Subuh, Terbit, Dhuhur, Ashar,
     * sunset, Maghrib, Isya. Each event is found by its hour angle for the sun's declination and
     * the equation of time at that moment, in two passes (the second at the first pass's times).
     */
    static double[] compute(int year, int month, int day, double lat, double lng, double altitude,
                            double timezone, double fajrAngle, double isha, boolean ishaMinutes,
                            int asrFactor, int highLat) {
        // Julian day at local (mean solar) midnight of the date.
        double jd = julianDay(year, month, day) - lng / 360.0;
        double horizon = 0.833 + 0.0347 * Math.sqrt(altitude);
        double[] first = events(jd, new double[]{5, 6, 12, 13, 18, 18, 18}, lat, horizon, fajrAngle, isha, ishaMinutes, asrFactor);
        for (int i = 0; i < first.length; i++) {
            if (Double.isNaN(first[i])) first[i] = i < DHUHR ? 6 : 18;
        }
        double[] t = events(jd, first, lat, horizon, fajrAngle, isha, ishaMinutes, asrFactor);
        if (highLat != HIGH_LAT_NONE && !Double.isNaN(t[SUNRISE]) && !Double.isNaN(t[SUNSET])) {
            double night = 24 - (t[SUNSET] - t[SUNRISE]);
            double fajrPart = nightPortion(highLat, fajrAngle) * night;
            if (Double.isNaN(t[FAJR]) || t[SUNRISE] - t[FAJR] > fajrPart) t[FAJR] = t[SUNRISE] - fajrPart;
            if (!ishaMinutes) {
                double ishaPart = nightPortion(highLat, isha) * night;
                if (Double.isNaN(t[ISHA]) || t[ISHA] - t[SUNSET] > ishaPart) t[ISHA] = t[SUNSET] + ishaPart;
            }
        }
        // From local solar time to the clock of the zone.
        double shift = timezone - lng / 15.0;
        for (int i = 0; i < t.length; i++) t[i] += shift;
        return t;
    }

    private static double[] events(double jd, double[] guess, double lat, double horizon, double fajrAngle,
                                   double isha, boolean ishaMinutes, int asrFactor) {
        double[] t = new double[7];
        t[FAJR] = eventTime(jd, guess[FAJR], lat, -fajrAngle, true, 0);
        t[SUNRISE] = eventTime(jd, guess[SUNRISE], lat, -horizon, true, 0);
        t[DHUHR] = transit(jd, guess[DHUHR]);
        t[ASR] = eventTime(jd, guess[ASR], lat, 0, false, asrFactor);
        t[SUNSET] = eventTime(jd, guess[SUNSET], lat, -horizon, false, 0);
        t[MAGHRIB] = t[SUNSET];
        t[ISHA] = ishaMinutes ? t[MAGHRIB] + isha / 60.0 : eventTime(jd, guess[ISHA], lat, -isha, false, 0);
        return t;
    }

    private static double nightPortion(int rule, double angle) {
        if (rule == HIGH_LAT_MIDNIGHT) return 0.5;
        if (rule == HIGH_LAT_SEVENTH) return 1.0 / 7.0;
        return angle / 60.0;
    }

    /** Local solar time of the sun's transit near solar hour t. */
    private static double transit(double jd, double t) {
        return 12 - sun(jd + t / 24.0)[1];
    }

    /**
     * Local solar time at which the sun's altitude is altitudeDeg, before the transit (morning) or
     * after it. asrFactor > 0 ignores altitudeDeg and uses the altitude at which a stick's shadow is
     * asrFactor times its length plus its shadow at noon. NaN when the sun never gets there.
     */
    private static double eventTime(double jd, double t, double lat, double altitudeDeg, boolean morning, int asrFactor) {
        double[] s = sun(jd + t / 24.0);
        double decl = s[0];
        double noon = 12 - s[1];
        if (asrFactor > 0) {
            altitudeDeg = Math.toDegrees(Math.atan(1.0 / (asrFactor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        }
        double phi = Math.toRadians(lat), d = Math.toRadians(decl);
        double cosH = (Math.sin(Math.toRadians(altitudeDeg)) - Math.sin(phi) * Math.sin(d)) / (Math.cos(phi) * Math.cos(d));
        if (cosH < -1 || cosH > 1) return Double.NaN;
        double h = Math.toDegrees(Math.acos(cosH)) / 15.0;
        return morning ? noon - h : noon + h;
    }

    /**
     * The sun's declination (degrees) and the equation of time (hours) at Julian day jd, from the
     * mean anomaly and mean longitude of the sun with the first two terms of the equation of the
     * centre (accurate to about a minute of time until well past 2050).
     */
    static double[] sun(double jd) {
        double n = jd - 2451545.0;
        double meanAnomaly = Math.toRadians(normalize(357.529 + 0.98560028 * n, 360));
        double meanLongitude = normalize(280.459 + 0.98564736 * n, 360);
        double lambda = Math.toRadians(meanLongitude + 1.915 * Math.sin(meanAnomaly) + 0.020 * Math.sin(2 * meanAnomaly));
        double obliquity = Math.toRadians(23.439 - 0.00000036 * n);
        double declination = Math.toDegrees(Math.asin(Math.sin(obliquity) * Math.sin(lambda)));
        double rightAscension = normalize(Math.toDegrees(Math.atan2(Math.cos(obliquity) * Math.sin(lambda), Math.cos(lambda))), 360) / 15.0;
        double equation = meanLongitude / 15.0 - rightAscension;
        equation = normalize(equation + 12, 24) - 12;
        return new double[]{declination, equation};
    }

    private static double normalize(double value, double range) {
        double r = value % range;
        return r < 0 ? r + range : r;
    }

    /** Julian day at 0h UT of a Gregorian date (month 1-12). */
    static double julianDay(int year, int month, int day) {
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        int a = year / 100;
        int b = 2 - a + a / 4;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }
}
