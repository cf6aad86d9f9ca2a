package com.google.android.gms.maps.model;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; the options of a marker, set builder style.
 * The stand-in map draws every marker as the same circle, so title and icon are not kept.
 */
public final class MarkerOptions {

    private LatLng mPosition;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }
}
