/*
 * Describes a color theme with an int id, a title and four color strings, and offers a fixed
 * catalogue of five themes through getThemes. Each Theme can be changed through setters. getThemes
 * builds fresh instances on every call, so edits to one returned list do not reach the next.
 */
package com.briritor.app.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Theme {

    /**
     * These are also the ids of the catalogue entries. In getThemes they run 1 to 5 in list order,
     * so an id minus one gives that theme's list index.
     */
    public static final int THEME_1 = 1;
    public static final int THEME_2 = 2;
    public static final int THEME_3 = 3;
    public static final int THEME_4 = 4;
    public static final int THEME_5 = 5;

    private int id;
    private String title;
    private String mainColor;
    private String oddColor;
    private String firstColor;
    private String darkColor;

    public Theme(int id, String title, String mainColor, String oddColor, String firstColor, String darkColor) {
        this.id = id;
        this.title = title;
        this.mainColor = mainColor;
        this.oddColor = oddColor;
        this.firstColor = firstColor;
        this.darkColor = darkColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainColor() {
        return mainColor;
    }

    public void setMainColor(String mainColor) {
        this.mainColor = mainColor;
    }

    public String getOddColor() {
        return oddColor;
    }

    public void setOddColor(String oddColor) {
        this.oddColor = oddColor;
    }

    public String getFirstColor() {
        return firstColor;
    }

    public void setFirstColor(String firstColor) {
        this.firstColor = firstColor;
    }

    public String getDarkColor() {
        return darkColor;
    }

    public void setDarkColor(String darkColor) {
        this.darkColor = darkColor;
    }

    public static List<Theme> getThemes(Context context) {
        List<Theme> themes = new ArrayList<>();
        // Each entry passes its colors in constructor order, mainColor, oddColor, firstColor,
        // darkColor, as #RRGGBB strings.
        themes.add(new Theme(THEME_1, "Theme 1", "#EC4466", "#FFFEF1", "#fffddb", "#E2294C"));
        themes.add(new Theme(THEME_2, "Theme 2", "#075E55", "#F5FFFE", "#e8fffd", "#045048"));
        themes.add(new Theme(THEME_3, "Theme 3", "#0088CC", "#F5FCFF", "#ebf9ff", "#027AB7"));
        themes.add(new Theme(THEME_4, "Theme 4", "#FD7B41", "#FFF8F5", "#fff3ed", "#EB6124"));
        themes.add(new Theme(THEME_5, "Theme 5", "#009A3D", "#F8FFFB", "#ebfff3", "#038B39"));
        return themes;
    }
}
