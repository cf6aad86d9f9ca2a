/*
 * Moves a GeocodeResponse into and out of an Android Parcel. write emits an identity key, then
 * boundingbox, the nested Address, mImportance, osmId, displayName, latitude, placeId, osmType,
 * geoClass, type and longitude, and read consumes the same sequence, so the two must change in
 * step. Nullable Doubles, including list items, are prefixed with an int flag: -1 for null and 1
 * for a value. The IdentityCollection passes into Address$$Parcelable, so the address shares its
 * parent's key table.
 */
package com.calberex.lib.android.prayetimes.models.openstreetmap

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `GeocodeResponse$$Parcelable`(private val geocodeResponse: GeocodeResponse) : Parcelable, ParcelWrapper<GeocodeResponse> {
    companion object {

        /**
         * The [Parcelable.Creator] that instantiates
         * GeocodeResponse$$Parcelable objects
         */
        @JvmField val CREATOR: Parcelable.Creator<`GeocodeResponse$$Parcelable`> = object : Parcelable.Creator<`GeocodeResponse$$Parcelable`> {
            override fun createFromParcel(source: android.os.Parcel): `GeocodeResponse$$Parcelable` {
                // Reads through CREATOR start from an empty IdentityCollection, as writeToParcel
                // does for writes.
                return `GeocodeResponse$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`GeocodeResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: org.parceler.IdentityCollection): com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse {
            // The first int is the identity key. If the collection already holds it, the earlier
            // instance is returned.
            val key = parcel.readInt()
            if (identityCollection.containsKey(key)) {
                // A key still marked reserved belongs to an object being assembled, so read throws
                // ParcelerRuntimeException rather than return a half-filled result.
                if (identityCollection.isReserved(key)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val instance: Any? = identityCollection.get(key)
                    return instance as com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse
                }
            }
            val myParcel: GeocodeResponse = GeocodeResponse()
            val reserved = identityCollection.reserve()
            // Registering the empty instance first lets nested reads that meet this key find it
            // instead of creating another.
            identityCollection.put(reserved, myParcel)
            // A count of -1 restores a null list. A count of 0 produces an empty ArrayList,
            // because the range 0..-1 is empty.
            val _size: Int = parcel.readInt()
            var boundingbox: ArrayList<Double?>? = null
            if (-1 < _size) {
                boundingbox = ArrayList(_size)
                for (_i in 0..(_size - 1)) {
                    // Each element has its own flag: a negative int means null, otherwise a double
                    // follows. For example, [1.5, 2.0] is stored as 2, 1, 1.5, 1, 2.0.
                    var item_: Double? 
                    if (parcel.readInt() < 0) {
                        item_ = null
                    } else {
                        item_ = parcel.readDouble()
                    }
                    boundingbox.add(item_)
                }
            } else {
                boundingbox = null
            }
            // InjectionUtil sets fields by name, so each string here must equal the Kotlin
            // property name, including the private mImportance.
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "boundingbox", boundingbox)
            // The address is read with the same collection, so identity keys inside it resolve
            // against the same table.
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "address", `Address$$Parcelable`.read(parcel, identityCollection))
            // The flag precedes mImportance, which stays null when the flag is negative; the
            // importance getter then throws on access.
            var importance: Double? 
            if (parcel.readInt() < 0) {
                importance = null
            } else {
                importance = parcel.readDouble()
            }
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "mImportance", importance)
            // Strings go through readString directly, because Parcel.writeString and readString
            // carry null themselves and need no separate flag.
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "osmId", parcel.readString())
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "displayName", parcel.readString())
            // latitude and longitude use the same -1/1 flag layout as mImportance.
            var latitude: Double? 
            if (parcel.readInt() < 0) {
                latitude = null
            } else {
                latitude = parcel.readDouble()
            }
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "latitude", latitude)
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "placeId", parcel.readString())
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "osmType", parcel.readString())
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "geoClass", parcel.readString())
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "type", parcel.readString())
            var longitude: Double? 
            if (parcel.readInt() < 0) {
                longitude = null
            } else {
                longitude = parcel.readDouble()
            }
            org.parceler.InjectionUtil.setField(GeocodeResponse::class.java, myParcel, "longitude", longitude)
            // The object is filed under the parcel key only after every field is set.
            identityCollection.put(key, myParcel)
            return myParcel
        }

        @JvmStatic
        fun write(parcel: com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse?, parcel1: android.os.Parcel, i: Int, identityCollection: org.parceler.IdentityCollection): Unit {
            // A collection that already knows this object gets only its key; getKey returns -1 for
            // a new one.
            val key = identityCollection.getKey(parcel)
            if (key != -1) {
                parcel1.writeInt(key)
            } else {
                // put allocates the key, which is written before any field so read can register
                // the instance first.
                parcel1.writeInt(identityCollection.put(parcel))
                val list: List<Double?>? = org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<List<Double?>?>(), com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "boundingbox")
                // -1 stands for a null list. Otherwise the list's size follows, then one flagged
                // entry per element.
                if (list == null) {
                    parcel1.writeInt(-1)
                } else {
                    parcel1.writeInt(list.size)
                    for (item in list) {
                        if (item == null) {
                            parcel1.writeInt(-1)
                        } else {
                            parcel1.writeInt(1)
                            parcel1.writeDouble(item)
                        }
                    }
                }

                // The nested Address is written with the shared collection and the flags i. If the
                // same Address was written earlier in this parcel, only its key goes out.
                `Address$$Parcelable`.write(org.parceler.InjectionUtil.getField(com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "address"), parcel1, i, identityCollection)
                // A nullable Double is stored as -1 alone for null, or as 1 followed by the value.
                // For example, importance 0.42 becomes 1, 0.42.
                if (org.parceler.InjectionUtil.getField(Double::class.javaObjectType, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "mImportance") == null) {
                    parcel1.writeInt(-1)
                } else {
                    parcel1.writeInt(1)
                    parcel1.writeDouble(org.parceler.InjectionUtil.getField(Double::class.javaObjectType, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "mImportance"))
                }

                // These strings sit between mImportance and latitude, and their order must mirror
                // read.
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "osmId"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "displayName"))
                if (org.parceler.InjectionUtil.getField(Double::class.javaObjectType, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "latitude") == null) {
                    parcel1.writeInt(-1)
                } else {
                    parcel1.writeInt(1)
                    parcel1.writeDouble(org.parceler.InjectionUtil.getField(Double::class.javaObjectType, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "latitude"))
                }

                // placeId, osmType, geoClass and type follow latitude in the same order as read.
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "placeId"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "osmType"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "geoClass"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "type"))
                if (org.parceler.InjectionUtil.getField(Double::class.javaObjectType, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "longitude") == null) {
                    parcel1.writeInt(-1)
                } else {
                    parcel1.writeInt(1)
                    parcel1.writeDouble(org.parceler.InjectionUtil.getField(Double::class.javaObjectType, com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse::class.java, parcel, "longitude"))
                }

            }

            return
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, i: Int): Unit {
        // Each call starts a fresh IdentityCollection, so keys are local to one parcel.
        write(geocodeResponse, parcel, i, IdentityCollection())
        return
    }

    override fun describeContents(): Int {
        // 0 means no file descriptors or other special contents.
        return 0
    }

    override fun getParcel(): com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse {
        return geocodeResponse
    }

}
