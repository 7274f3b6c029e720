/*
 * Exercises the app's Room database through the same Dagger module and generated factories the app
 * graph uses. setUp makes a fresh module and database provider for each test, and every repository
 * is built from its DAO factory over that provider. Reads go through read, which observes a
 * LiveData and pumps the main looper until a value arrives; writes go through write, which blocks
 * on an RxJava Completable run on the io scheduler. The first test checks fixed contents of the
 * shipped Quran data, and the others write bookmark folders, items and tilawah markers and read
 * them back through join and count queries.
 */
package com.briritor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderCount;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranAyahBookmarkItem;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.repository.BookmarkFolderRepository;
import com.briritor.app.data.repository.BookmarkItemRepository;
import com.briritor.app.data.repository.BririTorDb;
import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.TilawahkuRepository;
import com.briritor.app.injection.module.DatabaseModule;
import com.briritor.app.injection.module.DatabaseModule_BookmarkFolderRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_BookmarkItemRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideBookmarkFolderDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideBookmarkItemDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideDbFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideQuranAyahDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideQuranSurahDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_ProvideTilawahkuDaoFactory;
import com.briritor.app.injection.module.DatabaseModule_QuranAyahRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_QuranSurahRepositoryFactory;
import com.briritor.app.injection.module.DatabaseModule_TilawahkuRepositoryFactory;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The database as the app opens it: DatabaseModule (as BaseApp builds it) copies the shipped
 * assets/databases/quran_best.db, and the repositories are wired as DaggerAppComponent wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuranDatabaseTest {
    /**
     * Built anew in each setUp from the current test's Application, so no module is shared between
     * tests.
     */
    private DatabaseModule module;
    /**
     * Passed as the Provider argument to each DAO factory, the way the generated component hands
     * the database to them.
     */
    private Provider<BririTorDb> db;

    @Before
    public void setUp() {
        module = new DatabaseModule(RuntimeEnvironment.getApplication());
        db = DatabaseModule_ProvideDbFactory.create(module);
    }

    /** The value the LiveData delivers to an observer on the main thread (Room queries off it). */
    private static <T> T read(LiveData<T> liveData) throws InterruptedException {
        // A one-element array lets the lambda store the value, since captured locals must be
        // effectively final.
        Object[] box = new Object[1];
        Observer<T> observer = value -> box[0] = value;
        liveData.observeForever(observer);
        // Room computes the query on a background executor and delivers the result on the main
        // looper, so the loop sleeps 10 ms and idles up to 200 times (about 2 s). It stops at the
        // first non-null value, so a query whose real answer is null fails the assertion below.
        for (int i = 0; i < 200 && box[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removing the observer stops further deliveries and lets the LiveData go inactive, so
        // later writes do not re-run this query.
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        assertNotNull("no value delivered", value);
        return value;
    }

    /** Runs a repository write the way the presenters do, off the main thread. */
    private static void write(Completable completable) {
        // blockingAwait holds the test thread until the write completes and rethrows its error, so
        // the next read sees the row.
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    @Test
    public void shippedDatabaseGivesSurahPageAndJuz() throws Exception {
        QuranSurahRepository surahs = DatabaseModule_QuranSurahRepositoryFactory.create(module,
                DatabaseModule_ProvideQuranSurahDaoFactory.create(module, db)).get();
        QuranAyahRepository ayahs = DatabaseModule_QuranAyahRepositoryFactory.create(module,
                DatabaseModule_ProvideQuranAyahDaoFactory.create(module, db)).get();

        assertEquals(114, read(surahs.getAllQuranSurahs()).size());
        assertEquals("Al-Kahf", read(surahs.getQuranSurahById(18)).getSurahName());

        // Surah 18 has 110 ayahs, and its first lies on page 293 in juz 15 of the shipped data.
        List<QuranAyah> kahf = read(ayahs.getQuranAyahBySurah(18));
        assertEquals(110, kahf.size());
        assertEquals(1, kahf.get(0).getAyah());
        assertEquals(293, kahf.get(0).getPage());
        assertEquals(15, kahf.get(0).getJuz());

        // Page 1 holds 7 ayahs.
        List<QuranAyah> page1 = read(ayahs.getQuranAyahByPage(1));
        assertEquals(7, page1.size());
        assertEquals("Dengan nama Allah Yang Maha Pengasih, Maha Penyayang", page1.get(0).getTranslate());

        List<QuranAyah> juz30 = read(ayahs.getQuranAyahByJuz(30));
        assertEquals(78, juz30.get(0).getSurah());
        // Juz 30 starts in surah 78, and its last row carries id 6236, matching the 6236 ayahs of
        // the Quran.
        assertEquals(6236, juz30.get(juz30.size() - 1).getId());
        // The distinct-page query returns one row per mushaf page, 604 in all.
        assertEquals(604, read(ayahs.getQuranAyahByPageDistinct()).size());
    }

    @Test
    public void bookmarkFolderWithItemsIsWrittenAndRead() throws Exception {
        BookmarkFolderRepository folders = folderRepository();
        BookmarkItemRepository items = itemRepository();

        // The folder's id comes from the database, so the folder is read back to learn it before
        // any item can reference it.
        write(folders.insertOrReplace(new BookmarkFolder("Favorit", 1000L)));
        // get(0) relies on the descending order putting the folder just written first.
        BookmarkFolder folder = read(folders.getAllBookmarkFoldersDESC()).get(0);
        assertEquals("Favorit", folder.getName());
        // Item rows hold only a folder id, an ayah id and a time; ayahs 262 and 2141 are in
        // different surahs, which lets the join below be checked.
        write(items.insertOrReplace(new BookmarkItem(folder.getId(), 262, 2000L)));
        write(items.insertOrReplace(new BookmarkItem(folder.getId(), 2141, 3000L)));

        BookmarkFolderCount count = null;
        // The counting query returns every folder, so the one just written is picked out by id;
        // count stays null if it is missing, and getCount then throws.
        for (BookmarkFolderCount c : read(folders.getAllBookmarkFoldersWithCount())) {
            if (c.getId() == folder.getId()) count = c;
        }
        assertEquals(2, count.getCount());

        List<QuranAyahBookmarkItem> list = read(items.getQuranAyahListByFolderID(folder.getId()));
        assertEquals(2, list.size());
        // The join fills the surah name and ayah number from the ayah table: ayah id 262 is
        // Al-Baqarah 255, and id 2141 lies in surah 18.
        assertEquals(262, list.get(0).getId_ayah());
        assertEquals("Al-Baqarah", list.get(0).getSurah_name());
        assertEquals(255, list.get(0).getAyah());
        assertEquals(18, list.get(1).getSurah());
        // Filtering by both folder and ayah finds the single item for ayah 2141.
        assertEquals(1, read(items.getAllBookmarkItemsByFolderAndAyah(folder.getId(), 2141)).size());
    }

    @Test
    public void newFolderWithAnExistingNameKeepsTheFolderAndItsAyahs() throws Exception {
        BookmarkFolderRepository folders = folderRepository();
        BookmarkItemRepository items = itemRepository();

        write(folders.insertOrReplace(new BookmarkFolder("Hafalan", 1000L)));
        BookmarkFolder folder = read(folders.getAllBookmarkFoldersDESC()).get(0);
        write(items.insertOrReplace(new BookmarkItem(folder.getId(), 262, 2000L)));
        // The folder dialogs insert a new folder under whatever name is typed.
        write(folders.insertOrReplace(new BookmarkFolder("Hafalan", 3000L)));

        // Exactly one folder named Hafalan must remain, carrying the first insert's id and its one
        // item, so the second insert under the same name neither adds a row nor replaces the first
        // one in a way that drops its items.
        int named = 0;
        for (BookmarkFolderCount c : read(folders.getAllBookmarkFoldersWithCount())) {
            if (!c.getName().equals("Hafalan")) continue;
            named++;
            assertEquals(folder.getId(), c.getId());
            assertEquals(1, c.getCount());
        }
        assertEquals(1, named);
        // The item written before the second insert is still reachable through the original folder
        // id.
        assertEquals(1, read(items.getQuranAyahListByFolderID(folder.getId())).size());
    }

    @Test
    public void deletedPembatasIsHiddenAndMarkersKeepTheLimit() throws Exception {
        TilawahkuRepository tilawahku = DatabaseModule_TilawahkuRepositoryFactory.create(module,
                DatabaseModule_ProvideTilawahkuDaoFactory.create(module, db)).get();
        // Three markers with pembatas ids 101 to 103 and surahs 1 to 3 are written, and only the
        // third has status "delete".
        for (int i = 1; i <= 3; i++) {
            Tilawahku marker = new Tilawahku();
            marker.setName("Penanda " + i);
            marker.setTypeQuran("MARKER");
            marker.setPembatasId(100 + i);
            marker.setSurah(i);
            marker.setAyah(1);
            marker.setPostDate("" + i);
            marker.setStatus(i == 3 ? "delete" : "create");
            write(tilawahku.insertOrReplace(marker));
        }
        // The first run seeds one pembatas (surah 18, ayah 1) beside the three written here.
        List<Tilawahku> pembatas = read(tilawahku.getAllTilawahkuPembatasOnly());
        // Three pembatas rows come back: the seeded one plus the two written markers not marked
        // delete, so the deleted one is left out.
        assertEquals(3, pembatas.size());
        int seeded = 0;
        for (Tilawahku t : pembatas) if (t.getSurah() == 18 && t.getAyah() == 1) seeded++;
        assertEquals(1, seeded);
        // The argument caps the number of markers returned: a limit of 2 gives 2 rows, while the
        // no-argument form gives 3.
        assertEquals(2, read(tilawahku.getAllTilawahkuMarkersOnly(2)).size());
        assertEquals(3, read(tilawahku.getAllTilawahkuMarkersOnly()).size());
    }

    /**
     * Builds the folder repository over a folder DAO taken from the shared db provider, as the
     * component wires it.
     */
    private BookmarkFolderRepository folderRepository() {
        return DatabaseModule_BookmarkFolderRepositoryFactory.create(module,
                DatabaseModule_ProvideBookmarkFolderDaoFactory.create(module, db)).get();
    }

    /**
     * Builds the item repository the same way, over an item DAO from the same provider.
     */
    private BookmarkItemRepository itemRepository() {
        return DatabaseModule_BookmarkItemRepositoryFactory.create(module,
                DatabaseModule_ProvideBookmarkItemDaoFactory.create(module, db)).get();
    }
}
