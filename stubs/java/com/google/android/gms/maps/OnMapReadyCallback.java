package com.google.android.gms.maps;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; {@link MapView#getMapAsync} hands its map here
 * on the main thread.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
