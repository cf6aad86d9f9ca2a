/*
 * Binds each name to a carousel page showing its SVG image, phonetic text, meaning and a tinted 50
 * dp play icon. Pressing that icon calls the supplied listener with the whole page view. The
 * view's tag carries the bound position, so the listener can map the press back to an index in the
 * list.
 */
package com.calberex.app.android.ramadan.names.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caverock.androidsvg.SVGImageView
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.common.models.Name

class NamesCarouselAdapter(private val _names: List<Name>,
                           private val _onClickListener: (View) -> Unit) :
        RecyclerView.Adapter<NamesCarouselAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var nameImageView: SVGImageView = view.findViewById(R.id.imageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var meaningTextView: TextView = view.findViewById(R.id.meaningTextView)
        var button: ImageButton = view.findViewById(R.id.button)
    }

    override fun getItemCount(): Int {
        return _names.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_name_carousel, parent, false)

        return MyViewHolder(v)
    }

    /**
     * For position 3, this loads names/images/<name>.svg from assets for _names[3] and tags the
     * view with a Click whose position is 3.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val name = _names[position]

        holder.nameImageView.setImageAsset("names/images/${name.name}.svg")
        holder.nameTextView.text = name.phonetic
        holder.meaningTextView.text = name.meaning
        holder.button.setImageDrawable(IconicsDrawable(RamadanApplication.context,
                "gmd-play-circle-filled")
                .color(RamadanApplication.context.getResources()
                        .getColor(R.color.names_of_allah_play_background_color))
                .sizeDp(50))

        // Passes itemView rather than the button because the position tag is set on itemView
        // below.
        holder.button.setOnClickListener {
            _onClickListener(holder.itemView)
        }

        val click = Click()
        click.position = position
        holder.itemView.tag = click
    }

    /**
     * Tag holder; a new one is made on every bind, so a recycled view carries its current
     * position.
     */
    class Click {
        var position: Int = 0
    }
}
