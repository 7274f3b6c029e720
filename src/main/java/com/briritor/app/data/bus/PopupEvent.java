/*
 * Carries one show flag, fixed at construction.
 */
package com.briritor.app.data.bus;

public class PopupEvent {
    private boolean isShow;
    public PopupEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
