/*
 * Immutable target holding a page, surah, ayah and ayahId, passed in that order. All four are
 * ints, so any swapped arguments compile without error.
 */
package com.briritor.app.data.bus;

public class QuranGotoEvent {
    private int page;
    private int surah;
    private int ayah;
    private int ayahId;
    public QuranGotoEvent(int page, int surah, int ayah, int ayahId) {
        this.page = page;
        this.surah = surah;
        this.ayah = ayah;
        this.ayahId = ayahId;
    }

    public int getPage() {
        return page;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }

    public int getAyahId() {
        return ayahId;
    }
}
