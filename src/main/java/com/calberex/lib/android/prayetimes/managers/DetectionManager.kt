/*
 * Gives one shared instance that requests a single location fix and checks fine-location
 * permission. getLocation replaces the subject on each call, starts a one-fix request with
 * navigation parameters and returns that subject. The callback then emits the fix, completes the
 * subject and stops location updates.
 */
package com.calberex.lib.android.prayetimes.managers

import android.app.Activity
import android.content.Context
import android.location.Location

import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager

import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class DetectionManager private constructor(private val mContext: Context) {

    private lateinit var _subject: PublishSubject<Location>

    fun getLocation(): Observable<Location> {
        // A PublishSubject delivers only to observers already subscribed when onNext runs, so
        // callers must subscribe before the fix arrives.
        _subject = PublishSubject.create<Location>()
        SmartLocation
                .with(mContext)
                .location()
                .config(LocationParams.NAVIGATION)
                .oneFix()
                .start(mLocationDetectionCallback)

        return _subject
    }

    private val mLocationDetectionCallback: (Location) -> Unit = {
        // forward location
        _subject.onNext(it)
        _subject.onComplete()

        // stop location detection
        SmartLocation.with(mContext).location().stop()
    }

    fun isAllowed(activity: Activity): Observable<PermissionEvent> {
        return PermissionsManager
                .getInstance(activity)
                .checkPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION, 0)
    }

    companion object {

        @Volatile private var INSTANCE: DetectionManager? = null

        /**
         * The volatile read skips the lock once the instance is set, and the second check inside
         * the lock stops two threads from both creating one. The context passed on the first call
         * is the one kept.
         */
        @JvmStatic fun getInstance(context: Context): DetectionManager =
                INSTANCE ?: synchronized(DetectionManager::class.java) {
                    INSTANCE ?: DetectionManager(context).also { INSTANCE = it }
                }
    }
}
