package com.briritor.app.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.briritor.app.data.LocationUser;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * The countdown to the next prayer on the home header. setTime(diff, max) starts it: diff is the
 * time left until the next prayer and max the gap since the previous one, both in milliseconds.
 * It shows "-HH:mm:ss" every second. Within the first 4 minutes after a prayer has begun
 * (max - diff under 4 minutes) it calls the listener every second with show toggling, so the
 * host can blink that prayer's row. When the prayer time arrives, and again when those 4
 * minutes end, it posts the location it was given, so the host recomputes the header.
 */
public class NextSholatCountTime extends AppCompatTextView {

    public interface PrayerTimeListener {
        void onPrayerTime(int position, boolean change);
    }

    private static final long PRAYER_WINDOW = 240000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PrayerTimeListener listener;
    private LocationUser location;
    private TextView otherDisplay;
    private int position;
    /** Elapsed-realtime at which the next prayer comes, and at which the window of the last one ends. */
    private long target, windowEnd;
    private boolean show;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            if (now < windowEnd) {
                show = !show;
                if (listener != null) listener.onPrayerTime(position, show);
            } else if (windowEnd > 0) {
                windowEnd = 0;
                if (listener != null) listener.onPrayerTime(position, true);
                refresh();
                return;
            } else {
                long left = target - now;
                if (left <= 0) {
                    refresh();
                    return;
                }
                display(left);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public NextSholatCountTime(Context context) {
        super(context);
    }

    public NextSholatCountTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextSholatCountTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(PrayerTimeListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLocation(LocationUser location) {
        this.location = location;
    }

    /** A second view that shows the same countdown. */
    public void setOtherDisplay(TextView otherDisplay) {
        this.otherDisplay = otherDisplay;
    }

    public void setTime(long diff, long max) {
        cancelCounting();
        long now = SystemClock.elapsedRealtime();
        target = now + diff;
        long elapsed = max - diff;
        windowEnd = max > 0 && elapsed < PRAYER_WINDOW ? now + PRAYER_WINDOW - Math.max(0, elapsed) : 0;
        show = false;
        // Nothing to count down (no time could be built): leave the text as it is.
        if (diff > 0 || windowEnd > 0) handler.post(tick);
    }

    public void cancelCounting() {
        handler.removeCallbacks(tick);
    }

    private void display(long left) {
        long seconds = left / 1000;
        String text = String.format(Locale.US, "-%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
        setText(text);
        if (otherDisplay != null) otherDisplay.setText(text);
    }

    /** Hands the location back to the header, which computes the next prayer and calls setTime. */
    private void refresh() {
        if (location != null) EventBus.getDefault().post(location);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCounting();
        super.onDetachedFromWindow();
    }
}
