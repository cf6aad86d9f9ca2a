/*
 * Shows and edits the location of one stored boxtimes entry (coordinates, city, country, timezone)
 * as a preference list with a map pin. The entry is picked by the "boxtimes_id" argument. refresh
 * reloads it from BoxtimesManager and rebuilds the list, whose rows open SelectActivity editors
 * tagged "ChangeLocationEvent". Results return over RxBus to onEvent, which writes the field on
 * the held BoxtimesState, saves, then calls refresh and updateMap. The MapView gets the fragment's
 * lifecycle calls forwarded, and the pin is drawn only after getMapAsync has delivered the map.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.databinding.FragmentChangeLocationBinding
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.validator.Max
import com.solravel.library.android.toolbox.validator.Min
import com.solravel.library.android.toolbox.validator.Validator
import com.solravel.library.android.uimobiletoolbox.select.EditItem
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChangeLocationFragment : Fragment() {

    @Inject lateinit var regionSettingsManager: RegionSettingsManager

    @Inject lateinit var boxtimesManager: BoxtimesManager

    @Inject lateinit var eventsSettingsManager: EventsSettingsManager

    /**
     * Turns the stored country into the displayed value and supplies the pairs handed to
     * selectModel.list for the country and timezone pickers.
     */
    @Inject lateinit var translateManager: TranslateBase

    /**
     * Set in onCreateView and read by every later lifecycle method; being lateinit, any access
     * before onCreateView throws.
     */
    private lateinit var _binding: FragmentChangeLocationBinding

    private lateinit var _adapter: SimplePreferenceAdapter

    /**
     * Stays null until the getMapAsync callback runs; updateMap does nothing while it is null.
     */
    private var _googleMap: GoogleMap? = null

    private lateinit var _id: String

    /**
     * The entry currently shown, replaced on each refresh; onEvent changes its fields and then
     * calls saveBoxtimesSettings, which takes no argument.
     */
    private lateinit var _boxtimes: BoxtimesState

    /**
     * Set by the host; the two buttons invoke these if present, otherwise a click does nothing.
     */
    var manualEvent: (() -> Unit)? = null
    var automaticEvent: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the @Inject fields are filled before onCreate or
        // any later callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments or the "boxtimes_id" string is absent.
        _id = arguments!!.getString("boxtimes_id")!!
        // Registration lasts until onDestroy, so onEvent still receives editor results while
        // SelectActivity covers this fragment.
        RxBus.get().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        val binding = FragmentChangeLocationBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // MapView must receive onCreate with the saved state before getMapAsync; the other
        // lifecycle methods forward start, resume, pause, stop, save and destroy.
        _binding.mapview.onCreate(savedInstanceState)
        // The callback can arrive after onViewCreated returns, so updateMap is called both here
        // and at the end of onViewCreated; only a call made with the map set draws the pin.
        _binding.mapview.getMapAsync { googleMap ->
            googleMap.uiSettings.isAllGesturesEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = true
            activity?.let { MapsInitializer.initialize(it) }
            _googleMap = googleMap

            updateMap()
        }

        _binding.recyclerView.setHasFixedSize(true)
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        val dividerItemDecoration = DividerItemDecoration(
            _binding.recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        _binding.recyclerView.addItemDecoration(dividerItemDecoration)

        _binding.automaticButton.setOnClickListener {
            automaticEvent?.invoke()
        }

        _binding.manualButton.setOnClickListener {
            manualEvent?.invoke()
        }

        // refresh must come before updateMap because it assigns _boxtimes, which updateMap reads.
        refresh()

        // Does nothing if the map has not been delivered yet.
        updateMap()
    }

    override fun onResume() {
        super.onResume()
        _binding.mapview.onResume()
        // Reloads the entry each time the fragment resumes, so the list is rebuilt on first
        // display as well as after returning from an editor.
        refresh()
    }

    override fun onStart() {
        super.onStart()
        _binding.mapview.onStart()
    }

    override fun onPause() {
        _binding.mapview.onPause()
        super.onPause()
    }

    override fun onStop() {
        _binding.mapview.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving can happen after the view is gone; the check keeps the map from being touched
        // then.
        if (view != null) {
            _binding.mapview.onSaveInstanceState(outState)
        }
    }

    override fun onDestroyView() {
        // The MapView is destroyed together with the view that holds it.
        _binding.mapview?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The bus unregistration matches the registration in onCreate.
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    /**
     * Reloads the entry for _id (throwing if the manager returns null) and builds a new four-row
     * adapter from its current values.
     */
    private fun refresh() {
        _boxtimes = boxtimesManager.getBoxtimes(_id)!!

        val parseColor = Color.parseColor("#444444")
        // Two decimals each: latitude 21.4225 and longitude 39.8262 give "21.42°, 39.83°". The
        // default locale decides the decimal separator.
        val gps = String.format("%.2f°, %.2f°", _boxtimes.latitude, _boxtimes.longitude)

        val city = _boxtimes.city
        // Country must be non-null here, while city and timezone may be null and are passed on
        // unchanged.
        val country = _boxtimes.country!!
        val translatedCountry = translateManager.getTranslateCountry(country)

        val timezone = _boxtimes.timezone

        val builder = SimplePreferenceAdapter.Builder()

        // Each row's key is a ChangeLocationEvent. Its click builds a SelectModel with the same
        // "ChangeLocationEvent" tag that onEvent subscribes to, plus that key. Coordinates open
        // two numeric fields limited to -90..90 and -180..180. City opens one text field and needs
        // a non-null city. Country and timezone open list pickers filled from translateManager and
        // need non-null stored values.
        builder
            .createSimpleItem(
                key = ChangeLocationEvent.GPS_COORDINATES,
                imageDrawable = IconicsDrawable(requireContext(), "gmd-gps-fixed").color(parseColor).sizeDp(25),
                title = getString(R.string.adjustment_preference_gps_coordinates_title),
                detail = getString(R.string.adjustment_preference_gps_coordinates_detail),
                value = gps,
                clickListener = { key ->
                    val activity = activity!!
                    val builder = SelectActivity.Builder(activity)
                    val name = getString(R.string.adjustment_preference_gps_coordinates_title)
                    val selectModel = SelectModel(name, "ChangeLocationEvent", ChangeLocationEvent.GPS_COORDINATES)
                    val editable = selectModel.edit(
                        listOf(
                            EditItem(
                                "Latitude",
                                _boxtimes.latitude.toString(),
                                Validator.Number(
                                    operators = listOf(Min(-90.0), Max(90.0)),
                                    errorMessage = getString(R.string.validator_latitude_error_message)
                                )
                            ),
                            EditItem(
                                "Longitude",
                                _boxtimes.longitude.toString(),
                                Validator.Number(
                                    operators = listOf(Min(-180.0), Max(180.0)),
                                    errorMessage = getString(R.string.validator_longitude_error_message)
                                )
                            )
                        )
                    )
                    builder
                        .create(editable)
                        .start()
                }
            )
            .createSimpleItem(
                key = ChangeLocationEvent.CITY,
                imageDrawable = IconicsDrawable(requireContext(), "faw-building").color(parseColor).sizeDp(25),
                title = getString(R.string.adjustment_preference_city_title),
                detail = getString(R.string.adjustment_preference_city_detail),
                value = city,
                clickListener = { key ->
                    val activity = activity!!
                    val builder = SelectActivity.Builder(activity)
                    val name = getString(R.string.adjustment_preference_city_title)
                    val selectModel = SelectModel(name, "ChangeLocationEvent", ChangeLocationEvent.CITY)
                    builder
                        .create(
                            selectModel.edit(
                                listOf(
                                    EditItem(
                                        "City",
                                        _boxtimes.city!!,
                                        Validator.String(
                                            listOf(),
                                            errorMessage = getString(R.string.validator_city_error_message)
                                        )
                                    )
                                )
                            )
                        )
                        .start()
                }
            )
            .createSimpleItem(
                key = ChangeLocationEvent.COUNTRY,
                imageDrawable = IconicsDrawable(requireContext(), "cmd-earth").color(parseColor).sizeDp(25),
                title = getString(R.string.adjustment_preference_country_title),
                detail = getString(R.string.adjustment_preference_country_detail),
                value = translatedCountry,
                clickListener = { key ->
                    val named = translateManager.getCountries(_boxtimes.country!!)
                    val activity = activity!!
                    val build = SelectActivity.Builder(activity)
                    val name = getString(R.string.adjustment_preference_country_title)
                    val selectModel = SelectModel(name, "ChangeLocationEvent", ChangeLocationEvent.COUNTRY)
                    build
                        .create(
                            selectModel.list(
                                named.first,
                                named.second
                            )
                        )
                        .start()
                }
            )
            .createSimpleItem(
                key = ChangeLocationEvent.TIMEZONE,
                imageDrawable = IconicsDrawable(requireContext(), "cmd-av-timer").color(parseColor).sizeDp(25),
                title = getString(R.string.adjustment_preference_timezone_title),
                detail = getString(R.string.adjustment_preference_timezone_detail),
                value = timezone,
                clickListener = { key ->
                    val named = translateManager.getTimezones(_boxtimes.timezone!!)
                    val activity = activity!!
                    val build = SelectActivity.Builder(activity)
                    val name = getString(R.string.adjustment_preference_timezone_title)
                    val selectModel = SelectModel(name, "ChangeLocationEvent", ChangeLocationEvent.TIMEZONE)
                    build
                        .create(
                            selectModel.list(
                                named.first,
                                named.second
                            )
                        )
                        .start()
                }
            )

        // A new adapter replaces the old one on every refresh instead of updating it.
        _adapter = builder.createAdapter()
        _binding.recyclerView.adapter = _adapter
    }

    /**
     * Runs on the main thread so it can touch views and the map. The payload is a list of strings
     * for coordinates and city, and a single string for country and timezone.
     */
    @Subscribe(tags = [Tag("ChangeLocationEvent")], thread = EventThread.MAIN_THREAD)
    fun onEvent(event: Pair<ChangeLocationEvent, Any>) {

        when (event.first) {
            ChangeLocationEvent.GPS_COORDINATES -> {
                val value = event.second as List<String>
                if (value.size >= 2) {
                    val latitude = value[0].toDouble()
                    _boxtimes.latitude = latitude

                    val longitude = value[1].toDouble()
                    _boxtimes.longitude = longitude
                }

                boxtimesManager.saveBoxtimesSettings()

            }
            ChangeLocationEvent.CITY -> {
                val value = event.second as List<String>
                // An empty list keeps the old city; saving happens either way.
                if (value.isNotEmpty()) {
                    _boxtimes.city = value[0]
                }
                boxtimesManager.saveBoxtimesSettings()
            }
            ChangeLocationEvent.COUNTRY -> {
                // The list pickers return one selected string rather than a list.
                val value = event.second as String
                _boxtimes.country = value
                boxtimesManager.saveBoxtimesSettings()
            }
            ChangeLocationEvent.TIMEZONE -> {
                val value = event.second as String
                _boxtimes.timezone = value
                boxtimesManager.saveBoxtimesSettings()
            }
            else -> {}
        }

        // Rebuilds the list and moves the pin so the screen shows the values just saved.
        refresh()

        updateMap()

    }

    /**
     * Draws one pin at the entry's coordinates and centres the camera there at zoom 10; it relies
     * on refresh having set _boxtimes first.
     */
    private fun updateMap() {
        // Update map pin
        if (_googleMap != null) {
            val latitude = _boxtimes.latitude
            val longitude = _boxtimes.longitude

            val latLng = LatLng(latitude, longitude)

            val markers = mutableListOf<Marker>()

            // Add marker, in place of the pin of an earlier update
            _googleMap!!.clear()
            // The marker drawable is scaled to 140 by 140 pixels without filtering before it
            // becomes the icon.
            val bitmap = resources.getDrawable(R.drawable.ic_map_marker) as BitmapDrawable
            val smallMarker = Bitmap.createScaledBitmap(bitmap.bitmap, 140, 140, false)

            // addMarker can return null, so the marker is kept only when one is returned.
            _googleMap!!
                .addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .title("")
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                smallMarker
                            )
                        )
                )?.let {
                    markers.add(it)
                }

            val cameraPosition = CameraPosition
                .Builder()
                .target(latLng)
                .zoom(10F)
                .build()

            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            // moveCamera jumps straight to the position without animation.
            _googleMap!!.moveCamera(cameraUpdate)
        }
    }


}
