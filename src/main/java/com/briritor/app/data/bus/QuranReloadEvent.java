package com.briritor.app.data.bus;

/**
 * Asks the mushaf page fragment to reload; page is the page shown.
 */
public class QuranReloadEvent {
    private int page;

    public QuranReloadEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
