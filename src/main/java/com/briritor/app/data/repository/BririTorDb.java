/*
 * Declares the app's Room database. The @Database annotation lists the twelve entity classes
 * stored in it, and each abstract getter hands out the DAO for one of those entities, with Room
 * supplying the concrete subclass that implements them. The repository data sources in this
 * package wrap these DAOs.
 */
package com.briritor.app.data.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.briritor.app.data.database.BookmarkFolder;
import com.briritor.app.data.database.BookmarkFolderDao;
import com.briritor.app.data.database.BookmarkItem;
import com.briritor.app.data.database.BookmarkItemDao;
import com.briritor.app.data.database.Dzikir;
import com.briritor.app.data.database.DzikirDao;
import com.briritor.app.data.database.HomeMenu;
import com.briritor.app.data.database.HomeMenuDao;
import com.briritor.app.data.database.Qari;
import com.briritor.app.data.database.QariDao;
import com.briritor.app.data.database.QuranActivities;
import com.briritor.app.data.database.QuranActivitiesDao;
import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranAyahDao;
import com.briritor.app.data.database.QuranLog;
import com.briritor.app.data.database.QuranLogDao;
import com.briritor.app.data.database.QuranSurah;
import com.briritor.app.data.database.QuranSurahDao;
import com.briritor.app.data.database.QuranTafsir;
import com.briritor.app.data.database.QuranTafsirDao;
import com.briritor.app.data.database.Tajwid;
import com.briritor.app.data.database.TajwidDao;
import com.briritor.app.data.database.Tilawahku;
import com.briritor.app.data.database.TilawahkuDao;

/**
 * Room compares version 18 with the version stored in an existing database file, so any schema
 * change to a listed entity needs this number raised. exportSchema = false means no schema JSON is
 * written at build time.
 */
@Database(entities = {
	BookmarkFolder.class, BookmarkItem.class,
	Qari.class,
	QuranActivities.class, QuranSurah.class, QuranTafsir.class, QuranAyah.class,
	Tilawahku.class, QuranLog.class,
	Dzikir.class,
	Tajwid.class,
	HomeMenu.class
}, version = 18, exportSchema = false)
public abstract class BririTorDb extends RoomDatabase {

	// Room implements each getter, and the DAO it returns is bound to this database instance.
	public abstract BookmarkFolderDao getBookmarkFolderDao();

	public abstract BookmarkItemDao getBookmarkItemDao();

	public abstract QariDao getQariDao();

	public abstract QuranActivitiesDao quranActivitiesDao();

	public abstract QuranSurahDao getQuranSurahDao();

	public abstract QuranTafsirDao getQuranTafsirDao();

	public abstract QuranAyahDao getQuranAyahDao();

	public abstract TilawahkuDao getTilawahkuDao();

	public abstract QuranLogDao getQuranLogDao();

	public abstract DzikirDao getDzikirDao();

	public abstract TajwidDao getTajwidDao();

	public abstract HomeMenuDao getHomeMenuDao();
}
