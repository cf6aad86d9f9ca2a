/*
 * Hosts the library help fragment and turns the actions it emits into analytics events. In
 * onCreate the activity is injected and the screen is tracked, and then it subscribes to the
 * fragment's observable. Each emitted action string is looked up in the shared companion map, and
 * only actions with a registered builder are logged and sent. The subscription is held in a
 * CompositeDisposable that onDestroy clears, which ends the callbacks when the activity goes away.
 */
package com.calberex.app.android.ramadan.help

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.common.activity.MainMenuActivity
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.solravel.library.android.analytics.events.Builder
import com.solravel.library.android.analytics.events.EventBuilder
import com.solravel.library.android.informationandhelp.help.HelpFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject

class HelpActivity
    : MainMenuActivity(R.layout.activity_help, RamadanApplication.context.getString(
        R.string.help_title)) {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    private val _compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        analyticsManager.trackScreen(NAME_ACTIVITY, this)
        // The help fragment is declared in the layout, so it exists once super.onCreate has run;
        // the cast fails if R.id.help_fragment is missing or has another type.
        val fragment = supportFragmentManager.findFragmentById(R.id.help_fragment) as HelpFragment
        val disposable = fragment.observable?.subscribe({ action ->
            val event = analytics!![action]
            // An action that is not one of the four keys, for example an unknown string, gives a
            // null lookup and is silently ignored.
            if (event != null) {
                Log.d(NAME_ACTIVITY, action)
                analyticsManager.send(event)
            }
        })
        _compositeDisposable.add(disposable!!)
    }

    override fun onDestroy() {
        // clear disposes the subscription but leaves the container usable for later additions.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {

        private val NAME_ACTIVITY = "Help"
        /**
         * Maps action strings from the fragment to event builders; it is filled once by the init
         * block below and only read after that.
         */
        private val analytics: MutableMap<String, Builder>
                = HashMap()

        init {
            // Keys must match the action strings the help fragment emits; the four builders differ
            // only in their third argument.
            analytics!!["tutorial_event"] = EventBuilder("help", "launch", "Tutorial")
            analytics!!["faq_event"] = EventBuilder("help", "launch", "FAQ")
            analytics!!["community_event"] = EventBuilder("help", "launch", "Community")
            analytics!!["ask_a_question_event"] = EventBuilder("help", "launch", "Ask a question")
        }
    }
}
