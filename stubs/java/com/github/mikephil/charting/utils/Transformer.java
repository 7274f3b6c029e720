// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
// renderer is not rebuilt. Only the members the app calls, written from its callers; the chart
// holds what it is given and draws it plainly.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps chart values to pixels inside the view port's content rectangle. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float yMin;
    private float scaleX = 1f;
    private float scaleY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        RectF rect = viewPortHandler.getContentRect();
        this.xMin = xMin;
        this.yMin = yMin;
        scaleX = xMax > xMin ? rect.width() / (xMax - xMin) : 1f;
        scaleY = yMax > yMin ? rect.height() / (yMax - yMin) : 1f;
    }

    /** Turns interleaved x,y value pairs into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF rect = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = rect.left + (pts[i] - xMin) * scaleX;
            pts[i + 1] = rect.bottom - (pts[i + 1] - yMin) * scaleY;
        }
    }
}
