/*
 * Pairs a page number with a status string, both fixed at construction.
 */
package com.briritor.app.data.bus;

public class QuranImageEvent {
    private int page;
    private String status;

    public QuranImageEvent(int page, String status) {
        this.page = page;
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public int getPage() {
        return page;
    }
}
