/*
 * Feeds a list of ItemValue entries into a RecyclerView and marks with a check icon each row whose
 * value equals the selected item's value. Every row's click goes to the supplied listener. The
 * row's tag carries a Click holding its position, so the listener can find the tapped item.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.iconics.IconicsDrawable
import com.solravel.library.android.uimobiletoolbox.R

class ItemValueAdapter internal constructor(
        private var _context: Context,
        private var _items: List<ItemValue<*>>,
        private var _selectedItem: ItemValue<*>,
        private var _onClickListener: (View) -> Unit
) : RecyclerView.Adapter<ItemValueAdapter.ItemValueViewHolder>() {
    class ItemValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.image_view_icon)
        val title: TextView = view.findViewById(R.id.text_view_title)
        val detail: TextView = view.findViewById(R.id.text_view_detail)
        val selected: ImageView = view.findViewById(R.id.image_view_selected)
    }

    class Click(var position: Int)

    var selected = 0

    /**
     * Records the index of the last entry whose value matches the initial selection; with no
     * match, selected stays 0.
     */
    init {
        for (i in _items.indices) {
            if (_items[i].value == _selectedItem.value) selected = i
        }
    }

    /**
     * Only changes which value later binds show as checked; selected is not updated here and rows
     * already bound keep their icon.
     */
    fun setSelectedItem(selectedItem: ItemValue<*>) {
        _selectedItem = selectedItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemValueViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_value, parent, false)

        view.setOnClickListener(fun(v: View) {
            _onClickListener(v)
        })

        return ItemValueViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemValueViewHolder, position: Int) {
        val item = _items[position]

        // Collapses the icon column to zero width so the title and detail take its space.
        holder.icon.layoutParams.width = 0
        holder.title.text = item.title
        holder.detail.text = item.detail

        if (item.value == _selectedItem.value) {
            holder.selected.setImageDrawable(IconicsDrawable(_context, "gmd-done").color(Color.parseColor("#4e4e50")).sizeDp(32))
        } else {
            holder.selected.setImageDrawable(null)
        }

        // Tagging the row view lets the shared click listener read back the position bound to it.
        holder.itemView.tag = Click(position)
    }

    override fun getItemCount(): Int {
        return _items.size
    }
}
