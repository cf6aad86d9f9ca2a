/*
 * Shows a list of geocoded places in a RecyclerView, one inflated item_location row per entry with
 * its city and country. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder.
 * The click callback receives only the row view, so each bind leaves a Click tag on that view
 * holding the item's position, which the callback can read to find the entry.
 */
package com.calberex.lib.android.prayetimes.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.models.openstreetmap.GeocodeResponse

/**
 * Location adapter for recyclerView
 *
 * @param _geocodeResponses locations to display, none when null
 * @param _onClickListener called with the clicked item view
 */
class LocationsAdapter(private val _geocodeResponses: List<GeocodeResponse>?, private val _onClickListener: (view: View) -> Unit):
    RecyclerView.Adapter<LocationsAdapter.LocationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_location, parent, false)
        // Set once per created row and kept across rebinds, so it passes the view rather than a
        // position; the position comes from the tag set at bind time.
        view.setOnClickListener { v -> _onClickListener.invoke(v) }
        return LocationViewHolder(view)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        _geocodeResponses?.let {
            val geocodeResponse = it[position]
            holder.city.text = geocodeResponse.city
            holder.country.text = geocodeResponse.country
            // A fresh Click per bind replaces the tag left by any earlier item this recycled row
            // showed.
            val click = Click()
            click.position = position
            holder.itemView.tag = click
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound when there are no responses.
        return _geocodeResponses?.size ?: 0
    }

    inner class LocationViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var city: TextView = view.findViewById(R.id.cityTextView)
        var country: TextView = view.findViewById(R.id.countryTextView)
    }
    inner class Click{
        var position: Int = 0
    }
}
