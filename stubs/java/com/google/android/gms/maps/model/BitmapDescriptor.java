package com.google.android.gms.maps.model;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; a marker image, made by
 * {@link BitmapDescriptorFactory}. The stand-in map does not draw it.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
