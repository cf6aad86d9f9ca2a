/*
 * Names the four general settings that change events refer to, plus their shared bus tag.
 */
package com.calberex.app.android.ramadan.settings.fragments

import java.io.Serializable

enum class GeneralSettingsEvent(val value: Int) : Serializable {
    REGION(0),
    PRIMARY_DATE(1),
    SECONDARY_DATE(2),
    THEME(3);

    companion object {
        const val SUBSCRIBER = "GeneralSettingsEvent"
    }
}
