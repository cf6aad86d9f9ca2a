package com.calberex.app.android.ramadan

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: work on Rx's newThread scheduler delivers back
 * on the main thread some time later.
 */
fun waitFor(seconds: Int = 10, condition: () -> Boolean): Boolean {
    // One round per 100 ms, so the default 10 seconds is 100 rounds. Ends with false instead of
    // throwing, and seconds = 0 returns false without checking.
    repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        // A real sleep, so other threads can finish and post back to the main looper.
        Thread.sleep(100)
    }
    return false
}
