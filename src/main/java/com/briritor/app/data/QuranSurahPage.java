/*
 * Holds a QuranSurah together with a page number and an expanded flag, all mutable through
 * setters; the constructor sets only surah and page, so the flag starts false until setExpand is
 * called.
 */
package com.briritor.app.data;

import com.briritor.app.data.database.QuranSurah;

public class QuranSurahPage {

    private QuranSurah surah;
    private int page;
    private boolean isExpand;

    public QuranSurahPage(QuranSurah surah, int page) {
        this.surah = surah;
        this.page = page;
    }

    public QuranSurah getSurah() {
        return surah;
    }

    public void setSurah(QuranSurah surah) {
        this.surah = surah;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

}
