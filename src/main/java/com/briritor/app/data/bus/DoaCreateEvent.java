/*
 * Marker event with no fields; receivers act on its type alone.
 */
package com.briritor.app.data.bus;

public class DoaCreateEvent {

    public DoaCreateEvent () {

    }
}
