/*
 * Carries the action to resume, an optional extra id and whether skipping is allowed. Four
 * constructors cover each combination; extraId defaults to null and allowSkip to false.
 */
package com.briritor.app.data.bus;

public class NoProfileEvent {

    private String actionToProceed;
    private String extraId;
    /**
     * This initialiser supplies false for the constructors that omit allowSkip; the others
     * overwrite it.
     */
    private boolean allowSkip = false;

    public NoProfileEvent(String actionToProceed) {
        this.actionToProceed = actionToProceed;
    }

    public NoProfileEvent(String actionToProceed, String extraId) {
        this.actionToProceed = actionToProceed;
        this.extraId = extraId;
    }

    public NoProfileEvent(String actionToProceed, boolean allowSkip) {
        this.actionToProceed = actionToProceed;
        this.allowSkip = allowSkip;
    }

    public NoProfileEvent(String actionToProceed, String extraId, boolean allowSkip) {
        this.actionToProceed = actionToProceed;
        this.extraId = extraId;
        this.allowSkip = allowSkip;
    }

    public String getActionToProceed() {
        return actionToProceed;
    }

    public String getExtraId() {
        return extraId;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }
}
