// Stand-in for material-hijri-calendarview (com.github.eltohamy:materialhijricalendarview), which
// no registry serves. Only the members the app calls, written from its callers; the Hijri dates
// come from the served ummalqura-calendar.
package com.github.eltohamy.materialhijricalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** What decorators set on one day's view: its backgrounds and the spans on its number. */
public class DayViewFacade {
    Drawable backgroundDrawable;
    Drawable selectionDrawable;
    final List<Object> spans = new ArrayList<>();

    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /** The background the day shows while it is selected. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public void addSpan(Object span) {
        spans.add(span);
    }
}
