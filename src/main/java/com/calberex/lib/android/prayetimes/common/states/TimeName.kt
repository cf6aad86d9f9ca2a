/*
 * Enumerates named times of day, each with a fixed int code. A value goes into a Parcel as its
 * constant name and comes back through CREATOR, and fromInt maps a code back to its constant.
 */
package com.calberex.lib.android.prayetimes.common.states

import android.os.Parcel
import android.os.Parcelable

enum class TimeName(val value: Int) : Parcelable {
    Fajr(0),
    Sunrise(1),
    Dhuhr(2),
    Asr(3),
    Sunset(4),
    Maghrib(5),
    Isha(6),
    Midnight(7),
    Sahur(8),
    Iftar(9);

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimeName> {
            override fun createFromParcel(parcel: Parcel): TimeName {
                // The parcel must hold a name written by writeToParcel, since valueOf throws on a
                // name that matches no constant.
                return TimeName.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TimeName?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The lookup is built once from every constant, so fromInt(10) returns null rather than
         * throwing.
         */
        private val map = TimeName.values().associateBy(TimeName::value)
        fun fromInt(type: Int) = map[type]
    }

}
