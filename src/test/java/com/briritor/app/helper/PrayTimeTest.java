/*
 * Checks PrayTime.getWaktu's six daily slots against times the test computes itself, then how each
 * UserPreference setting moves them, what the high-latitude rules fill in when twilight never
 * ends, and how getPos and the index helpers choose the next prayer. Each test writes preferences
 * into the shared Robolectric application and reads times back through times(). minutes() turns
 * each "HH:mm" answer into minutes past midnight so it can be compared with the fractional minutes
 * noaa() returns.
 */
package com.briritor.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.briritor.app.data.LocationUser;
import com.briritor.app.data.PrayerTimes;
import com.briritor.app.data.preference.UserPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Prayer times against an independent reference: the expected times come from NOAA's solar
 * calculator equations (Meeus' series for the sun, computed below), not from PrayTime's own
 * formulas; then the settings UserPreference holds change them as the settings screens say.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrayTimeTest {

    private Context ctx;
    /**
     * setUp gives it UTC+7 and 300 m; the altitude only counts once includeAltitude is switched
     * on.
     */
    private final LocationUser jakarta = new LocationUser(-6.2088, 106.8456, "Jakarta", "Jakarta", "ID", "Indonesia");

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        jakarta.setTimezone(7);
        jakarta.setAltitude(300);
        // Altitude off and all seven corrections zero, so the defaults match the reference, which
        // ignores both.
        UserPreference.setIncludeAltitude(ctx, false);
        UserPreference.setUserHitungKoreksi(ctx, new int[]{0, 0, 0, 0, 0, 0, 0});
    }

    private static List<PrayerTimes> times(Context ctx, LocationUser loc, int y, int m, int d) {
        // Calendar months start at 0, so m - 1 maps the test's 1-based month.
        return PrayTime.getWaktu(ctx, new GregorianCalendar(y, m - 1, d), loc);
    }

    private static int minutes(PrayerTimes t) {
        // Only for "HH:mm" strings; the NO_TIME slots are compared as strings instead.
        String[] p = t.getTime().split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    /** NOAA: minutes after local midnight at which the sun's altitude is alt (deg), or solar noon. */
    private static double noaa(double lat, double lon, int tz, int y, int m, int d, Double alt, boolean morning, int asrFactor) {
        // Julian day number of the civil date: a is 1 for January and February, which count as
        // months 13 and 14 of the previous year.
        double a = Math.floor((14 - m) / 12.0), yy = y + 4800 - a, mm = m + 12 * a - 3;
        double jdn = d + Math.floor((153 * mm + 2) / 5) + 365 * yy + Math.floor(yy / 4) - Math.floor(yy / 100) + Math.floor(yy / 400) - 32045;
        // Julian centuries from J2000 to the date's local noon: (12 - tz) / 24 moves the day
        // fraction to noon at UTC+tz, e.g. 5/24 day for Jakarta.
        double t = (jdn - 0.5 + (12 - tz) / 24.0 - 2451545.0) / 36525.0;
        double l0 = (280.46646 + t * (36000.76983 + t * 0.0003032)) % 360;
        double m0 = Math.toRadians(357.52911 + t * (35999.05029 - 0.0001537 * t));
        double e = 0.016708634 - t * (0.000042037 + 0.0000001267 * t);
        double c = Math.sin(m0) * (1.914602 - t * (0.004817 + 0.000014 * t)) + Math.sin(2 * m0) * (0.019993 - 0.000101 * t) + Math.sin(3 * m0) * 0.000289;
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double lambda = Math.toRadians(l0 + c - 0.00569 - 0.00478 * Math.sin(omega));
        double eps = Math.toRadians(23 + (26 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60) / 60 + 0.00256 * Math.cos(omega));
        double decl = Math.asin(Math.sin(eps) * Math.sin(lambda));
        double yv = Math.pow(Math.tan(eps / 2), 2), l0r = Math.toRadians(l0);
        // Equation of time: the series gives radians, and toDegrees times 4 turns degrees of
        // rotation into minutes.
        double eot = 4 * Math.toDegrees(yv * Math.sin(2 * l0r) - 2 * e * Math.sin(m0) + 4 * e * yv * Math.sin(m0) * Math.cos(2 * l0r)
                - 0.5 * yv * yv * Math.sin(4 * l0r) - 1.25 * e * e * Math.sin(2 * m0));
        // Four minutes per degree of longitude from the zone meridian; for Jakarta 720 − 427.38 +
        // 420 = 712.62 before the equation of time, about 11:53.
        double noon = 720 - 4 * lon - eot + tz * 60;
        // Asr altitude where a shadow is asrFactor object lengths plus the noon shadow, whose
        // tangent is tan|lat − decl|; factor 1 is the one-shadow time, and it overrides alt, so
        // Asr calls pass null.
        if (asrFactor > 0) alt = Math.toDegrees(Math.atan(1 / (asrFactor + Math.tan(Math.abs(Math.toRadians(lat) - decl)))));
        // With neither an altitude nor an Asr factor the caller wants noon itself, Dzuhur.
        if (alt == null) return noon;
        double phi = Math.toRadians(lat);
        // acos gives NaN when the sun never reaches alt, as for −18° on a London June night.
        double ha = Math.toDegrees(Math.acos((Math.sin(Math.toRadians(alt)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl))));
        // Four minutes per degree of hour angle, before noon for Subuh and sunrise, after it for
        // Asr, sunset and Isya.
        return morning ? noon - 4 * ha : noon + 4 * ha;
    }

    @Test
    public void kemenagTimesForJakartaMatchTheReference() {
        // Method 1 with the one-shadow Asr; the expected array assumes 20° for Subuh and 18° for
        // Isya.
        UserPreference.setUserHitungMetode(ctx, 1);
        UserPreference.setUserHitungAshar(ctx, 0);
        for (int[] date : new int[][]{{2024, 1, 1}, {2024, 6, 21}, {2025, 9, 23}}) {
            List<PrayerTimes> t = times(ctx, jakarta, date[0], date[1], date[2]);
            assertEquals(6, t.size());
            // Slot order: Subuh, Terbit (−0.833°, refraction plus the sun's radius), Dzuhur,
            // Ashar, Maghrib, Isya.
            double[] expected = {
                    noaa(-6.2088, 106.8456, 7, date[0], date[1], date[2], -20.0, true, 0),
                    noaa(-6.2088, 106.8456, 7, date[0], date[1], date[2], -0.833, true, 0),
                    noaa(-6.2088, 106.8456, 7, date[0], date[1], date[2], null, false, 0),
                    noaa(-6.2088, 106.8456, 7, date[0], date[1], date[2], null, false, 1),
                    noaa(-6.2088, 106.8456, 7, date[0], date[1], date[2], -0.833, false, 0),
                    noaa(-6.2088, 106.8456, 7, date[0], date[1], date[2], -18.0, false, 0)};
            for (int i = 0; i < 6; i++) {
                // Two minutes absorb the app's whole-minute times against the reference's
                // fractions; the message names the slot and month.
                assertEquals(t.get(i).getPrayerTime() + " " + date[1], expected[i], minutes(t.get(i)), 2.0);
            }
        }
    }

    @Test
    public void settingsChangeTheTimesAsTheSettingScreensSay() {
        UserPreference.setUserHitungMetode(ctx, 1);
        List<PrayerTimes> base = times(ctx, jakarta, 2024, 3, 15);

        // Trace: slot 4 skips index 4, so its 0 is never read and slot 4 takes index 5's 2.
        UserPreference.setUserHitungKoreksi(ctx, new int[]{2, 0, 3, 2, 0, 2, 2});
        List<PrayerTimes> corrected = times(ctx, jakarta, 2024, 3, 15);
        int[] shift = {2, 0, 3, 2, 2, 2}; // slots read corrections 0, 1, 2, 3, 5 and 6
        for (int i = 0; i < 6; i++) assertEquals(shift[i], minutes(corrected.get(i)) - minutes(base.get(i)));
        // Preferences persist between calls, so each change is undone before the next is checked.
        UserPreference.setUserHitungKoreksi(ctx, new int[]{0, 0, 0, 0, 0, 0, 0});

        UserPreference.setUserHitungMetode(ctx, 2); // MWL 18/17: later Subuh, earlier Isya
        List<PrayerTimes> mwl = times(ctx, jakarta, 2024, 3, 15);
        // Two degrees less depression near the equator move Subuh by about 8 minutes, hence at
        // least 7.
        assertTrue(minutes(mwl.get(0)) - minutes(base.get(0)) >= 7);
        // One degree less for Isya is about 4 minutes, hence at least 3.
        assertTrue(minutes(base.get(5)) - minutes(mwl.get(5)) >= 3);
        // Twilight angles never move noon.
        assertEquals(minutes(base.get(2)), minutes(mwl.get(2)));

        UserPreference.setUserHitungMetode(ctx, 5); // Umm al-Qura: Isya 90 minutes after Maghrib
        List<PrayerTimes> makkah = times(ctx, jakarta, 2024, 3, 15);
        assertEquals(90, minutes(makkah.get(5)) - minutes(makkah.get(4)));

        UserPreference.setUserHitungMetode(ctx, 0); // the user's own angles
        UserPreference.setUserSudutSubuh(ctx, 18);
        UserPreference.setUserSudutIsya(ctx, 17);
        // Custom angles equal to MWL's must give MWL's Subuh to the minute.
        assertEquals(mwl.get(0).getTime(), times(ctx, jakarta, 2024, 3, 15).get(0).getTime());
        UserPreference.setUserHitungMetode(ctx, 1);

        UserPreference.setUserHitungAshar(ctx, 1); // Hanafi: shadow twice the length
        assertTrue(minutes(times(ctx, jakarta, 2024, 3, 15).get(3)) - minutes(base.get(3)) > 30);
        UserPreference.setUserHitungAshar(ctx, 0);

        UserPreference.setUserHitungSeason(ctx, 1); // summer time: one hour later
        // Checked on Dzuhur, which no angle setting moves, so only the season offset shows.
        assertEquals(60, minutes(times(ctx, jakarta, 2024, 3, 15).get(2)) - minutes(base.get(2)));
        UserPreference.setUserHitungSeason(ctx, 0);

        UserPreference.setIncludeAltitude(ctx, true); // 300 m: the sun rises earlier and sets later
        List<PrayerTimes> high = times(ctx, jakarta, 2024, 3, 15);
        // With altitude counted the horizon dips, so Terbit comes earlier and Maghrib later while
        // Dzuhur stays.
        assertTrue(minutes(high.get(1)) < minutes(base.get(1)));
        assertTrue(minutes(high.get(4)) > minutes(base.get(4)));
        assertEquals(minutes(base.get(2)), minutes(high.get(2)));
    }

    @Test
    public void highLatitudeRuleFillsTheTwilightTheSunNeverReaches() {
        // At the June solstice London's sun sinks only about 15° (90 − 51.5 − 23.4), so MWL's 18°
        // and 17° are never reached.
        LocationUser london = new LocationUser(51.5074, -0.1278, "London", "London", "GB", "UK");
        london.setTimezone(0);
        UserPreference.setUserHitungMetode(ctx, 2);
        UserPreference.setUserHitungAngle(ctx, PrayTime.HIGH_LAT_NONE);
        List<PrayerTimes> none = times(ctx, london, 2024, 6, 21);
        // With no rule the unreached slots stay NO_TIME while sunrise still matches the reference.
        assertEquals(PrayTime.NO_TIME, none.get(0).getTime());
        assertEquals(PrayTime.NO_TIME, none.get(5).getTime());
        assertEquals(noaa(51.5074, -0.1278, 0, 2024, 6, 21, -0.833, true, 0), minutes(none.get(1)), 2.0);

        UserPreference.setUserHitungAngle(ctx, PrayTime.HIGH_LAT_MIDNIGHT);
        List<PrayerTimes> mid = times(ctx, london, 2024, 6, 21);
        // Night runs from Maghrib to the next Terbit; e.g. sunrise 223 and sunset 1221 give night
        // 442, Subuh 223 − 221 = 2 and Isya 1221 + 221 − 1440 = 2.
        int night = 24 * 60 - (minutes(mid.get(4)) - minutes(mid.get(1)));
        assertEquals(minutes(mid.get(1)) - night / 2.0, minutes(mid.get(0)), 1.0);
        assertEquals(minutes(mid.get(4)) + night / 2.0 - 24 * 60, minutes(mid.get(5)), 1.0);
    }

    /**
     * Six slots named from PrayTime.NAMES at now plus each offset in minutes; t / 60 is not
     * wrapped, so times must stay within the day.
     */
    private static List<PrayerTimes> around(int now, int... offsets) {
        List<PrayerTimes> list = new java.util.ArrayList<>();
        for (int i = 0; i < offsets.length; i++) {
            int t = now + offsets[i];
            list.add(new PrayerTimes(PrayTime.NAMES[i], String.format("%02d:%02d", t / 60, t % 60), true));
        }
        return list;
    }

    @Test
    public void nextPrayerIsTheFirstSlotStillAheadAndWrapsToSubuh() {
        Calendar now = Calendar.getInstance();
        int m = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Offsets run from −5 to +5, hence the margins; outside them only the clock-free asserts
        // run.
        if (m >= 5 && m < 1430) { // the slots below must not cross midnight
            assertEquals(2, PrayTime.getPos(around(m, -4, -2, 1, 2, 3, 4), "all"));
            assertEquals(1, PrayTime.getPos(around(m, -4, 1, 2, 3, 4, 5), "all"));
            assertEquals(2, PrayTime.getPos(around(m, -4, 1, 2, 3, 4, 5), "notAll")); // Terbit is no prayer
            // A slot at offset 0, this very minute, does not count as ahead.
            assertEquals(0, PrayTime.getPos(around(m, -5, -4, -3, -2, -1, 0), "all")); // Isya passed: Subuh
        }
        // A null list falls back to slot 0.
        assertEquals(0, PrayTime.getPos(null, "all"));
        // The helpers wrap between 5 and 0, and before Dzuhur is 1, so they do not skip Terbit.
        assertEquals(0, PrayTime.nextIndexShalat(5));
        assertEquals(5, PrayTime.beforeIndexShalat(0));
        assertEquals(3, PrayTime.nextIndexShalat(2));
        assertEquals(1, PrayTime.beforeIndexShalat(2));
    }
}
