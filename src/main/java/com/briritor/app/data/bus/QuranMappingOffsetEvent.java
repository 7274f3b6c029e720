/*
 * Carries two layout measurements, a height and a top position, as plain ints fixed at
 * construction.
 */
package com.briritor.app.data.bus;

public class QuranMappingOffsetEvent {
    private int heightLayout;
    private int topLayout;

    public QuranMappingOffsetEvent(int heightLayout, int topLayout) {
        this.heightLayout = heightLayout;
        this.topLayout = topLayout;
    }

    public int getHeightLayout() {
        return heightLayout;
    }

    public int getTopLayout() {
        return topLayout;
    }
}
