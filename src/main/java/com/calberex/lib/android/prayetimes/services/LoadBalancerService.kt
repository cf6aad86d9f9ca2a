/*
 * Retrofit interface with one GET on /v1/api/status, whose parsed body arrives through an RxJava
 * Observable.
 */
package com.calberex.lib.android.prayetimes.services

import com.calberex.lib.android.prayetimes.models.loadbalancer.LoadBalancerResponse

import io.reactivex.Observable

import retrofit2.http.GET

interface LoadBalancerService {
    @GET("/v1/api/status")
    fun getServices(): Observable<LoadBalancerResponse>
}
