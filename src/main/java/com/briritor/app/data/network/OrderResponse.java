package com.briritor.app.data.network;

/**
 * The reply to a payment init; the screens only wait for it.
 */
public class OrderResponse {
}
