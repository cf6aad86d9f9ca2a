/*
 * Drives the help screen, started at menu position 5, under Robolectric. One test clicks each help
 * row and reads the intent that Robolectric records as the next started activity, then compares
 * the analytics events that FirebaseRecorder captured. The other test opens the tutorial and pages
 * through it with the Next button until the button reads Exit, and then the button closes the
 * tutorial.
 */
package com.calberex.app.android.ramadan.help

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.Screens
import com.calberex.app.android.ramadan.managers.analytics.FirebaseRecorder
import com.solravel.library.android.informationandhelp.help.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * FirebaseRecorder replaces FirebaseAnalytics.logEvent and setCurrentScreen; the analytics package
 * is listed so Robolectric instruments its classes and the shadow can apply.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class HelpActivityTest {

    @Test
    fun eachRowOpensItsPageAndReachesAnalytics() {
        Host.setUp()
        // The events and screens lists live in FirebaseRecorder's companion object and outlive a
        // test, so earlier entries are dropped before the clicks.
        FirebaseRecorder.clear()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HelpActivity::class.java, Intent(app, HelpActivity::class.java).putExtra("id_menu", 5)).setup().get()
        val pages = listOf(R.id.faqButton to "https://www.example.com/faq", R.id.communityButton to "https://www.example.com/community",
            R.id.askAQuestionButton to "https://www.example.com/contact")
        for ((row, page) in pages) {
            activity.findViewById<View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // its own click started.
            assertEquals(page, shadowOf(app).nextStartedActivity.dataString)
        }
        activity.findViewById<View>(R.id.tutorialButton).performClick()
        // Four events in click order, the three web rows and then the tutorial, each written as
        // the event name followed by its params with sorted keys.
        assertEquals(listOf("FAQ", "Community", "Ask a question", "Tutorial").map { "help action=launch label=$it origin=help" },
            FirebaseRecorder.events)
    }

    @Test
    fun tutorialPagesOnAndClosesOnItsLastPage() {
        Host.setUp()
        val app = RuntimeEnvironment.getApplication()
        val help = Robolectric.buildActivity(HelpActivity::class.java, Intent(app, HelpActivity::class.java).putExtra("id_menu", 5)).setup().get()
        help.findViewById<View>(R.id.tutorialButton).performClick()
        // The tutorial is a library activity, so its type is checked before its views are read.
        val tutorial = Screens.next(help)
        assertTrue(tutorial is TutorialActivity)
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        val next = tutorial.findViewById<Button>(R.id.next)
        val titles = app.resources.getStringArray(R.array.tutorial_title)
        // The pager opens on page 0, showing the first entry of the tutorial_title array.
        assertEquals(0, pager.currentItem)
        assertEquals(titles[0], tutorial.findViewById<TextView>(R.id.title).text.toString())
        // Each tap scrolls the pager; the scroll moves and ends on the frames Android draws
        val tap = {
            next.performClick()
            repeat(2) { Screens.frames(tutorial) }
        }
        tap()
        assertEquals(1, pager.currentItem)
        // Before the last page, the button still reads Next.
        assertEquals("Next", next.text.toString())
        // Tapping until index titles.size - 1 (index 3 for four titles, for example) stops on the
        // final page whatever the array length.
        while (pager.currentItem < titles.size - 1) tap()
        assertEquals("Exit", next.text.toString())
        // On the last page the same button finishes the activity instead of scrolling.
        next.performClick()
        assertTrue(tutorial.isFinishing)
    }
}
