/*
 * Moves a Service into and out of an Android Parcel as an identity key followed by weight, uri and
 * status, which are read back in that same order. LoadBalancerResponse$$Parcelable calls read and
 * write directly with its own IdentityCollection. CREATOR and writeToParcel start a fresh
 * collection for a Service parceled alone.
 */
package com.calberex.lib.android.prayetimes.models.loadbalancer

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `Service$$Parcelable`(private val service: Service) : Parcelable, ParcelWrapper<Service> {
    companion object {

        /**
         * The [Parcelable.Creator] that instantiates
         * Service$$Parcelable objects
         */
        @JvmField val CREATOR: Parcelable.Creator<`Service$$Parcelable`> = object : Parcelable.Creator<`Service$$Parcelable`> {
            override fun createFromParcel(source: android.os.Parcel): `Service$$Parcelable` {
                return `Service$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Service$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: org.parceler.IdentityCollection): com.calberex.lib.android.prayetimes.models.loadbalancer.Service {
            // A known key means this Service was already rebuilt from the parcel. The same
            // instance is returned, so shared references stay shared.
            val key = parcel.readInt()
            if (identityCollection.containsKey(key)) {
                // A reserved key with no finished instance behind it points to a Service still
                // under construction, so read aborts rather than hand it out.
                if (identityCollection.isReserved(key)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val instance: Any? = identityCollection.get(key)
                    return instance as com.calberex.lib.android.prayetimes.models.loadbalancer.Service
                }
            }
            val myParcel: com.calberex.lib.android.prayetimes.models.loadbalancer.Service = com.calberex.lib.android.prayetimes.models.loadbalancer.Service()
            // The instance takes its reserved slot before its fields are read, and is filed under
            // the parcel key once they are set.
            val reserved = identityCollection.reserve()
            identityCollection.put(reserved, myParcel)
            // Field names are passed as strings, so renaming weight, uri or status requires
            // changing them here and in write.
            org.parceler.InjectionUtil.setField(com.calberex.lib.android.prayetimes.models.loadbalancer.Service::class.java, myParcel, "weight", parcel.readInt())
            org.parceler.InjectionUtil.setField(com.calberex.lib.android.prayetimes.models.loadbalancer.Service::class.java, myParcel, "uri", parcel.readString())
            org.parceler.InjectionUtil.setField(com.calberex.lib.android.prayetimes.models.loadbalancer.Service::class.java, myParcel, "status", parcel.readString())
            identityCollection.put(key, myParcel)
            return myParcel
        }

        @JvmStatic
        fun write(parcel: com.calberex.lib.android.prayetimes.models.loadbalancer.Service?, parcel1: android.os.Parcel, i: Int, identityCollection: org.parceler.IdentityCollection): Unit {
            val key = identityCollection.getKey(parcel)
            // For a Service already written with this collection, only its key goes out. For
            // example, the second of two references to one object costs a single int.
            if (key != -1) {
                parcel1.writeInt(key)
            } else {
                parcel1.writeInt(identityCollection.put(parcel))
                // The order weight, uri, status is the same order read expects.
                parcel1.writeInt(org.parceler.InjectionUtil.getField(Int::class.javaPrimitiveType, com.calberex.lib.android.prayetimes.models.loadbalancer.Service::class.java, parcel, "weight"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.loadbalancer.Service::class.java, parcel, "uri"))
                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.loadbalancer.Service::class.java, parcel, "status"))
            }

            return
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, i: Int): Unit {
        write(service, parcel, i, IdentityCollection())
        return
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): com.calberex.lib.android.prayetimes.models.loadbalancer.Service {
        return service
    }

}
