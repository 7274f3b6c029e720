package com.briritor.app.helper;

import static org.junit.Assert.assertEquals;

import com.briritor.app.data.network.ErrorResponse;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The error the presenters show: the server's own error from the JSON body, the HTTP status when
 * the body has none, and code "-1" (shown as "no connection") when the server was not reached.
 */
public class NetworkHelperTest {

    @Test
    public void turnsFailedCallsIntoErrorResponses() {
        String body = "{\"message\":\"Gagal\",\"error\":{\"code\":\"E42\",\"message\":\"Poin tidak cukup\"}}";
        ErrorResponse server = NetworkHelper.getErrorResponse(httpError(400, "application/json", body));
        assertEquals("E42", server.getCode());
        assertEquals("Poin tidak cukup", server.getMessage());

        ErrorResponse plain = NetworkHelper.getErrorResponse(httpError(503, "text/html", "<html>down</html>"));
        assertEquals("503", plain.getCode());

        ErrorResponse offline = NetworkHelper.getErrorResponse(new IOException("Unable to resolve host"));
        assertEquals("-1", offline.getCode());
        assertEquals("Unable to resolve host", offline.getMessage());
    }

    private static HttpException httpError(int code, String type, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse(type), body)));
    }
}
