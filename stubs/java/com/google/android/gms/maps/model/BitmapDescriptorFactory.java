package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; marker images are not drawn, so the
 * descriptors carry nothing.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
