/*
 * Immutable message carrying an auth type code, the related Profile and whether the sign-in was
 * anonymous. Every field is set in a constructor and only read afterwards.
 */
package com.briritor.app.data.bus;

import com.briritor.app.data.Profile;

public class AuthenticationEvent {

    public static final int SIGNIN = 1;
    public static final int SIGNOUT = 2;

    /**
     * Meant to hold SIGNIN or SIGNOUT, but any int is stored without a check.
     */
    private int authType;
    private Profile profile;
    private boolean anonymousSignin;

    /**
     * The two-argument form always marks the event as non-anonymous.
     */
    public AuthenticationEvent(int authType, Profile profile) {
        this.authType = authType;
        this.profile = profile;
        anonymousSignin = false;
    }

    public AuthenticationEvent(int authType, Profile profile, boolean anonymousSignin) {
        this.authType = authType;
        this.profile = profile;
        this.anonymousSignin = anonymousSignin;
    }

    public int getAuthType() {
        return authType;
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean isAnonymousSignin() {
        return anonymousSignin;
    }
}
