/*
 * Holds a page, surah and ayah, all from the constructor. Only page has a setter, so surah and
 * ayah stay fixed while page can change.
 */
package com.briritor.app.data.bus;

public class QuranMappingLastQoryEvent {

    private int page;
    private int surah;
    private int ayah;
    public QuranMappingLastQoryEvent(int page, int surah, int ayah){
        this.page = page;
        this.surah = surah;
        this.ayah = ayah;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }
}
