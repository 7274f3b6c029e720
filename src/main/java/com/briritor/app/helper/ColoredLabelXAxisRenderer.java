/*
 * An MPAndroidChart X-axis renderer that draws each label in its own color. The color comes from a
 * list indexed by the entry value cast to int, with a fallback to the axis text color. drawLabels
 * follows the base renderer's steps: fill the x slots of a pair array from the centered or plain
 * entries, convert them to pixels, then draw each label that is in bounds. The first and last
 * labels are shifted to avoid clipping.
 */
package com.briritor.app.helper;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Collections;
import java.util.List;

public class ColoredLabelXAxisRenderer extends XAxisRenderer {
    /**
     * When the three-argument constructor is used, the list stays empty, so every label falls back
     * to the axis text color.
     */
    List<Integer> labelColors = Collections.emptyList();


    public ColoredLabelXAxisRenderer(
            ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public ColoredLabelXAxisRenderer(
            ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, List<Integer> labelColors) {
        super(viewPortHandler, xAxis, trans);
        this.labelColors = labelColors;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // pointValuesToPixel works on interleaved x,y pairs, so the array is twice the entry
        // count. Only the even (x) slots are filled, and the y slots stay 0.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        // Converts the array in place, so positions holds pixel x values from here on.
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                // The label text always comes from mEntries, even when centering moved its
                // position to mCenteredEntries.
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                // take color from list of colors
                int color = getColorForXValue((int) mXAxis.mEntries[i / 2]);

                // The label paint is shared across all labels, so the color must be set for each
                // one or the previous label's color carries over.
                mAxisLabelPaint.setColor(color);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        // The last label moves left by half its width only when it is wider than
                        // twice the right offset and would run past the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                        // avoid clipping of the first
                    } else if (i == 0) {

                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    /**
     * Values are truncated: an entry of 2.7 uses labelColors.get(2). Negative values and indexes
     * at or beyond the list size use the axis text color.
     */
    private int getColorForXValue(int x) {
        if (x >= labelColors.size()) {
            return mXAxis.getTextColor();
        }
        if (x < 0) {
            return mXAxis.getTextColor();
        }
        return labelColors.get(x);
    }
}
