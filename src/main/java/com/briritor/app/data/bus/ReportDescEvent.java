package com.briritor.app.data.bus;

/**
 * The description shown on the report tab of a donation or group posting.
 */
public class ReportDescEvent {
    private String description;

    public ReportDescEvent(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
