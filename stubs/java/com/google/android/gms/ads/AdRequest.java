package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads SDK class of this name. The real SDK cannot run here:
 * ads need Google's servers, and the only served version (19.0.1) lacks the interstitial API the
 * code calls. A request carries nothing, because no ad is ever served or fetched.
 */
public final class AdRequest {

    private AdRequest() {
    }

    /** Builds an empty request: {@code new AdRequest.Builder().build()}. */
    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
