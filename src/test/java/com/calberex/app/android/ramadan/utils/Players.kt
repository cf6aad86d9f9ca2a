package com.calberex.app.android.ramadan.utils

import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State

/** The MediaPlayers the app makes, in order, with Android's part of their start. */
object Players {

    val made = mutableListOf<ShadowMediaPlayer>()

    fun watch() {
        made.clear()
        // Every player created is appended, so the list keeps creation order.
        ShadowMediaPlayer.setCreateListener { _, shadow -> made += shadow }
    }

    /**
     * Android hands MEDIA_PREPARED to the prepared listener through the player's event handler,
     * after a synchronous prepare() returns; Robolectric calls the listener inside prepare(),
     * before PlaySound has set it.
     */
    fun prepared() = made.filter { it.state == State.PREPARED }.forEach { it.invokePreparedListener() }

    fun states() = made.map { it.state }
}
