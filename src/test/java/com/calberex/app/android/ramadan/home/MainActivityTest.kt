package com.calberex.app.android.ramadan.home

import android.content.Context
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.waitFor
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        assertTrue(queue(), waitFor { queue() == ",S!language_fra,S!country_usa" })
    }
}
