/*
 * Carries one user id string, fixed at construction.
 */
package com.briritor.app.data.bus;

public class ProfUserIdEvent {

    private String userId;

    public ProfUserIdEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
