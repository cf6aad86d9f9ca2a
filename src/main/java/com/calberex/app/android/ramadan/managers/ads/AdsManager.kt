package com.calberex.app.android.ramadan.managers.ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The app's ads: the banner of a screen and the interstitial shown from the home button.
 */
class AdsManager {

    /**
     * A fresh default request on each call, with no extras.
     */
    fun requestInterstitial(): AdRequest = AdRequest.Builder().build()

    fun showInterstitial(interstitialAd: InterstitialAd, activity: Activity) {
        interstitialAd.show(activity)
    }

    /**
     * Starts loading at once with a default request; the banner shows when loading completes.
     */
    fun initBanner(adView: AdView) {
        adView.loadAd(AdRequest.Builder().build())
    }
}
