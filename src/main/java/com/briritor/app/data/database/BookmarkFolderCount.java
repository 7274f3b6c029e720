package com.briritor.app.data.database;

import java.io.Serializable;

/**
 * A bookmark folder with the number of ayahs filed in it (a query result, not a table). Passed
 * between screens as a Serializable extra.
 */
public class BookmarkFolderCount implements Serializable {
    int id;
    String name;
    String image;
    int count;
    transient boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
