// Shim for android.support.v4.content.ContextCompat (support library 22, which the build does not
// take: it is replaced by AndroidX). The served materialedittext 2.1.4 calls getDrawable on it;
// this class hands the call on to androidx.core.content.ContextCompat.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
