/*
 * Moves a LoadBalancerResponse into and out of an Android Parcel. write emits an identity key,
 * then refreshTime, the services map and status, and read consumes that same sequence, so both
 * sides must change together. The IdentityCollection is shared with Service$$Parcelable, so a
 * Service object that appears more than once is written in full once and afterwards only as its
 * key. InjectionUtil reaches the read-only fields by name.
 */
package com.calberex.lib.android.prayetimes.models.loadbalancer

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper

class `LoadBalancerResponse$$Parcelable`(private val loadBalancerResponse: LoadBalancerResponse) : Parcelable, ParcelWrapper<LoadBalancerResponse> {

    companion object {

        /**
         * The [Parcelable.Creator] that instantiates
         * LoadBalancerResponse$$Parcelable objects
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`LoadBalancerResponse$$Parcelable`> = object : Parcelable.Creator<`LoadBalancerResponse$$Parcelable`> {
            override fun createFromParcel(source: android.os.Parcel): `LoadBalancerResponse$$Parcelable` {
                return `LoadBalancerResponse$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`LoadBalancerResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityCollection: org.parceler.IdentityCollection): com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse {
            // The leading int is the identity key that write put first. If the collection already
            // holds it, this object was built earlier from the same parcel and is returned as is.
            val key = parcel.readInt()
            if (identityCollection.containsKey(key)) {
                // A key still marked reserved has no finished instance behind it, so read throws
                // ParcelerRuntimeException instead of returning one.
                if (identityCollection.isReserved(key)) {
                    throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val instance: Any? = identityCollection.get(key)
                    return instance as com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse
                }
            }
            val myParcel: LoadBalancerResponse = LoadBalancerResponse()
            // The empty instance goes into a reserved slot before any field is read, so a nested
            // read that meets its key finds this object.
            val reserved = identityCollection.reserve()
            identityCollection.put(reserved, myParcel)
            // setField looks fields up by the strings refreshTime, services and status. Renaming a
            // property without updating these strings breaks parceling at run time.
            org.parceler.InjectionUtil.setField(LoadBalancerResponse::class.java, myParcel, "refreshTime", parcel.readDouble())
            // A size of -1 restores a null map. A size of 0 gives an empty map, because the range
            // 0..-1 has no elements.
            val _size: Int = parcel.readInt()
            var services: HashMap<String?, Array<Service?>?>? = null
            if (-1 < _size) {
                services = HashMap(org.parceler.MapsUtil.initialHashMapCapacity(_size))
                for (_i in 0..(_size - 1)) {
                    val _key = parcel.readString()
                    // Each value array carries its own length, with -1 meaning null. A two-element
                    // array reads 2, then two Service records.
                    val _size_ = parcel.readInt()
                    var items: Array<Service?>?
                    if (-1 < _size_) {
                        items = arrayOfNulls(_size_)
                        for (_j in 0..(_size_ - 1)) {
                            items[_j] = `Service$$Parcelable`.read(parcel, identityCollection)
                        }
                    } else {
                        items = null
                    }
                    services[_key] = items
                }
            } else {
                services = null
            }
            org.parceler.InjectionUtil.setField(com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse::class.java, myParcel, "services", services)
            org.parceler.InjectionUtil.setField(com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse::class.java, myParcel, "status", parcel.readString())
            // Filing the object under the key from the parcel lets later back-references in the
            // same read resolve to it.
            identityCollection.put(key, myParcel)
            return myParcel
        }

        @JvmStatic
        fun write(parcel: com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse?, parcel1: android.os.Parcel, i: Int, identityCollection: org.parceler.IdentityCollection): Unit {
            // getKey gives -1 for an object this collection has not seen. A known object is
            // written as its key alone.
            val key = identityCollection.getKey(parcel)
            if (key != -1) {
                parcel1.writeInt(key)
            } else {
                // put assigns the next key, which is written ahead of the fields so read can
                // register the instance before descending.
                parcel1.writeInt(identityCollection.put(parcel))
                // The field order refreshTime, services, status must match read exactly, because a
                // Parcel holds bare values with no names.
                parcel1.writeDouble(org.parceler.InjectionUtil.getField(Double::class.javaPrimitiveType, com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse::class.java, parcel, "refreshTime"))
                val map: Map<String?, Array<Service?>?>? = org.parceler.InjectionUtil.getField(org.parceler.InjectionUtil.GenericType<Map<String?, Array<Service?>?>>(), com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse::class.java, parcel, "services")
                if (map == null) {
                    parcel1.writeInt(-1)
                } else {
                    parcel1.writeInt(map.size)
                    // Example: services = {"a" to [s1]} with s1 unseen writes 1, "a", 1, then s1's
                    // key, weight, uri and status.
                    for ((key_, map_) in map) {
                        parcel1.writeString(key_)
                        if (map_ == null) {
                            parcel1.writeInt(-1)
                        } else {
                            parcel1.writeInt(map_.size)
                            for (service in map_) {
                                `Service$$Parcelable`.write(service, parcel1, i, identityCollection)
                            }
                        }

                    }
                }

                parcel1.writeString(org.parceler.InjectionUtil.getField(String::class.java, com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse::class.java, parcel, "status"))
            }

            return
        }
    }

    override fun writeToParcel(parcel: android.os.Parcel, i: Int): Unit {
        // A fresh IdentityCollection per call keeps identity keys local to this one parcel.
        write(loadBalancerResponse, parcel, i, IdentityCollection())
        return
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse {
        return loadBalancerResponse
    }

}
