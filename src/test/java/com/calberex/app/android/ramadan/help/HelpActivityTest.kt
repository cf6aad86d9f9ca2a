package com.calberex.app.android.ramadan.help

import android.content.Intent
import android.view.View
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.managers.analytics.FirebaseRecorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class HelpActivityTest {

    @Test
    fun eachRowOpensItsPageAndReachesAnalytics() {
        Host.setUp()
        FirebaseRecorder.clear()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HelpActivity::class.java, Intent(app, HelpActivity::class.java).putExtra("id_menu", 5)).setup().get()
        val pages = listOf(R.id.faqButton to "https://www.example.com/faq", R.id.communityButton to "https://www.example.com/community",
            R.id.askAQuestionButton to "https://www.example.com/contact")
        for ((row, page) in pages) {
            activity.findViewById<View>(row).performClick()
            assertEquals(page, shadowOf(app).nextStartedActivity.dataString)
        }
        activity.findViewById<View>(R.id.tutorialButton).performClick()
        assertEquals(listOf("FAQ", "Community", "Ask a question", "Tutorial").map { "help action=launch label=$it origin=help" },
            FirebaseRecorder.events)
    }
}
