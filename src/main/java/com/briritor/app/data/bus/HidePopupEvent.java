package com.briritor.app.data.bus;

/**
 * Type 1 says the popup was closed; types 2 and 3 say whether popups may open (flag). The no-arg
 * form carries type 0, which the handlers ignore.
 */
public class HidePopupEvent {
    private int type;
    private boolean flag;

    public HidePopupEvent() {
    }

    public HidePopupEvent(int type) {
        this.type = type;
    }

    public HidePopupEvent(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }
}
