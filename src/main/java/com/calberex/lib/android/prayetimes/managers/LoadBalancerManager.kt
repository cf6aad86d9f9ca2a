/*
 * Looks up the endpoints for a named service from a load balancer. Each call builds a fresh
 * Retrofit client aimed at either a system-property override or a random host. It requests the
 * full service map and keeps only the requested entry. The result arrives asynchronously as an
 * Observable.
 */
package com.calberex.lib.android.prayetimes.managers

import android.util.Log
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.calberex.lib.android.prayetimes.models.loadbalancer.Service
import com.calberex.lib.android.prayetimes.services.LoadBalancerService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class LoadBalancerManager private constructor() {

    private var loadBalancerUrl: String? = null
    private var loadBalancerId: Int = 0

    fun getServicesUrls(service: String): Observable<Array<Service>> {
        // (0..2).random() picks one of the three hosts per call, so successive calls may reach
        // different hosts. An override must be a base URL that Retrofit accepts.
        val retrofit = Retrofit.Builder()
                // The setting "prayertimes.loadbalancer.url" points the load balancer elsewhere (README).
                .baseUrl(System.getProperty("prayertimes.loadbalancer.url") ?: "https://" + LOADBALANCER_URLS[(0..2).random()])
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(OkHttpClient().newBuilder().build())
                .build()
        val loadBalancerService = retrofit.create(LoadBalancerService::class.java)
        // A missing service name throws a plain Exception, which reaches subscribers as onError.
        // The request runs on a new thread and results arrive on the Android main thread.
        return loadBalancerService.getServices().map { response ->
            Log.d("ServiceUrls", "Response = $response")
            if (response.services[service] != null) {
                response.services[service]!!
            } else {
                throw Exception()
            }
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun saveLoadBalancerId() {

    }

    companion object {
        private val LOADBALANCER_URLS = arrayOf("lb1.api.service.example", "lb2.api.service.example", "lb3.api.service.example")
        @Volatile
        private var instance: LoadBalancerManager? = null

        /**
         * The return type is nullable, so callers must still check it, though this path assigns an
         * instance before returning.
         */
        @JvmStatic
        fun getInstance(): LoadBalancerManager? {
            if (LoadBalancerManager.instance == null) {
                synchronized(LoadBalancerManager::class.java) {
                    if (LoadBalancerManager.instance == null) {
                        LoadBalancerManager.instance = LoadBalancerManager()
                    }
                }
            }
            return LoadBalancerManager.instance
        }
    }
}
