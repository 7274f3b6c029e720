package com.briritor.app.data.bus;

/**
 * A recommendation type (tag) tapped in the type list.
 */
public class RecommendTypeClickEvent {
    private String type;

    public RecommendTypeClickEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
