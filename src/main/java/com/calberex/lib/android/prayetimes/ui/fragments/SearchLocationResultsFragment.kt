/*
 * Displays geocoding results in a RecyclerView and reports the user's pick. newInstance wraps the
 * result list with Parceler into the arguments, and onCreate unwraps it under the same key.
 * onViewCreated builds a LocationsAdapter over the list and switches between the list and the
 * empty view by item count. Tapping a row converts that result's coordinates into LocationData and
 * sends them on Bus as a ManualDetectionEvent.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.lib.android.prayetimes.action.ManualDetectionEvent
import com.calberex.lib.android.prayetimes.bus.Bus
import com.calberex.lib.android.prayetimes.databinding.FragmentSearchLocationResultsBinding
import com.calberex.lib.android.prayetimes.models.LocationData
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse
import com.calberex.lib.android.prayetimes.ui.views.LocationsAdapter
import org.parceler.Parcels

class SearchLocationResultsFragment : Fragment() {
    private lateinit var _binding: FragmentSearchLocationResultsBinding
    /**
     * Set in onCreate from the arguments and read by both the adapter and the click handler, so
     * they share one list.
     */
    private lateinit var _geocodeResponses: List<GeocodeResponse>
    private lateinit var _adapter: LocationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // Requires arguments built by newInstance. If the arguments are null, the !! throws.
        _geocodeResponses = Parcels.unwrap(args!!.getParcelable("geocode_responses"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchLocationResultsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var layoutManager = LinearLayoutManager(activity)
        _binding.recyclerView.layoutManager = layoutManager
        _binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter puts a Click in each row's tag, and its position indexes _geocodeResponses.
        // For example, tapping the third row reads element 2.
        _adapter = LocationsAdapter(_geocodeResponses) { view ->
            Log.d(TAG, "On Click .....")
            val click = view.tag as LocationsAdapter.Click
            val geocodeResponse = _geocodeResponses[click.position]
            // Both latitude and longitude must be non-null, or the !! throws before any event is
            // sent.
            val locationData = LocationData(geocodeResponse.latitude!!, geocodeResponse.longitude!!)
            val event = ManualDetectionEvent(locationData)
            Bus.send(event)
        }
        // Visibility is chosen once, when the view is created. For example, an empty list hides
        // the RecyclerView and shows emptyView.
        if (_adapter.itemCount > 0) {
            _binding.recyclerView.visibility = View.VISIBLE
            _binding.emptyView.visibility = View.GONE
        } else {
            _binding.recyclerView.visibility = View.GONE
            _binding.emptyView.visibility = View.VISIBLE
        }
        _binding.recyclerView.adapter = _adapter
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        private val TAG = SearchLocationResultsFragment::class.java.simpleName

        fun newInstance(geocodeResponses: List<GeocodeResponse>): SearchLocationResultsFragment {
            val fragment = SearchLocationResultsFragment()
            val args = Bundle()
            // The key "geocode_responses" must match the one read in onCreate. Parcels.wrap is
            // what lets the list travel as a Parcelable.
            args.putParcelable("geocode_responses", Parcels.wrap(geocodeResponses))
            fragment.arguments = args
            return fragment
        }
    }
}
