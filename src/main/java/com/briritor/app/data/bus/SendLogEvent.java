/*
 * Carries one forceUpdate flag, fixed at construction and read through isForceUpdate.
 */
package com.briritor.app.data.bus;

public class SendLogEvent {
    private boolean forceUpdate;

    public SendLogEvent(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
