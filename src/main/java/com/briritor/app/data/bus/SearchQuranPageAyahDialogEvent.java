package com.briritor.app.data.bus;

import com.briritor.app.data.database.QuranAyah;

/**
 * Pairs an int evenType with one QuranAyah; only evenType has a setter, so the ayah is fixed once
 * constructed.
 */
public class SearchQuranPageAyahDialogEvent {

    private int evenType;
    private QuranAyah quranSurah;

    public SearchQuranPageAyahDialogEvent(int evenType, QuranAyah quranSurah) {
        this.evenType = evenType;
        this.quranSurah = quranSurah;
    }

    public int getEvenType() {
        return evenType;
    }

    public void setEvenType(int evenType) {
        this.evenType = evenType;
    }

    public QuranAyah getQuranSurah() {
        return quranSurah;
    }
}
