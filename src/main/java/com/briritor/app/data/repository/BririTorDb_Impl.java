/*
 * Opens the app's SQLite store through Room and describes its twelve tables. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops and validates the tables, and passes it to
 * the SQLite open-helper factory from the builder. On each open the delegate stores the connection
 * and starts the invalidation tracker, whose table list comes from createInvalidationTracker and
 * has to name the same tables the DDL creates. Each DAO getter builds its implementation with this
 * database on first use and keeps it in a volatile field. clearAllTables empties all twelve tables
 * in one transaction and then checkpoints and compacts the file. No auto-migrations are declared,
 * so any version change goes through migrations given to the builder or through destructive
 * recreation.
 */
package com.briritor.app.data.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.briritor.app.data.database.BookmarkFolderDao;
import com.briritor.app.data.database.BookmarkFolderDao_Impl;
import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.database.BookmarkItemDao_Impl;
import com.briritor.app.data.database.DzikirDao;
import com.briritor.app.data.database.DzikirDao_Impl;
import com.briritor.app.data.database.HomeMenuDao;
import com.briritor.app.data.database.HomeMenuDao_Impl;
import com.briritor.app.data.database.QariDao;
import com.briritor.app.data.database.QariDao_Impl;
import com.briritor.app.data.database.QuranActivitiesDao;
import com.briritor.app.data.database.QuranActivitiesDao_Impl;
import com.briritor.app.data.database.QuranAyahDao;
import com.briritor.app.data.database.QuranAyahDao_Impl;
import com.briritor.app.data.database.QuranLogDao;
import com.briritor.app.data.database.QuranLogDao_Impl;
import com.briritor.app.data.database.QuranSurahDao;
import com.briritor.app.data.database.QuranSurahDao_Impl;
import com.briritor.app.data.database.QuranTafsirDao;
import com.briritor.app.data.database.QuranTafsirDao_Impl;
import com.briritor.app.data.database.TajwidDao;
import com.briritor.app.data.database.TajwidDao_Impl;
import com.briritor.app.data.database.TilawahkuDao;
import com.briritor.app.data.database.TilawahkuDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database behind BririTorDb. It creates the twelve tables, checks their schema on open, and
 * hands out one lazily built instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BririTorDb_Impl extends BririTorDb {
  // Cached DAO, null until getQuranSurahDao first runs. It is volatile so that a thread reading it
  // outside the lock, and seeing it non-null, also sees a fully built object. The other eleven DAO
  // fields below follow the same rule, each written only inside its own getter.
  private volatile QuranSurahDao _quranSurahDao;

  private volatile QuranAyahDao _quranAyahDao;

  private volatile QuranTafsirDao _quranTafsirDao;

  private volatile BookmarkFolderDao _bookmarkFolderDao;

  private volatile BookmarkItemDao _bookmarkItemDao;

  // Filled by quranActivitiesDao(), the one getter here whose name lacks the get prefix.
  private volatile QuranActivitiesDao _quranActivitiesDao;

  private volatile QariDao _qariDao;

  private volatile TilawahkuDao _tilawahkuDao;

  private volatile HomeMenuDao _homeMenuDao;

  private volatile QuranLogDao _quranLogDao;

  private volatile DzikirDao _dzikirDao;

  private volatile TajwidDao _tajwidDao;

  // Room calls this while the database is built and keeps the returned helper, so every connection
  // opened through it runs the delegate's create, migrate, validate and open steps below.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(18) sets schema version 18. The SQLite helper compares it with the version stored
    // in the file to choose between creating, upgrading or doing neither. Of the two hash strings
    // passed after the delegate, the first must equal the one written into room_master_table by
    // createAllTables, because RoomOpenHelper compares the stored value with it when the file
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(18) {
      // Runs on a new file, and again after dropAllTables during a destructive migration. Every
      // statement uses IF NOT EXISTS, so a table already present is left as it is instead of
      // raising an error. The DDL must stay column for column equal to the TableInfo built in
      // onValidateSchema, or the next validation fails.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // quran_surah and quran_ayah declare an INTEGER primary key without AUTOINCREMENT, so
        // their ids come from the rows as inserted, not from a tracked sequence.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_surah` (`id` INTEGER NOT NULL, `surah_name` TEXT, `arabic` TEXT, `translate` TEXT, `location` TEXT, `num_ayah` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_ayah` (`id` INTEGER NOT NULL, `surah` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `arabic` TEXT, `latin` TEXT, `translate` TEXT, `page` INTEGER NOT NULL, `page_madinah` INTEGER NOT NULL, `juz` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite record the highest id ever used in sqlite_sequence, so ids of
        // deleted rows are not handed out again. For example, after folders 1 to 5 are deleted the
        // next insert still gets id 6.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `bookmark_id_server` TEXT)");
        // Unique index on name. A second folder with the same name breaks the constraint, and the
        // outcome then depends on the conflict strategy of the DAO call that inserts it. The index
        // name must match the idx_name entry expected in onValidateSchema.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_name` ON `bookmark_folder` (`name`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `folder_id` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `bookmark_id_server` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `qari` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `code` TEXT, `name` TEXT, `base_url` TEXT, `secured` INTEGER NOT NULL)");
        // status falls back to the text create when an insert leaves it out. onValidateSchema
        // expects the same default, quotes included.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tilawahku` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type_quran` TEXT, `pembatas_id` INTEGER NOT NULL, `surah` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `page` INTEGER NOT NULL, `post_date` TEXT, `note` TEXT, `pembatas_id_server` TEXT, `status` TEXT NOT NULL DEFAULT 'create')");
        // Unique index on pembatas_id, which allows at most one tilawahku row for each pembatas_id
        // value.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_pembatas_id` ON `tilawahku` (`pembatas_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `home_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
        // home_menu names are unique, so the table can hold each menu entry name only once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_home_menu_name` ON `home_menu` (`name`)");
        // created_at is TEXT here but INTEGER in the bookmark tables, so the two kinds of
        // timestamp need different handling in queries that compare or sort them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_activities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` TEXT NOT NULL, `page` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `quran_type` TEXT NOT NULL, `location` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quran_type` TEXT NOT NULL, `pages` TEXT NOT NULL, `location` TEXT NOT NULL, `os_type` TEXT NOT NULL, `app_version` INTEGER NOT NULL, `started_at` TEXT NOT NULL, `ended_at` TEXT NOT NULL, `invitation_id` TEXT, `user_id` TEXT, `session_id` TEXT NOT NULL, `status` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quran_tafsir` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `ayah_id` INTEGER NOT NULL, `surah` INTEGER NOT NULL, `ayah` INTEGER NOT NULL, `content` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `dzikir` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `arabic` TEXT NOT NULL, `transliterasi` TEXT NOT NULL, `translate` TEXT NOT NULL, `audio_url` TEXT, `repeat_count` INTEGER NOT NULL, `step` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tajwid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ayah_id` INTEGER NOT NULL, `start_idx` TEXT NOT NULL, `len_marker` TEXT NOT NULL, `type_marker` TEXT NOT NULL)");
        // room_master_table holds the identity row that RoomOpenHelper reads back on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps a single row, overwriting any earlier hash
        // with the one this class expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b736d55d3eb3f71512223acde8da127')");
      }

      // Used for destructive migration. All twelve tables are dropped, and because none declares a
      // foreign key, the order of the drops does not matter. Registered callbacks then get
      // onDestructiveMigration, and RoomOpenHelper calls createAllTables again afterwards.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `quran_surah`");
        db.execSQL("DROP TABLE IF EXISTS `quran_ayah`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_folder`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark_item`");
        db.execSQL("DROP TABLE IF EXISTS `qari`");
        db.execSQL("DROP TABLE IF EXISTS `tilawahku`");
        db.execSQL("DROP TABLE IF EXISTS `home_menu`");
        db.execSQL("DROP TABLE IF EXISTS `quran_activities`");
        db.execSQL("DROP TABLE IF EXISTS `quran_log`");
        db.execSQL("DROP TABLE IF EXISTS `quran_tafsir`");
        db.execSQL("DROP TABLE IF EXISTS `dzikir`");
        db.execSQL("DROP TABLE IF EXISTS `tajwid`");
        // mCallbacks is the callback list given to the builder and is null when none was added,
        // hence the guard here and in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called once after createAllTables on a new file. It only forwards to the builder's
      // callbacks, so any seeding of rows has to happen in one of those callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker starts and before callbacks run, so a
        // callback that queries through this database object finds it set.
        mDatabase = db;
        // Prepares change tracking on this connection, so that writes to the twelve tables listed
        // in createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration. It removes the sync triggers Room keeps for FTS tables, so that
      // migration statements do not fire them.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Empty: nothing is rebuilt after migrations, which fits the empty shadow-table and view
      // maps in createInvalidationTracker.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table it builds the expected TableInfo, reads the actual one from the file with
      // TableInfo.read, and returns a failure at the first table that differs, so the message
      // names only that table. Tables are checked in the same order they are created.
      // RoomOpenHelper turns a false result into an exception that carries the message.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each map is sized to its table's column count. Each Column gives the name, SQL type,
        // not-null flag, primary-key position (1 for id, 0 for columns outside the key), default
        // value, and where the column definition came from.
        final HashMap<String, TableInfo.Column> _columnsQuranSurah = new HashMap<String, TableInfo.Column>(6);
        _columnsQuranSurah.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranSurah.put("surah_name", new TableInfo.Column("surah_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranSurah.put("arabic", new TableInfo.Column("arabic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranSurah.put("translate", new TableInfo.Column("translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranSurah.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranSurah.put("num_ayah", new TableInfo.Column("num_ayah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for quran_surah, matching its CREATE TABLE,
        // which declares none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranSurah = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranSurah = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranSurah = new TableInfo("quran_surah", _columnsQuranSurah, _foreignKeysQuranSurah, _indicesQuranSurah);
        // Reads the live schema from the file. For a missing table the column map read back is
        // empty, so the comparison below fails.
        final TableInfo _existingQuranSurah = TableInfo.read(db, "quran_surah");
        // equals compares the table name, columns, foreign keys and indices. A column whose type,
        // nullability or key position differs from the DDL is enough to fail.
        if (!_infoQuranSurah.equals(_existingQuranSurah)) {
          // The message names the table and its entity class, then prints the expected and the
          // found description, so the diverging column or index can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "quran_surah(com.briritor.app.data.database.QuranSurah).\n"
                  + " Expected:\n" + _infoQuranSurah + "\n"
                  + " Found:\n" + _existingQuranSurah);
        }
        // quran_ayah: nine columns. The numeric ones are all not null and the three text columns
        // are nullable, exactly as in its CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsQuranAyah = new HashMap<String, TableInfo.Column>(9);
        _columnsQuranAyah.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("surah", new TableInfo.Column("surah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("ayah", new TableInfo.Column("ayah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("arabic", new TableInfo.Column("arabic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("latin", new TableInfo.Column("latin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("translate", new TableInfo.Column("translate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("page_madinah", new TableInfo.Column("page_madinah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranAyah.put("juz", new TableInfo.Column("juz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranAyah = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranAyah = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranAyah = new TableInfo("quran_ayah", _columnsQuranAyah, _foreignKeysQuranAyah, _indicesQuranAyah);
        final TableInfo _existingQuranAyah = TableInfo.read(db, "quran_ayah");
        if (!_infoQuranAyah.equals(_existingQuranAyah)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_ayah(com.briritor.app.data.database.QuranAyah).\n"
                  + " Expected:\n" + _infoQuranAyah + "\n"
                  + " Found:\n" + _existingQuranAyah);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarkFolder = new HashMap<String, TableInfo.Column>(6);
        _columnsBookmarkFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkFolder.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkFolder.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkFolder.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkFolder.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkFolder.put("bookmark_id_server", new TableInfo.Column("bookmark_id_server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkFolder = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, so the set is sized to 1.
        final HashSet<TableInfo.Index> _indicesBookmarkFolder = new HashSet<TableInfo.Index>(1);
        // Expected as unique, on name alone, ascending. Dropping the unique flag here or in the
        // DDL would make validation fail.
        _indicesBookmarkFolder.add(new TableInfo.Index("idx_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoBookmarkFolder = new TableInfo("bookmark_folder", _columnsBookmarkFolder, _foreignKeysBookmarkFolder, _indicesBookmarkFolder);
        final TableInfo _existingBookmarkFolder = TableInfo.read(db, "bookmark_folder");
        if (!_infoBookmarkFolder.equals(_existingBookmarkFolder)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_folder(com.briritor.app.data.database.BookmarkFolder).\n"
                  + " Expected:\n" + _infoBookmarkFolder + "\n"
                  + " Found:\n" + _existingBookmarkFolder);
        }
        // bookmark_item links to a folder only through folder_id. The empty foreign-key set means
        // the database does not remove items when their folder is deleted.
        final HashMap<String, TableInfo.Column> _columnsBookmarkItem = new HashMap<String, TableInfo.Column>(5);
        _columnsBookmarkItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkItem.put("folder_id", new TableInfo.Column("folder_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkItem.put("ayah", new TableInfo.Column("ayah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkItem.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkItem.put("bookmark_id_server", new TableInfo.Column("bookmark_id_server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarkItem = new TableInfo("bookmark_item", _columnsBookmarkItem, _foreignKeysBookmarkItem, _indicesBookmarkItem);
        final TableInfo _existingBookmarkItem = TableInfo.read(db, "bookmark_item");
        if (!_infoBookmarkItem.equals(_existingBookmarkItem)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_item(com.briritor.app.data.database.BookmarkItem).\n"
                  + " Expected:\n" + _infoBookmarkItem + "\n"
                  + " Found:\n" + _existingBookmarkItem);
        }
        final HashMap<String, TableInfo.Column> _columnsQari = new HashMap<String, TableInfo.Column>(6);
        _columnsQari.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQari.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQari.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQari.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQari.put("base_url", new TableInfo.Column("base_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // secured is stored as a not-null INTEGER, so a boolean or flag field in the entity
        // arrives here as a number.
        _columnsQari.put("secured", new TableInfo.Column("secured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQari = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQari = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQari = new TableInfo("qari", _columnsQari, _foreignKeysQari, _indicesQari);
        final TableInfo _existingQari = TableInfo.read(db, "qari");
        if (!_infoQari.equals(_existingQari)) {
          return new RoomOpenHelper.ValidationResult(false, "qari(com.briritor.app.data.database.Qari).\n"
                  + " Expected:\n" + _infoQari + "\n"
                  + " Found:\n" + _existingQari);
        }
        // tilawahku has eleven columns. It is the only table with a column default and one of
        // three tables with a unique index.
        final HashMap<String, TableInfo.Column> _columnsTilawahku = new HashMap<String, TableInfo.Column>(11);
        _columnsTilawahku.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("type_quran", new TableInfo.Column("type_quran", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("pembatas_id", new TableInfo.Column("pembatas_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("surah", new TableInfo.Column("surah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("ayah", new TableInfo.Column("ayah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("post_date", new TableInfo.Column("post_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTilawahku.put("pembatas_id_server", new TableInfo.Column("pembatas_id_server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is written as the quoted literal 'create', which is the form SQLite reports
        // for the DDL default. An unquoted create would not match, and validation would fail.
        _columnsTilawahku.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'create'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTilawahku = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTilawahku = new HashSet<TableInfo.Index>(1);
        // Expected unique index on pembatas_id, matching idx_pembatas_id from createAllTables.
        _indicesTilawahku.add(new TableInfo.Index("idx_pembatas_id", true, Arrays.asList("pembatas_id"), Arrays.asList("ASC")));
        final TableInfo _infoTilawahku = new TableInfo("tilawahku", _columnsTilawahku, _foreignKeysTilawahku, _indicesTilawahku);
        final TableInfo _existingTilawahku = TableInfo.read(db, "tilawahku");
        if (!_infoTilawahku.equals(_existingTilawahku)) {
          return new RoomOpenHelper.ValidationResult(false, "tilawahku(com.briritor.app.data.database.Tilawahku).\n"
                  + " Expected:\n" + _infoTilawahku + "\n"
                  + " Found:\n" + _existingTilawahku);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeMenu = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeMenu.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeMenu = new HashSet<TableInfo.Index>(1);
        // Expected unique index on home_menu.name, matching idx_home_menu_name.
        _indicesHomeMenu.add(new TableInfo.Index("idx_home_menu_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoHomeMenu = new TableInfo("home_menu", _columnsHomeMenu, _foreignKeysHomeMenu, _indicesHomeMenu);
        final TableInfo _existingHomeMenu = TableInfo.read(db, "home_menu");
        if (!_infoHomeMenu.equals(_existingHomeMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "home_menu(com.briritor.app.data.database.HomeMenu).\n"
                  + " Expected:\n" + _infoHomeMenu + "\n"
                  + " Found:\n" + _existingHomeMenu);
        }
        final HashMap<String, TableInfo.Column> _columnsQuranActivities = new HashMap<String, TableInfo.Column>(7);
        _columnsQuranActivities.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranActivities.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranActivities.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranActivities.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranActivities.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranActivities.put("quran_type", new TableInfo.Column("quran_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranActivities.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranActivities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranActivities = new TableInfo("quran_activities", _columnsQuranActivities, _foreignKeysQuranActivities, _indicesQuranActivities);
        final TableInfo _existingQuranActivities = TableInfo.read(db, "quran_activities");
        if (!_infoQuranActivities.equals(_existingQuranActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_activities(com.briritor.app.data.database.QuranActivities).\n"
                  + " Expected:\n" + _infoQuranActivities + "\n"
                  + " Found:\n" + _existingQuranActivities);
        }
        // quran_log has twelve columns. Only invitation_id and user_id may hold null, so every
        // other value must be supplied on insert.
        final HashMap<String, TableInfo.Column> _columnsQuranLog = new HashMap<String, TableInfo.Column>(12);
        _columnsQuranLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("quran_type", new TableInfo.Column("quran_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("pages", new TableInfo.Column("pages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("os_type", new TableInfo.Column("os_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("app_version", new TableInfo.Column("app_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("started_at", new TableInfo.Column("started_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("ended_at", new TableInfo.Column("ended_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("invitation_id", new TableInfo.Column("invitation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranLog.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranLog = new TableInfo("quran_log", _columnsQuranLog, _foreignKeysQuranLog, _indicesQuranLog);
        final TableInfo _existingQuranLog = TableInfo.read(db, "quran_log");
        if (!_infoQuranLog.equals(_existingQuranLog)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_log(com.briritor.app.data.database.QuranLog).\n"
                  + " Expected:\n" + _infoQuranLog + "\n"
                  + " Found:\n" + _existingQuranLog);
        }
        // quran_tafsir stores surah and ayah alongside ayah_id. All six columns are not null.
        final HashMap<String, TableInfo.Column> _columnsQuranTafsir = new HashMap<String, TableInfo.Column>(6);
        _columnsQuranTafsir.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTafsir.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTafsir.put("ayah_id", new TableInfo.Column("ayah_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTafsir.put("surah", new TableInfo.Column("surah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTafsir.put("ayah", new TableInfo.Column("ayah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuranTafsir.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuranTafsir = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuranTafsir = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuranTafsir = new TableInfo("quran_tafsir", _columnsQuranTafsir, _foreignKeysQuranTafsir, _indicesQuranTafsir);
        final TableInfo _existingQuranTafsir = TableInfo.read(db, "quran_tafsir");
        if (!_infoQuranTafsir.equals(_existingQuranTafsir)) {
          return new RoomOpenHelper.ValidationResult(false, "quran_tafsir(com.briritor.app.data.database.QuranTafsir).\n"
                  + " Expected:\n" + _infoQuranTafsir + "\n"
                  + " Found:\n" + _existingQuranTafsir);
        }
        final HashMap<String, TableInfo.Column> _columnsDzikir = new HashMap<String, TableInfo.Column>(9);
        _columnsDzikir.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("arabic", new TableInfo.Column("arabic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("transliterasi", new TableInfo.Column("transliterasi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDzikir.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDzikir = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDzikir = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDzikir = new TableInfo("dzikir", _columnsDzikir, _foreignKeysDzikir, _indicesDzikir);
        final TableInfo _existingDzikir = TableInfo.read(db, "dzikir");
        if (!_infoDzikir.equals(_existingDzikir)) {
          return new RoomOpenHelper.ValidationResult(false, "dzikir(com.briritor.app.data.database.Dzikir).\n"
                  + " Expected:\n" + _infoDzikir + "\n"
                  + " Found:\n" + _existingDzikir);
        }
        // tajwid keeps start_idx, len_marker and type_marker as TEXT, not as numbers, and each row
        // points at a verse through ayah_id.
        final HashMap<String, TableInfo.Column> _columnsTajwid = new HashMap<String, TableInfo.Column>(5);
        _columnsTajwid.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTajwid.put("ayah_id", new TableInfo.Column("ayah_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTajwid.put("start_idx", new TableInfo.Column("start_idx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTajwid.put("len_marker", new TableInfo.Column("len_marker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTajwid.put("type_marker", new TableInfo.Column("type_marker", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTajwid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTajwid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTajwid = new TableInfo("tajwid", _columnsTajwid, _foreignKeysTajwid, _indicesTajwid);
        final TableInfo _existingTajwid = TableInfo.read(db, "tajwid");
        if (!_infoTajwid.equals(_existingTajwid)) {
          return new RoomOpenHelper.ValidationResult(false, "tajwid(com.briritor.app.data.database.Tajwid).\n"
                  + " Expected:\n" + _infoTajwid + "\n"
                  + " Found:\n" + _existingTajwid);
        }
        // Reached only when all twelve tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b736d55d3eb3f71512223acde8da127", "610753be09ba6f73554fc506118db19d");
    // config.name may be null, which the SQLite helper treats as an in-memory database that
    // disappears when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so which SQLite helper implementation runs is decided
    // outside this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because the schema has no FTS shadow tables and no views. Observers can
  // watch only the tables named in the list, so a table left off it would never report changes.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quran_surah","quran_ayah","bookmark_folder","bookmark_item","qari","tilawahku","home_menu","quran_activities","quran_log","quran_tafsir","dzikir","tajwid");
  }

  // Deletes every row but keeps the tables, indices and room_master_table, so the schema still
  // validates on the next open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All twelve deletes share one transaction. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete.
      super.beginTransaction();
      // DELETE leaves sqlite_sequence untouched, so the AUTOINCREMENT tables keep counting. For
      // example, a bookmark_folder table whose highest id was 9 hands out id 10 after clearing.
      _db.execSQL("DELETE FROM `quran_surah`");
      _db.execSQL("DELETE FROM `quran_ayah`");
      _db.execSQL("DELETE FROM `bookmark_folder`");
      _db.execSQL("DELETE FROM `bookmark_item`");
      _db.execSQL("DELETE FROM `qari`");
      _db.execSQL("DELETE FROM `tilawahku`");
      _db.execSQL("DELETE FROM `home_menu`");
      _db.execSQL("DELETE FROM `quran_activities`");
      _db.execSQL("DELETE FROM `quran_log`");
      _db.execSQL("DELETE FROM `quran_tafsir`");
      _db.execSQL("DELETE FROM `dzikir`");
      _db.execSQL("DELETE FROM `tajwid`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction ends even when a delete throws.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held one, inTransaction is
      // still true after endTransaction, and the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares through its
  // static getRequiredConverters. Room checks these entries against the converters registered on
  // the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuranSurahDao.class, QuranSurahDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuranAyahDao.class, QuranAyahDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuranTafsirDao.class, QuranTafsirDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkFolderDao.class, BookmarkFolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkItemDao.class, BookmarkItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuranActivitiesDao.class, QuranActivitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QariDao.class, QariDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TilawahkuDao.class, TilawahkuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeMenuDao.class, HomeMenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuranLogDao.class, QuranLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DzikirDao.class, DzikirDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TajwidDao.class, TajwidDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty because no auto-migration here needs a spec object.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations. Arrays.asList over an empty array gives a fixed-size list that
    // callers can read but cannot add to.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking. Once the DAO is built, the unlocked read returns it without taking the
  // lock. The second check inside synchronized(this) stops two threads that both saw null from
  // each building their own instance. Every getter below follows this pattern on its own field.
  @Override
  public QuranSurahDao getQuranSurahDao() {
    if (_quranSurahDao != null) {
      return _quranSurahDao;
    } else {
      // All getters lock on this database object, so two threads creating different DAOs at the
      // same moment wait for each other, even though each builds only its own field.
      synchronized(this) {
        if(_quranSurahDao == null) {
          // The DAO gets this database and runs its queries through it, which is why it is built
          // only once.
          _quranSurahDao = new QuranSurahDao_Impl(this);
        }
        return _quranSurahDao;
      }
    }
  }

  // Returns the single QuranAyahDao_Impl for this database, creating it on the first call from any
  // thread.
  @Override
  public QuranAyahDao getQuranAyahDao() {
    if (_quranAyahDao != null) {
      return _quranAyahDao;
    } else {
      synchronized(this) {
        if(_quranAyahDao == null) {
          _quranAyahDao = new QuranAyahDao_Impl(this);
        }
        return _quranAyahDao;
      }
    }
  }

  @Override
  public QuranTafsirDao getQuranTafsirDao() {
    if (_quranTafsirDao != null) {
      return _quranTafsirDao;
    } else {
      synchronized(this) {
        if(_quranTafsirDao == null) {
          _quranTafsirDao = new QuranTafsirDao_Impl(this);
        }
        return _quranTafsirDao;
      }
    }
  }

  // Bookmark folders and their items have separate DAOs, each cached independently, so using one
  // does not build the other.
  @Override
  public BookmarkFolderDao getBookmarkFolderDao() {
    if (_bookmarkFolderDao != null) {
      return _bookmarkFolderDao;
    } else {
      synchronized(this) {
        if(_bookmarkFolderDao == null) {
          _bookmarkFolderDao = new BookmarkFolderDao_Impl(this);
        }
        return _bookmarkFolderDao;
      }
    }
  }

  @Override
  public BookmarkItemDao getBookmarkItemDao() {
    if (_bookmarkItemDao != null) {
      return _bookmarkItemDao;
    } else {
      synchronized(this) {
        if(_bookmarkItemDao == null) {
          _bookmarkItemDao = new BookmarkItemDao_Impl(this);
        }
        return _bookmarkItemDao;
      }
    }
  }

  // Same lazy pattern; the field it fills is _quranActivitiesDao.
  @Override
  public QuranActivitiesDao quranActivitiesDao() {
    if (_quranActivitiesDao != null) {
      return _quranActivitiesDao;
    } else {
      synchronized(this) {
        if(_quranActivitiesDao == null) {
          _quranActivitiesDao = new QuranActivitiesDao_Impl(this);
        }
        return _quranActivitiesDao;
      }
    }
  }

  @Override
  public QariDao getQariDao() {
    if (_qariDao != null) {
      return _qariDao;
    } else {
      synchronized(this) {
        if(_qariDao == null) {
          _qariDao = new QariDao_Impl(this);
        }
        return _qariDao;
      }
    }
  }

  // Gives access to the tilawahku table. Its unique pembatas_id index constrains the inserts this
  // DAO makes.
  @Override
  public TilawahkuDao getTilawahkuDao() {
    if (_tilawahkuDao != null) {
      return _tilawahkuDao;
    } else {
      synchronized(this) {
        if(_tilawahkuDao == null) {
          _tilawahkuDao = new TilawahkuDao_Impl(this);
        }
        return _tilawahkuDao;
      }
    }
  }

  @Override
  public HomeMenuDao getHomeMenuDao() {
    if (_homeMenuDao != null) {
      return _homeMenuDao;
    } else {
      synchronized(this) {
        if(_homeMenuDao == null) {
          _homeMenuDao = new HomeMenuDao_Impl(this);
        }
        return _homeMenuDao;
      }
    }
  }

  // The DAO for quran_log, whose rows must supply every not-null column listed in createAllTables.
  @Override
  public QuranLogDao getQuranLogDao() {
    if (_quranLogDao != null) {
      return _quranLogDao;
    } else {
      synchronized(this) {
        if(_quranLogDao == null) {
          _quranLogDao = new QuranLogDao_Impl(this);
        }
        return _quranLogDao;
      }
    }
  }

  @Override
  public DzikirDao getDzikirDao() {
    if (_dzikirDao != null) {
      return _dzikirDao;
    } else {
      synchronized(this) {
        if(_dzikirDao == null) {
          _dzikirDao = new DzikirDao_Impl(this);
        }
        return _dzikirDao;
      }
    }
  }

  // Last of the twelve getters. Each DAO type has a field, a converter entry in
  // getRequiredTypeConverters and a getter, and a new DAO would need all three.
  @Override
  public TajwidDao getTajwidDao() {
    if (_tajwidDao != null) {
      return _tajwidDao;
    } else {
      synchronized(this) {
        if(_tajwidDao == null) {
          _tajwidDao = new TajwidDao_Impl(this);
        }
        // Returned from inside the lock, so the value read is the one this thread or a competing
        // thread has just stored.
        return _tajwidDao;
      }
    }
  }
}
