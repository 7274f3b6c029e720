/*
 * Describes one menu entry with a title, an icon given either as an int or as a URL, and premium,
 * locked, not-ready and download flags.
 */
package com.briritor.app.data;

public class QuranMenu {

    private boolean premium, locked, notReady, isDownload;
    private int icon;
    private String title, urlIcon;

    public QuranMenu(String title, int icon, boolean premium, boolean locked, boolean notReady, boolean isDownload) {
        this.title = title;
        this.icon = icon;
        this.premium = premium;
        this.locked = locked;
        this.notReady = notReady;
        this.isDownload = isDownload;
        this.urlIcon = null;
    }

    /**
     * URL-icon entry: icon becomes 0 and all four flags are false, isDownload only through its
     * default; the first constructor instead sets urlIcon to null.
     */
    public QuranMenu(String title, String urlIcon) {
        this.title = title;
        this.icon = 0;
        this.premium = false;
        this.locked = false;
        this.notReady = false;
        this.urlIcon = urlIcon;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    /**
     * locked and notReady have no setters, so they are fixed at construction.
     */
    public boolean isNotReady() {
        return notReady;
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

    public boolean isLocked() {
        return locked;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }
}
