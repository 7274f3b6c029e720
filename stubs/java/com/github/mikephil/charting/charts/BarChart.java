// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
// renderer is not rebuilt. Only the members the app calls, written from its callers; the chart
// holds what it is given and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Draws each entry as a bar from zero to its value, with the value's text above or inside it. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Widens the data's own x range by half a bar on each side, so no bar is cut. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData != null) {
            mData.groupBars(fromX, groupSpace, barSpace);
            invalidate();
        }
    }

    @Override
    protected float[] dataXRange() {
        float pad = fitBars ? mData.getBarWidth() / 2f : 0f;
        return new float[]{mData.getXMin() - pad, mData.getXMax() + pad};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            Paint text = textPaint(set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface());
            text.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] pts = {e.getX() - half, e.getY() * mPhaseY, e.getX() + half, 0f};
                mTransformer.pointValuesToPixel(pts);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mPaint);
                if (set.isDrawValuesEnabled()) {
                    String value = set.getValueFormatter().getFormattedValue(e.getY());
                    float y = drawValueAboveBar ? pts[1] - 3 * mDensity : pts[1] - text.ascent() + 3 * mDensity;
                    canvas.drawText(value, (pts[0] + pts[2]) / 2f, y, text);
                }
            }
        }
    }
}
