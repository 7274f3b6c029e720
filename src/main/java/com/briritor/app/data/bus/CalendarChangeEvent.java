/*
 * Carries a single int, tambah, set at construction. Unlike most events here, it can still be
 * changed through setTambah.
 */
package com.briritor.app.data.bus;

public class CalendarChangeEvent {

    private int tambah;
    public CalendarChangeEvent(int tambah) {
        this.tambah = tambah;
    }

    public int getTambah() {
        return tambah;
    }

    public void setTambah(int tambah) {
        this.tambah = tambah;
    }
}
