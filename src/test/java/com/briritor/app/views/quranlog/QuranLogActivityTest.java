/*
 * Robolectric tests of the reading-log list and its detail screen, run against the content server
 * started before each test. Each test seeds the log table through insertLog, opens the activity,
 * and checks the list count, the stored status read back through logs, the server's readings, or
 * the Intent that continues reading. dao is assigned only inside insertLog, so logs must not be
 * called before insertLog.
 */
package com.briritor.app.views.quranlog;

import static com.briritor.app.views.QuranTestSupport.await;
import static com.briritor.app.views.QuranTestSupport.tap;
import static com.briritor.app.views.QuranTestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.briritor.app.R;
import com.briritor.app.base.BaseApp;
import com.briritor.app.data.LocationLogQuran;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranLogDao;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.views.QuranTestSupport;
import com.briritor.app.views.dialogs.ConfirmationDialog;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The reading log. */
@RunWith(RobolectricTestRunner.class)
public class QuranLogActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until insertLog runs; logs depends on it.
     */
    private QuranLogDao dao;

    @Before
    public void setUp() throws Exception {
        QuranTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** A log of pages 42 and 43 of the given type, read now, in the given status. */
    private void insertLog(String quranType, String status) {
        dao = BaseApp.getAppComponent().bririTorDb().getQuranLogDao();
        // now is used for both the start time and the end time, which is now + 105000 ms, i.e. 105
        // s, the sum of the two pages' 60 s and 45 s; it also makes the last string argument
        // unique, for example "s" + now + "create".
        long now = System.currentTimeMillis();
        // Page 42 read for 60 s and page 43 for 45 s, both in surah 2, with no murottal playing
        // and the screen on.
        String pages = "[{\"page\":42,\"duration\":60,\"surah\":\"2\",\"is_playing_murottal\":false,\"is_screen_on\":true},"
                + "{\"page\":43,\"duration\":45,\"surah\":\"2\",\"is_playing_murottal\":false,\"is_screen_on\":true}]";
        QuranLog log = new QuranLog(quranType, pages, new Gson().toJson(new LocationLogQuran(new double[]{106.8, -6.2}, "Jakarta")),
                "android", 71, String.valueOf(now), String.valueOf(now + 105000), null, null, "s" + now + status, status);
        // Runs the insert on the io scheduler and blocks until it completes, so the row exists
        // before the activity under test queries it.
        Completable.fromAction(() -> dao.insert(log)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /**
     * Delegates to read on the unfiltered getAllLog(0) query and returns the first emitted list
     * that satisfies condition.
     */
    private List<QuranLog> logs(java.util.function.Predicate<List<QuranLog>> condition) throws InterruptedException {
        return read(dao.getAllLog(0), condition);
    }

    /** A signed-in user's pending log is listed and sent to the server; it is then marked sent. */
    @Test
    public void pendingLogsAreSentAndMarked() throws Exception {
        // The returned token is used at the end of the test to query the server for this user's
        // readings.
        String token = QuranTestSupport.signIn(context);
        insertLog("md", "create");
        QuranLogActivity activity = Robolectric.buildActivity(QuranLogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycler);
        await("the pending log", () -> list.getAdapter().getItemCount() == 1);
        shadowOf(activity).clickMenuItem(R.id.send);
        // Waits until the first log's status turns to "send", i.e. until the activity has marked
        // it sent.
        assertEquals("send", logs(l -> "send".equals(l.get(0).getStatus())).get(0).getStatus());
        // total_page 2 shows that the server received both pages of the seeded log.
        assertTrue(QuranTestSupport.get("/users/me/v2/readings", token).contains("\"total_page\":2"));
    }

    /** Sending without an account fails on the server and the log stays pending; "delete all" asks first, then empties the log. */
    @Test
    public void failedSendKeepsPendingAndDeleteAllAsksFirst() throws Exception {
        insertLog("id", "create");
        QuranLogActivity activity = Robolectric.buildActivity(QuranLogActivity.class).setup().get();
        await("the pending log", () -> ((RecyclerView) activity.findViewById(R.id.mRecycler)).getAdapter().getItemCount() == 1);
        shadowOf(activity).clickMenuItem(R.id.send);
        // The latest dialog closing marks the end of the send attempt, so the status can then be
        // checked.
        await("the send to fail", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("create", logs(l -> !l.isEmpty()).get(0).getStatus());

        shadowOf(activity).clickMenuItem(R.id.delete);
        // Idling commits the confirmation dialog fragment so it can be found among the fragments.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConfirmationDialog).findFirst().get();
        tap(confirm.getDialog().findViewById(R.id.btnOk));
        // Returns only once the log table reads empty after the confirmation.
        logs(List::isEmpty);
    }

    /**
     * A sent log's detail lists only the pages read long enough (page 43's 45 s fall short of its
     * 50 s) and continues reading in the reader of its edition, at the last page of the log.
     */
    @Test
    public void sentLogContinuesInItsReader() throws Exception {
        insertLog("md", "send");
        // Reads the row back from the database so the detail screen gets the log as stored.
        QuranLog log = logs(l -> !l.isEmpty()).get(0);
        Intent intent = new Intent(context, QuranLogDetailActivity.class).putExtra("EXTRA_ACTIVITIES", log);
        QuranLogDetailActivity detail = Robolectric.buildActivity(QuranLogDetailActivity.class, intent).setup().get();
        // Only page 42 is listed, because its 60 s are enough while page 43's 45 s are not.
        assertEquals("42", ((TextView) detail.findViewById(R.id.txtNoHalaman)).getText().toString());
        // Surah names fill in asynchronously, so they are awaited rather than asserted.
        await("the surah names", () -> "Al-Baqarah".equals(((TextView) detail.findViewById(R.id.txtSurahName)).getText().toString()));
        tap(detail.findViewById(R.id.btnSend));
        Intent read = shadowOf(detail).getNextStartedActivity();
        assertEquals("read_quran", read.getAction());
        assertEquals("MADINAH", read.getStringExtra("QURAN_LAST"));
        // The detail screen stores the log's last page, 43, for the MADINAH edition before
        // starting the reader with action "read_quran".
        assertEquals(43, QuranImagePreference.getLastPage(context, "MADINAH"));
    }
}
