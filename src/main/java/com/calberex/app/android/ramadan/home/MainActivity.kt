/*
 * Acts as the home screen. It subscribes the device to push topics by language and country, clears
 * pending notifications, registers a receiver for the event-initialization broadcast and picks the
 * fragment to show. Topic names use the default locale's three-letter codes in lower case, with
 * eng and usa as fallbacks when the locale gives none. Each onResume shows HomeFragment when the
 * injected BoxtimesManager already holds entries and FirstLaunchFragment when it holds none.
 */
package com.calberex.app.android.ramadan.home

import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.firebase.messaging.FirebaseMessaging
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.common.activity.MainMenuFragmentActivity
import com.calberex.app.android.ramadan.home.fragments.FirstLaunchFragment
import com.calberex.app.android.ramadan.home.fragments.HomeFragment
import com.calberex.app.android.ramadan.services.OnEventsReceiver
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import java.util.Locale
import javax.inject.Inject

class MainActivity : MainMenuFragmentActivity(R.layout.activity_home, "", R.id.fragment),
        InjectorActivity {

    private val TAG = MainActivity::class.java.simpleName

    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that boxtimesManager and the fragment
        // injector are set before anything uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        //Subscribe to the FCM topics of the device language and country
        var locationLang = Locale.getDefault().isO3Language.toLowerCase()
        var locationCountry = Locale.getDefault().isO3Country.toLowerCase()
        // A locale without a language gives an empty code, so the topic becomes language_eng; a
        // French locale would give language_fra.
        if(locationLang.isNullOrEmpty()) {
            locationLang = "eng"
        }
        // The same rule applies to the country: a missing country gives country_usa.
        if(locationCountry.isNullOrEmpty()) {
            locationCountry = "usa"
        }

        Log.d(TAG, "Firebase Topic Language = " + locationLang)
        Log.d(TAG, "Firebase Topic Country = " + locationCountry)

        FirebaseMessaging.getInstance().subscribeToTopic("language_" + locationLang)
        FirebaseMessaging.getInstance().subscribeToTopic("country_" + locationCountry)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels every notification this app has posted whenever the main screen is created.
        notificationManager.cancelAll()

        //Broadcast Receiver for the events initialization
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.calberex.app.android.ramadan.INIT_EVENTS")

        // A new OnEventsReceiver is registered on each onCreate, listening only for the
        // INIT_EVENTS action.
        registerReceiver(OnEventsReceiver(), intentFilter)
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, so returning to the screen after data has arrived swaps
        // the first-launch fragment for the home fragment.
        if (!boxtimesManager.allBoxtimes.isEmpty()) {
            changeFragment(HomeFragment.newInstance())
        } else {
            changeFragment(FirstLaunchFragment.newInstance())
        }
    }


}
