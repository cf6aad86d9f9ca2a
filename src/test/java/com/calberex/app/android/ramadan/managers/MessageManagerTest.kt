/*
 * Opens the settings dialog from the home screen's menu and checks its title, three items and
 * image. It then opens each item in turn and checks the screen or fragment that item starts, and
 * finally the debug menu entry; Screens helpers open the dialog and pick the items.
 */
package com.calberex.app.android.ramadan.managers

import android.widget.ImageView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.debug.DebugActivity
import com.calberex.app.android.ramadan.settings.ChangeLocationActivity
import com.calberex.app.android.ramadan.settings.fragments.GeneralSettingsFragment
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageManagerTest {

    @Before
    fun host() = Host.setUp()

    @Test
    fun homesMenuOpensTheSettingsDialogWhoseItemsOpenTheirScreens() {
        val home = Screens.home()
        val dialog = Screens.settingsDialog(home)
        // The first text is the dialog's title, followed by the items in position order 0 to 2.
        assertEquals(listOf("Settings", "Change location", "Prayer times adjustments", "General settings"), StartApp.texts(dialog.window!!.decorView))
        assertNotNull(dialog.findViewById<ImageView>(R.id.frontImageView).drawable)
        dialog.dismiss()

        val change = Screens.settings(home, 0)
        assertTrue(change is ChangeLocationActivity)
        // The change-location screen receives the current place's id as its boxtimes_id extra.
        assertEquals("paris", change.intent.getStringExtra("boxtimes_id"))
        // Items 1 and 2 open screens that are told apart by the fragment they host.
        assertTrue(Screens.fragment(Screens.settings(home, 1)) is AdjustmentFragment)
        assertTrue(Screens.fragment(Screens.settings(home, 2)) is GeneralSettingsFragment)

        Screens.menu(home, R.id.debug)
        // The debug entry is checked through the started intent's class name, with no activity
        // built.
        assertEquals(DebugActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
