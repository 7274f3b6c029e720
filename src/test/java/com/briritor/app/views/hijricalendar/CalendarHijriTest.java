/*
 * Robolectric tests of the Hijri calendar screen and the tarikh detail page, run against a stub
 * backend that is started once for the whole class. Each screen test signs a seed user in, builds
 * the activity, taps views through StubBackend helpers, and polls with until for results that
 * arrive asynchronously from the server. One test checks only the day arithmetic of
 * TimeFormat.getCurrentCalendarSelected and needs no server. The test that swaps the Rx error
 * handler always resets it in a finally block, so later tests run with the default handler.
 */
package com.briritor.app.views.hijricalendar;

import static com.briritor.app.views.doa.StubBackend.holdRequests;
import static com.briritor.app.views.doa.StubBackend.row;
import static com.briritor.app.views.doa.StubBackend.sendHeld;
import static com.briritor.app.views.doa.StubBackend.tap;
import static com.briritor.app.views.doa.StubBackend.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.R;
import com.briritor.app.data.CalendarEvent;
import com.briritor.app.data.Tarikh;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.TimeFormat;
import com.briritor.app.views.doa.StubBackend;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A tarikh written for this Hijri month shows under the calendar and opens in detail. */
@RunWith(RobolectricTestRunner.class)
public class CalendarHijriTest {

    /**
     * The same server runs for every test in this class, so anything a test writes to it, such as
     * a new tarikh or a like, is still there for the tests that run after it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        StubBackend.stop();
    }

    @Test
    public void aWrittenTarikhShowsInTheMonthAndOpens() {
        StubBackend.login("budi@briritor.example");
        CalendarHijriActivity calendar = Robolectric.buildActivity(CalendarHijriActivity.class).setup().get();
        // The month name is looked up in months_hijri by the current Hijri month index; the title
        // is compared only by its prefix, so the title may carry more text after the name.
        String month = calendar.getResources().getStringArray(R.array.months_hijri)[TimeFormat.getCurrentMonthHijri()];
        TextView title = calendar.findViewById(R.id.txtTitleMonth);
        assertEquals(month, title.getText().toString().substring(0, month.length()));

        // the year's events come as Gregorian days of this year: Idul Adha falls on 10 Dzulhijjah
        CalendarEvent adha = until(() -> {
            if (UserPreference.getEventCalendar(calendar) != null)
                for (CalendarEvent e : UserPreference.getEventCalendar(calendar)) if ("Idul Adha".equals(e.getTitle())) return e;
            return null;
        });
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        // The event's month is 1-based while GregorianCalendar counts from 0, hence the minus one;
        // for example, month 6 and day 16 become GregorianCalendar(year, 5, 16) in the current
        // year.
        hijri.setTime(new GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR), adha.getEventDate().getMonth() - 1,
                adha.getEventDate().getDay()).getTime());
        assertEquals(UmmalquraCalendar.THUL_HIJJAH, hijri.get(Calendar.MONTH));
        assertEquals(10, hijri.get(Calendar.DAY_OF_MONTH));

        Dialog form = openTarikhForm(calendar);
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Pelajaran dari bulan ini");
        ((EditText) form.findViewById(R.id.edtDesc)).setText("Kisah yang ditulis untuk kalender.");
        tap(form.findViewById(R.id.btnPublish));

        RecyclerView list = calendar.findViewById(R.id.mRecycler);
        // getNextStartedActivity only records the intent the click sent, so the detail page is
        // built from that same intent to check what it carries.
        until(() -> row(list, R.id.txtTitle, "Pelajaran dari bulan ini")).performClick();
        Intent detail = shadowOf(calendar).getNextStartedActivity();
        Tarikh tarikh = detail.getParcelableExtra("TARIKH_DATA");
        assertEquals("Pelajaran dari bulan ini", tarikh.getTitle());
        TarikhDetailActivity page = Robolectric.buildActivity(TarikhDetailActivity.class, detail).setup().get();
        assertEquals(month, ((TextView) page.findViewById(R.id.txtMonth)).getText().toString());
        // The description arrives after the page opens, so the test waits until the text is no
        // longer empty.
        assertEquals("Kisah yang ditulis untuk kalender.", until(() -> {
            String text = ((TextView) page.findViewById(R.id.txtDesc)).getText().toString();
            return text.isEmpty() ? null : text;
        }));
    }

    /** A Hijri correction that moves the tapped day back before the 1st lands in the month before. */
    @Test
    public void aCorrectionBeforeTheFirstOfTheMonthGivesTheMonthBefore() {
        // The arguments are year, month, tapped day and correction: day 1 minus 1 gives day 0,
        // which lands on the last day of Dzulhijjah 1445.
        UmmalquraCalendar day = new UmmalquraCalendar();
        day.setTime(TimeFormat.getCurrentCalendarSelected(1446, UmmalquraCalendar.MUHARRAM, 1, 1));
        assertEquals(1445, day.get(Calendar.YEAR));
        assertEquals(UmmalquraCalendar.THUL_HIJJAH, day.get(Calendar.MONTH));
        assertEquals(UmmalquraCalendar.lengthOfMonth(1445, UmmalquraCalendar.THUL_HIJJAH), day.get(Calendar.DAY_OF_MONTH));

        // Day 1 minus 3 gives day -2, two days before the end of Muharram; if Muharram has 30
        // days, that is day 28.
        day.setTime(TimeFormat.getCurrentCalendarSelected(1446, UmmalquraCalendar.SAFAR, 1, 3));
        assertEquals(UmmalquraCalendar.MUHARRAM, day.get(Calendar.MONTH));
        assertEquals(UmmalquraCalendar.lengthOfMonth(1446, UmmalquraCalendar.MUHARRAM) - 2, day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aTarikhTheServerRefusesIsNotReportedAsSent() {
        StubBackend.login("budi@briritor.example");
        CalendarHijriActivity calendar = Robolectric.buildActivity(CalendarHijriActivity.class).setup().get();
        Dialog form = openTarikhForm(calendar);
        // a title of spaces passes the form's check, but the server answers 400 "Judul kosong"
        ((EditText) form.findViewById(R.id.edtTitle)).setText("   ");
        ((EditText) form.findViewById(R.id.edtDesc)).setText("Kisah tanpa judul.");
        // Clears earlier toasts, so the toast read after publishing can only come from this
        // publish.
        ShadowToast.reset();
        tap(form.findViewById(R.id.btnPublish));

        String toast = until(ShadowToast::getTextOfLatestToast);
        assertNotEquals(calendar.getString(R.string.success_sending_data), toast);
    }

    @Test
    public void aTarikhReplyAfterTheFormIsGoneIsDropped() {
        StubBackend.login("budi@briritor.example");
        ActivityController<CalendarHijriActivity> calendar = Robolectric.buildActivity(CalendarHijriActivity.class).setup();
        Dialog form = openTarikhForm(calendar.get());
        ((EditText) form.findViewById(R.id.edtTitle)).setText("Ditulis sebelum layar diputar");
        ((EditText) form.findViewById(R.id.edtDesc)).setText("Kisah yang terkirim saat layar diputar.");
        // the request waits, as over a slow network, while the device is turned
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Rx errors that reach no subscriber go to this handler; collecting them lets the test
        // require that there were none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // Requests are held until sendHeld, so the reply arrives only after recreate has destroyed
        // the activity that owned the form.
        holdRequests();
        try {
            tap(form.findViewById(R.id.btnPublish));
            calendar.recreate();
            sendHeld();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aTarikhLikedEarlierOpensAsLikedAndItsButtonUnlikesIt() {
        StubBackend.login("budi@briritor.example");
        // The intent carries only an id, as a link does, so the page has to fetch the tarikh from
        // the server.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), TarikhDetailActivity.class)
                .putExtra(TarikhDetailActivity.TARIKH_ID, "trk01");
        String like = RuntimeEnvironment.getApplication().getString(R.string.tarikh_like);
        String liked = RuntimeEnvironment.getApplication().getString(R.string.tarikh_liked);
        // The first visit likes the tarikh and waits for the button to show it, so the server has
        // stored the like before the page is opened again.
        Button earlier = openTarikh(link);
        tap(earlier);
        until(() -> liked.contentEquals(earlier.getText()));

        // opened again later: the server's reply says the user likes it, and its reply to the tap says unliked
        Button button = openTarikh(link);
        assertEquals(liked, button.getText().toString());
        tap(button);
        until(() -> like.contentEquals(button.getText()));
    }

    /** Opens the tarikh's page and returns its like button once the server's detail has come. */
    private static Button openTarikh(Intent intent) {
        TarikhDetailActivity page = Robolectric.buildActivity(TarikhDetailActivity.class, intent).setup().get();
        // Waiting for the title means the server's detail has arrived, so the like button already
        // shows the state the server reported when the caller reads it.
        until(() -> "Hijrah Nabi".contentEquals(((TextView) page.findViewById(R.id.txtTitle)).getText()));
        return page.findViewById(R.id.btnLike);
    }

    /** Taps the create button and returns the tarikh form's dialog. */
    private static Dialog openTarikhForm(CalendarHijriActivity calendar) {
        tap(calendar.findViewById(R.id.btnCreate));
        // The fragment is added after the tap, and its dialog is created later still, so both
        // lookups wait until they answer something other than null.
        DialogFragment write = until(() -> (DialogFragment) calendar.getSupportFragmentManager()
                .findFragmentByTag(CreateTarikhFragment.class.getCanonicalName()));
        return until(write::getDialog);
    }
}
