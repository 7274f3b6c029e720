// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
// renderer is not rebuilt. Only the members the app calls, written from its callers; the chart
// holds what it is given and draws it plainly.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis: its line, grid lines and labels. Subclasses may draw the labels their way. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** One label at every whole x value from min to max; a centred label sits half a step on. */
    public void computeAxis(float min, float max) {
        // Labels go at every whole x value from ceil(min) to floor(max). For example, min 0.3 and
        // max 4 give labels at 1, 2, 3 and 4. MPAndroidChart instead spaces them by the axis label
        // count and granularity.
        int first = (int) Math.ceil(min);
        int count = Math.max(0, (int) Math.floor(max) - first + 1);
        mXAxis.mEntries = new float[count];
        mXAxis.mCenteredEntries = new float[count];
        mXAxis.mEntryCount = count;
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[i] = first + i;
            mXAxis.mCenteredEntries[i] = first + i + 0.5f;
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF rect = mViewPortHandler.getContentRect();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? rect.bottom : rect.top;
        // Grid lines are drawn inside renderAxisLine here. In MPAndroidChart, renderGridLines
        // draws them, and renderAxisLine draws only the axis line.
        if (mXAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(mXAxis.getGridColor());
            linePaint.setStrokeWidth(mXAxis.getGridLineWidth() * density);
            linePaint.setPathEffect(null);
            float[] pts = new float[mXAxis.mEntryCount * 2];
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                pts[i * 2] = mXAxis.mEntries[i];
            }
            mTrans.pointValuesToPixel(pts);
            for (int i = 0; i < pts.length; i += 2) {
                if (mViewPortHandler.isInBoundsX(pts[i])) {
                    c.drawLine(pts[i], rect.top, pts[i], rect.bottom, linePaint);
                }
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(mXAxis.getAxisLineColor());
            linePaint.setStrokeWidth(mXAxis.getAxisLineWidth() * density);
            linePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
            c.drawLine(rect.left, y, rect.right, y, linePaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * density);
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        RectF rect = mViewPortHandler.getContentRect();
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            // The gap between the labels and the content rectangle is a fixed 4 dp here.
            // MPAndroidChart takes it from the axis y offset.
            drawLabels(c, rect.bottom + 4 * density, new MPPointF(0.5f, 0f));
        } else {
            drawLabels(c, rect.top - 4 * density, new MPPointF(0.5f, 1f));
        }
    }

    /** Draws each label at its entry (or centred entry) at height pos. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        boolean centered = mXAxis.isCenterAxisLabelsEnabled();
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = centered ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            if (mViewPortHandler.isInBoundsX(positions[i])) {
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                drawLabel(c, label, positions[i], pos, anchor, mXAxis.getLabelRotationAngle());
            }
        }
    }

    /** Draws one label so that the anchor point of its box lies on (x, y). */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
                             float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        float drawX = x - width * anchor.x;
        float drawY = y - height * anchor.y - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(formattedLabel, drawX, drawY, mAxisLabelPaint);
            c.restore();
        } else {
            c.drawText(formattedLabel, drawX, drawY, mAxisLabelPaint);
        }
    }
}
