/*
 * Maps midnight method constants to integer codes for Jackson, and fromInt and forValue return
 * null for any code other than 0 and 1.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

import kotlin.jvm.JvmStatic

enum class MidnightMethodType(@JsonValue val value: Int) {
    Standard(0),
    Jafari(1);

    companion object {
        val map = values().associateBy(MidnightMethodType::value)
        @JsonCreator @JvmStatic fun forValue(value: Int) = fromInt(value)
        fun fromInt(type: Int?) = map[type]
    }
}
