package com.briritor.app.data.bus;

/**
 * The theme colour the screens recolour to.
 */
public class ThemeColorEvent {
    private int themeColor;

    public ThemeColorEvent(int themeColor) {
        this.themeColor = themeColor;
    }

    public int getThemeColor() {
        return themeColor;
    }
}
