package com.calberex.app.android.ramadan.managers.ads

import android.view.View
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.calendar.CalendarActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    @Before
    fun host() = Host.setUp()

    /** No ad is served here: Home and Calendar keep their banner and their home button opens the menu. */
    @Test
    fun withNoAdServedTheScreensKeepTheirBannerAndTheHomeButtonOpensTheMenu() {
        var screen = Screens.home()
        repeat(2) {
            assertTrue(screen.findViewById<View>(R.id.adView) is AdView)
            shadowOf(screen).clickMenuItem(android.R.id.home)
            Screens.frames(screen)
            assertTrue(Screens.menuOpen(screen))
            if (it == 0) screen = Screens.move(screen, 1)
        }
        assertTrue(screen is CalendarActivity)
    }
}
