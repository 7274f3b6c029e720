package com.briritor.app.data.network;

/**
 * The reply to a referral click; the caller only checks its HTTP status.
 */
public class RefResponse {
}
