/*
 * Immutable pair of a counter target and a type string, set once in the constructor and read back
 * through the getters.
 */
package com.briritor.app.data.bus;

public class DzikirCountEvent {
    private int counterTarget;
    private String type;

    public DzikirCountEvent(int counterTarget, String type) {
        this.counterTarget = counterTarget;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public int getCounterTarget() {
        return counterTarget;
    }
}
