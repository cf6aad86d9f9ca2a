package com.google.android.gms.maps.model;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; a point in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // The value is stored as given. The real LatLng clamps latitude to ±90 and wraps longitude
        // into [-180, 180).
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
