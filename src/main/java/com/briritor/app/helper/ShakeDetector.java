/*
 * Turns accelerometer readings into a running shake count for the listener. A reading counts as a
 * shake when its total force, in units of Earth gravity, is above 2.7. A shake within 500 ms of
 * the last accepted shake is ignored. A gap of more than 3000 ms resets the count before it is
 * increased. Nothing is computed while no listener is set, and accuracy changes are ignored.
 */
package com.briritor.app.helper;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    public interface OnShakeListener {
        public void onShake(int count);
    }

    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    private static final int SHAKE_SLOP_TIME_MS = 500;
    private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;

    private OnShakeListener listener;
    /**
     * Starting at 0 means the first shake always resets the count, so it is reported as 1.
     */
    private long shakeTime = 0;
    private int shakeCount = 0;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (listener != null) {
            // Dividing by GRAVITY_EARTH gives the values in g, so a device at rest has a magnitude
            // near 1.
            float x = sensorEvent.values[0] / SensorManager.GRAVITY_EARTH;
            float y = sensorEvent.values[1] / SensorManager.GRAVITY_EARTH;
            float z = sensorEvent.values[2] / SensorManager.GRAVITY_EARTH;

            // Calculate G Force
            double gForce = Math.sqrt(x * x + y * y + z * z);
            if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                long now = System.currentTimeMillis();

                // Example: shakes at 0, 300, 800 and 5000 ms give counts 1, (ignored), 2 and 1.
                // The ignored shake does not move shakeTime, so the one at 800 ms is measured from
                // 0.
                if (shakeTime + SHAKE_SLOP_TIME_MS > now) {
                    return;
                }
                if (shakeTime + SHAKE_COUNT_RESET_TIME_MS < now) {
                    shakeCount = 0;
                }
                shakeTime = now;
                shakeCount++;
                listener.onShake(shakeCount);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public OnShakeListener getListener() {
        return listener;
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }
}
