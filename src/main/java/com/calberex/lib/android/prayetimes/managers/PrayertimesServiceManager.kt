/*
 * Fetches adjustments and time zone data from the prayer times service whose base address comes
 * from the given Service. Each method builds a fresh Retrofit over a new OkHttp client and lets
 * HMACClient work on the client builder with the endpoint path. It then creates PrayertimesService
 * and returns its Observable, which runs on a new thread and delivers on the main thread. The
 * getAdjustments overloads differ in query kind (coordinates, country or world) and in their
 * client settings.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import com.calberex.lib.android.prayetimes.services.PrayertimesService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.sql.Timestamp
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class PrayertimesServiceManager private constructor(
    private val mContext: Context) {

    /**
     * Queries adjustments near a point by sending "coordinates" with latitude, longitude and
     * distance. It always asks for page DEFAULT_PAGE (0) of DEFAULT_PAGE_SIZE (10), both sent as
     * strings.
     */
    fun getAdjustments(
        service: Service, latitude: Double, longitude: Double,
        distance: Double
    ): Observable<ListResponse<AdjustmentResponse>> {

        val builder = Retrofit.Builder().baseUrl(service.uri)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val clientBuilder = OkHttpClient().newBuilder()
        val interceptor = HttpLoggingInterceptor()
        // NONE level keeps the coordinates in the request URL out of the log.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        val headers = HMACClient.getInstance(mContext)
        // This runs on the builder before build(), so whatever HMACClient sets up for the
        // adjustments path becomes part of the client. Builder changes made after build() would
        // not reach the built client.
        headers.makeHTTPGetHeader(clientBuilder, "/v1/api/adjustments")

        val retrofit =
            builder.client(clientBuilder.addInterceptor(interceptor).build()).build()
        return retrofit.create(PrayertimesService::class.java)
            .getAdjustment(
                "coordinates", latitude, longitude, distance,
                DEFAULT_PAGE.toString(), DEFAULT_PAGE_SIZE.toString())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Queries adjustments by country code. The code is upper-cased with Locale.US so the device
     * locale cannot change the letters; for example, "de" becomes "DE" and "a" becomes "ZZ".
     */
    fun getAdjustments(
        service: Service,
        country: String
    ): Observable<ListResponse<AdjustmentResponse>> {

        // Codes shorter than two letters fall back to "ZZ"
        val formattedCountry = if (country.length < 2) "ZZ" else country
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = Retrofit.Builder().baseUrl(service.uri)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val clientBuilder = OkHttpClient().newBuilder()
        val headers = HMACClient.getInstance(mContext)
        headers.makeHTTPGetHeader(clientBuilder, "/v1/api/adjustments")

        // Unlike the other calls, this client sets explicit timeouts: 30 s to connect and 60 s to
        // read and write. It also turns off the response cache and logs full request and response
        // bodies.
        val client = clientBuilder
            .addInterceptor(interceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .cache(null).build()
        val retrofit = builder.client(client).build()
        return retrofit.create(PrayertimesService::class.java).getAdjustment(
            "country",
            formattedCountry.toUpperCase(Locale.US), DEFAULT_PAGE.toString(),
            DEFAULT_PAGE_SIZE.toString()
        )
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This interceptor keeps its default level, unlike the BODY level used by the country call.
     */
    fun getAdjustments(service: Service): Observable<ListResponse<AdjustmentResponse>> {

        // Sends the "world" query with only the page and size and no location or country, still
        // asking for page 0 of 10.
        val interceptor = HttpLoggingInterceptor()
        val builder = Retrofit.Builder().baseUrl(service.uri)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val clientBuilder = OkHttpClient().newBuilder()
        val headers = HMACClient.getInstance(mContext)
        headers.makeHTTPGetHeader(clientBuilder, "/v1/api/adjustments")

        val retrofit = builder.client(clientBuilder
            .addInterceptor(interceptor).build()).build()
        return retrofit.create(PrayertimesService::class.java)
            .getAdjustment(
                "world",
                DEFAULT_PAGE.toString(),
                DEFAULT_PAGE_SIZE.toString()
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends the location's coordinates, the fixed language "en" and the current time as epoch
     * milliseconds in text. A null latitude or longitude throws at !! before the request is made.
     */
    fun getTimezone(
        service: Service,
        location: LocationData
    ): Observable<TimezoneResponse> {

        val now = java.sql.Timestamp(Date().time)
        val builder = Retrofit.Builder().baseUrl(service.uri)
            .addConverterFactory(JacksonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val clientBuilder = OkHttpClient().newBuilder()
        val hmacClient = HMACClient.getInstance(mContext)
        hmacClient.makeHTTPGetHeader(clientBuilder, "/v1/api/timezones")

        // No logging interceptor is added here. Apart from what HMACClient put on the builder, the
        // client keeps OkHttp defaults.
        val retrofit = builder.client(clientBuilder
            .build()).build()
        return retrofit.create(PrayertimesService::class.java)
            .getTimezone(
                location.latitude!!, location.longitude!!,
                "en", now.time.toString()
            )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        /**
         * Every getAdjustments overload sends these two values as strings, and none requests any
         * page other than DEFAULT_PAGE.
         */
        private val DEFAULT_PAGE = 0
        private val DEFAULT_PAGE_SIZE = 10
        @JvmStatic
        val DEFAULT_DISTANCE = 20.0

        @Volatile
        private var INSTANCE: PrayertimesServiceManager? = null

        @JvmStatic
        fun getInstance(context: Context): PrayertimesServiceManager? {
            if (INSTANCE == null) {
                synchronized(PrayertimesServiceManager::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = PrayertimesServiceManager(context)
                    }
                }
            }
            return INSTANCE
        }
    }
}
