package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Plain stand-in for the Google Mobile Ads SDK class of this name. The real SDK cannot run here:
 * ads need Google's servers, and the only served version (19.0.1) lacks the interstitial API the
 * code calls. {@link InterstitialAd#load} answers through one of these methods on the main thread.
 */
public abstract class InterstitialAdLoadCallback {

    public InterstitialAdLoadCallback() {
    }

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
