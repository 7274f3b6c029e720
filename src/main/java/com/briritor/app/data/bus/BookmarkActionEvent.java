/*
 * Carries one status string, fixed at construction and read back through getStatus.
 */
package com.briritor.app.data.bus;

public class BookmarkActionEvent {
    private String status;

    public BookmarkActionEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
