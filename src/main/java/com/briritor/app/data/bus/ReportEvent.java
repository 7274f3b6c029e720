package com.briritor.app.data.bus;

/**
 * The reason picked in the report dialog.
 */
public class ReportEvent {
    private String reason;

    public ReportEvent(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
