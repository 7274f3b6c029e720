package com.briritor.app.data.bus;

/**
 * The result of recommending a mosque: status is true when the server accepted it.
 */
public class MosqueRecommendationEvent {
    private String id;
    private boolean status;

    public MosqueRecommendationEvent(String id, boolean status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public boolean isStatus() {
        return status;
    }
}
