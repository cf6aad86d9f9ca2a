/*
 * Robolectric tests of the names screen. `open` starts the screen the way the main menu does, with
 * id_menu 4. `drawn` idles the main looper and then fires the view tree's scroll-changed dispatch,
 * which lets views that follow scrolling, such as the counter, update. Each test scrolls or taps
 * and then calls Players.prepared to complete the media player's start. It then checks the player
 * states and the analytics events that FirebaseRecorder logged.
 */
package com.calberex.app.android.ramadan.names

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.StartApp
import com.calberex.app.android.ramadan.managers.analytics.FirebaseRecorder
import com.calberex.app.android.ramadan.utils.Players
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer.State.STARTED

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class NamesActivityTest {

    @Before
    fun host() = Host.setUp().also { FirebaseRecorder.clear(); Players.watch() }

    /** Menu position 4, as MainMenu starts it. */
    private fun open(): NamesActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NamesActivity::class.java).putExtra("id_menu", 4)
        return Robolectric.buildActivity(NamesActivity::class.java, intent).setup().get().also { drawn(it) }
    }

    /** Idles, then tells the scroll listeners, as the next frame's draw does on a device. */
    private fun drawn(activity: NamesActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        // dispatchOnScrollChanged is not public API, so it is made accessible through reflection
        // before it is invoked on the decor view's observer.
        ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
            .invoke(activity.window.decorView.viewTreeObserver)
    }

    @Test
    fun theCarouselCountsTheNamesFromOneAndPlaysTheNameShown() {
        val activity = open()
        val counter = activity.findViewById<TextView>(R.id.counterTextView)
        // The counter is one-based. Position 0 of five names shows 1 / 5, and scrolling to
        // position 2 shows 3 / 5.
        assertEquals("1 / 5", counter.text.toString())
        val carousel = activity.findViewById<RecyclerView>(R.id.recyclerView)
        carousel.scrollToPosition(2)
        drawn(activity)
        assertEquals("3 / 5", counter.text.toString())
        assertEquals(listOf("Al-Malik", "The King"), StartApp.texts(carousel))

        // After scrollToPosition(2) the first attached child holds the third name, Al-Malik, so
        // its button plays that name.
        carousel.getChildAt(0).findViewById<View>(R.id.button).performClick()
        Players.prepared()
        assertEquals(listOf(STARTED), Players.states())
        assertEquals(listOf("name action=play name=al_malik origin=NameCarousel"), FirebaseRecorder.events)
    }

    @Test
    fun theMenuItemSwitchesToTheListWhoseRowsPlayTheirName() {
        val activity = open()
        // The same menu item toggles between carousel and list. This first click shows the list,
        // and the second click below brings back the carousel with its counter at 1 / 5.
        shadowOf(activity).clickMenuItem(R.id.type)
        drawn(activity)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Ar-Rahman", "The Most Merciful", "Ar-Rahim", "The Most Kind"), StartApp.texts(list).take(4))
        // Child 1 is the second row, Ar-Rahim. Clicking a row plays its name with origin NameList
        // rather than NameCarousel.
        list.getChildAt(1).performClick()
        Players.prepared()
        assertEquals(listOf(STARTED), Players.states())
        assertEquals(listOf("name action=play name=ar_rahim origin=NameList"), FirebaseRecorder.events)

        shadowOf(activity).clickMenuItem(R.id.type)
        drawn(activity)
        assertEquals("1 / 5", activity.findViewById<TextView>(R.id.counterTextView).text.toString())
    }
}
