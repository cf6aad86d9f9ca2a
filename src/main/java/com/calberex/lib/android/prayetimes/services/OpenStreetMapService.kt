/*
 * Declares Retrofit calls for reverse geocoding, from coordinates to one address reply, and for
 * forward search, from a query string to a list of matches, both delivered as RxJava Observables.
 * The companion builds the Retrofit instance they run on: an OkHttp client with a logging
 * interceptor and a user-agent interceptor, Jackson for JSON and an RxJava 2 call adapter.
 */
package com.calberex.lib.android.prayetimes.services

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.calberex.lib.android.prayetimes.managers.UserAgentInterceptor
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse

import io.reactivex.Observable

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenStreetMapService {
    @GET("/reverse")
    fun getContryAndCity(@Query("format") format: String, @Query("lat") latitude: Double, @Query("lon") longitude: Double, @Query("zoom") zoom: Int, @Query("addressdetails") addressDetails: Int, @Query("language") language: String): Observable<ReverseResponse>

    @GET("/")
    fun getLatLon(@Query("format") format: String, @Query("q") q: String, @Query("language") language: String, @Query("addressdetails") addressDetails: Int, @Query("limit") limit: Int): Observable<List<GeocodeResponse>>

    companion object {

        // A getter with no backing field, so each access builds a new client and a new Retrofit;
        // callers should keep the result rather than read it again.
        val retrofit: Retrofit
            get() {
                val logger = HttpLoggingInterceptor()
                // NONE level keeps request URLs and bodies, including coordinates, out of the log.
                logger.level = HttpLoggingInterceptor.Level.NONE
                // Reads the JVM's http.agent property, which is null when unset; the value is
                // handed to UserAgentInterceptor unchanged.
                val userAgent = System.getProperty("http.agent")

                val httpClient = OkHttpClient.Builder()
                        .addInterceptor(logger)
                        .addInterceptor(UserAgentInterceptor(userAgent))
                        .build()

                return Retrofit.Builder()
                        // The setting "openstreetmap.url" points the geocoder elsewhere (README).
                        .baseUrl(System.getProperty("openstreetmap.url") ?: "https://nominatim.openstreetmap.org")
                        .addConverterFactory(JacksonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(httpClient)
                        .build()
            }
    }
}
