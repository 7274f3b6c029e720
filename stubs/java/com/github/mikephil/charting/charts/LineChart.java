// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
// renderer is not rebuilt. Only the members the app calls, written from its callers; the chart
// holds what it is given and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Draws each set as a line through its entries, curved or straight, optionally filled below. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF rect = mViewPortHandler.getContentRect();
        for (LineDataSet set : mData.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) {
                continue;
            }
            float[] pts = new float[n * 2];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[i * 2] = e.getX();
                pts[i * 2 + 1] = e.getY() * mPhaseY;
            }
            mTransformer.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                // Control points lie halfway between neighbours at their heights, unlike the
                // library's cubic mode, which shapes the curve from the points before and after
                // with a cubic intensity.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    line.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    line.lineTo(pts[i], pts[i + 1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always runs to the content bottom, where the library's default fill
                // stops at zero or the axis edge.
                fill.lineTo(pts[pts.length - 2], rect.bottom);
                fill.lineTo(pts[0], rect.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(2 * mDensity);
            canvas.drawPath(line, mPaint);
            Paint text = textPaint(set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface());
            text.setTextAlign(Paint.Align.CENTER);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pts.length; i += 2) {
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(pts[i], pts[i + 1], 4 * mDensity, mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    String value = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i / 2).getY());
                    canvas.drawText(value, pts[i], pts[i + 1] - 6 * mDensity, text);
                }
            }
        }
    }
}
