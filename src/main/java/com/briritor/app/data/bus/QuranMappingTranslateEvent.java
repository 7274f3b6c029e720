/*
 * Holds an ayah, surah, position and type string, all fixed at construction.
 */
package com.briritor.app.data.bus;

public class QuranMappingTranslateEvent {
    private int ayah;
    private int surah;
    private String type;
    private int position;

    /**
     * The argument order (ayah, surah, position, type) differs from the field order. The three
     * ints can be swapped without a compile error.
     */
    public QuranMappingTranslateEvent(int ayah, int surah, int position, String type) {
        this.ayah = ayah;
        this.surah = surah;
        this.position = position;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getAyah() {
        return ayah;
    }

    public int getSurah() {
        return surah;
    }

    public int getPosition() {
        return position;
    }
}
