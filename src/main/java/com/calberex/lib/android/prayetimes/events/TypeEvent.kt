/*
 * Enumerates the two event types with int codes. Each is parcelled as its constant name and read
 * back by valueOf, and fromInt maps codes back through a lookup built once.
 */
package com.calberex.lib.android.prayetimes.events

import android.os.Parcel
import android.os.Parcelable

enum class TypeEvent(val value: Int) : Parcelable {
    Notification(0),
    Alarm(1);

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TypeEvent> {
            override fun createFromParcel(parcel: Parcel): TypeEvent {
                // A name that matches no constant makes valueOf throw IllegalArgumentException.
                return TypeEvent.valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<TypeEvent?> {
                return arrayOfNulls(size)
            }
        }

        private val map = TypeEvent.values().associateBy(TypeEvent::value)
        /**
         * Returns null for a code with no constant, such as 2.
         */
        fun fromInt(type: Int) = map[type]
    }

}
