// Stand-in for Tehreer-Android (com.github.mta452:tehreer-android), which no registry serves: its
// own text-shaping engine is not rebuilt. Only the members the app calls, written from its
// callers; fonts load and text shows through the platform's Typeface and TextView.
package com.mta.tehreer.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mta.tehreer.graphics.Typeface;

/** A scroll view whose only child shows the text. */
public class TTextView extends ScrollView {
    private final TextView textView;

    public TTextView(Context context) {
        this(context, null);
    }

    public TTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface != null ? typeface.getAndroidTypeface() : null);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /** Text with spans, e.g. colours over parts of it. */
    public void setSpanned(Spanned spanned) {
        textView.setText(spanned);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /** The size in pixels. */
    public void setTextSize(float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
