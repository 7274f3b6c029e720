package com.briritor.app.data;

/**
 * An entry of a popup menu: a label and a drawable resource.
 */
public class PopupDialog {

    private String title;
    private final int icon;

    public PopupDialog(String title, int icon) {
        this.title = title;
        this.icon = icon;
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
}
