package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads SDK class of this name. The real SDK cannot run here:
 * ads need Google's servers, and the only served version (19.0.1) lacks the interstitial API the
 * code calls. This is the error every load reports, since no ad is served.
 */
public class LoadAdError extends AdError {

    /** The code a load reports when there is no ad to show. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
