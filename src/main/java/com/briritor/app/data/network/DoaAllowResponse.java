/*
 * Gson model of an allow flag with a message and type, matched to JSON keys of the same names.
 */
package com.briritor.app.data.network;

public class DoaAllowResponse {

    private boolean allow;
    private String message;
    private String type;

    public boolean isAllow() {
        return allow;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
