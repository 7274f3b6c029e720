/*
 * Room reads rows into this class through the no-argument constructor, the setters and the
 * package-private fields, while app code makes a new folder with the name-and-time constructor and
 * leaves id at 0 so the insert assigns one.
 */
package com.briritor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A named bookmark folder; its ayahs are the bookmark_item rows with this folder_id. Names are
 * unique.
 */
@Entity(tableName = "bookmark_folder", indices = {@Index(value = "name", name = "idx_name", unique = true)})
public class BookmarkFolder {
    @PrimaryKey(autoGenerate = true)
    int id;
    @NonNull
    String name;
    String image;
    @ColumnInfo(name = "created_at")
    long createdAt;
    @ColumnInfo(name = "updated_at")
    long updatedAt;
    @ColumnInfo(name = "bookmark_id_server")
    String bookmarkIdServer;

    // Kept only in memory for list selection and never written to the table.
    @Ignore
    boolean selected;

    public BookmarkFolder() {
        // Starts non-null so the @NonNull name holds a value before Room or a caller sets it.
        name = "";
    }

    @Ignore
    public BookmarkFolder(@NonNull String name, long createdAt) {
        this.name = name;
        this.createdAt = createdAt;
        // A new folder counts as updated at the moment it was made, so both timestamps start
        // equal.
        this.updatedAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBookmarkIdServer() {
        return bookmarkIdServer;
    }

    public boolean isSelected() {
        return selected;
    }
}
