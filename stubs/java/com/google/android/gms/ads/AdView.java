package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the Google Mobile Ads SDK banner view. The real SDK cannot run here: ads need
 * Google's servers, and the only served version (19.0.1) lacks the interstitial API the code
 * calls. It is inflated from layouts like any view and stays empty: no ad is served, nothing is
 * fetched.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Does nothing visible: there is no ad to load. */
    public void loadAd(AdRequest request) {
    }
}
