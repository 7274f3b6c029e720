/*
 * Carries an action string with an optional extra id. The one-argument constructor leaves extraId
 * null, so receivers must handle its absence.
 */
package com.briritor.app.data.bus;

public class ProceedActionEvent {
    private String action;
    private String extraId;

    public ProceedActionEvent(String action) {
        this.action = action;
    }

    public ProceedActionEvent(String action, String extraId) {
        this.action = action;
        this.extraId = extraId;
    }

    public String getAction() {
        return action;
    }

    public String getExtraId() {
        return extraId;
    }
}
