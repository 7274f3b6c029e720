/*
 * Robolectric tests that drive the page-image reader against a local content server, which is
 * started before each test and stopped after it. Each test builds the reader from an Intent that
 * names the edition under "QURAN_LAST", optionally adds extras for where to start, and waits with
 * await for the ViewPager to reach a page. It then checks the stored preferences, the downloaded
 * page image and ayah map, the on-screen views, or the reading-log table. The page helper turns
 * the pager position into a page number. settle drains the main looper so in-flight requests
 * finish before an activity is destroyed.
 */
package com.briritor.app.views.quran_image;

import static com.briritor.app.views.QuranTestSupport.await;
import static com.briritor.app.views.QuranTestSupport.tap;
import static com.briritor.app.views.QuranTestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.briritor.app.R;
import com.briritor.app.base.BaseApp;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.views.QuranTestSupport;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.SeedData;
import stubserver.StubServer;

/** The page-image reader. */
@RunWith(RobolectricTestRunner.class)
public class QuranImageActivityTest {
    /**
     * Application context used for the preference reads and writes and for building content file
     * paths.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test needs the server running before the reader opens, because the reader fetches
        // page images and ayah maps from it.
        QuranTestSupport.startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * The edition name goes under "QURAN_LAST"; callers chain further extras onto the returned
     * Intent to choose the starting page.
     */
    private Intent reader(String edition) {
        return new Intent(context, QuranImageActivity.class).putExtra("QURAN_LAST", edition);
    }

    private QuranImageActivity open(Intent intent) {
        // setup() carries the activity through create, start and resume, so its views and pager
        // exist once this returns.
        return Robolectric.buildActivity(QuranImageActivity.class, intent).setup().get();
    }

    /**
     * Returns 0 until the pager has an adapter, so conditions such as page(...) > 0 keep failing
     * until the pages are loaded; readingTimeIsLoggedPerPage uses the same getActualPage call to
     * turn a page into a pager position.
     */
    private static int page(QuranImageActivity activity) {
        ViewPager pager = activity.findViewById(R.id.mPager);
        return pager.getAdapter() == null ? 0 : ContentUtils.getActualPage(pager.getCurrentItem());
    }

    /**
     * Opened from the home screen at an ayah id, the reader shows that ayah's page, fetches the
     * page image and its ayah map from the content server, and keeps the edition and page.
     */
    @Test
    public void opensAtTheAyahWithItsPageFromTheContentServer() throws Exception {
        // The expected page is 42, which is what the await below checks for this ayah.
        QuranImageActivity activity = open(reader("MADINAH").putExtra("_id", 262)); // 2:255
        await("page 42", () -> page(activity) == 42);
        assertEquals("MADINAH", QuranImagePreference.getLastPosition(context));
        assertEquals(42, QuranImagePreference.getLastPage(context, "MADINAH"));
        // The image and the map can still be downloading when the page is shown, so their lengths
        // are awaited rather than checked at once.
        File image = new File(ContentUtils.getContentFileName(context, "MADINAH", false, 42));
        File map = new File(ContentUtils.getMappingFileName(context, "MADINAH", 42, ""));
        await("the page image and its ayah map", () -> image.length() > 0 && map.length() > 0);
        assertEquals("Juz 3 | Halaman 42 | Al-Baqarah",
                ((TextView) activity.findViewById(R.id.txtPageInfo)).getText().toString());
    }

    /**
     * A newer content and mapping version of the edition's code drops the changed page's stored
     * image and ayah map, which the reader fetches again; the version is kept, so the next opening
     * drops nothing.
     */
    @Test
    public void pagesOfANewerVersionAreFetchedAgain() throws Exception {
        // Sets a stored last page so the reader opens on page 5 without any position extras.
        QuranImagePreference.setLastPage(context, "MADINAH", 5);
        ActivityController<QuranImageActivity> first = Robolectric.buildActivity(QuranImageActivity.class, reader("MADINAH")).setup();
        File image = new File(ContentUtils.getContentFileName(context, "MADINAH", false, 5));
        File map = new File(ContentUtils.getMappingFileName(context, "MADINAH", 5, ""));
        await("page 5's image and ayah map", () -> image.length() > 0 && map.length() > 0);
        // Lets pending requests finish so none arrive after the activity is destroyed.
        settle();
        first.pause().stop().destroy();
        // Backdates both files to 1000 ms, so that a later rewrite shows up as lastModified >
        // 1000; setLastModified returns false on failure, hence the assertTrue.
        assertTrue(image.setLastModified(1000) && map.setLastModified(1000));
        // Raises the server's content and mapping versions for code "md" to 2 on page 5, which is
        // the page the reader is opened on.
        SeedData.raiseContentVersion("md", 2, 5);
        SeedData.raiseContentVersion("md_mapping", 2, 5);

        ActivityController<QuranImageActivity> second = Robolectric.buildActivity(QuranImageActivity.class, reader("MADINAH")).setup();
        // The refetch is proven by both files being rewritten, and the stored versions reading 2
        // shows the new version was recorded.
        await("page 5 fetched again under version 2", () -> image.lastModified() > 1000 && map.lastModified() > 1000
                && QuranImagePreference.getLastVersionContent(context, "md") == 2
                && QuranImagePreference.getLastVersionMapping(context, "md") == 2);
        settle();
        second.pause().stop().destroy();

        // Backdates again; if the third opening still finds 1000 on both files after settling,
        // nothing was dropped or fetched again.
        assertTrue(image.setLastModified(1000) && map.setLastModified(1000));
        QuranImageActivity again = open(reader("MADINAH"));
        await("page 5", () -> page(again) == 5);
        settle();
        assertEquals(1000, image.lastModified());
        assertEquals(1000, map.lastModified());
    }

    /** Lets the reader's requests to the stand-in finish (two seconds of the main looper). */
    private static void settle() throws InterruptedException {
        // 100 rounds of idling the main looper with 20 ms sleeps give about two seconds, so
        // callbacks that background work posts to the main thread get to run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The page it opens on: a marker's page, else the page holding extra_surah:extra_ayah, else the edition's last page. */
    @Test
    public void opensAtMarkerSurahAyahOrLastPage() throws Exception {
        // With no position extras, the reader falls back to the stored last page for INDONESIA,
        // set here to 100.
        QuranImagePreference.setLastPage(context, "INDONESIA", 100);
        QuranImageActivity last = open(reader("INDONESIA"));
        await("the saved last page", () -> page(last) == 100);

        // 2:6 is the first ayah of page 3 and 2:5 the last of page 2, so both edges of a page
        // boundary are checked.
        QuranImageActivity firstOfPage = open(reader("INDONESIA").putExtra("extra_surah", 2).putExtra("extra_ayah", 6));
        await("page 3, which starts at 2:6", () -> page(firstOfPage) == 3);
        QuranImageActivity endOfPage = open(reader("INDONESIA").putExtra("extra_surah", 2).putExtra("extra_ayah", 5));
        await("page 2, which ends at 2:5", () -> page(endOfPage) == 2);

        // The marker also carries surah 3 ayah 92, but the expected page is its stored page 62, so
        // the marker's page takes precedence.
        Tilawahku marker = new Tilawahku();
        marker.setName("Pembatas 1");
        marker.setPembatasId(1);
        marker.setSurah(3);
        marker.setAyah(92);
        marker.setPage(62);
        QuranImageActivity atMarker = open(reader("INDONESIA").putExtra("extra_pembatas", marker));
        await("the marker's page", () -> page(atMarker) == 62);
    }

    /** A long-pressed ayah opens its actions; the bookmark action opens the bookmark dialog, a tap on the page closes them. */
    @Test
    public void longPressedAyahOpensItsActions() throws Exception {
        QuranImageActivity activity = open(reader("INDONESIA"));
        await("the pages", () -> page(activity) > 0);
        // Calls the long-press callback directly with surah 2, ayah 255 instead of simulating a
        // gesture.
        activity.onSelectAyah(2, 255);
        View footer = activity.findViewById(R.id.contentFooter);
        await("the ayah actions", () -> footer.getVisibility() == View.VISIBLE);
        assertEquals("QS 2. Al-Baqarah: 255", ((TextView) activity.findViewById(R.id.txtFooterSurah)).getText().toString());
        tap(activity.findViewById(R.id.txtAddBookmark));
        // Idling lets the fragment transaction commit, so findFragmentByTag can see the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BookmarkDialog"));
        assertEquals(View.GONE, footer.getVisibility());

        // The night-mode menu item stores its filter in the preference read below.
        shadowOf(activity).clickMenuItem(R.id.btnNightMode);
        assertEquals("Night Mode", QuranImagePreference.getFilterImage(context));
    }

    /** Five seconds or more on a page make a pending reading log under the edition's type code; a shorter stay adds nothing. */
    @Test
    public void readingTimeIsLoggedPerPage() throws Exception {
        QuranImagePreference.setLastPage(context, "MADINAH", 42);
        QuranImageActivity activity = open(reader("MADINAH"));
        await("page 42", () -> page(activity) == 42);
        // 5200 ms keeps page 42 on screen for longer than the five-second threshold.
        Thread.sleep(5200);
        ViewPager pager = activity.findViewById(R.id.mPager);
        // Moves to page 43 and at once presses back, so page 43's stay is far below five seconds
        // and must not be logged.
        pager.setCurrentItem(ContentUtils.getActualPage(43));
        activity.onBackPressed();
        // Reads all logs with status filter 0 and waits until the list is non-empty, since the log
        // is written asynchronously.
        List<QuranLog> logs = read(BaseApp.getAppComponent().bririTorDb().getQuranLogDao().getAllLog(0), l -> !l.isEmpty());
        assertEquals(1, logs.size());
        // "md" is the type code stored for the MADINAH edition, and "create" marks the log as not
        // yet sent.
        assertEquals("md", logs.get(0).getQuranType());
        assertEquals("create", logs.get(0).getStatus());
        assertTrue(logs.get(0).getPageListString(), logs.get(0).getPageListString().contains("\"page\":42"));
        assertTrue(!logs.get(0).getPageListString().contains("\"page\":43"));
    }
}
