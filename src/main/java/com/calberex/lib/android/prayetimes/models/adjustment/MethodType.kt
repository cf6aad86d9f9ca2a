/*
 * Numbers calculation methods for JSON, with negative codes for the two custom types and zero to
 * seven for the presets. forValue and fromInt return null for any other code, such as 8.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

import kotlin.jvm.JvmStatic

enum class MethodType(@JsonValue val value: Int) {
    CustomAngleTime(-2),
    CustomAngleAngle(-1),
    Jafari(0),
    Karachi(1),
    Isna(2),
    Mwl(3),
    Makkah(4),
    Egypt(5),
    Tehran(6),
    Uoif(7);

    companion object {
        val map = MethodType.values().associateBy(MethodType::value)
        @JsonCreator @JvmStatic fun forValue(value: Int) = fromInt(value)
        fun fromInt(type: Int?) = map[type]
    }
}
