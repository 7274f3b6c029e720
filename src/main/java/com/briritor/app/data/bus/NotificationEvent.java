/*
 * Carries a single flag, fixed at construction, that tells receivers whether something new exists.
 */
package com.briritor.app.data.bus;

public class NotificationEvent {
    private boolean hasNew;
    public NotificationEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public boolean hasNew() {
        return hasNew;
    }

}
