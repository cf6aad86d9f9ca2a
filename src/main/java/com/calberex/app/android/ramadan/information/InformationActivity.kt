/*
 * Shows the information screen and turns taps in its embedded InformationFragment into analytics
 * events. onCreate injects dependencies, records the screen view, then subscribes to the
 * fragment's observable of string keys. Each key is looked up in the shared analytics map, and a
 * matching builder is handed to AnalyticsManager.send. The subscription is held in a
 * CompositeDisposable that onDestroy clears, so callbacks stop when the activity goes away.
 */
package com.calberex.app.android.ramadan.information

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.solravel.library.android.analytics.events.Builder
import com.solravel.library.android.analytics.events.EventBuilder
import com.solravel.library.android.analytics.events.Social
import com.solravel.library.android.analytics.events.SocialBuilder
import com.solravel.library.android.informationandhelp.information.InformationFragment

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The title argument is read from the application context each time an instance is constructed, so
 * it follows the resources in effect at that moment.
 */
class InformationActivity : MainMenuActivity(R.layout.activity_information, RamadanApplication.context.getString(R.string.information_title)) {

    companion object {
        private const val NAME_ACTIVITY = "Information"

        /**
         * Maps each key the fragment can emit to a prebuilt analytics builder. It is built once
         * when the companion object initializes and is shared by every instance. Share and menu
         * keys use EventBuilder with a "launch" action, while social keys use SocialBuilder with
         * the matching network.
         */
        private val analytics = hashMapOf<String, Builder>().apply {
            put("share_event", EventBuilder("information", "launch", "Share"))
            // Social Buttons
            put("facebook_page_event", SocialBuilder("information", Social.FACEBOOK))
            put("twitter_feed_event", SocialBuilder("information", Social.TWITTER))
            put("instagram_page_event", SocialBuilder("information", Social.INSTAGRAM))
            put("tiktok_page_event", SocialBuilder("information", Social.TIKTOK))
            put("pinterest_page_event", SocialBuilder("information", Social.PINTEREST))
            put("youtube_channel_event", SocialBuilder("information", Social.YOUTUBE))
            put("snapchat_feed_event", SocialBuilder("information", Social.SNAP_CHAT))
            put("twitch_feed_event", SocialBuilder("information", Social.TWITCH))
            put("vk_page_event", SocialBuilder("information", Social.VK))
            // Menu
            put("about_app_event", EventBuilder("information", "launch", "About App"))
            put("about_event", EventBuilder("information", "launch", "About"))
            put("information_event", EventBuilder("information", "launch", "Information"))
            put("terms_event", EventBuilder("information", "launch", "Terms"))
            put("copyright_event", EventBuilder("information", "launch", "Copyright"))
            put("privacy_event", EventBuilder("information", "launch", "Privacy"))
            put("cookie_event", EventBuilder("information", "launch", "Cookie"))
            put("legal_faq_event", EventBuilder("information", "launch", "Legal FAQ"))
            put("disclaimer_event", EventBuilder("information", "launch", "Disclaimer"))
            put("rate_app_event", EventBuilder("information", "launch", "Rate App"))
            put("contact_event", EventBuilder("information", "launch", "Contact"))
        }
    }

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val _compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the injected fragment injector is already
        // set when fragments are restored or attached during super.onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        analyticsManager.trackScreen(NAME_ACTIVITY, this)

        (supportFragmentManager.findFragmentById(R.id.information_fragment) as InformationFragment).getObservable()?.subscribe { parameter ->
            val analyticsBuilder = analytics[parameter]
            // A key with no entry in the map is dropped silently, with nothing logged or sent.
            if(analyticsBuilder != null) {
                Log.d(NAME_ACTIVITY,parameter)
                analyticsManager.send(analyticsBuilder)
            }
        }.apply {
            // The Disposable returned by subscribe is stored so onDestroy can end the
            // subscription.
            _compositeDisposable.add(this!!)
        }
    }

    override fun onDestroy() {
        // Disposes every held subscription so the fragment's emissions no longer reach this
        // activity or its AnalyticsManager after destruction.
        _compositeDisposable.clear()
        super.onDestroy()
    }
}
