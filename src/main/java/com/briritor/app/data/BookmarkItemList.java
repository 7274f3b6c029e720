package com.briritor.app.data;

import com.briritor.app.data.database.QuranAyahBookmarkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarked ayahs of one surah, shown as one expandable group of a bookmark folder.
 */
public class BookmarkItemList {

    private final int surah;
    private final String title;
    private String subtitle;
    private boolean expanded;
    private final List<QuranAyahBookmarkItem> items = new ArrayList<>();

    public BookmarkItemList(int surah, String title, String subtitle) {
        this.surah = surah;
        this.title = title;
        this.subtitle = subtitle;
    }

    public int getSurah() {
        return surah;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The live list: callers add and remove items on it directly.
     */
    public List<QuranAyahBookmarkItem> getItems() {
        return items;
    }
}
