// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves: a
// map service is not rebuilt. Only the members the app calls, written from its callers; the map
// holds what it is given (camera, markers, listeners) and draws it plainly.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: to a target point at a zoom level. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
