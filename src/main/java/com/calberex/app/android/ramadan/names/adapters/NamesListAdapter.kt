/*
 * Binds each name to a list row with its SVG image, phonetic text and meaning. Tapping a row hands
 * the row view to the supplied listener, which can read the bound position from the Click stored
 * in the view's tag.
 */
package com.calberex.app.android.ramadan.names.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caverock.androidsvg.SVGImageView
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.common.models.Name

class NamesListAdapter(private val _names: List<Name>,
                       private val _onClickListener: (View) -> Unit) :
        RecyclerView.Adapter<NamesListAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var background: LinearLayout = view.findViewById(R.id.backgroundView)
        var nameImageView: SVGImageView = view.findViewById(R.id.nameImageView)
        var nameTextView: TextView = view.findViewById(R.id.nameTextView)
        var meaningTextView: TextView = view.findViewById(R.id.meaningTextView)
    }

    override fun getItemCount(): Int {
        return _names.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_name, parent, false)

        // Set once per created view. The listener stays correct after recycling because
        // onBindViewHolder rewrites the position tag on the same view.
        v.setOnClickListener {
            _onClickListener(it)
        }

        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val name = _names[position]

        holder.nameImageView.setImageAsset("names/images/${name.name}.svg")
        holder.nameTextView.text = name.phonetic
        holder.meaningTextView.text = name.meaning

        // For position 5, the tag holds 5, matching _names[5] bound above.
        val click = Click()
        click.position = position
        holder.itemView.tag = click
    }

    class Click {
        var position: Int = 0
    }
}
