package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads SDK class of this name. The real SDK cannot run here:
 * ads need Google's servers, and the only served version (19.0.1) lacks the interstitial API the
 * code calls. Callers override the methods they need; the others do nothing.
 */
public abstract class FullScreenContentCallback {

    public FullScreenContentCallback() {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
