package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * The status part of a server reply, and the whole body of an error reply:
 * {"message": "...", "error": {"code": "...", "message": "..."}}. error is absent (null) when the
 * call succeeded. Profile and several responses extend it, so their replies may carry these keys too.
 */
public class StatusResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private ErrorResponse errorResponse;

    public StatusResponse() {
    }

    public String getMessage() {
        return message;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(ErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
    }
}
