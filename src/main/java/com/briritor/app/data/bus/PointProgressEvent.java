/*
 * Exposes its single flag as a public mutable field rather than through a getter.
 */
package com.briritor.app.data.bus;

public class PointProgressEvent {

    public boolean pointFetchingProgress;

    public PointProgressEvent(boolean pointFetchingProgress) {
        this.pointFetchingProgress = pointFetchingProgress;
    }
}
