/*
 * Maps each angle-based method to a fixed Int code, which serves as its JSON form in both
 * directions.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import kotlin.jvm.JvmStatic

enum class AngleBasedMethodType(@field:JsonValue
                                val value: Int) {
    None(0),
    Middle(1),
    Angle1_7OfNight(2),
    Angle60OfNight(3);

    companion object {
        val map = values().associateBy(AngleBasedMethodType::value)

        @JvmStatic
        @JsonCreator
        fun forValue(value: Int): AngleBasedMethodType? = fromInt(value)

        /**
         * Looks the code up in map, so an unknown or null code gives null; for example, 2 gives
         * Angle1_7OfNight.
         */
        fun fromInt(type: Int?): AngleBasedMethodType? = map[type]
    }
}
