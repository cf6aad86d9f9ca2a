/*
 * Moves an Address into and out of an Android Parcel. After an identity key, write emits the nine
 * strings in the order country, stateDistrict, town, city, countryCode, county, postcode, village,
 * region, and read assigns them in that exact order. Because the strings carry no names, a swapped
 * line silently puts one value into another field. GeocodeResponse$$Parcelable calls read and
 * write for its nested address, passing its own IdentityCollection.
 */
package com.calberex.lib.android.prayetimes.models.openstreetmap

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `Address$$Parcelable`(private val address: Address) : Parcelable, ParcelWrapper<Address> {
    companion object {

        /**
         * The [Parcelable.Creator] that instantiates
         * Address$$Parcelable objects
         */
        @JvmField val CREATOR: Parcelable.Creator<`Address$$Parcelable`> = object : Parcelable.Creator<`Address$$Parcelable`> {
            override fun createFromParcel(source: android.os.Parcel): `Address$$Parcelable` {
                // A standalone Address read starts with an empty IdentityCollection.
                return `Address$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Address$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: org.parceler.IdentityCollection): com.calberex.lib.android.prayetimes.models.openstreetmap.Address {
            // The first int is the identity key. A key seen before returns the Address already
            // built from this parcel.
            val key = parcel.readInt()
            if (identityCollection.containsKey(key)) {
                // A key still marked reserved belongs to an Address being filled, and read throws
                // rather than return it.
                if (identityCollection.isReserved(key)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val instance: Any? = identityCollection.get(key)
                    return instance as com.calberex.lib.android.prayetimes.models.openstreetmap.Address
                }
            }
            val myParcel: Address = Address()
            // The new Address occupies its reserved slot before any field is read, and is filed
            // under the parcel key at the end.
            val reserved = identityCollection.reserve()
            identityCollection.put(reserved, myParcel)
            // Fields are assigned by name through InjectionUtil because they are vals. Renaming a
            // property requires updating the matching string here and in write.
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "country", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "stateDistrict", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "town", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "city", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "countryCode", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "county", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "postcode", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "village", parcel.readString())
            org.parceler.InjectionUtil.setField(Address::class.java, myParcel, "region", parcel.readString())
            identityCollection.put(key, myParcel)
            return myParcel
        }

        @JvmStatic
        fun write(parcel: com.calberex.lib.android.prayetimes.models.openstreetmap.Address?, parcel1: android.os.Parcel, i: Int, identityCollection: org.parceler.IdentityCollection): Unit {
            // -1 from getKey means this Address has not been written with this collection.
            // Otherwise only its key is emitted.
            val key = identityCollection.getKey(parcel)
            if (key != -1) {
                parcel1.writeInt(key)
            } else {
                // put hands out a new key, which precedes the fields.
                parcel1.writeInt(identityCollection.put(parcel))
                // Example: country "France" and city "Paris" produce the key, "France", then
                // stateDistrict and town, then "Paris", followed by the remaining five strings.
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "country"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "stateDistrict"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "town"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "city"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "countryCode"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "county"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "postcode"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "village"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.openstreetmap.Address::class.java, parcel, "region"))
            }

            return
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, i: Int): Unit {
        // Each writeToParcel uses a fresh IdentityCollection, so keys start over for every parcel.
        write(address, parcel, i, IdentityCollection())
        return
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): com.calberex.lib.android.prayetimes.models.openstreetmap.Address {
        return address
    }

}
