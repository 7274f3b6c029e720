/*
 * Plain mutable holder that pairs the text, sound and colour strings of one tajwid entry with its
 * list of TajwidLaw items; it has no JSON mapping or parcelling and returns whatever the
 * constructor or setters stored.
 */
package com.briritor.app.data;

import java.util.List;

public class InfoTajwid {

    private String tajwid;
    private String sound;
    private String arabic;
    private List<TajwidLaw> tajwidLaw;
    private String titleColor;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getTajwidLaw.
     */
    public InfoTajwid(String tajwid, String sound, String arabic, List<TajwidLaw> tajwidLaw, String titleColor) {
        this.tajwid = tajwid;
        this.sound = sound;
        this.arabic = arabic;
        this.tajwidLaw = tajwidLaw;
        this.titleColor = titleColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public List<TajwidLaw> getTajwidLaw() {
        return tajwidLaw;
    }

    public String getTajwid() {
        return tajwid;
    }

    public void setTajwid(String tajwid) {
        this.tajwid = tajwid;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public void setTajwidLaw(List<TajwidLaw> tajwidLaw) {
        this.tajwidLaw = tajwidLaw;
    }
}
