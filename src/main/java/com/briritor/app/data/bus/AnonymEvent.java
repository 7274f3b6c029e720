/*
 * Event object that carries a single anonymous-or-not flag, fixed at construction.
 */
package com.briritor.app.data.bus;

public class AnonymEvent {

    private boolean isAnonym;

    public AnonymEvent(boolean isAnonym) {
        this.isAnonym = isAnonym;
    }

    public boolean isAnonym() {
        return isAnonym;
    }

}
