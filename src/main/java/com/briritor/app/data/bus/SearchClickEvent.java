/*
 * Pairs a QuranAyah with a QuranSurah database record, both fixed at construction, so a receiver
 * gets the chosen ayah and its surah in one object.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.database.QuranAyah;
import com.briritor.app.data.database.QuranSurah;

public class SearchClickEvent {

    private QuranAyah quranAyah;
    private QuranSurah quranSurah;

    public SearchClickEvent(QuranAyah quranAyah, QuranSurah quranSurah) {
        this.quranAyah = quranAyah;
        this.quranSurah = quranSurah;
    }

    public QuranAyah getQuranAyah() {
        return quranAyah;
    }

    public QuranSurah getQuranSurah() {
        return quranSurah;
    }
}
