/*
 * Wraps one Badge, fixed at construction, so it can travel as a single event object.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.Badge;

public class BadgeReceivedEvent {

    private Badge badge;
    public BadgeReceivedEvent (Badge badge) {
        this.badge = badge;
    }

    public Badge getBadge() {
        return badge;
    }
}
