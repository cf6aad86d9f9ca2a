package com.google.android.gms.maps;

/**
 * Plain stand-in for the Google Maps SDK class of this name. The real SDK cannot run here: it is a
 * renderer that needs Google's servers. Nothing is fetched; the stand-in map has no gestures or zoom
 * controls, so these settings are only kept.
 */
public final class UiSettings {

    private boolean mAllGesturesEnabled = true;
    private boolean mZoomControlsEnabled = false;

    UiSettings() {
    }

    public boolean isAllGesturesEnabled() {
        return mAllGesturesEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        mAllGesturesEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return mZoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }
}
