/*
 * Class with no fields; Gson serializes an instance of it as an empty JSON object.
 */
package com.briritor.app.data.network.request;

public class ForgotRequest {
}
