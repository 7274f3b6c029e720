/*
 * Lets a floating action button be moved by touch within its parent's bounds while still reacting
 * to taps. The constructor installs the view as its own touch listener. ACTION_DOWN records the
 * raw start point and the view-to-finger offset. ACTION_MOVE places the view at the finger
 * position plus that offset, clamped to the parent. ACTION_UP clicks only when the finger stayed
 * within the slop on both axes.
 */
package com.briritor.app.helper.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating button the user can drag anywhere inside its parent. A touch that moves less than
 * the touch slop is a tap and clicks the button.
 */
public class DragFloatActionButton extends FloatingActionButton implements View.OnTouchListener {

    private final int touchSlop;
    private float downRawX, downRawY;
    private float offsetX, offsetY;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.floatingActionButtonStyle);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is in pixels for this display, and a gesture that stays below it counts as a
        // tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset keeps the grabbed point under the finger, so the view does not jump
                // to put its top-left corner at the touch.
                offsetX = view.getX() - downRawX;
                offsetY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                // The value is clamped to the range 0 to parent width minus view width. With a
                // parent 1080 wide and a view 168 wide, a wanted x of 960 becomes 912.
                float x = Math.max(0, Math.min(parent.getWidth() - view.getWidth(), event.getRawX() + offsetX));
                float y = Math.max(0, Math.min(parent.getHeight() - view.getHeight(), event.getRawY() + offsetY));
                view.animate().x(x).y(y).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - downRawX) < touchSlop && Math.abs(event.getRawY() - downRawY) < touchSlop) {
                    return performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
