// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves: a
// map service is not rebuilt. Only the members the app calls, written from its callers; the map
// holds what it is given (camera, markers, listeners) and draws it plainly.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * The view of a SupportMapFragment: a plain background with the markers placed by a Web Mercator
 * projection around the camera target. A drag pans the camera, a tap hits a marker or the map.
 */
final class MapSurface extends View {
    GoogleMap map;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean dragging;

    MapSurface(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Marker hit = markerAt(e.getX(), e.getY());
                if (hit != null) {
                    map.clickMarker(hit);
                } else {
                    map.clickMap(fromScreen(e.getX(), e.getY()));
                }
                return true;
            }

            // Only a one-finger drag moves the camera in this stub. It has no pinch zoom and no
            // fling, which Google Maps has.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                CameraPosition camera = map.getCameraPosition();
                LatLng target = fromScreen(centerX() + dx, centerY() + dy);
                map.moveTo(new CameraPosition(target, camera.zoom),
                        dragging ? 0 : GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                dragging = true;
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return false;
        }
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.cameraIdle();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(232, 228, 218));
        if (map == null) {
            return;
        }
        for (Marker marker : map.markers) {
            float[] p = toScreen(marker.getPosition());
            Drawable icon = marker.getIcon() != null
                    ? ContextCompat.getDrawable(getContext(), marker.getIcon().getResourceId()) : null;
            if (icon != null) {
                int w = Math.max(1, icon.getIntrinsicWidth());
                int h = Math.max(1, icon.getIntrinsicHeight());
                icon.setBounds((int) p[0] - w / 2, (int) p[1] - h, (int) p[0] + w / 2, (int) p[1]);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(p[0], p[1], 6 * density, paint);
            }
        }
    }

    private Marker markerAt(float x, float y) {
        // A tap hits a marker inside a fixed box around its point: 24 dp to each side, up to 48 dp
        // above and 12 dp below. Google Maps uses the icon's own bounds instead.
        float reach = 24 * density;
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            float[] p = toScreen(marker.getPosition());
            if (Math.abs(x - p[0]) <= reach && y <= p[1] + reach / 2 && y >= p[1] - 2 * reach) {
                return marker;
            }
        }
        return null;
    }

    private float centerX() {
        return (map.padding[0] + getWidth() - map.padding[2]) / 2f;
    }

    private float centerY() {
        return (map.padding[1] + getHeight() - map.padding[3]) / 2f;
    }

    private double worldSize() {
        return 256 * density * Math.pow(2, map.getCameraPosition().zoom);
    }

    private double[] toWorld(LatLng point) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, point.latitude))));
        return new double[]{(point.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private float[] toScreen(LatLng point) {
        double[] world = toWorld(point);
        double[] center = toWorld(map.getCameraPosition().target);
        return new float[]{(float) (centerX() + world[0] - center[0]), (float) (centerY() + world[1] - center[1])};
    }

    private LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double[] center = toWorld(map.getCameraPosition().target);
        double wx = center[0] + x - centerX();
        double wy = center[1] + y - centerY();
        double lng = wx / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }
}
