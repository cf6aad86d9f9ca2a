package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; the map keeps its markers and camera, and
 * its {@link MapView} draws them plainly.
 */
public final class GoogleMap {

    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<Marker>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM);

    GoogleMap(MapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        // Only the position is kept. The real map also uses the title and icon from the options.
        Marker marker = new Marker(options.getPosition());
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        mMarkers.clear();
        mView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.resolve();
        mView.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    List<Marker> markers() {
        return Collections.unmodifiableList(mMarkers);
    }
}
