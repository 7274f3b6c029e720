// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves: a
// map service is not rebuilt. Only the members the app calls, written from its callers; the map
// holds what it is given (camera, markers, listeners) and draws it plainly.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A fragment that shows a map and hands it, once its view exists, to each getMapAsync caller. */
public class SupportMapFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapSurface surface = new MapSurface(inflater.getContext());
        map = new GoogleMap(surface);
        surface.map = map;
        for (OnMapReadyCallback callback : waiting) {
            handler.post(() -> callback.onMapReady(map));
        }
        waiting.clear();
        return surface;
    }

    /** Calls back on the main thread, never from within this call. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            GoogleMap ready = map;
            handler.post(() -> callback.onMapReady(ready));
        } else {
            waiting.add(callback);
        }
    }
}
