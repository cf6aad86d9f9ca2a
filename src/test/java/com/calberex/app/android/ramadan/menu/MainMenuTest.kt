/*
 * Opens the side menu from the home toolbar and checks its seven rows and the selected row. It
 * then moves through positions 1 to 6 and back to 0, checking that each move finishes the old
 * screen, starts the expected activity and selects the matching row.
 */
package com.calberex.app.android.ramadan.menu

import androidx.recyclerview.widget.RecyclerView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.calendar.CalendarActivity
import com.calberex.app.android.ramadan.dua.DuaActivity
import com.calberex.app.android.ramadan.guide.GuideActivity
import com.calberex.app.android.ramadan.help.HelpActivity
import com.calberex.app.android.ramadan.home.MainActivity
import com.calberex.app.android.ramadan.information.InformationActivity
import com.calberex.app.android.ramadan.names.NamesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    @Before
    fun host() = Host.setUp()

    @Test
    fun theMenuOpensFromTheToolbarAndMovesToEachScreen() {
        var screen = Screens.home()
        // android.R.id.home is the toolbar's home button, which opens the menu on this screen.
        shadowOf(screen).clickMenuItem(android.R.id.home)
        Screens.frames(screen)
        assertTrue(Screens.menuOpen(screen))
        assertEquals(listOf("Home", "Ramadan calendar", "Duas", "Ramadan guide", "99 Names of Allah", "Help", "Information"),
            (0..6).map { StartApp.texts(Screens.row(screen, it, R.id.menuRecyclerView)).single() })
        // On home, row 0 is selected and row 1 is not.
        assertEquals(listOf(true, false), (0..1).map { Screens.row(screen, it, R.id.menuRecyclerView).isSelected })

        listOf(CalendarActivity::class.java, DuaActivity::class.java, GuideActivity::class.java, NamesActivity::class.java,
            HelpActivity::class.java, InformationActivity::class.java, MainActivity::class.java).forEachIndexed { i, type ->
            val position = (i + 1) % 7
            val next = Screens.move(screen, position)
            // Moving finishes the screen left behind rather than stacking the new screen on top of
            // it.
            assertTrue(screen.isFinishing)
            screen = next
            assertEquals(type, screen.javaClass)
            // The new screen's menu marks that screen's own position as selected.
            assertTrue(Screens.row(screen, position, R.id.menuRecyclerView).isSelected)
        }
    }
}
