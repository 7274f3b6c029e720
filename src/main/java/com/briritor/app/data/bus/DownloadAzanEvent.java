/*
 * Carries a file name and an event type code, TYPE_DOWNLOAD or TYPE_PLAY, both fixed at
 * construction.
 */
package com.briritor.app.data.bus;

public class DownloadAzanEvent {
    private String fileName;
    private int eventType;
    public static final int TYPE_DOWNLOAD = 1;
    public static final int TYPE_PLAY = 2;

    /**
     * eventType is stored without checking it against the two constants.
     */
    public DownloadAzanEvent(int eventType, String fileName) {
        this.eventType = eventType;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getEventType() {
        return eventType;
    }
}
