/*
 * Enumerates the kinds of location change that can be reported, with each integer code equal to
 * its ordinal.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import java.io.Serializable

enum class ChangeLocationEvent(val value: Int) : Serializable {

    GPS_COORDINATES(0),
    CITY(1),
    COUNTRY(2),
    TIMEZONE(3),
    REFRESH(4);

    companion object {
        const val SUBSCRIBER = "ChangeLocationEvent"
    }
}
