package com.briritor.app.helper;

import com.briritor.app.data.network.ErrorResponse;
import com.briritor.app.data.network.StatusResponse;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Turns the Throwable of a failed call into the ErrorResponse the screens show.
 */
public class NetworkHelper {

    /** Code of a call that did not reach the server (no connection, timeout). */
    public static final String CODE_CONNECTION = "-1";

    /**
     * An HTTP error gives the "error" of its JSON body ({"message": ..., "error": {"code", "message"}});
     * a body without it gives the HTTP status as code and the body's (or else the status line's)
     * message. A network failure gives code "-1". Anything else keeps its own message.
     */
    public static ErrorResponse getErrorResponse(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            StatusResponse status = null;
            ResponseBody body = http.response() != null ? http.response().errorBody() : null;
            if (body != null) {
                try {
                    status = new Gson().fromJson(body.string(), StatusResponse.class);
                } catch (Exception parseError) {
                    Timber.e(parseError, "unreadable error body");
                }
            }
            if (status != null && status.getErrorResponse() != null) {
                ErrorResponse error = status.getErrorResponse();
                if (error.getMessage() == null) {
                    error.setMessage(status.getMessage() != null ? status.getMessage() : http.message());
                }
                return error;
            }
            String message = status != null && status.getMessage() != null ? status.getMessage() : http.message();
            return new ErrorResponse(String.valueOf(http.code()), message);
        }
        if (e instanceof IOException) {
            return new ErrorResponse(CODE_CONNECTION, e.getMessage());
        }
        return new ErrorResponse("", e.getMessage());
    }
}
