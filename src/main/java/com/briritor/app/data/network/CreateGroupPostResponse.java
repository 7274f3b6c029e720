package com.briritor.app.data.network;

/**
 * A proposed group posting as the server stored it; the caller only waits for the reply.
 */
public class CreateGroupPostResponse {
}
