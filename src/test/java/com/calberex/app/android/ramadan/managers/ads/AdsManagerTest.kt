/*
 * Walks from the home screen through menu positions 1 to 4 and checks that each screen holds an
 * AdView banner. On the last, the Names screen, the toolbar home button must still open the menu
 * when no interstitial is served.
 */
package com.calberex.app.android.ramadan.managers.ads

import android.view.View
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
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

    /** Home, Calendar, Duas, Guide and Names each hold their banner; with no interstitial served, Names' home button opens the menu. */
    @Test
    fun eachBannerScreenHoldsItsAdViewAndTheHomeButtonGoesOnWithNoInterstitial() {
        var screen = Screens.home()
        for (position in 1..4) {
            assertTrue(screen.findViewById<View>(R.id.adView) is AdView)
            // The move comes after the check, so the loop checks home and positions 1 to 3, and
            // the check after the loop covers position 4.
            screen = Screens.move(screen, position)
        }
        assertTrue(screen.findViewById<View>(R.id.adView) is AdView)
        shadowOf(screen).clickMenuItem(android.R.id.home)
        // Drawn frames let the menu finish opening before menuOpen is read.
        Screens.frames(screen)
        assertTrue(Screens.menuOpen(screen))
    }
}
