/*
 * Enumerates the per-event settings that can change, with integer codes 0 to 4 in ordinal order.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import java.io.Serializable

enum class EventSettingsEvent(val value: Int) : Serializable {

    MODE(0),
    VIBRATOR(1),
    TIME_ADJUSTMENT(2),
    SOUND(3),
    ADHAN(4);


    companion object {
        const val SUBSCRIBER = "EventSettingsEvent"
    }
}
