/*
 * Wraps two OpenStreetMapService calls: one turns a coordinate into a country and city answer, and
 * the other turns a city name into a list of coordinates. Each method creates the service from the
 * retrofit held by OpenStreetMapService. It runs the request on a new thread and delivers the
 * result on the Android main thread. The shared instance keeps no state of its own.
 */
package com.calberex.lib.android.prayetimes.managers

import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import com.calberex.lib.android.prayetimes.services.OpenStreetMapService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OpenStreetMapManager private constructor() {

    fun getCountryAndCity(
        location: LocationData,
        language: String
    ): Observable<ReverseResponse> {
        // Latitude and longitude are unwrapped with !!, so a LocationData missing either value
        // throws NullPointerException before any request is built.
        return OpenStreetMapService.retrofit.create(OpenStreetMapService::class.java)
            .getContryAndCity("json", location.latitude!!, location.longitude!!, 18, 1, language)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getLatLon(
        city: String,
        language: String
    ): Observable<List<GeocodeResponse>> {
        return OpenStreetMapService.retrofit.create(OpenStreetMapService::class.java)
            .getLatLon("json", city, language, 1, 1)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        @Volatile
        private var INSTANCE: OpenStreetMapManager? = null

        @JvmStatic
        fun getInstance(): OpenStreetMapManager {
                // Same double-checked locking as the other managers. The constructor takes
                // nothing, so every caller gets an equivalent instance.
                if (INSTANCE == null) {
                    synchronized(OpenStreetMapManager::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = OpenStreetMapManager()
                        }
                    }
                }
                return INSTANCE!!
        }
    }
}
