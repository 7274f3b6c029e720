package com.briritor.app.helper;

/**
 * Direction along the great circle between two points on the earth.
 */
public class GreatCircleBearing {

    /**
     * The initial bearing, in degrees clockwise from true north (0 to 360), of the great circle
     * from (lat1, lon1) towards (lat2, lon2), all in degrees. The qibla is the bearing towards the
     * Kaaba.
     */
    public static double initial(double lat1, double lon1, double lat2, double lon2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dLon = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dLon) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLon);
        double bearing = Math.toDegrees(Math.atan2(y, x));
        return (bearing + 360) % 360;
    }
}
