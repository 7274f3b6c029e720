/*
 * Pairs a fixed label with a mutable selected flag, so a list can toggle chips in place through
 * setSelected while the name stays the same.
 */
package com.briritor.app.data;

/**
 * A selectable filter chip (doa list, kencleng programs).
 */
public class DoaType {

    private final String name;
    private boolean selected;

    public DoaType(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
