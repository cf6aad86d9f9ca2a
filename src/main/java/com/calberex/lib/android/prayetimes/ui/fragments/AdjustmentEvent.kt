/*
 * Enumerates the kinds of adjustment change that can be reported, each carrying a fixed integer
 * code. The codes stop matching the ordinals from ANGLE_BASED_METHOD onward, where the ordinal is
 * 3 but the value is 4.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import java.io.Serializable

enum class AdjustmentEvent(val value: Int) : Serializable {

    METHOD(0),
    ANGLE_ANGLE(1),
    ANGLE_TIME(2),
    ANGLE_BASED_METHOD(4),
    ASR_METHOD(5),
    MIDNIGHT_METHOD(6),
    HIJRI(7),
    MANUAL_SUNRISE(8),
    MANUAL_SUNSET(9),
    MANUAL_MIDNIGHT(10),
    MANUAL_FAJR(11),
    MANUAL_DHUHR(12),
    MANUAL_ASR(13),
    MANUAL_MAGHRIB(14),
    MANUAL_ISHA(15),
    MANUAL_SAHUR(16),
    MANUAL_IFTAR(17);


    /**
     * SUBSCRIBER repeats the enum's simple name as a constant string.
     */
    companion object {
        const val SUBSCRIBER = "AdjustmentEvent"
    }
}
