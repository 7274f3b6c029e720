package com.briritor.app.data.bus;

/**
 * Applies the purchased theme with this gallery id and purchase token.
 */
public class ThemeApplyEvent {
    private String id;
    private String token;

    public ThemeApplyEvent(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
