package com.briritor.app.data.bus;

/**
 * A gallery item bought through Play Billing: its id and the purchase token.
 */
public class GalleryPurchasedEvent {
    private String id;
    private String token;

    public GalleryPurchasedEvent(String id, String token) {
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
