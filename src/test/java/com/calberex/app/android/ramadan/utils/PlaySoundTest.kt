package com.calberex.app.android.ramadan.utils

import android.os.Looper
import com.calberex.app.android.ramadan.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer.State.END
import org.robolectric.shadows.ShadowMediaPlayer.State.STARTED
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaySoundTest {

    @Before
    fun host() = Host.setUp().also { Players.watch() }

    /** Each sound plays for the second the host's media info gives it. */
    private fun playedThrough() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Players.prepared()
    }

    @Test
    fun aListPlaysItsSoundsOneAfterAnother() {
        PlaySound.getInstance().playListSounds(listOf("duas/bismillah.mp3", "duas/alhamdulillah.mp3"))
        Players.prepared()
        assertEquals(listOf(STARTED), Players.states())
        playedThrough()
        assertEquals(listOf(END, STARTED), Players.states())
        playedThrough()
        assertEquals(listOf(END, END), Players.states())
    }

    @Test
    fun aSingleSoundStopsTheListAndDropsTheRestOfIt() {
        PlaySound.getInstance().playListSounds(listOf("duas/bismillah.mp3", "duas/alhamdulillah.mp3"))
        Players.prepared()
        PlaySound.getInstance().playSound("names/sounds/ar_rahman.mp3")
        Players.prepared()
        assertEquals(listOf(END, STARTED), Players.states())
        playedThrough()
        assertEquals(listOf(END, END), Players.states())
    }
}
