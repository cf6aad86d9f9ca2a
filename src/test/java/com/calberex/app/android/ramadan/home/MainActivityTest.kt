package com.calberex.app.android.ramadan.home

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.settings.GeneralSettingsActivity
import com.calberex.app.android.ramadan.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun host() = Host.setUp()

    /**
     * A French device with no country: Firebase Messaging queues the topics language_fra and country_usa
     * (the default); the queue goes to Google's servers, which are not reached here.
     */
    @Test
    @Config(qualifiers = "fr")
    fun theStartSubscribesTheLanguageAndCountryTopics() {
        StartApp.launch()
        val store = RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        val queue = { store.getString("topic_operation_queue", "")!! }
        // Each queued operation reads ",S!<topic>"; the language topic comes before the country
        // topic.
        assertTrue(queue(), waitFor { queue() == ",S!language_fra,S!country_usa" })
    }

    /** A rotation recreates the screen: the restored fragment is replaced, not covered by a second one. */
    @Test
    fun aRecreatedScreenHoldsOneFragment() {
        // Both screens start with a saved place.
        Places.save()
        for (type in listOf(GeneralSettingsActivity::class.java, MainActivity::class.java)) {
            // recreate() destroys the activity and builds it again from its saved state, as a
            // rotation does.
            val screen = Robolectric.buildActivity(type).setup().recreate()
            // Fragment transactions from the recreation must settle before the count.
            Screens.idle()
            // The simple name is the failure message and names the screen that held more than one
            // fragment.
            assertEquals(type.simpleName, 1, (screen.get() as AppCompatActivity).supportFragmentManager.fragments.count { it.id == R.id.fragment })
        }
    }
}
