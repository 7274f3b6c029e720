package com.briritor.app.helper;

import java.util.Locale;

/**
 * Constants shared by the helpers. ContentUtils implements it to use DEFAULT_LOCALE unqualified.
 */
public interface Static {

    /**
     * Locale for machine-readable text (server date formats, file names, "%d" counters), so digits
     * stay ASCII whatever the device language is.
     */
    Locale DEFAULT_LOCALE = Locale.US;

    /**
     * FAQ categories; the server takes the lower-case name, e.g. "alquran".
     */
    enum FaqCategory {
        ALQURAN,
        POIN
    }
}
