/*
 * Starts the information screen at menu position 6 before each test, then clicks its rows, cards
 * and buttons. Each started intent is read from the application shadow and each analytics event
 * from FirebaseRecorder. One test covers the about card's texts, the share chooser, the web rows
 * and the seven-page legal sheet. The others cover the social and contact buttons, which choose
 * their target by what the shadow package manager reports as installed or resolvable.
 */
package com.calberex.app.android.ramadan.information

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Looper
import android.view.View
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.analytics.FirebaseRecorder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class InformationActivityTest {

    /**
     * A getter, so the property always reads the application Robolectric created for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: InformationActivity

    /** Menu position 6, as MainMenu starts it. */
    @Before
    fun open() {
        Host.setUp()
        // The recorder's lists are static and shared across tests, so they are cleared before this
        // test's activity starts.
        FirebaseRecorder.clear()
        activity = Robolectric.buildActivity(InformationActivity::class.java, Intent(app, InformationActivity::class.java).putExtra("id_menu", 6)).setup().get()
    }

    /**
     * Idling the main looper after each click lets the work the click posts run before the test
     * reads its result.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Consumes the recorded intent, so each call returns the next started one, or null when none
     * was started.
     */
    private fun opened() = shadowOf(app).nextStartedActivity

    /**
     * FirebaseRecorder sorts param keys, which is why the expected text reads action, label, then
     * origin.
     */
    private fun event(label: String) = "information action=launch label=$label origin=information"

    @Test
    fun theAboutCardAndEachRowOpenTheirTargetAndReachAnalytics() {
        val texts = StartApp.texts(activity.window.decorView)
        // Only these three lines are required; their order and any other texts on the screen are
        // left free.
        assertTrue(texts.containsAll(listOf("Version : 3.5.0 (34)", "Device : ${Build.MODEL}", "Android Version : ${Build.VERSION.RELEASE}")))

        click(R.id.share)
        val share = opened()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The shared text travels inside the chooser as EXTRA_INTENT; this form of
        // getParcelableExtra is deprecated on newer APIs, hence the suppression.
        @Suppress("DEPRECATION") val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The expected text is the share description, a newline, then the download link.
        assertEquals(activity.getString(R.string.share_message_description) + "\nhttps://www.example.com/get", sent.getStringExtra(Intent.EXTRA_TEXT))
        for ((row, page) in listOf(R.id.aboutApp to "app", R.id.about to "about", R.id.store to "store/google-play")) {
            click(row)
            assertEquals("https://www.example.com/$page", opened().dataString)
        }

        // The legal notices sheet: its seven pages
        val pages = listOf(R.id.information to "information", R.id.terms to "terms", R.id.copyright to "copyright",
            R.id.privacy to "privacy", R.id.cookies to "cookie", R.id.legalFaq to "faq", R.id.disclaimer to "disclaimer")
        for ((row, page) in pages) {
            // Picking a row dismisses the sheet, as checked below, so the sheet is reopened on
            // each pass.
            click(R.id.legalNotices)
            val sheet = ShadowDialog.getLatestDialog()
            // Seven page rows plus one further text view.
            assertEquals(7 + 1, StartApp.texts(sheet.window!!.decorView).size)
            sheet.findViewById<View>(row).performClick()
            assertEquals("https://www.example.com/legal/$page", opened().dataString)
            assertFalse(sheet.isShowing)
        }
        // Each click logs one event in order: share, the three rows, then the seven legal pages,
        // eleven in all.
        assertEquals(listOf("Share", "About App", "About", "Rate App", "Information", "Terms", "Copyright", "Privacy", "Cookie",
            "Legal FAQ", "Disclaimer").map(::event), FirebaseRecorder.events)
    }

    @Test
    fun aSocialButtonOpensTheNetworksAppWhenInstalledElseItsWebPage() {
        // With no app for the network installed, the button opens the web page and sets no target
        // package.
        click(R.id.facebook)
        val web = opened()
        assertEquals("https://www.example.com/facebook" to null, web.dataString to web.`package`)
        // Registering a package under the network app's name in the shadow package manager is
        // enough to switch the button to the app's deep link and package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.facebook.katana" })
        click(R.id.facebook)
        val inApp = opened()
        assertEquals("fb://page/example" to "com.facebook.katana", inApp.dataString to inApp.`package`)
        // Both clicks log the same social event, whichever target they opened.
        assertEquals(List(2) { "social action=Like network=facebook origin=information" }, FirebaseRecorder.events)
    }

    @Test
    fun contactSendsAMailOnlyThroughAGmailApp() {
        click(R.id.contact)
        // No activity resolves the mail intent yet, so nothing is started.
        assertNull(opened())
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.gm"; name = "com.google.android.gm.ComposeActivityGmail" } }
        // Registers a resolver for text/html ACTION_SEND intents; the app then targets that exact
        // compose activity by its component.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/html"), mail)
        click(R.id.contact)
        val sent = opened()
        assertEquals("com.google.android.gm.ComposeActivityGmail", sent.component!!.className)
        assertEquals(listOf("contact@example.com"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Only the start of the subject is fixed: the app name, then the bracketed store, platform
        // and Android release.
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Ramadan [google_play] [android] [${Build.VERSION.RELEASE}]"))
        // Contact logs its event on each click, including the first click, which started nothing.
        assertEquals(List(2) { event("Contact") }, FirebaseRecorder.events)
    }
}
