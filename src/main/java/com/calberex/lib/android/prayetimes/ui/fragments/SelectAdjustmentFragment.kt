/*
 * Shows a non-interactive map of a stored location next to a list of adjustment entries from three
 * groups (coordinates, country, world), and hands the chosen entry to the host activity.
 * newInstance packs an AllData into the arguments, and onCreate unpacks it. onViewCreated starts
 * the MapView and asks for the map asynchronously. refresh rebinds the text, list and marker, and
 * it runs both when the map arrives and on every onResume. The MapView gets the fragment's
 * lifecycle calls forwarded to it, and the host activity must implement
 * OnBoxtimesSelectedListener.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.helpers.AdjustmentHelper
import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.databinding.FragmentSelectAdjustmentBinding
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.models.AllData
import com.calberex.lib.android.prayetimes.ui.adapters.AdjustmentAdapter
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.ArrayList
import java.util.UUID
import javax.inject.Inject
import org.parceler.Parcels
import com.solravel.library.android.toolbox.region.RegionSettingsManager

class SelectAdjustmentFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var _binding: FragmentSelectAdjustmentBinding

    /**
     * Filled by AndroidSupportInjection in onAttach(Context), before super.onAttach runs.
     */
    @Inject
    lateinit var _regionSettingsManager: RegionSettingsManager

    /**
     * Set to the host activity in onAttach(Activity); the click handler dereferences it with !!.
     */
    private var _callback: OnBoxtimesSelectedListener? = null
    /**
     * Stays null until the getMapAsync callback runs, and refresh skips all map work while it is
     * null.
     */
    private  var _googleMap: GoogleMap? = null
    private lateinit var _allData: AllData
    private var _adjustments: List<AdjustmentResponse>? = null
    private var _adjustmentsCountry: List<AdjustmentResponse>? = null
    private var _adjustmentsWorld: List<AdjustmentResponse>? = null
    /**
     * refresh clears this list and adds at most one marker, so after a refresh its size is 0 or 1.
     */
    private var _markers: MutableList<Marker> = ArrayList()

    companion object {
        // The key "allData" written here must match the key onCreate reads; the value is wrapped
        // by Parceler so AllData can travel in a Bundle.
        fun newInstance(allData: AllData): SelectAdjustmentFragment {
            val fragment = SelectAdjustmentFragment()
            val args = Bundle()
            args.putParcelable("allData", Parcels.wrap(allData))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host activity implements this to receive the BoxtimesState the user confirms.
     */
    interface OnBoxtimesSelectedListener {
        fun onBoxtimesSelected(boxtimes: BoxtimesState)
    }

    /**
     * Injection runs before super.onAttach, so the injected field is ready for anything the attach
     * chain triggers.
     */
    override fun onAttach(context: Context){
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // arguments!! throws when the fragment was created without newInstance.
        _allData = Parcels.unwrap(arguments!!.getParcelable<Parcelable>("allData"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        _binding = FragmentSelectAdjustmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // The MapView needs onCreate with the saved state before getMapAsync or any other
        // lifecycle call.
        _binding.mapView.onCreate(savedInstanceState)
        // The map can arrive after onResume has already run refresh, so refresh runs again here to
        // place the marker.
        _binding.mapView.getMapAsync { googleMap ->
            googleMap.uiSettings.setAllGesturesEnabled(false)
            googleMap.uiSettings.isZoomControlsEnabled = false

            // Initialising Maps here comes before refresh uses BitmapDescriptorFactory; it is
            // skipped when the fragment has no activity.
            activity?.let { MapsInitializer.initialize(it) }

            _googleMap = googleMap

            refresh()
        }

        _binding.recyclerView.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        _binding.recyclerView.layoutManager = mLayoutManager
    }

    /**
     * The androidx onAttach(Context) calls this overload for an Activity host, so it runs after
     * injection.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        try {
            // A host that does not implement the listener fails right away, with a message that
            // names the activity.
            _callback = activity as OnBoxtimesSelectedListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener")
        }
    }

    override fun onResume() {
        super.onResume()

        _binding.mapView?.onResume()

        // Each resume builds a new adapter and, once the map exists, redraws the marker from
        // _allData.
        refresh()
    }

    override fun onStart() {
        super.onStart()
        _binding.mapView.onStart()
    }

    override fun onPause() {
        // MapView pause and stop are forwarded before super, the reverse of start and resume.
        _binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        _binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        if (_binding.mapView != null) {
            _binding.mapView.onDestroy()
        }

        super.onDestroyView()
    }

    private fun refresh() {
        // A null reverse leaves both text views empty.
        _binding.cityView.text = _allData.reverse?.city
        _binding.countryView.text = _allData.reverse?.country

        // Any of the three lists can be null, and the adapter receives them as they are.
        _adjustments = _allData.adjustmentCoordinates?.data
        _adjustmentsCountry = _allData.adjustmentCountry?.data
        _adjustmentsWorld = _allData.adjustmentWorld?.data

        // requireContext throws if refresh runs while the fragment is detached.
        val iconsManager = IconsManager(requireContext())
        val adapter = AdjustmentAdapter(iconsManager, _adjustments, _adjustmentsCountry, _adjustmentsWorld, mOnClickListener)
        _binding.recyclerView!!.adapter = adapter

        if (_googleMap != null) {
            if (_allData.location != null) {
                // The !! on latitude and longitude throws when location exists but either
                // coordinate is missing.
                val latLng = LatLng(_allData.location!!.latitude!!, _allData.location!!.longitude!!)

                // Each refresh adds the marker again, so the marker of an earlier refresh is
                // removed first.
                _googleMap!!.clear()
                _markers.clear()
                val mapMarker = _googleMap!!.addMarker(MarkerOptions()
                        .position(latLng)
                        .title("")
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker))
                )
                if (mapMarker != null)
                    _markers.add(mapMarker)

                val cu: CameraUpdate
                // With the single marker from the step above, size is 1, so the camera centres on
                // latLng at zoom 13.
                if (_markers.size > 1) {
                    val builder = LatLngBounds.Builder()
                    for (marker in _markers) {
                        builder.include(marker.position)
                    }

                    val bounds = builder.build()
                    // The bounds are fitted into a 300 by 200 pixel area with no padding.
                    cu = CameraUpdateFactory.newLatLngBounds(bounds, 300, 200, 0)
                } else {
                    val cameraPosition = CameraPosition.Builder()
                            .target(latLng)
                            .zoom(13f)
                            .build()
                    cu = CameraUpdateFactory.newCameraPosition(cameraPosition)
                }

                // moveCamera jumps to the target without animation.
                _googleMap!!.moveCamera(cu)
            }
        }
    }

    // Opens the timetable dialog for the tapped adjustment; confirming it reports the selection and closes the activity
    private val mOnClickListener: (View) -> Unit = { view ->
        val adjustmentResponse = view.tag as AdjustmentResponse

        val adjustmentState = AdjustmentHelper.createFrom(adjustmentResponse)

        val boxtimesState = BoxtimesState(UUID.randomUUID().toString(), 2,
                _allData!!.location!!.latitude!!, _allData.location!!.longitude!!, _allData.reverse!!.city, _allData.reverse!!.country, _allData.timezone!!.timeZoneId, adjustmentState)

        val dialog = BoxtimesDialogFragment.newInstance("Timetable", boxtimesState)
        dialog.getEvents().subscribe {
            // The host gets the same BoxtimesState the dialog showed, including its random UUID,
            // so each tap produces a new id.
            _callback!!.onBoxtimesSelected(boxtimesState)

            // The activity is finished after the host has been notified, so the selection is
            // handled before the screen closes.
            activity!!.finish()

            Log.d("SelectAdjustment", "Button ok.......")
        }
        dialog.show(activity!!.supportFragmentManager, "BoxTimesDialogFragment")
    }
}
