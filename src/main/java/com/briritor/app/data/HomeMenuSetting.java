package com.briritor.app.data;

/**
 * A tile of the home and "more" menus. icon and background are drawable resources; a background
 * of 0 means none.
 */
public class HomeMenuSetting {

    private final int id;
    private String title;
    private int icon;
    private final int background;
    private boolean isNew;

    public HomeMenuSetting(int id, String title, int icon, int background) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.background = background;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBackground() {
        return background;
    }

    public boolean isNew() {
        return isNew;
    }
}
