/*
 * Runs an automatic location detection flow inside a child container. It checks location
 * permission and availability, reads the device position and the prayer-times service list, then
 * fires a timezone lookup, a reverse geocode and three adjustment queries. detectionTask wires
 * RxJava subjects so one shared upstream chain feeds several requests, and a five-way zip gathers
 * their results into an AllData shown by SelectAdjustmentFragment. Any failure ends in
 * errorResponse, which swaps in a message fragment whose buttons can restart detection or open
 * settings. changeFragment is the single path that replaces the child fragment and keeps
 * _currentFragment in step.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.managers.DetectionManager
import com.calberex.lib.android.prayetimes.managers.LoadBalancerManager
import com.calberex.lib.android.prayetimes.managers.MessagesManager
import com.calberex.lib.android.prayetimes.managers.OpenStreetMapManager
import com.calberex.lib.android.prayetimes.managers.PrayertimesServiceManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import com.solravel.library.android.uimobiletoolbox.events.FeatureEvent
import com.solravel.library.android.uimobiletoolbox.events.PermissionEvent
import com.solravel.library.android.uimobiletoolbox.exceptions.FeatureException
import com.solravel.library.android.uimobiletoolbox.exceptions.PermissionException
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragmentEvent
import com.solravel.library.android.uimobiletoolbox.managers.FeaturesManager
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.subjects.PublishSubject

class AutomaticDetectionFragment : Fragment() {

    companion object {
        private val TAG = AutomaticDetectionFragment::class.java.simpleName

        /**
         * Arguments are an empty Bundle, so the fragment carries no input.
         */
        fun newInstance(): AutomaticDetectionFragment {
            return AutomaticDetectionFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Holds the result subscription and the message-button subscriptions, and is cleared in
     * onDestroy so no callback reaches a destroyed fragment.
     */
    private val _compositeDisposable = CompositeDisposable()
    /**
     * The child now shown in R.id.child_fragment; changeFragment reads it to remove the old child
     * before adding the new one.
     */
    private var _currentFragment: Fragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_automatic_detection, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        // After recreation the field starts null, so the child restored by childFragmentManager is
        // picked up rather than treated as absent.
        _currentFragment = _currentFragment ?: childFragmentManager.findFragmentById(R.id.child_fragment)
        // Detection runs again on each start, but not over a selection already shown.
        if (_currentFragment !is SelectAdjustmentFragment) {
            detectionTask()
        }
    }

    @SuppressLint("CheckResult")
    private fun detectionTask() {
        val activity = requireActivity()

        // show the location detection message while detecting
        val messagesManager = MessagesManager.getInstance(activity)!!
        changeFragment(messagesManager.createLocationDetection())
        // Shared accumulator: the main chain writes location and services into it, and the later
        // requests read services from it by index.
        val data = AllData()

        // index of the service used for all prayer-times requests
        val randomService = (0..2).random()

        // Trigger for the whole pipeline; a PublishSubject does not replay, so it must emit only
        // after every downstream subscription below exists, which is why onNext comes last.
        val permissionsSubject = PublishSubject.create<Boolean>()
        // Each map step turns a negative answer into an exception that ends the chain and reaches
        // the zip's error handler; the checks run in order: permission, location available,
        // location enabled, then the position is read.
        val mainObservable = permissionsSubject
            .flatMap {
                DetectionManager.getInstance(activity)!!.isAllowed(activity)
            }
            .map { permissionEvent ->
                if (permissionEvent != PermissionEvent.Granted) {
                    throw PermissionException()
                }
                permissionEvent
            }
            .flatMap {
                FeaturesManager.getInstance(activity).isLocationAvailable()
            }
            .map { featureEvent ->
                if (featureEvent != FeatureEvent.Available) {
                    throw FeatureException.createLocationNotAvailable()
                }
                featureEvent
            }
            .flatMap {
                FeaturesManager.getInstance(activity).isLocationEnabled()
            }
            .map { featureEvent ->
                if (featureEvent != FeatureEvent.Enabled) {
                    throw FeatureException.createLocationDisabled()
                }
                featureEvent
            }
            .flatMap {
                DetectionManager.getInstance(activity)!!.getLocation()
            }
            .map { location ->
                val locationData = LocationData(location.latitude, location.longitude)
                data.location = locationData
                locationData
            }
            .flatMap {
                LoadBalancerManager.getInstance()!!.getServicesUrls("prayertimes")
            }
            .map { servicesUrls ->
                data.services = servicesUrls.asList().toMutableList()
                // The location is emitted only after data.services is set, so each request below
                // that indexes data.services finds the list filled.
                data.location
            }
            .publish()
            .refCount()

        val getTimezoneSubject = PublishSubject.create<LocationData>()
        val getCountryAndCitySubject = PublishSubject.create<LocationData>()
        // Second subscriber of the reverse-geocode result, fed straight into the zip with no
        // further request.
        val getCountryAndCitySubject2nd = PublishSubject.create<ReverseResponse>()
        val getTimezoneObservable = getTimezoneSubject
            .flatMap {
                return@flatMap PrayertimesServiceManager.getInstance(activity)!!.getTimezone(
                    service = data.services!![randomService],
                    location = it
                )
            }
            .map { response -> response }

        // One reverse geocode with English names is shared by the country adjustment query and the
        // zip through publish().refCount().
        val reverseObservable = getCountryAndCitySubject
            .flatMap {
                return@flatMap OpenStreetMapManager.getInstance()!!.getCountryAndCity(it, "en")
            }
            .map { response -> response }
            .publish()
            .refCount()

        val adjustmentsSubject = PublishSubject.create<LocationData>()
        val getAdjustmentsObservable = adjustmentsSubject
            .flatMap {
                // Adjustments near the coordinates, limited to DEFAULT_DISTANCE; both coordinates
                // are asserted non-null.
                return@flatMap PrayertimesServiceManager.getInstance(activity)!!.getAdjustments(
                    service = data.services!![randomService],
                    latitude = it.latitude!!,
                    longitude = it.longitude!!,
                    distance = PrayertimesServiceManager.DEFAULT_DISTANCE
                )
            }
            .map { response -> response }

        val adjustmentsSubjectCountry = PublishSubject.create<ReverseResponse>()
        val getAdjustmentsCountryObservable = adjustmentsSubjectCountry
            .flatMap {
                // Adjustments filtered by the country from the reverse geocode, so this request
                // waits for that response.
                return@flatMap PrayertimesServiceManager.getInstance(activity)!!.getAdjustments(
                    service = data.services!![randomService],
                    country = it.country
                )
            }
            .map { response -> response }

        val adjustmentsSubjectNoFilter = PublishSubject.create<LocationData>()
        val getAdjustmentsNoFilterObservable = adjustmentsSubjectNoFilter
            .flatMap {
                // Unfiltered adjustments; the incoming location only serves as the trigger.
                return@flatMap PrayertimesServiceManager.getInstance(activity)!!.getAdjustments(
                    service = data.services!![randomService]
                )
            }
            .map { response -> response }

        // reverseObservable connects on this first subscription, but getCountryAndCitySubject
        // emits only later, so both subscribers receive the same single result.
        reverseObservable.subscribe(adjustmentsSubjectCountry)
        reverseObservable.subscribe(getCountryAndCitySubject2nd)

        // These four subscriptions share one connection of mainObservable, so the checks, the
        // location read and the service-list request run once and their location reaches all four
        // request subjects.
        mainObservable.subscribe(getTimezoneSubject)
        mainObservable.subscribe(getCountryAndCitySubject)
        mainObservable.subscribe(adjustmentsSubject)
        mainObservable.subscribe(adjustmentsSubjectNoFilter)

        // zip pairs the first item of each source, so the result appears only when all five have
        // answered; if any source fails, the zip fails once and errorResponse runs.
        Observable
            .zip(
                getTimezoneObservable,
                getCountryAndCitySubject2nd,
                getAdjustmentsObservable,
                getAdjustmentsCountryObservable,
                getAdjustmentsNoFilterObservable,
                Function5<TimezoneResponse, ReverseResponse, ListResponse<AdjustmentResponse>, ListResponse<AdjustmentResponse>, ListResponse<AdjustmentResponse>, AllData> { t1, t2, t3, t4, t5 ->
                    AllData().apply {
                        // t3, t4 and t5 map to coordinate, country and unfiltered adjustments,
                        // following the order of the sources given to zip.
                        services = data.services
                        location = data.location
                        timezone = t1
                        reverse = t2
                        adjustmentCoordinates = t3
                        adjustmentCountry = t4
                        adjustmentWorld = t5
                    }
                })
            .subscribe(
                { t ->
                    Log.d(TAG, "Timezone = ${t.timezone!!.timeZoneId}")
                    Log.d(TAG, "Reverse = ${t.reverse!!}")
                    Log.d(TAG, "Adjustment Coordinates = ${t.adjustmentCoordinates!!}")
                    Log.d(TAG, "Adjustment Country = ${t.adjustmentCountry!!}")

                    // Showing the selection also stops onStart from rerunning detection, because
                    // _currentFragment becomes a SelectAdjustmentFragment.
                    val fragment = SelectAdjustmentFragment.newInstance(t)
                    changeFragment(fragment)

                }, { e ->
                    errorResponse(e)
                }).apply {
                // Tracked so onDestroy drops the result and error callbacks.
                _compositeDisposable.add(this)
            }

        // The single true starts the chain, and onComplete lets each stage finish once its pending
        // work is done.
        permissionsSubject.onNext(true)
        permissionsSubject.onComplete()
    }

    override fun onDestroy() {
        // Disposes every tracked subscription, so no late response calls changeFragment after
        // destruction.
        _compositeDisposable.clear()
        super.onDestroy()
    }

    private fun errorResponse(throwable: Throwable) {
        throwable.printStackTrace()
        Log.d(TAG, "Error = ${throwable.message}")

        val activity = requireActivity()
        var fragment: Fragment

        // Chooses the message by exception type; wherever Button1 is handled it calls
        // detectionTask, which starts a whole new run with a fresh service index and new subjects.
        when {
            throwable is PermissionException -> {
                fragment = MessagesManager.getInstance(activity).createPermissionErrorAccessFine()
                fragment
                    .events
                    .subscribe { event ->
                        when (event) {
                            MessageFragmentEvent.Button1 -> detectionTask()
                            MessageFragmentEvent.Button2 -> {
                                // Opens the app settings so the user can grant the location
                                // permission there.
                                PermissionsManager.getInstance(activity).mySettingsApps(activity)
                            }
                        }
                    }
                    .apply {
                        _compositeDisposable.add(this)
                    }
                changeFragment(fragment)
            }

            throwable is FeatureException -> {
                // Code 0 gets the location-not-available message with no button handling, code 1
                // the location-disabled message; any other code leaves the current child in place.
                if (throwable.code == 0) {
                    fragment = MessagesManager.getInstance(activity).createLocationNotAvailable()
                    changeFragment(fragment)

                } else if (throwable.code == 1) {
                    fragment = MessagesManager.getInstance(activity).createLocationDisabled()
                    fragment
                        .events
                        .subscribe { event ->
                            when (event) {
                                MessageFragmentEvent.Button1 -> detectionTask()
                                MessageFragmentEvent.Button2 -> {
                                    // Opens the system location settings so the user can switch
                                    // location on; Button1 then retries.
                                    val intent =
                                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivity(intent)
                                }
                            }
                        }
                        .apply {
                            _compositeDisposable.add(this)
                        }
                    changeFragment(fragment)
                }
            }

            // HTTP failures and all other errors get the same generic message, whose only handled
            // button retries detection.
            throwable is HttpException -> {
                fragment = MessagesManager.getInstance(activity).createError()
                fragment
                    .events
                    .subscribe { event ->
                        when (event) {
                            MessageFragmentEvent.Button1 -> {
                                detectionTask()
                            }
                            else -> {}
                        }
                    }
                    .apply {
                        _compositeDisposable.add(this)
                    }
                changeFragment(fragment)
            }

            else -> {
                fragment = MessagesManager.getInstance(activity).createError()
                fragment
                    .events
                    .subscribe { event ->
                        when (event) {
                            MessageFragmentEvent.Button1 -> detectionTask()
                            else -> {}
                        }
                    }
                    .apply {
                        _compositeDisposable.add(this)
                    }
                changeFragment(fragment)
            }
        }
    }

    private fun changeFragment(fragment: Fragment) {
        // Old child is detached and removed and the new one added into R.id.child_fragment, all in
        // one transaction pushed on the back stack.
        val transaction = childFragmentManager.beginTransaction()
        _currentFragment?.let {
            transaction.detach(it)
            transaction.remove(it)
        }
        // Updated before commit, so a second call removes this fragment even if the first
        // transaction has not run yet.
        _currentFragment = fragment
        transaction.add(R.id.child_fragment, fragment)
        transaction.attach(fragment)
        transaction.addToBackStack(null)
        // Commit is allowed after state is saved because this runs from asynchronous callbacks
        // that may arrive then; such a change can be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
