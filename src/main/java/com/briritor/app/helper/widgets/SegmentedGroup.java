/*
 * Styles the RadioButton children of a RadioGroup as one segmented bar. updateBackground runs
 * after inflation and on each setTintColor call. It gives each button a two-state background,
 * rounds only the outer corners of the first and last child, hides the radio circle and sets the
 * text colours. Children added after inflation are styled only when setTintColor is next called.
 */
package com.briritor.app.helper.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A row of RadioButtons drawn as one segmented control: the checked segment is filled with the
 * tint colour and has white text, the others are outlined and use the tint colour for their text.
 */
public class SegmentedGroup extends RadioGroup {

    private int tintColor = Color.BLACK;
    private final float cornerRadius;
    private final int strokeWidth;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fixed 5dp corner and 1dp stroke are converted to pixels; at density 1.5 the stroke
        // comes to 1.5, which rounds to 2.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        strokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        updateBackground();
    }

    private void updateBackground() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton)) {
                continue;
            }
            float left = i == 0 ? cornerRadius : 0;
            float right = i == count - 1 ? cornerRadius : 0;
            // These are x,y radius pairs for the top-left, top-right, bottom-right and bottom-left
            // corners. With three children the first gets {r,r,0,0,0,0,r,r}, the middle one all
            // zeros and the last {0,0,r,r,r,r,0,0}.
            float[] radii = {left, left, right, right, right, right, left, left};

            StateListDrawable background = new StateListDrawable();
            // The checked state is added first because a StateListDrawable uses the first entry
            // that matches, and the empty set after it matches every state.
            background.addState(new int[]{android.R.attr.state_checked}, segment(radii, tintColor));
            background.addState(new int[]{}, segment(radii, Color.TRANSPARENT));
            child.setBackground(background);

            ((RadioButton) child).setButtonDrawable(null);
            ((RadioButton) child).setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{Color.WHITE, tintColor}));
        }
    }

    private GradientDrawable segment(float[] radii, int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setColor(fill);
        // Both states keep a tint-coloured outline, so unchecked segments stay visible.
        drawable.setStroke(strokeWidth, tintColor);
        return drawable;
    }
}
