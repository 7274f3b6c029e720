package com.briritor.app.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll container of the group detail screen; the screen watches its scroll position to
 * load the next page of posts.
 */
public class CustomNestedScroll extends NestedScrollView {

    public CustomNestedScroll(Context context) {
        super(context);
    }

    public CustomNestedScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
