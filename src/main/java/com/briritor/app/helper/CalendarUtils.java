/*
 * Shifts a 1–7 day number back one day, wrapping: 1 gives 7, 3 gives 2.
 */
package com.briritor.app.helper;

public class CalendarUtils {

    public static int getJumatAdjust(int dayOfWeek1) {
        int adjustDay = dayOfWeek1 + 6;
        if (adjustDay > 7) adjustDay -= 7;
        return adjustDay;
    }
}
