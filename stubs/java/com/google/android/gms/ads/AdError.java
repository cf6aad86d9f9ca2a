package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads SDK class of this name. The real SDK cannot run here:
 * ads need Google's servers, and the only served version (19.0.1) lacks the interstitial API the
 * code calls. An error is a plain code and message.
 */
public class AdError {

    private final String mMessage;

    /**
     * The code is dropped here. The real AdError keeps it for getCode().
     */
    public AdError(int code, String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
