/*
 * Event object that carries one status string, fixed when it is built.
 */
package com.briritor.app.data.bus;

public class TilawahkuActionEvent {
    private String status;

    public TilawahkuActionEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
