// Shim for android.support.v7.widget.AppCompatMultiAutoCompleteTextView (support library appcompat-v7 22, which the build does
// not take: it is replaced by AndroidX). The served materialedittext 2.1.4 and betterspinner
// library-material 1.1.0 are compiled against it; this class hands everything on to the AndroidX
// androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView, so their widgets load and work.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatMultiAutoCompleteTextView extends androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView {
    public AppCompatMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
