/*
 * Shows a guide page bundled in the app's assets inside a WebView, along with a banner ad and a
 * screen-tracking call. Dependencies are injected before the base activity is created. The banner
 * and analytics are then set up once in onCreate. Each onResume reads the guide file name from
 * string resources again, installs a client that keeps link navigation inside the WebView, loads
 * the asset page and turns zoom off.
 */
package com.calberex.app.android.ramadan.guide

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class GuideActivity : MainMenuActivity(
        R.layout.activity_guide, RamadanApplication.context.getString(R.string.guide_title)) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields are set before the base
        // class and the calls below use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // adsManager comes from the base activity; the layout passed to the constructor must hold
        // an AdView with id adView, otherwise this cast fails.
        adsManager.initBanner(findViewById<View>(R.id.adView) as AdView)
        analyticsManager.trackScreen(NAME_ACTIVITY, this)
    }

    override fun onResume() {
        super.onResume()
        val url = resources.getText(R.string.guide_url).toString()
        title = resources.getText(R.string.guide_title).toString()

        val myWebView = findViewById<View>(R.id.webview) as WebView

        // set WebViewClient
        myWebView.setWebViewClient(NoneWebViewClient())

        // load web
        myWebView.loadUrl("file:///android_asset/guides/$url.html")

        // These settings are applied on every resume, after loadUrl has been called.
        val settings = myWebView.settings
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
    }

    /**
     * Internal class for WebView Controlling
     */
    private inner class NoneWebViewClient internal constructor() : WebViewClient() {
        // prevent opening url with any application
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loading the URL in this same view and returning true keeps every followed link
            // inside the WebView instead of handing it to another app.
            view.loadUrl(url)
            return true
        }
    }

    /*-------------------------------------------------------------------------*
     * Private & protected static members
     *-------------------------------------------------------------------------*/

    companion object {

        /**
         * Screen name passed to trackScreen.
         */
        private val NAME_ACTIVITY = "Guide"
    }

}
