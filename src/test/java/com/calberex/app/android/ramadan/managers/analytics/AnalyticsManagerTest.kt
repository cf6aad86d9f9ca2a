/*
 * Starts the app and then each menu screen, and compares the screen names FirebaseRecorder
 * captured from setCurrentScreen, in start order. The recorder stores each name with toString, so
 * a null name would show as the text null.
 */
package com.calberex.app.android.ramadan.managers.analytics

import android.content.Intent
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.Places
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.calendar.CalendarActivity
import com.calberex.app.android.ramadan.dua.DuaActivity
import com.calberex.app.android.ramadan.guide.GuideActivity
import com.calberex.app.android.ramadan.help.HelpActivity
import com.calberex.app.android.ramadan.information.InformationActivity
import com.calberex.app.android.ramadan.names.NamesActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every screen's view reaches Firebase Analytics (screen events: the screens' own tests). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsManagerTest {

    /**
     * The recorder's lists are static, so they are cleared after the host is set up and before
     * anything launches.
     */
    @Before
    fun host() = Host.setUp().also { FirebaseRecorder.clear() }

    @Test
    fun homeAndEveryMenuScreenReportTheirScreenView() {
        // Places.save runs before launch, so the app starts with a stored place.
        Places.save()
        StartApp.launch()
        val app = RuntimeEnvironment.getApplication()
        // The menu's positions 1 to 6, started with "id_menu" as MainMenu starts them
        listOf(CalendarActivity::class.java, DuaActivity::class.java, GuideActivity::class.java,
            NamesActivity::class.java, HelpActivity::class.java, InformationActivity::class.java)
            .forEachIndexed { i, screen -> Robolectric.buildActivity(screen, Intent(app, screen).putExtra("id_menu", i + 1)).setup() }
        // Home comes first, then one name per screen in build order; setup takes each activity
        // through resume, so each has reported by the time of this check.
        assertEquals(listOf("Home Screen", "Calendar", "Dua", "Guide", "Names", "Help", "Information"), FirebaseRecorder.screens)
    }
}
