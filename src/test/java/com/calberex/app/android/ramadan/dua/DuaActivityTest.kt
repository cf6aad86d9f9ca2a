/*
 * Checks the dua screen: a pager of chapters with a counter, a choice between Arabic, phonetic and
 * translated text, and a play button. Playing records one analytics event per dua through
 * FirebaseRecorder, which is registered as a shadow with the analytics package instrumented. The
 * duas' sounds then play one after another. Before each test the recorder is cleared and Players
 * starts watching, so each test sees only its own events and players.
 */
package com.calberex.app.android.ramadan.dua

import android.content.Intent
import android.os.Looper
import android.widget.RadioGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.calberex.app.android.ramadan.Host
import com.calberex.app.android.ramadan.R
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
import org.robolectric.shadows.ShadowMediaPlayer.State.END
import org.robolectric.shadows.ShadowMediaPlayer.State.STARTED
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseRecorder::class], instrumentedPackages = ["com.google.firebase.analytics"])
class DuaActivityTest {

    @Before
    fun host() = Host.setUp().also { FirebaseRecorder.clear(); Players.watch() }

    /** Menu position 2, as MainMenu starts it. */
    private fun open(): DuaActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DuaActivity::class.java).putExtra("id_menu", 2)
        // The launch idles the main looper so the pager's pages exist before the test reads them.
        return Robolectric.buildActivity(DuaActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * FragmentStateAdapter tags each page's fragment "f" plus its item id, which is the position
     * here; the text is read from that page's view.
     */
    private fun DuaActivity.page(n: Int, id: Int) = supportFragmentManager.findFragmentByTag("f$n")!!.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun eachChapterShowsItsDuasInTheChosenTextAndPlaysThemInTurn() {
        val activity = open()
        val counter = activity.findViewById<TextView>(R.id.counter)
        assertEquals("1 / 2", counter.text.toString())
        assertEquals("Daily phrases", activity.page(0, R.id.chapterTextView))
        // The duas are separated by three newlines each.
        assertEquals("بسم الله\n\n\nالحمد لله", activity.page(0, R.id.duas))
        activity.findViewById<RadioGroup>(R.id.group).check(R.id.phoneticRadioButton)
        assertEquals("Bismillah\n\n\nAlhamdulillah", activity.page(0, R.id.duas))
        activity.findViewById<RadioGroup>(R.id.group).check(R.id.translationRadioButton)
        assertEquals("In the name of God\n\n\nPraise be to God", activity.page(0, R.id.duas))

        // Play: one event per dua, then their sounds in turn
        activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<android.view.View>(R.id.button).performClick()
        // Both events are recorded at the click, before any sound has played.
        assertEquals(listOf("dua action=play context=chapter_1 dua=bismillah origin=Dua",
            "dua action=play context=chapter_1 dua=alhamdulillah origin=Dua"), FirebaseRecorder.events)
        // Host gives each sound a length of 1000 ms, so a one-second idle plays the first dua to
        // its end before the second is prepared.
        Players.prepared()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Players.prepared()
        // The first player has ended and the second is playing.
        assertEquals(listOf(END, STARTED), Players.states())

        // The second chapter, in the text chosen
        activity.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        // Idling lets the page change reach the counter.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 / 2", counter.text.toString())
        assertEquals("Praise and remembrance", activity.page(1, R.id.chapterTextView))
        // The second chapter opens in the text chosen earlier and lists three duas.
        assertEquals("Glory be to God\n\n\nGod is the greatest\n\n\nI ask God for forgiveness", activity.page(1, R.id.duas))
    }

    @Test
    @Config(qualifiers = "ar")
    fun arabicHasNoTranslationChoice() {
        val activity = open()
        // With Arabic resources the group holds two choices, and the chapter titles come from the
        // ar strings.
        assertEquals(2, activity.findViewById<RadioGroup>(R.id.group).childCount)
        assertEquals("Daily phrases (ar)", activity.page(0, R.id.chapterTextView))
    }
}
