/*
 * Pairs an int code, stored in evenType, with a QuranSurah and an optional page. The code and the
 * surah can both be replaced through setters.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.database.QuranSurah;

public class SearchQuranSurahDialogEvent {

    private int evenType;
    private QuranSurah quranSurah;
    private int page;

    /**
     * The two-argument form leaves page at 0. The three-argument form takes page between the code
     * and the surah.
     */
    public SearchQuranSurahDialogEvent(int evenType, QuranSurah quranSurah) {
        this.evenType = evenType;
        this.quranSurah = quranSurah;
    }

    public SearchQuranSurahDialogEvent(int evenType, int page, QuranSurah quranSurah) {
        this.evenType = evenType;
        this.page = page;
        this.quranSurah = quranSurah;
    }

    public int getPage() {
        return page;
    }

    public int getEvenType() {
        return evenType;
    }

    public void setEvenType(int evenType) {
        this.evenType = evenType;
    }

    public QuranSurah getQuranSurah() {
        return quranSurah;
    }

    public void setQuranSurah(QuranSurah quranSurah) {
        this.quranSurah = quranSurah;
    }
}
