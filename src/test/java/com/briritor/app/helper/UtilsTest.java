/*
 * Checks Utils' formatting of money, points, counts, relative times, durations, dates and names,
 * its calendar-day arithmetic for khataman targets, the stored installation id, and ContentUtils'
 * share Uri for a bitmap. Each test switches the default time zone to Asia/Jakarta and restores it
 * afterwards, because the date parsing and day counting follow the default zone.
 */
package com.briritor.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.briritor.app.data.KhatamanProgress;
import com.briritor.app.data.preference.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The formatting and day counting rules the screens rest on (amounts, points, time ago,
 * durations, imsak, khataman targets and the installation id).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsTest {

    private static final long MINUTE = TimeUnit.MINUTES.toMillis(1);
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final Context context = RuntimeEnvironment.getApplication();
    private TimeZone zone;

    @Before
    public void jakartaTime() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
    }

    @After
    public void restoreTime() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void formatsMoneyPointsAndCounts() {
        // Dots group thousands; a null prefix gives the bare number.
        assertEquals("Rp 150.000", Utils.formatRupiah(150000.0, "Rp "));
        assertEquals("10.000", Utils.formatRupiah(10000, null));
        // The second argument picks the unit: 2 appends Poin, 1 prefixes Rp.
        assertEquals("1.500 Poin", Utils.formatPrice(1500, 2));
        assertEquals("Rp 1.500", Utils.formatPrice(1500, 1));
        // the donation amount field strips the dots to read its own text back
        assertEquals(1250000L, Long.parseLong(Utils.formatNumber(1250000L).replaceAll("\\.", "")));
        assertNull(Utils.formatNumber(null));
    }

    @Test
    public void tellsTimeAgoDurationsAndImsak() {
        long now = System.currentTimeMillis();
        assertEquals("Baru saja", Utils.formatTimesAgo(context, now - 30_000));
        // Each offset is nudged past its boundary by a second or a minute, so the label holds
        // however long the call takes.
        assertEquals("5 menit yang lalu", Utils.formatTimesAgo(context, now - 5 * MINUTE - 1000));
        assertEquals("2 hari yang lalu", Utils.formatTimesAgo(context, now - 2 * DAY - MINUTE));
        assertEquals("1 tahun yang lalu", Utils.formatTimesAgo(context, now - 400 * DAY));

        // 3725 s is 1 h 2 min 5 s; once hours show, seconds are dropped.
        assertEquals("1 jam 2 menit", Utils.getDuration(context, 3725));
        assertEquals("1 menit 5 detik", Utils.getDuration(context, 65));
        assertEquals("40 detik", Utils.getDuration(context, 40));

        assertEquals("04:25", Utils.getImsak("04:35", 10));
        // Subtraction wraps past midnight: 00:05 minus 10 minutes is 23:55.
        assertEquals("23:55", Utils.getImsak("00:05", 10));
    }

    @Test
    public void countsKhatamanDaysByCalendarDay() {
        Calendar lateYesterday = Calendar.getInstance();
        lateYesterday.add(Calendar.DATE, -1);
        lateYesterday.set(Calendar.HOUR_OF_DAY, 23);
        lateYesterday.set(Calendar.MINUTE, 59);
        long earlyToday = lateYesterday.getTimeInMillis() + 2 * MINUTE;
        // 23:59 yesterday and 00:01 today are 2 minutes apart but one calendar day.
        assertEquals(1, Utils.countDaysFrom(lateYesterday.getTimeInMillis(), earlyToday));
        assertEquals(1, Utils.getDaysLeft(lateYesterday.getTimeInMillis(), earlyToday));

        // 604 pages in 30 days: day 0 asks nothing, day 1 asks 21 pages, day 10 asks 202
        long now = System.currentTimeMillis();
        assertEquals(0, khataman(now).getTodayPages());
        assertEquals(21, khataman(now - DAY).getTodayPages());
        // Pages round up: 604 / 30 = 20.1 gives 21 and 604 × 10 / 30 = 201.3 gives 202; past day
        // 30 it stays at 604.
        assertEquals(202, khataman(now - 10 * DAY).getTodayPages());
        assertEquals(604, khataman(now - 31 * DAY).getTodayPages());
    }

    @Test
    public void formatsDatesAndNames() {
        // 20:00 UTC is 03:00 the next day in Jakarta, so the 'Z' input is read as UTC and shown as
        // 8 January.
        assertEquals("08 Januari 2024",
                Utils.formatDateString("2024-01-07T20:00:00.000Z", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM yyyy"));
        Calendar sunday = Calendar.getInstance();
        sunday.set(2024, Calendar.JANUARY, 7, 10, 0);
        // 7 January 2024 is a Sunday, named Ahad.
        assertEquals("Ahad, 7 Januari 2024", Utils.formatFullDate(sunday.getTime()));

        // The space becomes an underscore.
        assertEquals("DOWNLOAD_QURAN_PER_KATA", Utils.sanitizeLogTitle("DOWNLOAD_QURAN_PER KATA"));
        // The id stops at the next query parameter; youtu.be paths work too, other hosts give
        // null.
        assertEquals("dQw4w9WgXcQ", Utils.extractYoutubeId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=1"));
        assertEquals("dQw4w9WgXcQ", Utils.extractYoutubeId("https://youtu.be/dQw4w9WgXcQ"));
        assertNull(Utils.extractYoutubeId("https://example.com/video"));
        // The query is dropped, and a dot only in a folder name gives no extension.
        assertEquals(".jpg", Utils.getFileExtension("https://cdn.example/u/pic.jpg?size=2"));
        assertEquals("", Utils.getFileExtension("https://cdn.example/u.v/pic"));
    }

    @Test
    public void makesTheInstallationIdOnce() {
        String uuid = Utils.getUUID(context);
        // A second call returns the stored id rather than a new one.
        assertEquals(uuid, Utils.getUUID(context));
        assertEquals(uuid, UserPreference.getUUID(context));
    }

    @Test
    public void sharesABitmapAsAContentUri() {
        // a file:// Uri in a share intent throws on Android 7 and later
        Uri uri = ContentUtils.getBitmapUri(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals("content", uri.getScheme());
        assertEquals("com.briritor.app.fileprovider", uri.getAuthority());
    }

    private static KhatamanProgress khataman(long dateFrom) {
        // A 30-day target starting at dateFrom, so khataman(now - n * DAY) is day n.
        return new KhatamanProgress("k1", dateFrom, 30, "PER AYAT", new KhatamanProgress.Reminder(5, 0));
    }
}
