/*
 * Reports a type, a message and a page, plus an optional total page count. All of them are fixed
 * at construction.
 */
package com.briritor.app.data.bus;

public class QuranDownloadProgressEvent {
    private String type;
    private String message;
    private int page;
    private int totalPage;

    public QuranDownloadProgressEvent(String type, String message, int page, int totalPage) {
        this.type = type;
        this.message = message;
        this.page = page;
        this.totalPage = totalPage;
    }

    /**
     * The three-argument form leaves totalPage at 0, so a receiver that divides page by totalPage
     * must guard against zero.
     */
    public QuranDownloadProgressEvent(String type, String message, int page) {
        this.type = type;
        this.message = message;
        this.page = page;
    }



    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
