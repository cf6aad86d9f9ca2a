/*
 * Maps Asr method constants to integer codes, and Jackson writes each constant as its number and
 * reads numbers back through forValue.
 */
package com.calberex.lib.android.prayetimes.models.adjustment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

import kotlin.jvm.JvmStatic

enum class AsrMethodType(@JsonValue val value: Int) {
    Standard(0),
    Hanafi(1);

    companion object {
        val map = AsrMethodType.values().associateBy(AsrMethodType::value)
        @JsonCreator @JvmStatic fun forValue(value: Int) = fromInt(value)
        /**
         * Returns null for a null or unknown code.
         */
        fun fromInt(type: Int?) = map[type]
    }
}
