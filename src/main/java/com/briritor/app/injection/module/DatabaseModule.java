/*
 * Builds the app's single Room database and hands it, its DAOs and repository wrappers to Dagger.
 * The constructor defines the step-by-step migrations from schema 1 to 18 and a creation callback,
 * and the private helpers below do the asset-driven work those steps need. The helpers read
 * bundled JSON assets through the shared context field and write into the SupportSQLiteDatabase
 * passed to them. Room applies the registered migrations in version order on first open, and each
 * helper catches its own errors, so a bad asset only logs and the step still completes.
 */
package com.briritor.app.injection.module;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.AssetSQLiteOpenHelperFactory;

import com.briritor.app.data.database.BookmarkFolderDao;
import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.database.DzikirDao;
import com.briritor.app.data.database.HomeMenuDao;
import com.briritor.app.data.database.QariDao;
import com.briritor.app.data.database.QuranActivitiesDao;
import com.briritor.app.data.database.QuranAyahDao;
import com.briritor.app.data.database.QuranLogDao;
import com.briritor.app.data.database.QuranSurahDao;
import com.briritor.app.data.database.QuranTafsirDao;
import com.briritor.app.data.database.TajwidDao;
import com.briritor.app.data.database.TilawahkuDao;
import com.briritor.app.data.repository.BookmarkFolderDataSource;
import com.briritor.app.data.repository.BookmarkFolderRepository;
import com.briritor.app.data.repository.BookmarkItemDataSource;
import com.briritor.app.data.repository.BookmarkItemRepository;
import com.briritor.app.data.repository.DzikirDataSource;
import com.briritor.app.data.repository.DzikirRepository;
import com.briritor.app.data.repository.HomeMenuDataSource;
import com.briritor.app.data.repository.HomeMenuRepository;
import com.briritor.app.data.repository.QariDataSource;
import com.briritor.app.data.repository.QariRepository;
import com.briritor.app.data.repository.QuranAyahDataSource;
import com.briritor.app.data.repository.QuranAyahRepository;
import com.briritor.app.data.repository.BririTorDb;
import com.briritor.app.data.repository.QuranLogDataSource;
import com.briritor.app.data.repository.QuranLogRepository;
import com.briritor.app.data.repository.QuranSurahDataSource;
import com.briritor.app.data.repository.QuranSurahRepository;
import com.briritor.app.data.repository.QuranTafsirDataSource;
import com.briritor.app.data.repository.QuranTafsirRepository;
import com.briritor.app.data.repository.TajwidDataSource;
import com.briritor.app.data.repository.TajwidRepository;
import com.briritor.app.data.repository.TilawahkuDataSource;
import com.briritor.app.data.repository.TilawahkuRepository;
import com.briritor.app.helper.Utils;
import com.briritor.app.injection.scope.AppScope;

import dagger.Module;
import dagger.Provides;

import java.util.Date;

import javax.inject.Named;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Dagger module whose constructor needs a Context and builds the database, so the component must
 * be given an instance rather than creating one itself.
 */
@Module
public class DatabaseModule {

    private static final String TAG = "DatabaseModule";
    private static final String DATABASE = "database_name";

    /**
     * Used by every helper to read JSON assets; it is captured for as long as the module lives.
     */
    private final Context context;

    /**
     * Built once in the constructor; Room opens the file lazily, so migrations and onCreate run on
     * first access, not here.
     */
    private final BririTorDb bririTorDb;

    /**
     * Declares each migration as an anonymous Migration, then registers them all with one builder
     * call; the constructor itself performs no database I/O.
     */
    public DatabaseModule(Context context) {
        this.context = context;

        // Version 1 to 2: adds the activity table, then appends bookmark folders and seeds the
        // reading marker.
        Migration migration1To2 = new Migration(1, 2) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("DROP INDEX IF EXISTS idx_surah_name");
                // IF NOT EXISTS keeps this harmless if the table is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `quran_activities`(`id` INTEGER NOT NULL PRIMARY KEY,`session_id` TEXT NOT NULL,`page` INTEGER NOT NULL,`duration` INTEGER NOT NULL,`created_at` TEXT NOT NULL,`quran_type` TEXT NOT NULL,`location` TEXT)");

                // Both helpers query current rows first (MAX folder id, marker count), so they see
                // whatever version 1 left behind.
                addMoreBookmark(database);
                addPembatas(database);
            }
        };
        // Version 2 to 3: adds server-id columns, introduces page_madinah and refreshes
        // transliteration, translation and Madinah pages from assets.
        Migration migration2To3 = new Migration(2, 3) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("DROP INDEX IF EXISTS idx_surah_name");

                // Added as nullable TEXT, so existing rows get NULL and no default is needed.
                database.execSQL("ALTER TABLE tilawahku  ADD COLUMN pembatas_id_server TEXT");
                database.execSQL("ALTER TABLE bookmark_folder  ADD COLUMN bookmark_id_server TEXT");
                database.execSQL("ALTER TABLE bookmark_item  ADD COLUMN bookmark_id_server TEXT");

                // SQLite only accepts an added NOT NULL column when it has a non-null default,
                // hence DEFAULT 0.
                database.execSQL("ALTER TABLE quran_ayah ADD COLUMN page_madinah INTEGER DEFAULT 0 NOT NULL");
                // Seeds page_madinah from page, so any ayah missing from ayah_page_3.json keeps
                // its old page number instead of 0.
                database.execSQL("UPDATE quran_ayah SET page_madinah=page");

                updateQuranAyahStringField(database, "ayah_transliterasi_3", new String[]{"latin"});
                updateQuranAyahStringField(database, "ayah_terjemah_3", new String[]{"translate"});
                // Runs after the copy above, so asset values override the seeded ones only for the
                // listed ayahs.
                updateQuranAyahIntegerField(database, "ayah_page_3", new String[]{"page_madinah"});
            }

        };

        // Version 3 to 4: rebuilds quran_ayah, fills in missing ayahs, refreshes text, adds the
        // log table, normalises markers and registers one more reciter.
        Migration migration3To4 = new Migration(3, 4) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("DROP INDEX IF EXISTS idx_surah_name");

                // Table rebuild: the new table declares exactly these nine columns, so any other
                // column of the old quran_ayah is not carried over.
                database.execSQL("CREATE TABLE IF NOT EXISTS `quran_ayah_temp`(`id` INTEGER NOT NULL PRIMARY KEY,`surah` INTEGER NOT NULL,`ayah` INTEGER NOT NULL,`arabic` TEXT,`latin` TEXT,`translate` TEXT,`page` INTEGER NOT NULL,`page_madinah` INTEGER NOT NULL,`juz` INTEGER NOT NULL)");
                database.execSQL("INSERT INTO quran_ayah_temp (id,surah,ayah,arabic,latin,translate,page,page_madinah,juz) SELECT id,surah,ayah,arabic,latin,translate,page,page_madinah,juz from quran_ayah");
                database.execSQL("DROP TABLE quran_ayah");
                // Renaming only after the old table is dropped avoids a name clash.
                database.execSQL("ALTER TABLE quran_ayah_temp RENAME TO quran_ayah");

                // Missing ayahs are inserted before the text refreshes so those refreshes also
                // reach the new rows.
                updateQuranAyahMissing(database);
                updateQuranAyahStringField(database, "ayah_terjemah_4", new String[]{"translate"});
                updateQuranAyahStringField(database, "ayah_transliterasi_4", new String[]{"latin"});

                // Room compares migrated tables with its entity schema after the migration runs,
                // so the types and nullability here have to match the entity.
                database.execSQL("CREATE TABLE IF NOT EXISTS `quran_log`(`id` INTEGER NOT NULL PRIMARY KEY,`quran_type` TEXT NOT NULL,`pages` TEXT NOT NULL,`location` TEXT NOT NULL,`os_type` TEXT NOT NULL,`app_version` INTEGER NOT NULL,`started_at` TEXT NOT NULL,`ended_at` TEXT NOT NULL,`invitation_id` TEXT,`user_id` TEXT,`session_id` TEXT NOT NULL,`status` TEXT NOT NULL)");

                // Rewrites old marker type names before anything reads them under the new schema.
                validatePembatas(database);

                ContentValues values = new ContentValues();
                values.put("id", 8);
                values.put("code", "hudhaify");
                values.put("name", "Abdurahman Ali Al-Khudaifi");

                // CONFLICT_REPLACE means an existing qari row with id 8 is overwritten rather than
                // causing a failure.
                database.insert("qari", SQLiteDatabase.CONFLICT_REPLACE, values);
            }

        };
        // Version 4 to 5: extends qari and creates the tafsir table.
        Migration migration4To5 = new Migration(4, 5) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                // Each NOT NULL column carries a default so existing qari rows stay valid.
                database.execSQL("ALTER TABLE qari ADD COLUMN type TEXT NOT NULL DEFAULT 'murotal'");
                database.execSQL("ALTER TABLE qari ADD COLUMN base_url TEXT");
                database.execSQL("ALTER TABLE qari ADD COLUMN secured INTEGER NOT NULL DEFAULT 0");

                database.execSQL("CREATE TABLE IF NOT EXISTS `quran_tafsir`(`id` INTEGER NOT NULL PRIMARY KEY,`code` TEXT NOT NULL,`ayah_id` INTEGER NOT NULL,`surah` INTEGER NOT NULL,`ayah` INTEGER NOT NULL,`content` TEXT NOT NULL)");
            }

        };

        // Version 5 to 6: rebuilds qari with the exact column shape Room expects, then refreshes
        // translation and transliteration.
        Migration migration5To6 = new Migration(5, 6) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `qari_temp`(`id` INTEGER NOT NULL PRIMARY KEY,`type` TEXT NOT NULL DEFAULT 'murotal',`code` TEXT,`name` TEXT,`base_url` TEXT,`secured` INTEGER NOT NULL DEFAULT 0)");
                // IFNULL turns any NULL secured value into 0, because the new column is NOT NULL
                // and a NULL would abort the copy.
                database.execSQL("INSERT INTO qari_temp (id,type,code,name,base_url,secured) SELECT id,type,code,name,base_url, IFNULL(secured, 0) secured from qari");
                database.execSQL("DROP TABLE qari");
                database.execSQL("ALTER TABLE qari_temp RENAME TO qari");

                updateQuranAyahStringField(database, "ayah_terjemah_5", new String[]{"translate"});
                updateQuranAyahStringField(database, "ayah_transliterasi_5", new String[]{"latin"});
            }

        };

        // From here most steps only refresh ayah text from a numbered asset; each asset name is
        // read by exactly one migration.
        Migration migration6To7 = new Migration(6, 7) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_transliterasi_6", new String[]{"latin"});
            }
        };

        Migration migration7To8 = new Migration(7, 8) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_transliterasi_7", new String[]{"latin"});
            }
        };

        Migration migration8To9 = new Migration(8, 9) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_transliterasi_8", new String[]{"latin"});
                updateQuranAyahStringField(database, "ayah_arabic_1", new String[]{"arabic"});
            }
        };

        Migration migration9To10 = new Migration(9, 10) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                // Version 9 to 10 only adds the dzikir table; repeat_count defaults to 1 and step
                // to 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `dzikir`(`id` INTEGER NOT NULL PRIMARY KEY,`type` TEXT NOT NULL,`title` TEXT,`arabic` TEXT NOT NULL,`transliterasi` TEXT NOT NULL,`translate` TEXT NOT NULL,`audio_url` TEXT,`repeat_count` INTEGER NOT NULL DEFAULT 1,`step` INTEGER NOT NULL DEFAULT 0)");
            }
        };

        Migration migration10To11 = new Migration(10, 11) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_arabic_2", new String[]{"arabic"});
                updateQuranAyahStringField(database, "ayah_transliterasi_9", new String[]{"latin"});
            }
        };

        Migration migration11To12 = new Migration(11, 12) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_terjemah_6", new String[]{"translate"});
            }
        };

        Migration migration12To13 = new Migration(12, 13) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_transliterasi_10", new String[]{"latin"});
            }
        };

        Migration migration13To14 = new Migration(13, 14) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_transliterasi_11", new String[]{"latin"});
            }
        };

        Migration migration14To15 = new Migration(14, 15) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_transliterasi_12", new String[]{"latin"});
            }
        };

        Migration migration15To16 = new Migration(15, 16) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_terjemah_7", new String[]{"translate"});
                updateQuranAyahStringField(database, "ayah_transliterasi_13", new String[]{"latin"});
                updateQuranAyahStringField(database, "ayah_arabic_3", new String[]{"arabic"});

                // Alongside the text refreshes, version 15 to 16 adds tajwid markup storage and a
                // status column on markers.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tajwid`(`id` INTEGER NOT NULL PRIMARY KEY,`ayah_id` INTEGER NOT NULL,`start_idx` TEXT NOT NULL,`len_marker` TEXT NOT NULL,`type_marker` TEXT NOT NULL)");
                // Existing marker rows receive 'create' through the default, satisfying NOT NULL.
                database.execSQL("ALTER TABLE tilawahku ADD COLUMN status TEXT NOT NULL DEFAULT 'create'");
            }
        };

        Migration migration16To17 = new Migration(16, 17) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_arabic_4", new String[]{"arabic"});
                updateQuranAyahStringField(database, "ayah_transliterasi_14", new String[]{"latin"});
            }
        };

        Migration migration17To18 = new Migration(17, 18) {
            @Override
            public void migrate(@NonNull SupportSQLiteDatabase database) {
                updateQuranAyahStringField(database, "ayah_terjemah_8", new String[]{"translate"});
            }
        };

        // Only onCreate is overridden, so this seeding runs for a fresh database and never during
        // migrations.
        RoomDatabase.Callback callback = new RoomDatabase.Callback() {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                super.onCreate(db);

                // Asset loading runs inside onCreate, before Room hands the database out, so no
                // write of the app can race it. Any JSON or insert error stops the remaining
                // entries and is only logged, so creation itself still succeeds.
                {
                    try {

                        // One timestamp in milliseconds is shared by every folder and item
                        // inserted in this pass.
                        long date = new Date().getTime();
                        JSONArray jsonArray = Utils.getJsonFromAsset(context, "bookmark.json");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ContentValues values = new ContentValues();
                            // Folders keep the ids from bookmark.json, and each item's folder_id
                            // reuses that id to link to its folder.
                            int id = jsonObject.getInt("id");
                            values.put("id", id);
                            values.put("name", jsonObject.getString("name"));
                            values.put("image", jsonObject.getString("image"));
                            values.put("created_at", date);
                            values.put("updated_at", date);
                            db.insert("bookmark_folder", SQLiteDatabase.CONFLICT_REPLACE, values);

                            // Each entry's ayats array holds plain integers; one bookmark_item row
                            // is inserted per value.
                            JSONArray ayahArray = jsonObject.getJSONArray("ayats");
                            for (int j = 0; j < ayahArray.length(); j++) {
                                ContentValues val = new ContentValues();
                                val.put("folder_id", id);
                                val.put("ayah", ayahArray.getInt(j));
                                val.put("created_at", date);
                                db.insert("bookmark_item", SQLiteDatabase.CONFLICT_REPLACE, val);
                            }

                        }


                    } catch (Exception e) {
                        Log.d("MIGRATION", "Failed to load bookmark");
                        e.printStackTrace();
                    }
                }

                // Seeds the default marker on a fresh database, just as migration 1 to 2 does on
                // upgrade.
                addPembatas(db);
            }
        };

        // Room chains the registered migrations from the installed version to the current one; the
        // file name must match provideDatabaseName below, which repeats it as a literal.
        bririTorDb = Room.databaseBuilder(context.getApplicationContext(), BririTorDb.class, "quran_best.db").addCallback(callback).addMigrations(migration1To2).addMigrations(migration2To3).addMigrations(migration3To4).addMigrations(migration4To5).addMigrations(migration5To6).addMigrations(migration6To7).addMigrations(migration7To8).addMigrations(migration8To9).addMigrations(migration9To10).addMigrations(migration10To11).addMigrations(migration11To12).addMigrations(migration12To13).addMigrations(migration13To14).addMigrations(migration14To15).addMigrations(migration15To16).addMigrations(migration16To17).addMigrations(migration17To18).openHelperFactory(new AssetSQLiteOpenHelperFactory()).build();
    }

    /**
     * Appends bookmark folders from bookmark.json starting at its third entry, numbering them
     * after the highest existing folder id.
     */
    private void addMoreBookmark(SupportSQLiteDatabase db) {

        int id = 0;
        // On an empty table MAX yields NULL, which getInt reads as 0, so numbering then starts at
        // 1.
        Cursor cursor = db.query("SELECT MAX(id) FROM bookmark_folder");
        if (cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }

        cursor.close();

        {
            // Example: with MAX(id) = 2 and five entries in the file, entries 2, 3 and 4 get ids
            // 3, 4 and 5.
            int folderId = id + 1;
            try {

                long date = new Date().getTime();
                JSONArray jsonArray = Utils.getJsonFromAsset(context, "bookmark.json");
                // i and folderId advance together, so each appended folder gets the next fresh id
                // and its items point at that id, not at the id written in the JSON.
                for (int i = 2; i < jsonArray.length(); i++, folderId++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    values.put("id", folderId);
                    values.put("name", jsonObject.getString("name"));
                    values.put("image", jsonObject.getString("image"));
                    values.put("created_at", date);
                    values.put("updated_at", date);
                    db.insert("bookmark_folder", SQLiteDatabase.CONFLICT_REPLACE, values);

                    JSONArray ayahArray = jsonObject.getJSONArray("ayats");
                    for (int k = 0; k < ayahArray.length(); k++) {
                        ContentValues val = new ContentValues();
                        val.put("folder_id", folderId);
                        val.put("ayah", ayahArray.getInt(k));
                        val.put("created_at", date);
                        db.insert("bookmark_item", SQLiteDatabase.CONFLICT_REPLACE, val);
                    }

                }


            } catch (Exception e) {
                Log.d("MIGRATION", "Failed to load bookmark");
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads fileName + ".json", an array of objects each holding surah, ayah and every listed
     * column, and copies those string values onto the matching quran_ayah rows.
     */
    private void updateQuranAyahStringField(SupportSQLiteDatabase db, String fileName, String[] columns) {
        Log.d("MIGRATION", "transliterasi and terjemah to version " + fileName);
        {
            try {
                JSONArray jsonArray = Utils.getJsonFromAsset(context, fileName + ".json");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (String col : columns) {
                        // getString throws when a key is absent, which ends the loop for the rest
                        // of the file; rows already updated stay updated.
                        values.put(col, item.getString(col));
                    }
                    // The WHERE clause is built from two ints, so only numbers reach the SQL; an
                    // item with no matching row changes nothing. Example: {surah: 1, ayah: 2,
                    // translate: "..."} updates the row where surah = 1 AND ayah = 2.
                    db.update("quran_ayah", SQLiteDatabase.CONFLICT_REPLACE, values, "surah = " + item.getInt("surah") + " AND ayah = " + item.getInt("ayah"), null);

                }

            } catch (Exception e) {
                Log.d("MIGRATION", "Failed to update quran ayah");
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as the string variant but reads values with getInt, for integer columns such as
     * page_madinah.
     */
    private void updateQuranAyahIntegerField(SupportSQLiteDatabase db, String fileName, String[] columns) {
        Log.d("MIGRATION", "Quran Ayah integer fields to version " + fileName);
        {
            try {
                JSONArray jsonArray = Utils.getJsonFromAsset(context, fileName + ".json");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (String col : columns) {
                        values.put(col, item.getInt(col));
                    }
                    db.update("quran_ayah", SQLiteDatabase.CONFLICT_REPLACE, values, "surah = " + item.getInt("surah") + " AND ayah = " + item.getInt("ayah"), null);


                }

            } catch (Exception e) {
                Log.d("MIGRATION", "Failed to update quran ayah");
                e.printStackTrace();

            }
        }
    }


    /**
     * Inserts or replaces whole ayah rows from quran_ayah_missing.json, including their ids, to
     * fill gaps in the table.
     */
    private void updateQuranAyahMissing(SupportSQLiteDatabase db) {

        Cursor cursor = db.query("SELECT id,surah,ayah,arabic,latin,translate,page,page_madinah,juz FROM quran_ayah");
        cursor.moveToFirst();
        cursor.close();

        {
            try {
                JSONArray jsonArray = Utils.getJsonFromAsset(context, "quran_ayah_missing.json");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    values.put("id", item.getInt("id"));
                    values.put("surah", item.getInt("surah"));
                    values.put("ayah", item.getInt("ayah"));
                    values.put("arabic", item.getString("arabic"));
                    values.put("latin", item.getString("latin"));
                    values.put("translate", item.getString("translate"));
                    values.put("page", item.getInt("page"));
                    values.put("page_madinah", item.getInt("page_madinah"));
                    values.put("juz", item.getInt("juz"));
                    // CONFLICT_REPLACE overwrites a row that already has the same id, so running
                    // this on a complete table only rewrites rows.
                    db.insert("quran_ayah", SQLiteDatabase.CONFLICT_REPLACE, values);
                }
            } catch (Exception e) {
                Log.d("MIGRATION", "Failed to update quran ayah");
                e.printStackTrace();
            }
        }
    }

    /**
     * Seeds a single default reading marker, but only when tilawahku holds no rows, so existing
     * user markers are never touched.
     */
    private void addPembatas(SupportSQLiteDatabase db) {
        {
            int count = 0;
            Cursor cursor = db.query("SELECT COUNT(id) FROM tilawahku");
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
            // The count check makes repeated calls add at most one row.
            if (count == 0) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("name", "");
                    values.put("type_quran", "id_tajwid");
                    values.put("pembatas_id", 1);
                    values.put("surah", 18);
                    values.put("ayah", 1);
                    values.put("page", 293);
                    // post_date is stored as milliseconds in text form, unlike the numeric
                    // created_at used for bookmarks.
                    values.put("post_date", String.valueOf(new Date().getTime()));
                    db.insert("tilawahku", SQLiteDatabase.CONFLICT_REPLACE, values);
                } catch (Exception e) {
                    Log.d("MIGRATION", "Failed to load pembatas");
                }
            }
        }
    }

    /**
     * Renames the marker type "INDONESIA TAJWID" to "id_tajwid" on every matching row and stamps
     * post_date with the current time.
     */
    private void validatePembatas(SupportSQLiteDatabase db) {
        {
            try {
                ContentValues values = new ContentValues();

                values.put("type_quran", "id_tajwid");
                values.put("post_date", String.valueOf(new Date().getTime()));

                // Rows with any other type_quran are left unchanged.
                db.update("tilawahku", SQLiteDatabase.CONFLICT_REPLACE, values, "type_quran = ?", new String[]{"INDONESIA TAJWID"});
            } catch (Exception e) {
                Log.d("MIGRATION", "Failed to validate pembatas");
            }
        }
    }

    /**
     * Returns the instance built in the constructor, so every consumer shares one database even
     * apart from the scope annotation.
     */
    @AppScope
    @Provides
    BririTorDb provideDb() {
        return bririTorDb;
    }

    /**
     * Each DAO is fetched from the shared database; Room returns its own DAO instances for that
     * database.
     */
    @AppScope
    @Provides
    QuranSurahDao provideQuranSurahDao(BririTorDb bririTorDb) {
        return bririTorDb.getQuranSurahDao();
    }

    @AppScope
    @Provides
    QuranAyahDao provideQuranAyahDao(BririTorDb bririTorDb) {
        return bririTorDb.getQuranAyahDao();
    }

    @AppScope
    @Provides
    QuranTafsirDao provideQuranTafsirDao(BririTorDb bririTorDb) {
        return bririTorDb.getQuranTafsirDao();
    }

    @AppScope
    @Provides
    BookmarkFolderDao provideBookmarkFolderDao(BririTorDb bririTorDb) {
        return bririTorDb.getBookmarkFolderDao();
    }

    @AppScope
    @Provides
    BookmarkItemDao provideBookmarkItemDao(BririTorDb bririTorDb) {
        return bririTorDb.getBookmarkItemDao();
    }

    @AppScope
    @Provides
    QuranActivitiesDao provideQuranActivitiesDao(BririTorDb bririTorDb) {
        return bririTorDb.quranActivitiesDao();
    }

    @AppScope
    @Provides
    QariDao provideQariDao(BririTorDb bririTorDb) {
        return bririTorDb.getQariDao();
    }

    @AppScope
    @Provides
    TilawahkuDao provideTilawahkuDao(BririTorDb bririTorDb) {
        return bririTorDb.getTilawahkuDao();
    }

    @AppScope
    @Provides
    HomeMenuDao provideHomeMenuDao(BririTorDb bririTorDb) {
        return bririTorDb.getHomeMenuDao();
    }

    @AppScope
    @Provides
    QuranLogDao provideQuranLogDao(BririTorDb bririTorDb) {
        return bririTorDb.getQuranLogDao();
    }

    @AppScope
    @Provides
    TajwidDao provideTajwidDao(BririTorDb bririTorDb) {
        return bririTorDb.getTajwidDao();
    }

    @AppScope
    @Provides
    DzikirDao provideDzikirDao(BririTorDb bririTorDb) {
        return bririTorDb.getDzikirDao();
    }

    // Repository //

    @AppScope
    @Provides
    QuranSurahRepository quranSurahRepository(QuranSurahDao quranSurahDao) {
        // Each repository binding wraps the matching DAO in its data-source class, so consumers
        // depend on the repository interface only.
        return new QuranSurahDataSource(quranSurahDao);
    }

    @AppScope
    @Provides
    QuranAyahRepository quranAyahRepository(QuranAyahDao quranAyahDao) {
        return new QuranAyahDataSource(quranAyahDao);
    }

    @AppScope
    @Provides
    QuranTafsirRepository quranTafsirRepository(QuranTafsirDao quranTafsirDao) {
        return new QuranTafsirDataSource(quranTafsirDao);
    }

    @AppScope
    @Provides
    TajwidRepository tajwidRepository(TajwidDao tajwidDao) {
        return new TajwidDataSource(tajwidDao);
    }

    @AppScope
    @Provides
    DzikirRepository dzikirRepository(DzikirDao dzikirDao) {
        return new DzikirDataSource(dzikirDao);
    }

    @AppScope
    @Provides
    BookmarkFolderRepository bookmarkFolderRepository(BookmarkFolderDao bookmarkFolderDao) {
        return new BookmarkFolderDataSource(bookmarkFolderDao);
    }

    @AppScope
    @Provides
    BookmarkItemRepository bookmarkItemRepository(BookmarkItemDao bookmarkItemDao) {
        return new BookmarkItemDataSource(bookmarkItemDao);
    }

    @AppScope
    @Provides
    QariRepository qariRepository(QariDao qariDao) {
        return new QariDataSource(qariDao);
    }

    @AppScope
    @Provides
    TilawahkuRepository tilawahkuRepository(TilawahkuDao tilawahkuDao) {
        return new TilawahkuDataSource(tilawahkuDao);
    }

    @AppScope
    @Provides
    HomeMenuRepository homeMenuRepository(HomeMenuDao homeMenuDao) {
        return new HomeMenuDataSource(homeMenuDao);
    }

    @AppScope
    @Provides
    QuranLogRepository quranLogRepository(QuranLogDao quranLogDao) {
        return new QuranLogDataSource(quranLogDao);
    }

    @AppScope
    @Provides
    @Named(DATABASE)
    String provideDatabaseName() {
        // Must stay identical to the file name passed to Room.databaseBuilder in the constructor.
        return "quran_best.db";
    }
}
