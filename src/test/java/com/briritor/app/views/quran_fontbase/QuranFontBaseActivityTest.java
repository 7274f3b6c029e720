package com.briritor.app.views.quran_fontbase;

import static com.briritor.app.views.QuranTestSupport.await;
import static com.briritor.app.views.QuranTestSupport.tap;
import static com.briritor.app.views.QuranTestSupport.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briritor.app.R;
import com.briritor.app.base.BaseApp;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.preference.QuranFontBasePreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.service.AudioPlayerService;
import com.briritor.app.views.QuranTestSupport;
import com.briritor.app.views.dialogs.TilawahAddDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The per-ayah reader. */
@RunWith(RobolectricTestRunner.class)
public class QuranFontBaseActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        QuranTestSupport.startServer();
        // The reader binds the murottal service as a media browser, as on a device.
        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, AudioPlayerService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private QuranFontBaseActivity open(int surah, int ayah) {
        Intent intent = new Intent(context, QuranFontBaseActivity.class).putExtra("extra_surah", surah).putExtra("extra_ayah", ayah);
        return Robolectric.buildActivity(QuranFontBaseActivity.class, intent).setup().get();
    }

    private static RecyclerView shownList(QuranFontBaseActivity activity) {
        ViewPager pager = activity.findViewById(R.id.mPager);
        FontPagerAdapter adapter = (FontPagerAdapter) pager.getAdapter();
        PageFragment fragment = adapter == null ? null : (PageFragment) adapter.getRegisteredFragment(pager.getCurrentItem());
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Opened at a surah and ayah (as a bookmark opens it), the reader shows that surah's ayahs from
     * the Quran database; a tap on an ayah and "last read" store it as the last read place, and
     * "play murottal" fetches the chosen qari's recitation from the content server, a surah's
     * first ayah (other than in surahs 1 and 9) starting with the bismillah of 1:1.
     */
    @Test
    public void showsTheSurahAndMarksTheLastRead() throws Exception {
        QuranFontBaseActivity activity = open(2, 255);
        ViewPager pager = activity.findViewById(R.id.mPager);
        await("Al-Baqarah's 286 ayahs", () -> shownList(activity) != null && shownList(activity).getAdapter().getItemCount() == 286);
        assertEquals(ContentUtils.getActualPosition(ContentUtils.MODE_SURAH, 2), pager.getCurrentItem());
        assertEquals(2, QuranFontBasePreference.getQuranAyahLastPage(context));

        RecyclerView list = shownList(activity);
        await("a laid-out ayah row", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        View footer = activity.findViewById(R.id.rlFooter);
        await("the ayah actions", () -> footer.getVisibility() == View.VISIBLE);
        tap(activity.findViewById(R.id.llAddLast));
        Tilawahku lastRead = read(BaseApp.getAppComponent().tilawahkuRepository().getAllTilawahkuWithoutPembatas("font_ayat"),
                list1 -> !list1.isEmpty()).get(0);
        assertEquals(2, lastRead.getSurah());
        assertEquals(0, lastRead.getPembatasId());

        tap(list.getChildAt(0));
        await("the ayah actions", () -> footer.getVisibility() == View.VISIBLE);
        assertEquals("QS 2. Al-Baqarah: 1", ((TextView) activity.findViewById(R.id.txtFooterSurah)).getText().toString());
        tap(activity.findViewById(R.id.llPlayMurotal));
        File bismillah = new File(ContentUtils.getAudioFileName(context, QuranImagePreference.getLastQari(context), 1, 1));
        await("the bismillah's recitation", () -> bismillah.length() > 0);
    }

    /**
     * The view mode picks what a pager page holds: the ayah 2:255 lies on page 42 and in juz 3. The
     * tajwid marks for the colours come from the content server into the database.
     */
    @Test
    public void viewModeBuildsPagesOrJuz() throws Exception {
        QuranFontBasePreference.setQuranAyahViewMode(context, ContentUtils.MODE_PAGE);
        QuranFontBaseActivity byPage = open(2, 255);
        ViewPager pages = byPage.findViewById(R.id.mPager);
        await("604 pages at page 42", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 604
                && pages.getCurrentItem() == ContentUtils.getActualPosition(ContentUtils.MODE_PAGE, 42));
        await("page 42's ayahs", () -> shownList(byPage) != null && shownList(byPage).getAdapter().getItemCount() > 0);

        QuranFontBasePreference.setQuranAyahViewMode(context, ContentUtils.MODE_JUZ);
        QuranFontBaseActivity byJuz = open(2, 255);
        ViewPager juz = byJuz.findViewById(R.id.mPager);
        await("30 juz at juz 3", () -> juz.getAdapter() != null && juz.getAdapter().getCount() == 30
                && juz.getCurrentItem() == ContentUtils.getActualPosition(ContentUtils.MODE_JUZ, 3));
        await("Al-Baqarah's title", () -> ((TextView) byJuz.findViewById(R.id.txtSurah)).getText().toString().contains("Al-Baqarah"));
        read(BaseApp.getAppComponent().bririTorDb().getTajwidDao().getAllByIds(Collections.singletonList("262")), l -> !l.isEmpty());
    }

    /**
     * A marker added on an ayah shows its icon on that ayah; switching from surah to juz mode keeps
     * the place (Al-Kahf lies in juz 15).
     */
    @Test
    public void markerShowsAndSwitchingModeKeepsThePlace() throws Exception {
        QuranFontBaseActivity activity = open(18, 1);
        RecyclerView list = alKahfWithActionsOnItsFirstAyah(activity);
        tap(activity.findViewById(R.id.llAddMarker));
        TilawahAddDialog dialog = (TilawahAddDialog) activity.getSupportFragmentManager().findFragmentByTag("TilawahAddDialog");
        TextView name = dialog.getDialog().findViewById(R.id.inputText);
        await("the marker's default name", () -> name.getText().length() > 0);
        tap(dialog.getDialog().findViewById(R.id.btnOk));
        await("the marker icon on 18:1", () -> list.getChildAt(0).findViewById(R.id.imgMarker).getVisibility() == View.VISIBLE);

        tap(activity.findViewById(R.id.rbJuz));
        ViewPager pager = activity.findViewById(R.id.mPager);
        await("juz 15", () -> pager.getAdapter().getCount() == 30
                && pager.getCurrentItem() == ContentUtils.getActualPosition(ContentUtils.MODE_JUZ, 15));
        assertEquals(15, QuranFontBasePreference.getQuranAyahLastPage(context));
    }

    /** Back after reading Al-Kahf in surah mode logs the page read, 293, not the surah number. */
    @Test
    public void backLogsThePageRead() throws Exception {
        QuranFontBaseActivity activity = open(18, 1);
        await("Al-Kahf's 110 ayahs", () -> shownList(activity) != null && shownList(activity).getAdapter().getItemCount() == 110);
        String pages = pagesLoggedOnBackAfterReading(activity);
        assertTrue(pages, pages.contains("\"page\":293,"));
    }

    /** Back while the murottal plays still logs the page read, marked as read with murottal. */
    @Test
    public void backWhileTheMurottalPlaysLogsThePageRead() throws Exception {
        QuranFontBaseActivity activity = open(18, 1);
        RecyclerView list = alKahfWithActionsOnItsFirstAyah(activity);
        tap(activity.findViewById(R.id.llPlayMurotal));
        await("the murottal playing", () -> activity.isPlaying);
        String pages = pagesLoggedOnBackAfterReading(activity);
        assertTrue(pages, pages.contains("\"page\":293,"));
        assertTrue(pages, pages.contains("\"is_playing_murottal\":true"));
    }

    /** Waits until Al-Kahf lists its ayahs, then taps the first so the ayah actions show. */
    private static RecyclerView alKahfWithActionsOnItsFirstAyah(QuranFontBaseActivity activity) throws Exception {
        await("Al-Kahf's 110 ayahs", () -> shownList(activity) != null && shownList(activity).getAdapter().getItemCount() == 110);
        RecyclerView list = shownList(activity);
        await("a laid-out ayah row", () -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        await("the ayah actions", () -> activity.findViewById(R.id.rlFooter).getVisibility() == View.VISIBLE);
        return list;
    }

    /** Reads past the 5 second mark, presses back and returns the pages of the newest log. */
    private static String pagesLoggedOnBackAfterReading(QuranFontBaseActivity activity) throws Exception {
        Thread.sleep(5200);
        activity.onBackPressed();
        List<QuranLog> logs = read(BaseApp.getAppComponent().bririTorDb().getQuranLogDao().getAllLog(0), l -> !l.isEmpty());
        return logs.get(0).getPageListString();
    }
}
