/*
 * Pairs an int code, stored in evenType, with a QuranAyah. The code has a setter and can change
 * after construction, while the ayah cannot.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.database.QuranAyah;

public class SearchQuranPageAyahDialogEvent {

    private int evenType;
    private QuranAyah quranAyah;

    public SearchQuranPageAyahDialogEvent(int evenType, QuranAyah quranAyah) {
        this.evenType = evenType;
        this.quranAyah = quranAyah;
    }

    public int getEvenType() {
        return evenType;
    }

    public void setEvenType(int evenType) {
        this.evenType = evenType;
    }

    public QuranAyah getQuranAyah() {
        return quranAyah;
    }
}
