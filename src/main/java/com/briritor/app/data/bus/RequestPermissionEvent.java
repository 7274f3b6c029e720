/*
 * Carries where a request came from, the permission name, an optional ResolvableApiException from
 * Google Play services and an action string. The string constants LOCATION, NOTIFICATION and
 * LOCATION_FAILED are shared for callers to compare against.
 */
package com.briritor.app.data.bus;

import com.google.android.gms.common.api.ResolvableApiException;

public class RequestPermissionEvent {
    private String from;
    private String permission;
    private ResolvableApiException resolvable;

    public static final String LOCATION_FAILED = "location_failed";
    /**
     * Holds the literal "action" whenever the three-argument constructor is used. Unlike from,
     * permission and resolvable, it has no setter, so it stays fixed after construction.
     */
    private String action = "action";

    public static final String LOCATION = "Location";
    public static final String NOTIFICATION = "Notification";

    /**
     * Short form for callers that have no specific action; the action field keeps its default.
     */
    public RequestPermissionEvent(String from, String permission, ResolvableApiException resolvable) {
        this.from = from;
        this.permission = permission;
        this.resolvable = resolvable;
    }

    public RequestPermissionEvent(String from, String permission, ResolvableApiException resolvable, String action) {
        this.from = from;
        this.permission = permission;
        this.resolvable = resolvable;
        this.action = action;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public ResolvableApiException getResolvable() {
        return resolvable;
    }

    public void setResolvable(ResolvableApiException resolvable) {
        this.resolvable = resolvable;
    }

    public String getAction() {
        return action;
    }
}
