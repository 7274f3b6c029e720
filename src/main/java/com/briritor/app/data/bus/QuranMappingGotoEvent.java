/*
 * Immutable surah and ayah pair. Both are ints, so swapped arguments compile silently.
 */
package com.briritor.app.data.bus;

public class QuranMappingGotoEvent {
    private int surah;
    private int ayah;
    public QuranMappingGotoEvent(int surah, int ayah) {
        this.surah = surah;
        this.ayah = ayah;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }
}
