/*
 * Pairs a tab number with a visibility flag, both fixed at construction and read through getters.
 */
package com.briritor.app.data.bus;

public class NotificationResumeEvent {
    private int tab;
    private boolean visible;

    public NotificationResumeEvent (int tab, boolean visible){
        this.tab = tab;
        this.visible = visible;
    }

    public int getTab() {
        return tab;
    }

    public boolean isVisible() {
        return visible;
    }
}
