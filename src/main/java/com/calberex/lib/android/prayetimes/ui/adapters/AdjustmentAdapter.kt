/*
 * Shows three lists of adjustments as one scrolling list: local entries first, then country ones,
 * then world ones. A null list given to the constructor becomes an empty list, so the item count
 * is always the sum of the three sizes. A position is mapped into one list by subtracting the
 * sizes of the lists before it. Each row's view carries its current adjustment as its tag, and a
 * row click passes that view to the adapter's single listener, which reads the clicked adjustment
 * back from the tag.
 */
package com.calberex.lib.android.prayetimes.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.responses.AdjustmentResponse
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.models.adjustment.LocationType

class AdjustmentAdapter(
        private val iconsManager: IconsManager,
        adjustments: List<AdjustmentResponse?>?,
        adjustmentsCountry: List<AdjustmentResponse?>?,
        adjustmentsWorld: List<AdjustmentResponse?>?,
        private val _onClickListener: (View) -> Unit
) : RecyclerView.Adapter<AdjustmentAdapter.AdjustmentViewHolder>() {
    /**
     * These are never null after init, because a null constructor list is stored as an empty list,
     * which keeps the size sums and the index arithmetic valid.
     */
    private val _adjustments: List<AdjustmentResponse?>
    private val _adjustmentsCountry: List<AdjustmentResponse?>
    private val _adjustmentsWorld: List<AdjustmentResponse?>

    /**
     * Looks up the row's child views once, when the row is created, and uses the view tag to link
     * the row to the adjustment it currently shows.
     */
    class AdjustmentViewHolder(private val _view: View, onClickListener: (View) -> Unit) : RecyclerView.ViewHolder(_view) {
        var type: ImageView
        var description: TextView
        var location: TextView
        var method: TextView

        fun setAdjustment(adjustment: AdjustmentResponse?) {
            // The tag is replaced on every bind, so a click on a recycled row reports the
            // adjustment it shows now, not one it showed before.
            this._view.tag = adjustment
        }

        init {
            this.type = this._view.findViewById(R.id.type)
            this.description = this._view.findViewById(R.id.description)
            this.location = this._view.findViewById(R.id.location)
            this.method = this._view.findViewById(R.id.method)
            // The listener receives the whole row view, not the adjustment, so callers must read
            // the adjustment from the view's tag.
            _view.setOnClickListener { view -> onClickListener(view) }
        }
    }

    /**
     * This is the sum of the three sizes, matching the three position ranges that onBindViewHolder
     * maps into.
     */
    override fun getItemCount(): Int {
        return this._adjustments.size + this._adjustmentsCountry.size + this._adjustmentsWorld.size
    }

    @DrawableRes
    private fun getImage(type: Int, location: Int): Int? {
        if (type == 0) {
            return R.drawable.ic_map_admin_gps
        } else if (type == 1) {
            if (location == 0) {
                return R.drawable.ic_map_masjid
            } else if (location == 1) {
                return R.drawable.ic_map_admin_country
            } else if (location == 2) {
                return R.drawable.ic_map_admin_world
            }
        }
        return null
    }

    override fun onBindViewHolder(adjustementViewHolder: AdjustmentViewHolder, i: Int) {
        // Positions cover the local adjustments first, then the country ones, then the world ones
        var adjustment: AdjustmentResponse? = null
        // With sizes 2, 3 and 4, positions 0 and 1 read local items, position 4 reads country
        // index 2 (4 − 2), and position 6 reads world index 1 (6 − 2 − 3).
        if (i >= 0 && i < this._adjustments.size) {
            adjustment = this._adjustments[i]
        } else if (i >= this._adjustments.size && i < this._adjustments.size + this._adjustmentsCountry.size) {
            adjustment = this._adjustmentsCountry[i - this._adjustments.size]
        } else if (i >= this._adjustments.size + this._adjustmentsCountry.size && i < this._adjustments.size + this._adjustmentsCountry.size + this._adjustmentsWorld.size) {
            adjustment = this._adjustmentsWorld[i - this._adjustments.size - this._adjustmentsCountry.size]
        }

        adjustementViewHolder.setAdjustment(adjustment)
        // Binding needs a non-null item, location, creator and both type values; each !! throws a
        // NullPointerException on a null.
        val city = adjustment!!.location!!.city
        val country = adjustment.location!!.country
        val type = adjustment.description
        // World-scope items show the fixed label World, and every other scope shows the country
        // name.
        val location = if (adjustment.location!!.type === LocationType.World) "World" else country


        // The icons manager picks the icon from the creator type's value and the location type's
        // value, and its result must not be null.
        adjustementViewHolder.type.setImageDrawable(this.iconsManager.getIconAdjustment(adjustment.creator!!.type!!.value, adjustment.location!!.type!!.value)!!)
        adjustementViewHolder.location.text = location
        adjustementViewHolder.description.text = type
        Log.d("AdjustmentViewHolder", "i = $i")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AdjustmentViewHolder {

        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_adjustment, viewGroup, false)

        return AdjustmentViewHolder(view, this._onClickListener)
    }

    init {
        this._adjustments = adjustments ?: emptyList()
        this._adjustmentsCountry = adjustmentsCountry ?: emptyList()
        this._adjustmentsWorld = adjustmentsWorld ?: emptyList()
    }
}
