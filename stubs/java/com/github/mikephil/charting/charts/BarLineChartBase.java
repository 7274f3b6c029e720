// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves: a
// renderer is not rebuilt. Only the members the app calls, written from its callers; the chart
// holds what it is given and draws it plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/**
 * A chart with an x axis and left and right y axes. In the stand-in both y axes share the left
 * axis's range, so one transformer serves both.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * On by default here, while the library's chart starts with the grid background off.
     */
    private boolean drawGridBackground = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * The argument is ignored: one transformer serves both axes, where the library keeps one per y
     * axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return mTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The x range when the x axis sets none: the data's own. */
    protected float[] dataXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = mDensity;
        // Fixed dp margins by which axes are on, not measured from labels as in the library; the
        // right axis gets room but is never drawn.
        mViewPortHandler.setChartDimens(getWidth(), getHeight(),
                (mExtraLeftOffset + (mAxisLeft.isEnabled() ? 32 : 8)) * d, 8 * d,
                (mAxisRight.isEnabled() ? 32 : 8) * d, (mExtraBottomOffset + (mXAxis.isEnabled() ? 20 : 8)) * d);

        float[] xRange = mData != null ? dataXRange() : new float[]{0f, 1f};
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : xRange[0];
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : xRange[1];
        // Pulled down to zero and given none of the spacing the library's y axis adds above and
        // below the data.
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum()
                : Math.min(0f, mData != null ? mData.getYMin() : 0f);
        float yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum()
                : (mData != null ? mData.getYMax() : 1f);
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        mTransformer.prepare(xMin, xMax, yMin, yMax);

        RectF rect = mViewPortHandler.getContentRect();
        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(rect, mPaint);
        }
        drawLeftAxis(canvas, yMin, yMax);
        mXAxisRenderer.computeAxis(xMin, xMax);
        mXAxisRenderer.renderAxisLine(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mData != null) {
            canvas.save();
            canvas.clipRect(rect.left, 0, rect.right, getHeight());
            drawData(canvas);
            canvas.restore();
        }
    }

    /** The left axis: its line, five steps of grid lines and labels, and its limit lines. */
    private void drawLeftAxis(Canvas canvas, float yMin, float yMax) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        RectF rect = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        // Six evenly split values from the bare minimum to maximum, with no rounding to tidy steps
        // as the library does.
        for (int i = 0; i <= 5; i++) {
            float value = yMin + (yMax - yMin) * i / 5f;
            float[] pt = {0f, value};
            mTransformer.pointValuesToPixel(pt);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setStrokeWidth(mAxisLeft.getGridLineWidth() * mDensity);
                mPaint.setPathEffect(null);
                canvas.drawLine(rect.left, pt[1], rect.right, pt[1], mPaint);
            }
            Paint text = textPaint(mAxisLeft.getTextColor(), mAxisLeft.getTextSize(), mAxisLeft.getTypeface());
            text.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(value, mAxisLeft),
                    rect.left - 4 * mDensity, pt[1] - (text.ascent() + text.descent()) / 2f, text);
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            mPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth() * mDensity);
            mPaint.setPathEffect(mAxisLeft.getAxisLineDashPathEffect());
            canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, mPaint);
        }
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float[] pt = {0f, line.getLimit()};
            mTransformer.pointValuesToPixel(pt);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(line.getLineWidth() * mDensity);
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(rect.left, pt[1], rect.right, pt[1], mPaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                Paint text = textPaint(line.getTextColor(), line.getTextSize(), line.getTypeface());
                boolean right = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                text.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
                // Labels always sit just above the line; BOTTOM positions, drawn below it by the
                // library, only choose the side here.
                canvas.drawText(line.getLabel(), right ? rect.right : rect.left, pt[1] - 2 * mDensity, text);
            }
        }
        mPaint.setPathEffect(null);
    }

    /** A paint for text of the given colour, size in dp and typeface. */
    protected Paint textPaint(int color, float sizeDp, android.graphics.Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(sizeDp * mDensity);
        paint.setTypeface(typeface);
        return paint;
    }
}
