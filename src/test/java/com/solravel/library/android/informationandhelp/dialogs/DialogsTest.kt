/*
 * Robolectric tests for the help dialogs, each shown from a themed AppCompatActivity the way a
 * caller would show it. The show helper commits the fragment and idles the main looper so its
 * dialog exists. The press helper clicks a framework or AppCompat AlertDialog button and idles
 * again. Checks read the activity the dialog started from the caller's shadow, and the order of
 * events the fragments emit into the shared list.
 */
package com.solravel.library.android.informationandhelp.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.solravel.library.android.informationandhelp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialogs as a caller shows them (nothing in the app shows them yet). */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private lateinit var caller: AppCompatActivity
    /**
     * Collects what the fragments' events report, in order. JUnit 4 makes a new test instance per
     * test, so each test starts with an empty list.
     */
    private val said = mutableListOf<String>()

    @Before
    fun caller() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the built activity before setup() runs onCreate, so creation already
        // uses it.
        controller.get().setTheme(com.calberex.app.android.ramadan.R.style.AppTheme)
        caller = controller.setup().get()
    }

    private fun show(fragment: DialogFragment): Dialog {
        fragment.show(caller.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Throws if the fragment produced no dialog once the looper has run.
        return fragment.dialog!!
    }

    private fun Dialog.description() = findViewById<TextView>(R.id.descriptionTextView).text.toString()

    /**
     * Tries the framework AlertDialog first; any dialog that is neither kind fails the cast.
     */
    private fun Dialog.button(which: Int): Button = (this as? android.app.AlertDialog)?.getButton(which)
        ?: (this as androidx.appcompat.app.AlertDialog).getButton(which)

    /**
     * Idles after the click so the posted dismissal and activity start have happened before the
     * test asserts.
     */
    private fun Dialog.press(which: Int) = button(which).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Robolectric removes the intent it returns, and gives null when no activity was started.
     */
    private fun opened() = shadowOf(caller).nextStartedActivity

    @Test
    fun rateAndShareOpenTheirTargetOnYesAndTellTheCaller() {
        // Subscribed before showing, so the event raised on the positive press is caught.
        val rate = RateAppDialogFragment.newInstance().apply { events.subscribe { said += "rate" } }
        val rateDialog = show(rate)
        assertEquals("If you enjoy using Ramadan, please take a moment to rate it. Thank you for your support!", rateDialog.description())
        rateDialog.press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("https://www.example.com/store/google-play", opened().dataString)

        val share = ShareAppDialogFragment.newInstance().apply { events.subscribe { said += "share" } }
        show(share).press(DialogInterface.BUTTON_POSITIVE)
        // Share starts a chooser; the send intent it wraps is inside under EXTRA_INTENT.
        @Suppress("DEPRECATION") val sent = opened().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text sent is the share message, a newline, then the link.
        assertEquals("text/plain" to caller.getString(R.string.share_message_description) + "\nhttps://www.example.com/get", sent.type to sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf("rate", "share"), said)
    }

    @Test
    fun likeAndSuggestionShowTheAppNameAndClose() {
        // Both dialogs are checked in one loop: the positive button only closes them.
        for ((fragment, text) in listOf(LikeAppDialogFragment.newInstance() to "Do you like Ramadan? Let us know what you think!",
                SendSuggestionDialogFragment.newInstance() to "Do you have an idea to make Ramadan better? Send us your suggestions.")) {
            val dialog = show(fragment)
            assertEquals(text, dialog.description())
            dialog.press(DialogInterface.BUTTON_POSITIVE)
            assertFalse(dialog.isShowing)
        }
        // Neither dialog started an activity.
        assertNull(opened())
    }

    @Test
    fun theSocialNetworkDialogOpensANetworkAndTellsTheCaller() {
        // This fragment's events carry a value, which is recorded as it stands.
        val social = SocialNetworkDialogFragment.newInstance().apply { events.subscribe { said += it } }
        show(social).findViewById<android.view.View>(R.id.twitter).performClick()
        assertEquals("https://www.example.com/twitter", opened().dataString)
        assertEquals(listOf(SocialNetworkDialogFragment.TWITTER_FEED_EVENT), said)
    }
}
