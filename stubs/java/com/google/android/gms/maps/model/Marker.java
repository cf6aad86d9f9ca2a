package com.google.android.gms.maps.model;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; a marker placed on a map by
 * GoogleMap.addMarker.
 */
public final class Marker {

    private final LatLng mPosition;

    /** Made by GoogleMap.addMarker; the position must be set. */
    public Marker(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker position must be set");
        }
        mPosition = position;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
