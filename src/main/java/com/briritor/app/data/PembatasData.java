package com.briritor.app.data;

/**
 * A bookmark ribbon (pembatas) to choose from: a bundled drawable named by thumb, or, when partner
 * is set, the partner's own ribbon.
 */
public class PembatasData {

    private String thumb;
    private String partner;
    private boolean selected;
    private boolean disabled;

    public String getThumb() {
        return thumb;
    }

    public String getPartner() {
        return partner;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
