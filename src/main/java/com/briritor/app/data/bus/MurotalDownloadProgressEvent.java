/*
 * Progress message holding a qari code, the next ayah number, a type string and a surah id. The
 * constructor requires all four, and each can be replaced later through its setter.
 */
package com.briritor.app.data.bus;

public class MurotalDownloadProgressEvent {
    private String qariCode;
    private int nextAyah;
    private String type;
    private int surahId;

    /**
     * The two string arguments can be swapped without a compile error, and so can the two ints.
     * Callers must keep the order qariCode, nextAyah, type, surahId.
     */
    public MurotalDownloadProgressEvent(String qariCode, int nextAyah, String type, int surahId) {
        this.qariCode = qariCode;
        this.nextAyah = nextAyah;
        this.type = type;
        this.surahId = surahId;
    }

    public String getQariCode() {
        return qariCode;
    }

    public void setQariCode(String qariCode) {
        this.qariCode = qariCode;
    }

    public int getNextAyah() {
        return nextAyah;
    }

    public void setNextAyah(int nextAyah) {
        this.nextAyah = nextAyah;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSurahId() {
        return surahId;
    }

    public void setSurahId(int surahId) {
        this.surahId = surahId;
    }
}
