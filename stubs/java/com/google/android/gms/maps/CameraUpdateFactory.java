// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves: a
// map service is not rebuilt. Only the members the app calls, written from its callers; the map
// holds what it is given (camera, markers, listeners) and draws it plainly.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
