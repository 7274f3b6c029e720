package com.briritor.app.data.bus;

/**
 * The mushaf type whose download finished or was deleted.
 */
public class UpdateMenuEvent {
    private String quranType;

    public UpdateMenuEvent(String quranType) {
        this.quranType = quranType;
    }

    public String getQuranType() {
        return quranType;
    }
}
