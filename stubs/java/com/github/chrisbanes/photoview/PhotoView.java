// Stand-in for PhotoView 2 (com.github.chrisbanes:PhotoView), which no registry serves. Only what
// the app uses, written from its callers: an image view that shows its image by its scale type
// and lets the user zoom it (pinch, double tap) and move it while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MAX_ZOOM = 3f;

    private ScaleType baseScaleType;
    private Matrix baseMatrix;
    private Matrix zoomMatrix;
    private float zoom = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseMatrix = new Matrix();
        zoomMatrix = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoom > 1f) {
                    // Dragging is not held within the image's edges here, unlike PhotoView, which
                    // keeps a zoomed image inside the view's bounds.
                    zoomMatrix.postTranslate(-dx, -dy);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap only switches between 1x and 2x here, whereas PhotoView steps through
                // its medium (1.75) and maximum (3) scales before going back to 1.
                zoomBy(zoom > 1f ? 1f / zoom : 2f, e.getX(), e.getY());
                return true;
            }
        });
        resetMatrix();
    }

    /** The scale type places the whole image; zooming works on top of it. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // A MATRIX scale type is treated as FIT_CENTER here, whereas PhotoView throws for it.
        baseScaleType = scaleType == ScaleType.MATRIX ? null : scaleType;
        resetMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        resetMatrix();
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleDetector == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed, the parent is never allowed to intercept here; PhotoView lets the
            // parent take the swipe once the image reaches an edge.
            getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        if (target == 1f) {
            zoomMatrix.reset();
        } else {
            zoomMatrix.postScale(target / zoom, target / zoom, focusX, focusY);
        }
        zoom = target;
        applyMatrix();
    }

    /** Places the image by the scale type again and drops any zoom. */
    private void resetMatrix() {
        if (baseMatrix == null) {
            return;
        }
        zoomMatrix.reset();
        zoom = 1f;
        baseMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            ScaleType type = baseScaleType != null ? baseScaleType : ScaleType.FIT_CENTER;
            if (type == ScaleType.CENTER_CROP || type == ScaleType.CENTER_INSIDE || type == ScaleType.CENTER) {
                float scale = type == ScaleType.CENTER ? 1f
                        : type == ScaleType.CENTER_CROP ? Math.max(vw / dw, vh / dh)
                        : Math.min(1f, Math.min(vw / dw, vh / dh));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
            } else {
                Matrix.ScaleToFit fit = type == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                        : type == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : type == ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, vw, vh), fit);
            }
        }
        applyMatrix();
    }

    private void applyMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        setImageMatrix(matrix);
    }
}
