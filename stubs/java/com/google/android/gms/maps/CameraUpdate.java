package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; a camera change, made by
 * {@link CameraUpdateFactory} and applied by {@link GoogleMap#moveCamera}.
 */
public final class CameraUpdate {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    private final CameraPosition mPosition;
    private final LatLngBounds mBounds;
    private final int mWidth;
    private final int mHeight;
    private final int mPadding;

    CameraUpdate(CameraPosition position) {
        this(position, null, 0, 0, 0);
    }

    CameraUpdate(LatLngBounds bounds, int width, int height, int padding) {
        this(null, bounds, width, height, padding);
    }

    private CameraUpdate(CameraPosition position, LatLngBounds bounds, int width, int height,
            int padding) {
        mPosition = position;
        mBounds = bounds;
        mWidth = width;
        mHeight = height;
        mPadding = padding;
    }

    /**
     * The camera after this update. Bounds give their centre and the largest zoom at which the
     * box fits in width x height pixels less the padding, at 256 pixels per 360 degrees at zoom 0.
     */
    CameraPosition resolve() {
        if (mPosition != null) {
            return mPosition;
        }
        LatLng sw = mBounds.southwest;
        LatLng ne = mBounds.northeast;
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2,
                (sw.longitude + ne.longitude) / 2);
        double latSpan = ne.latitude - sw.latitude;
        double lngSpan = ne.longitude - sw.longitude;
        double width = Math.max(1, mWidth - 2 * mPadding);
        double height = Math.max(1, mHeight - 2 * mPadding);
        double zoom = MAX_ZOOM;
        if (lngSpan > 0) {
            zoom = Math.min(zoom, log2(width * 360 / (256 * lngSpan)));
        }
        if (latSpan > 0) {
            // Latitude is treated linearly here. The real map uses Mercator, so fitted zooms
            // differ away from the equator.
            zoom = Math.min(zoom, log2(height * 360 / (256 * latSpan)));
        }
        zoom = Math.max(MIN_ZOOM, zoom);
        return new CameraPosition(centre, (float) zoom);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
