// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), which no registry serves: a
// live blur renderer is not rebuilt. Only the member the app calls, written from its callers; the
// view holds its blur radius and draws a plain translucent veil, stronger as the radius grows.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private float blurRadius;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The radius in pixels. */
    public void setBlurRadius(float radius) {
        if (blurRadius != radius) {
            blurRadius = radius;
            invalidate();
        }
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        int alpha = (int) Math.min(200, blurRadius / density * 8);
        if (alpha > 0) {
            canvas.drawColor(Color.argb(alpha, 255, 255, 255));
        }
    }
}
