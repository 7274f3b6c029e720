// Stand-in for Tehreer-Android (com.github.mta452:tehreer-android), which no registry serves: its
// own text-shaping engine is not rebuilt. Only the members the app calls, written from its
// callers; fonts load and text shows through the platform's Typeface and TextView.
package com.mta.tehreer.graphics;

import java.util.HashMap;
import java.util.Map;

/** Typefaces registered once, under a tag, and looked up by that tag anywhere in the app. */
public final class TypefaceManager {
    private static final Map<Object, Typeface> TYPEFACES = new HashMap<>();

    private TypefaceManager() {
    }

    public static synchronized void registerTypeface(Typeface typeface, Object tag) {
        if (typeface == null || tag == null) {
            throw new NullPointerException("typeface and tag must not be null");
        }
        TYPEFACES.put(tag, typeface);
    }

    /** The typeface registered under the tag, or null. */
    public static synchronized Typeface getTypeface(Object tag) {
        return TYPEFACES.get(tag);
    }
}
