/*
 * A ViewPager whose height follows one page view, set through measureCurrentView, instead of the
 * tallest child. During measuring, that view is measured at its natural height; a new height is
 * either applied at once or reached by a 200 ms animation that changes the layout height and calls
 * requestLayout on each frame. mAnimStarted stops those repeated measures from starting new
 * animations.
 */
package com.briritor.app.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    private View mCurrentView;
    /**
     * True from the moment an animation is started until it ends; while true, onMeasure passes the
     * incoming spec through unchanged.
     */
    private Boolean mAnimStarted = false;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (!mAnimStarted && getAdapter() != null) {

            // An UNSPECIFIED height lets the page report its full natural height.
            mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = mCurrentView.getMeasuredHeight();
            if (height <= 0) {
                height = 0;
            }
            int newHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            // A layout height of 0 or a spec already equal to the target skips animating and
            // applies the exact height directly.
            if (getLayoutParams().height != 0 && heightMeasureSpec != newHeight) {
                final int targetHeight = height;
                final int currentHeight = getLayoutParams().height;
                final int heightChange = targetHeight - currentHeight;

                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        if (interpolatedTime >= 1) {
                            getLayoutParams().height = targetHeight;
                        } else {
                            int stepHeight = (int) (heightChange * interpolatedTime);
                            getLayoutParams().height = currentHeight + stepHeight;
                        }
                        requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mAnimStarted = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mAnimStarted = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // empty
                    }
                });
                a.setDuration(200);
                startAnimation(a);
                // Set right after starting, since onAnimationStart fires only later, and layout
                // passes before then must not start a second animation.
                mAnimStarted = true;
            } else {
                heightMeasureSpec = newHeight;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Call when the shown page changes so the pager measures again against that view.
     */
    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }
}
