/*
 * Names the five payment gateways as a closed set of constants.
 */
package com.briritor.app.data;

public enum PaymentGateway {
    MIDTRANS,
    XENDIT,
    LINKAJA,
    GOOGLE,
    TRANSFER,
}
