// Stand-in for Tehreer-Android (com.github.mta452:tehreer-android), which no registry serves: its
// own text-shaping engine is not rebuilt. Only the members the app calls, written from its
// callers; fonts load and text shows through the platform's Typeface and TextView.
package com.mta.tehreer.graphics;

import android.content.res.AssetManager;

/** A font file loaded from the app's assets. */
public class Typeface {
    private final android.graphics.Typeface typeface;

    public Typeface(AssetManager assetManager, String path) {
        typeface = android.graphics.Typeface.createFromAsset(assetManager, path);
    }

    /** The platform typeface that draws this font. */
    public android.graphics.Typeface getAndroidTypeface() {
        return typeface;
    }
}
