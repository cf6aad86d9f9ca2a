/*
 * Writes a LocationData into an Android Parcel and rebuilds it through Parceler. write sends an
 * identity key first, so an instance already in the IdentityCollection goes out as that key alone.
 * A new instance is followed by latitude, then longitude, each as a presence int and, if present,
 * a double. read consumes the same sequence, so the field order in both must match.
 */
package com.calberex.lib.android.prayetimes.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves this wrapper by its "$$Parcelable" class name.
open class `LocationData$$Parcelable`(data: LocationData?) : Parcelable, ParcelWrapper<LocationData> {
    private val locationData: LocationData? = data

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(locationData, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): LocationData? {
        return locationData
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<`LocationData$$Parcelable`> = object : Parcelable.Creator<`LocationData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) : `LocationData$$Parcelable` {
                return `LocationData$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`LocationData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(data: LocationData?, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            val key = collection.getKey(data)
            // A key other than -1 means this instance was already written to this parcel, so only
            // the key goes out.
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(collection.put(data))
                // Read by name through reflection, so the string must match the backing field's
                // name.
                val latitude = InjectionUtil.getField(Double::class.javaObjectType, LocationData::class.java, data, "latitude")
                if (latitude == null) {
                    // -1 marks null and 1 marks a value; read treats any negative int as null.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(latitude.toDouble())
                }
                val longitude = InjectionUtil.getField(Double::class.javaObjectType, LocationData::class.java, data, "longitude")
                if (longitude == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(longitude.toDouble())
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): LocationData {
            val existingKey = parcel.readInt()
            if (collection.containsKey(existingKey)) {
                // A reserved key belongs to an instance still being built, so reaching it again
                // means a reference loop.
                return if (collection.isReserved(existingKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    collection.get(existingKey) as LocationData
                }
            }
            // The slot is reserved before the fields are read, so a nested reference to this
            // object is caught as a loop.
            val reserve = collection.reserve()
            val data = LocationData()
            collection.put(reserve, data)
            // For the sequence 1, 21.5, -1 the result is latitude 21.5 and longitude null, with no
            // double read for the null.
            val latitude : Double? = if (parcel.readInt() < 0) null else parcel.readDouble()
            InjectionUtil.setField(LocationData::class.java, data, "latitude", latitude)
            val longitude : Double? = if (parcel.readInt() < 0) null else parcel.readDouble()
            InjectionUtil.setField(LocationData::class.java, data, "longitude", longitude)
            // Registered under the key from the parcel, so a later occurrence of that key returns
            // this same object.
            collection.put(existingKey, data)
            return data
        }
    }
}
