/*
 * A single callback that asks its holder to refresh for a given page number.
 */
package com.briritor.app.views.quran_image;

public interface QuranImageInterUpdateable {
    void update(int page);
}
