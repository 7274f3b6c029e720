/*
 * Robolectric tests of the Quran download settings screens and of DownloadPresenter. setUp starts
 * the server and signs in through QuranToolsSupport before each test. The screen tests tap tafsir,
 * mushaf image and murottal rows, then await the files and preference records the download
 * services write. The presenter tests go through heldDownloads. It swaps the presenter's
 * apiService for a proxy whose calls only keep their Retrofit callbacks, so each test chooses when
 * a reply arrives, with what body and on which thread. Reports records what the presenter tells
 * its DownloaderView, and marks failures delivered off the main looper, so assertions check both
 * how many reports arrive and where.
 */
package com.briritor.app.views.setting;

import static com.briritor.app.views.QuranToolsSupport.await;
import static com.briritor.app.views.QuranToolsSupport.bindable;
import static com.briritor.app.views.QuranToolsSupport.context;
import static com.briritor.app.views.QuranToolsSupport.shown;
import static com.briritor.app.views.QuranToolsSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.briritor.app.base.BaseApp;
import com.briritor.app.R;
import com.briritor.app.api.ApiService;
import com.briritor.app.data.QariDownload;
import com.briritor.app.data.QuranDownload;
import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.preference.QariDownloadPreference;
import com.briritor.app.data.preference.QuranImagePreference;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.ContentUtils;
import com.briritor.app.presenters.DownloadPresenter;
import com.briritor.app.service.DownloadMurotalService;
import com.briritor.app.service.DownloadQuranService;
import com.briritor.app.views.DownloaderView;
import com.briritor.app.views.QuranToolsSupport;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.YesNoDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import okhttp3.ResponseBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Translation/tafsir packs, mushaf image packs and murottal audio, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class QuranDownloadsTest {

    @Before
    public void setUp() throws Exception {
        QuranToolsSupport.startServer();
        QuranToolsSupport.signIn();
    }

    /**
     * scrollToPosition only asks for a layout, and findViewHolderForAdapterPosition returns null
     * for a row not yet laid out. This waits for the holder so the itemView read below does not
     * hit null.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tafsirPackIsStoredAndSearchable() throws Exception {
        // QuranFontBaseActivity opens the screen with no extras.
        SettingDownloadTafsirActivity activity = Robolectric.buildActivity(SettingDownloadTafsirActivity.class,
                new Intent(context(), SettingDownloadTafsirActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycler);
        View pack = row(list, 0);
        assertEquals("Terjemah Indonesia", ((TextView) pack.findViewById(R.id.txTitle)).getText().toString());

        tap(pack.findViewById(R.id.imgDownload));
        // The pack's downloaded flag in UserPreference is the completion signal. It is polled
        // because the download finishes off the test thread.
        await("pack stored", () -> UserPreference.getTafsirList(context()).get(0).isDownloaded());
        LiveData<List<QuranTafsir>> search = BaseApp.getAppComponent().quranTafsirRepository()
                .getAllTafsirByKeyword("id_translation", new String[]{"Maha Pengasih", "Maha Penyayang"});
        // A one-element array lets the observer lambda hand its result out, since a lambda can
        // only capture effectively final locals.
        List<QuranTafsir>[] rows = new List[1];
        // observeForever needs no lifecycle owner, so the repository query delivers rows here
        // without an active observer screen.
        search.observeForever(r -> rows[0] = r);
        await("rows searchable", () -> rows[0] != null && !rows[0].isEmpty());
        assertEquals(1, rows[0].get(0).getSurah());
        assertEquals(1, rows[0].get(0).getAyah());
        // the row now offers to delete the pack, and the downloaded file is gone
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.txSubtitle).getVisibility());
        assertFalse(new File(ContentUtils.getDownloadFileName(activity, "/.tafsir",
                UserPreference.getTafsirList(context()).get(0).getUrl())).exists());
    }

    @Test
    public void anonymousUserMustLogInBeforeDownloading() throws Exception {
        // The user is marked anonymous, so the download tap must stop at the login dialog instead
        // of starting the pack.
        UserPreference.setAnonym(context(), true);
        SettingDownloadTafsirActivity activity = Robolectric.buildActivity(SettingDownloadTafsirActivity.class).setup().get();
        View pack = row(activity.findViewById(R.id.mRecycler), 0);
        tap(pack.findViewById(R.id.imgDownload));
        shown(activity, LoginDialog.class);
        assertFalse(UserPreference.getTafsirList(context()).get(0).isDownloading());
    }

    @Test
    public void imagePackDownloadsPageByPageAndPauses() throws Exception {
        // bindable registers the service for this intent, and the test keeps the returned instance
        // to check isRunning after the second tap.
        DownloadQuranService service = bindable(DownloadQuranService.class, new Intent(context(), DownloadQuranService.class));
        SettingDownloadQuranActivity activity = Robolectric.buildActivity(SettingDownloadQuranActivity.class).setup().get();
        assertEquals(activity.getString(R.string.download_quran), activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.mRecycler);
        View madinah = row(list, 6);
        assertEquals("Madinah", ((TextView) madinah.findViewById(R.id.txTitle)).getText().toString());
        // the seed's base URL for the Madinah pages ("md") replaces the one the app ships with
        await("seeded base URL", () -> "https://mushaf.content-host.example"
                .equals(QuranImagePreference.getQuranDownloadUrl(context(), "MADINAH")));

        tap(madinah);
        // Waiting for the page-3 file lets the download get well under way before the row is
        // tapped again to pause it.
        File page3 = new File(ContentUtils.getContentFileName(activity, "MADINAH", false, 3));
        await("three pages", page3::exists);
        // The row is fetched again because the holder seen earlier may have been rebound while
        // progress updated the list.
        tap(row(list, 6));
        assertFalse(service.isRunning());
        assertTrue(new File(ContentUtils.getMappingFileName(activity, "MADINAH", 1, "")).exists());
        // The main looper is idled through a simulated second so posted progress work settles
        // before the saved pages are counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        int pages = ContentUtils.getTotalFileContent(activity, "MADINAH");
        // At least the three awaited pages and fewer than all 604 shows the pause stopped the pack
        // partway through.
        assertTrue("pages after pause: " + pages, pages >= 3 && pages < 604);
    }

    @Test
    public void deletingADarkPackRemovesTheFilesTheServiceSaved() throws Exception {
        bindable(DownloadQuranService.class, new Intent(context(), DownloadQuranService.class));
        List<QuranDownload> packs = QuranImagePreference.getQuranDownload(context());
        assertEquals("INDONESIA TAJWID DARK", packs.get(2).getStatus());
        // Page and total are both set to 604, which records the pack as complete, so tapping its
        // row asks to delete it rather than download it.
        packs.get(2).setPage(604);
        packs.get(2).setTotalPage(604);
        QuranImagePreference.saveQuranDownload(context(), packs);
        // named as DownloadQuranService names a dark page and its (shared) mapping
        File image = new File(ContentUtils.getContentFileName(context(), "INDONESIA TAJWID", true, 7));
        File mapping = new File(ContentUtils.getMappingFileName(context(), "INDONESIA TAJWID", 7, ""));
        // createNewFile returns false for a file that already exists, so leftover files from
        // another run also fail this check.
        assertTrue(image.createNewFile() && mapping.createNewFile());

        SettingDownloadQuranActivity activity = Robolectric.buildActivity(SettingDownloadQuranActivity.class).setup().get();
        tap(row(activity.findViewById(R.id.mRecycler), 2));
        YesNoDialog confirm = shown(activity, YesNoDialog.class);
        tap(confirm.getView().findViewById(R.id.btnOk));
        await("files deleted", () -> !image.exists() && !mapping.exists());
        // Besides removing the files, deletion must put the pack's page counter back to 1.
        await("pack reset", () -> QuranImagePreference.getQuranDownload(context()).get(2).getPage() == 1);
    }

    @Test
    public void murottalOfASurahIsDownloadedAyahByAyah() throws Exception {
        SettingDownloadMurotalActivity qaris = Robolectric.buildActivity(SettingDownloadMurotalActivity.class).setup().get();
        View first = row(qaris.findViewById(R.id.mRecycler), 0);
        assertEquals("Abdul Basit Abdus Samad", ((TextView) first.findViewById(R.id.txTitle)).getText().toString());
        Thread.sleep(900); // the list ignores taps in its first 800 ms
        tap(first);
        Intent opened = shadowOf(qaris).getNextStartedActivity();
        // The qari read from the started intent supplies the base URL, code and secured flag that
        // the binding intent below carries.
        QariDownload qari = opened.getParcelableExtra("EXTRA_DATA");

        Intent binding = new Intent(context(), DownloadMurotalService.class)
                .putExtra("EXTRA_BASE_URL", qari.getBaseUrl()).putExtra("EXTRA_CODE", qari.getCode())
                .putExtra("EXTRA_SECURED", qari.isSecured());
        bindable(DownloadMurotalService.class, binding);
        SettingDownloadMurotalDetailActivity detail = Robolectric.buildActivity(SettingDownloadMurotalDetailActivity.class, opened).setup().get();
        assertEquals("Abdul Basit Abdus Samad", detail.getSupportActionBar().getTitle().toString());
        RecyclerView surahs = detail.findViewById(R.id.mRecycler);
        tap(row(surahs, 0));
        File last = new File(ContentUtils.getAudioFileName(detail, "abdul_basit", 1, 7));
        await("Al-Fatihah's seven ayahs", last::exists);
        // Exactly seven audio files for this qari means each ayah was saved once, with no extras.
        assertEquals(7, ContentUtils.getFilesAudio(detail, "abdul_basit").size());
        await("progress stored", () -> {
            QariDownload stored = QariDownloadPreference.getQariDownload(context()).get(0);
            return stored.getQariDownloadState() != null && stored.getQariDownloadState().get(0).getTotal() == 7;
        });
        await("row complete", () -> "100%".contentEquals(((TextView) surahs.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.txPercent)).getText()));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void tappingASurahBeforeTheDownloadServiceConnectsKeepsTheScreenOpen() throws Exception {
        SettingDownloadMurotalActivity qaris = Robolectric.buildActivity(SettingDownloadMurotalActivity.class).setup().get();
        View first = row(qaris.findViewById(R.id.mRecycler), 0);
        Thread.sleep(900); // the list ignores taps in its first 800 ms
        tap(first);
        // the download service has not connected yet
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(new ComponentName(context(), DownloadMurotalService.class));
        SettingDownloadMurotalDetailActivity detail = Robolectric.buildActivity(SettingDownloadMurotalDetailActivity.class,
                shadowOf(qaris).getNextStartedActivity()).setup().get();
        tap(row(detail.findViewById(R.id.mRecycler), 0));
        // Tapping a surah while the service is not connected must leave the detail screen running.
        assertFalse(detail.isFinishing());
    }

    /**
     * Points the presenter's downloads at calls the test answers (enqueue only keeps its callback),
     * in the order they are made; reports gets what the service would be told.
     */
    @SuppressWarnings("unchecked")
    private static List<Callback<ResponseBody>> heldDownloads(DownloadPresenter presenter, Reports reports) {
        // CopyOnWriteArrayList because the presenter may add callbacks from its own threads while
        // the test reads the list.
        List<Callback<ResponseBody>> held = new CopyOnWriteArrayList<>();
        // The call proxy handles every method as enqueue does. It keeps the first argument as the
        // callback and returns null, so no request is ever sent.
        Object call = Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (p, m, a) -> { held.add((Callback<ResponseBody>) a[0]); return null; });
        // Every ApiService method returns that one call, so held.get(0) answers the first request
        // made, held.get(1) the second, and so on.
        presenter.apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (p, m, a) -> call);
        presenter.attachView(reports);
        return held;
    }

    /** Starts page 3 of a multi-file download, as DownloadQuranService does, over a held call. */
    private static Callback<ResponseBody> startPage3(DownloadPresenter presenter, Reports reports) {
        List<Callback<ResponseBody>> held = heldDownloads(presenter, reports);
        // Page number 3 is what the presenter should report back. For example, a pause after the
        // page is saved whole names page 4.
        presenter.downloadFileByUrlMultiple("Bearer t", "https://content.example/p3.png", page3().getPath(), 3);
        return held.get(0);
    }

    private static File page3() {
        return new File(context().getCacheDir(), "p3.png");
    }

    /** What the download service is told, and whether it was told on the main thread. */
    private static final class Reports implements DownloaderView {
        final List<String> told = new CopyOnWriteArrayList<>();

        @Override public void onFailDownload(String message, int page) {
            // The thread tag is part of the recorded string, so a list-equality assertion also
            // checks that each failure came on the main looper.
            told.add(message + " " + page + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread"));
        }
        @Override public void onProgressDownload(int page) { told.add("next " + page); }
        @Override public void onComplete(String filePath) { told.add("complete " + new File(filePath).getName()); }
        @Override public void onFailure(String fileName, String message) { }
        @Override public void onProgress(String link, int progress) { }
    }

    @Test
    public void aPageAnsweredAfterTheServiceLetGoIsReportedToNobody() throws Exception {
        DownloadPresenter presenter = new DownloadPresenter(context());
        Reports reports = new Reports();
        Callback<ResponseBody> reply = startPage3(presenter, reports);
        presenter.detachView();
        // After detachView, both a 404 response and a network failure are delivered, and neither
        // may reach the detached Reports.
        reply.onResponse(null, Response.error(404, ResponseBody.create(null, "")));
        reply.onFailure(null, new IOException("offline"));
        assertTrue(reports.told.isEmpty());
    }

    @Test
    public void pausingWhileAPageComesInIsReportedOnce_onTheMainThread() throws Exception {
        DownloadPresenter presenter = new DownloadPresenter(context());
        Reports reports = new Reports();
        Callback<ResponseBody> reply = startPage3(presenter, reports);
        // the user pauses as the page's first bytes arrive
        ByteArrayInputStream page = new ByteArrayInputStream(new byte[3 * 4096]) {
            @Override public synchronized int read(byte[] b, int off, int len) {
                presenter.cancelDownload();
                return super.read(b, off, len);
            }
        };
        reply.onResponse(null, Response.success(ResponseBody.create(null, 3 * 4096, Okio.buffer(Okio.source(page)))));
        await("pause reported", () -> !reports.told.isEmpty());
        // Once the first report arrives, the sleep and the looper idle give any duplicate report
        // time to show before the list is compared.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // the page was saved whole, so the report names the next one
        assertEquals(List.of("cancel download 4"), reports.told);
    }

    @Test
    public void pausingBeforeAPageIsSavedIsReportedOnTheMainThread() throws Exception {
        DownloadPresenter presenter = new DownloadPresenter(context());
        Reports reports = new Reports();
        Callback<ResponseBody> reply = startPage3(presenter, reports);
        // here OkHttp answers on its own thread; the task then starts on the main thread
        Thread okHttp = new Thread(() -> reply.onResponse(null, Response.success(ResponseBody.create(null, "png"))));
        okHttp.start();
        // Joining makes sure the reply has been handed over completely before the pause, so the
        // pause lands before the page is written.
        okHttp.join();
        presenter.cancelDownload();
        await("pause reported", () -> !reports.told.isEmpty());
        assertEquals(List.of("cancel download 3"), reports.told);
        // Pausing before the save leaves no page-3 file behind.
        assertFalse(page3().exists());
    }

    @Test
    public void tappingAnotherSurahWhileAnAyahSavesReportsTheNewAyahDoneOnce() throws Exception {
        DownloadPresenter presenter = new DownloadPresenter(context());
        Reports reports = new Reports();
        // Callbacks are held in request order: index 0 answers ayah 1:1 and index 1 answers ayah
        // 2:1.
        List<Callback<ResponseBody>> replies = heldDownloads(presenter, reports);
        // as DownloadMurotalService asks for Al-Fatihah's first ayah
        presenter.downloadFileByUrl("https://audio.example/001001.mp3", new File(context().getCacheDir(), "001001.mp3").getPath(), "audio/*");
        // its rest comes in only after the user has tapped Al-Baqarah
        Semaphore tapped = new Semaphore(0);
        // After its first chunk has been read (pos > 0), the stream blocks once, until the
        // semaphore is released. This keeps the old ayah mid-save across the tap. The waited flag
        // stops later reads from blocking.
        ByteArrayInputStream ayah = new ByteArrayInputStream(new byte[3 * 4096]) {
            boolean waited;
            @Override public synchronized int read(byte[] b, int off, int len) {
                if (pos > 0 && !waited) {
                    waited = true;
                    tapped.acquireUninterruptibly();
                }
                return super.read(b, off, len);
            }
        };
        replies.get(0).onResponse(null, Response.success(ResponseBody.create(null, 3 * 4096, Okio.buffer(Okio.source(ayah)))));
        // the tap: the service stops, starts again and asks for Al-Baqarah's first ayah
        presenter.cancelDownload();
        presenter.enableDownload();
        presenter.downloadFileByUrl("https://audio.example/002001.mp3", new File(context().getCacheDir(), "002001.mp3").getPath(), "audio/*");
        replies.get(1).onResponse(null, Response.success(ResponseBody.create(null, new byte[4096])));
        // Releasing the semaphore lets the old ayah's copy resume only after the new ayah has been
        // answered, so both saves can finish.
        tapped.release();
        // Al-Fatihah's ayah, no longer wanted, finishes saving too
        await("new ayah done", () -> !reports.told.isEmpty());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the new ayah's completion may be reported, and only once, even though the old ayah
        // also finished saving.
        assertEquals(List.of("complete 002001.mp3"), reports.told);
    }
}
