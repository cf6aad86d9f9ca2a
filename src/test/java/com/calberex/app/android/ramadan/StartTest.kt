package com.calberex.app.android.ramadan

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun host() = Host.setUp()

    @Test
    fun theFirstLaunchShowsTheTwoDetectionButtons() {
        val activity = StartApp.launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.automaticButton).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.manualButton).visibility)
    }

    @Test
    fun aSavedPlaceShowsHomeWithItsCityAndSixPrayerTimes() {
        Places.save()
        val activity = StartApp.launch()
        assertEquals("PARIS", activity.findViewById<TextView>(R.id.cityTextView).text.toString())
        listOf(R.id.fajrTextView, R.id.sunriseTextView, R.id.dhuhrTextView, R.id.asrTextView, R.id.maghribTextView, R.id.ishaTextView)
            .map { activity.findViewById<TextView>(it).text.toString() }
            .forEach { assertTrue(it, it.matches(Regex("\\d\\d:\\d\\d"))) }
    }
}
