/*
 * Carries one page number, fixed at construction.
 */
package com.briritor.app.data.bus;

public class QuranMappingEvent {
    private int page;

    public QuranMappingEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
