package com.briritor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A home menu entry by name (names are unique).
 */
@Entity(tableName = "home_menu", indices = {@Index(value = "name", name = "idx_home_menu_name", unique = true)})
public class HomeMenu {
    @PrimaryKey(autoGenerate = true)
    int id;
    @NonNull
    String name;
}
