/*
 * Runs the manual location flow. A ManualDetectionEvent shows a progress screen, reverse-geocodes
 * the location and fetches the service list. It then requests a timezone and coordinates, country
 * and world adjustments, and zips them into one AllData for ManualDetectionResultHandler. The
 * pipeline is built from PublishSubjects fed from one shared reverse result. Every step writes
 * into the same AllData, so later factories read fields that earlier steps stored. Any failure
 * reaches errorResponse, which shows a message screen whose retry button reruns downloadTask with
 * the last location; changeFragment swaps every child screen.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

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
import com.calberex.lib.android.prayetimes.action.ManualDetectionEvent
import com.calberex.lib.android.prayetimes.bus.Bus
import com.calberex.lib.android.prayetimes.bus.registerInBus
import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.responses.ListResponse
import com.calberex.lib.android.prayetimes.common.responses.TimezoneResponse
import com.calberex.lib.android.prayetimes.managers.MessagesManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.openstreetmap.ReverseResponse
import com.solravel.library.android.uimobiletoolbox.exceptions.FeatureException
import com.solravel.library.android.uimobiletoolbox.exceptions.PermissionException
import com.solravel.library.android.uimobiletoolbox.fragments.MessageFragmentEvent
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import io.reactivex.subjects.PublishSubject

class ManualDetectionFragment : Fragment() {

    /**
     * Child fragment now shown in R.id.fragment; changeFragment removes it before adding the next
     * one.
     */
    private var _currentFragment: Fragment? = null
    /**
     * Last location received from the bus, kept for the retry buttons in errorResponse; it stays
     * null until the first event.
     */
    private var _locationData: LocationData? = null
    /**
     * Holds the zip subscription and all message-button subscriptions; cleared in onDestroy.
     */
    private val _compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every ManualDetectionEvent starts a fresh run. The subscription is registered against
        // this fragment, which is what Bus.unregister(this) in onDestroy refers to.
        Bus.bus.ofType(ManualDetectionEvent::class.java).subscribe {
            Log.d(TAG, "Receive Event........... ")
            _locationData = it.locationData
            downloadTask(it.locationData)
        }.registerInBus(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_manual_detection, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this fragment puts the search screen in place of
        // any result or message screen.
        changeFragment(SearchLocationFragment.newInstance())
    }

    override fun onDestroy() {
        // Stops bus events first, then disposes in-flight requests and button subscriptions so
        // none of them calls back into a destroyed fragment.
        Bus.unregister(this)
        _compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Builds and starts one detection run. Each call makes its own AllData and subjects, so a
     * retry starts from scratch and does not reuse a partial result.
     */
    private fun downloadTask(locationData: LocationData) {
        val activity = activity

        // Shows the progress screen before any request starts. The fragment must be attached,
        // since activity!! throws otherwise.
        changeFragment(MessagesManager.getInstance(activity!!)!!.createLocationDetection())

        // Single AllData shared by every factory below: steps fill location, reverse and services
        // in place, and later steps read them back.
        val allData = AllData()
        allData.location = locationData

        // sourceLocation is the entry point. It gets its one item only after all subscriptions
        // exist, because a PublishSubject drops items sent before anyone subscribes.
        val sourceLocation = PublishSubject.create<LocationData>()
        val sharedLocation = sourceLocation.publish().refCount()

        // Index of the load-balanced service used for all requests of this run
        val random = (0..2).random()
        // random is 0, 1 or 2, and the same index goes to all four request factories, so every
        // request of a run hits one service. The fetched services list needs at least random+1
        // entries; for example, random 2 on a two-entry list makes the lookup throw.
        val timezoneRequestFactory = TimezoneRequest(activity, allData, random)
        val reverseResponseStoreFactory = ReverseResponseStore(allData)
        val servicesToReverseMapperFactory = ServicesToReverseMapper(allData)
        val coordinatesAdjustmentRequestFactory = CoordinatesAdjustmentRequest(activity, allData, random)
        val countryAdjustmentRequestFactory = CountryAdjustmentRequest(allData, activity, random)
        val worldAdjustmentRequestFactory = WorldAdjustmentRequest(activity, allData, random)
        val manualDetectionResultHandlerFactory = ManualDetectionResultHandler(allData, this)

        // One subject per branch. reverseRequest feeds each of them the same ReverseResponse, and
        // each starts its own request from it.
        val reverseRequestSubject = PublishSubject.create<ReverseResponse>()
        val servicesRequestSubject = PublishSubject.create<LocationData>()
        val timezoneRequestSubject = PublishSubject.create<ReverseResponse>()
        val coordinatesAdjustmentRequestSubject = PublishSubject.create<ReverseResponse>()
        val countryAdjustmentRequestSubject = PublishSubject.create<ReverseResponse>()
        val worldAdjustmentRequestSubject = PublishSubject.create<ReverseResponse>()

        // Timezone branch, started by reverseRequestSubject; the reverse value is only a trigger.
        val timezoneRequest = reverseRequestSubject
            .flatMap(timezoneRequestFactory::invoke)
            .map(TimezoneIdentity::invoke)

        // Geocodes the location and stores the result in allData.reverse as it passes.
        val reverseResponseStore = servicesRequestSubject
            .flatMap(LocationToReverseMapper::invoke)
            .map(reverseResponseStoreFactory::invoke)

        // Fetches the service URLs after geocoding, stores them, and re-emits the stored reverse.
        // publish().refCount() shares this chain among the five subscribers below, so geocoding
        // and the service fetch run once, not once per branch.
        val reverseRequest = reverseResponseStore
            .flatMap(ReverseToServicesMapper::invoke)
            .map(servicesToReverseMapperFactory::invoke).publish().refCount()

        // The coordinates, country and world branches mirror the timezone one. Each starts when
        // its subject gets the reverse result, and by then allData.services is set.
        val coordinatesAdjustmentRequest = coordinatesAdjustmentRequestSubject
            .flatMap(coordinatesAdjustmentRequestFactory::invoke)
            .map(CoordinatesAdjustmentIdentity::invoke)

        val countryAdjustmentRequest = countryAdjustmentRequestSubject
            .flatMap(countryAdjustmentRequestFactory::invoke)
            .map(CountryAdjustmentIdentity::invoke)

        val worldAdjustmentRequest = worldAdjustmentRequestSubject
            .flatMap(worldAdjustmentRequestFactory::invoke)
            .map(WorldAdjustmentIdentity::invoke)

        // Every branch receives the reverse geocoding result once the services are known
        reverseRequest.subscribe(countryAdjustmentRequestSubject)
        // timezoneRequestSubject starts no request; the zip reads it directly to get the
        // ReverseResponse.
        reverseRequest.subscribe(timezoneRequestSubject)
        reverseRequest.subscribe(reverseRequestSubject)
        reverseRequest.subscribe(coordinatesAdjustmentRequestSubject)
        reverseRequest.subscribe(worldAdjustmentRequestSubject)
        // Connects the entry point to the chain; nothing flows until sourceLocation.onNext below.
        sharedLocation.subscribe(servicesRequestSubject)

        // zip waits for one item from each of the five sources, writes them into allData and emits
        // it. The first error from any branch ends the zip and goes to errorResponse. This
        // subscription must exist before onNext below, since the subjects are hot.
        val disposable = Observable.zip(
            timezoneRequest,
            timezoneRequestSubject,
            coordinatesAdjustmentRequest,
            countryAdjustmentRequest,
            worldAdjustmentRequest,
            Function5 { timezone: TimezoneResponse,
                        reverse: ReverseResponse,
                        adjustmentCoordinates: ListResponse<AdjustmentResponse>,
                        adjustmentCountry: ListResponse<AdjustmentResponse>,
                        adjustmentWorld: ListResponse<AdjustmentResponse> ->
                allData.timezone = timezone
                // allData.reverse already holds this value from ReverseResponseStore; it is set
                // again here.
                allData.reverse = reverse
                allData.adjustmentCoordinates = adjustmentCoordinates
                allData.adjustmentCountry = adjustmentCountry
                allData.adjustmentWorld = adjustmentWorld
                allData
            })
            .subscribe(manualDetectionResultHandlerFactory::invoke,
                this::errorResponse)
        // Tracked so that onDestroy disposes a run still in flight.
        _compositeDisposable.add(disposable)

        // Starts the run: one location is pushed and the source completes, so each run handles
        // exactly one location.
        sourceLocation.onNext(locationData)
        sourceLocation.onComplete()
    }

    /**
     * Logs the failure and shows a message screen chosen by the error type. Every retry button
     * reruns downloadTask with _locationData and does nothing while it is null.
     */
    private fun errorResponse(error: Throwable) {
        error.printStackTrace()
        Log.d(TAG, "Error = ${error.message}")

        val activity = activity

        when (error) {
            is PermissionException -> {
                // Permission failure: Button1 retries, Button2 opens the app settings through
                // PermissionsManager, and other events are ignored.
                val fragment = MessagesManager.getInstance(activity!!)!!.createPermissionErrorAccessFine()
                val disposable = fragment.events.subscribe {
                    when(it) {
                        MessageFragmentEvent.Button1 -> {
                            _locationData?.let {
                                downloadTask(it)
                            }
                        }
                        MessageFragmentEvent.Button2 -> {
                            val permissionsManager = PermissionsManager.getInstance(activity)
                            permissionsManager.mySettingsApps(activity)
                        }
                        else -> {}
                    }
                }
                // Button subscriptions go into the composite so that onDestroy disposes them too.
                _compositeDisposable.add(disposable)
                changeFragment(fragment)
            }
            is FeatureException ->
                if (error.code == 0) {
                    // Code 0 shows a location-not-available screen with no button handling, and
                    // code 1 offers a retry or the system location settings. Any other code leaves
                    // the current screen unchanged.
                    changeFragment(MessagesManager.getInstance(activity!!)!!.createLocationNotAvailable())
                } else if (error.code == 1) {
                    val fragment = MessagesManager.getInstance(activity!!)!!.createLocationDisabled()
                    val disposable = fragment.events.subscribe {
                        when (it) {
                            MessageFragmentEvent.Button1 -> {
                                _locationData?.let {
                                    downloadTask(it)
                                }
                            }
                            MessageFragmentEvent.Button2 -> {
                                // Opens the system location settings so location can be switched
                                // on before retrying.
                                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                startActivity(intent)
                            }
                            else -> {}
                        }
                    }
                    _compositeDisposable.add(disposable)
                    changeFragment(fragment)
                }
            is HttpException -> {
                // HTTP errors and all other errors get the same generic error screen, where only
                // Button1 (retry) is handled.
                val fragment = MessagesManager.getInstance(activity!!)!!.createError()
                val disposable = fragment.events.subscribe {
                    when (it) {
                        MessageFragmentEvent.Button1 -> {
                            _locationData?.let {
                                downloadTask(it)
                            }
                        }
                        else -> {}
                    }
                }
                _compositeDisposable.add(disposable)
                changeFragment(fragment)
            }
            else -> {
                val fragment = MessagesManager.getInstance(activity!!)!!.createError()
                val disposable = fragment.events.subscribe {
                    when (it) {
                        MessageFragmentEvent.Button1 -> {
                            _locationData?.let {
                                downloadTask(it)
                            }
                        }
                        else -> {}
                    }
                }
                _compositeDisposable.add(disposable)
                changeFragment(fragment)
            }
        }
    }

    /**
     * Replaces the child screen in R.id.fragment in one transaction and pushes it onto the back
     * stack. It is internal so that ManualDetectionResultHandler can switch to the result screen.
     */
    internal fun changeFragment(fragment: Fragment) {
        val tr = childFragmentManager.beginTransaction()
        if (_currentFragment != null) {
            tr.detach(_currentFragment!!)
            tr.remove(_currentFragment!!)
        }
        _currentFragment = fragment
        tr.add(R.id.fragment, _currentFragment!!)
        tr.attach(_currentFragment!!)
        tr.addToBackStack(null)
        // commitAllowingStateLoss lets this run from asynchronous callbacks even after the state
        // is saved, at the cost of losing the change if that state is restored.
        tr.commitAllowingStateLoss()
    }

    companion object {

        /**
         * Also used as the log tag by ManualDetectionResultHandler.
         */
        @JvmField
        val TAG: String = ManualDetectionFragment::class.java.simpleName

        fun newInstance(): ManualDetectionFragment {
            val fragment =
                ManualDetectionFragment()
            // The arguments bundle stays empty because the fragment gets its input from bus
            // events.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
