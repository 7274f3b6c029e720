package com.briritor.app.data.database;

/**
 * A bookmark item joined with its ayah and surah name (a query result, not a table): id is the
 * bookmark item, bookmark_id its folder and id_ayah the quran_ayah id.
 */
public class QuranAyahBookmarkItem {
    int id;
    int bookmark_id;
    int id_ayah;
    int surah;
    int ayah;
    String arabic;
    String latin;
    String translate;
    int page;
    int juz;
    String surah_name;

    public int getId() {
        return id;
    }

    public int getBookmark_id() {
        return bookmark_id;
    }

    public int getId_ayah() {
        return id_ayah;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }

    public String getArabic() {
        return arabic;
    }

    public String getLatin() {
        return latin;
    }

    public String getTranslate() {
        return translate;
    }

    public int getPage() {
        return page;
    }

    public int getJuz() {
        return juz;
    }

    public String getSurah_name() {
        return surah_name;
    }
}
