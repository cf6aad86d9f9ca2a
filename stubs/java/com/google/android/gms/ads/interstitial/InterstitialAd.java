package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Plain stand-in for the Google Mobile Ads SDK interstitial. The real SDK cannot run here: ads
 * need Google's servers, and the only served version (19.0.1) lacks this API. No ad is served:
 * every load fails with "No ad to show.", so no instance is ever handed out.
 */
public final class InterstitialAd {

    private FullScreenContentCallback mFullScreenContentCallback;

    private InterstitialAd() {
    }

    /**
     * Answers later on the main thread with onAdFailedToLoad(LoadAdError(3, "No ad to show.")).
     * Nothing is fetched.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No ad to show."));
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return mFullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mFullScreenContentCallback = callback;
    }

    /** Shows nothing; tells the callback, on the main thread, that the ad could not be shown. */
    public void show(Activity activity) {
        final FullScreenContentCallback callback = mFullScreenContentCallback;
        // Without a callback nothing happens at all, whereas the real InterstitialAd still shows
        // its ad.
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "No ad to show."));
            }
        });
    }
}
