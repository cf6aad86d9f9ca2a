/*
 * Retrofit interface to the prayer-times API: a timezone lookup for coordinates at a given
 * timestamp, and a paged adjustments listing, all returned as RxJava Observables.
 */
package com.calberex.lib.android.prayetimes.services

import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface PrayertimesService {
    @GET("/v1/api/timezones")
    fun getTimezone(@Query("lat") latitude: Double, @Query("lon") longitude: Double, @Query("language") language: String, @Query("timestamp") timestamp: String): Observable<TimezoneResponse>

    /**
     * The three overloads share this path and differ only in the filter sent alongside mode and
     * paging: coordinates with a distance, a country, or none.
     */
    @GET("/v1/api/adjustments")
    fun getAdjustment(@Query("mode") mode: String, @Query("lat") lat: Double, @Query("lon") lon: Double, @Query("distance") distance: Double, @Query("page") page: String, @Query("per_page") perPage: String): Observable<ListResponse<AdjustmentResponse>>

    @GET("/v1/api/adjustments")
    fun getAdjustment(@Query("mode") mode: String, @Query("country") country: String, @Query("page") page: String, @Query("per_page") perPage: String): Observable<ListResponse<AdjustmentResponse>>

    /**
     * Sends no location filter, so only mode and paging narrow the list.
     */
    @GET("/v1/api/adjustments")
    fun getAdjustment(@Query("mode") mode: String, @Query("page") page: String, @Query("per_page") perPage: String): Observable<ListResponse<AdjustmentResponse>>
}
