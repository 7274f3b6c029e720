package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * The error a failed call reports: {"code": "...", "message": "..."}. Inside a StatusResponse it
 * stands under "error". NetworkHelper gives code "-1" when the server could not be reached.
 */
public class ErrorResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public ErrorResponse() {
    }

    public ErrorResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
