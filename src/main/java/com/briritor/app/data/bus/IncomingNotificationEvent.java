/*
 * Wraps one Notification, fixed at construction, so it can be delivered as a single event.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.Notification;

public class IncomingNotificationEvent {
    private Notification data;
    public IncomingNotificationEvent(Notification data) {
        this.data = data;
    }

    public Notification getData() {
        return data;
    }
}
