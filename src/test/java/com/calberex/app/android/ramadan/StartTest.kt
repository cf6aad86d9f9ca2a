/*
 * Checks that a first launch shows the launcher's automatic and manual detection buttons. Host
 * prepares the machine first, and the test saves no place before launching.
 */
package com.calberex.app.android.ramadan

import android.view.View
import org.junit.Assert.assertEquals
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
}
