/*
 * Binds sliding-menu rows: each row shows an item's icon and title tinted with its normal or
 * selected colour. One shared click listener is set on every row view, and each bind stores a
 * Click with the row's position and item in the view's tag for that listener to read.
 */
package com.solravel.library.android.mobileslidingmenu.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solravel.library.android.mobileslidingmenu.R
import com.solravel.library.android.mobileslidingmenu.view.SlidingMenuItem

/**
 * Rows of the sliding menu. Each row view carries a Click in its tag, so the listener knows which
 * position was tapped.
 */
class MenuAdapter<T>(private val _context: Context,
                     private val _items: ArrayList<SlidingMenuItem<T>>,
                     private val _selectedId: Int,
                     private val _listener: (View) -> Unit) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    class Click<T>(val position: Int, val item: SlidingMenuItem<T>)

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.menuIconImageView)
        val title: TextView = view.findViewById(R.id.menuTitleTextView)
    }

    /**
     * Null until setBackgroundColor is called; rows then keep their layout's background.
     */
    private var _backgroundColor: Int? = null

    fun setBackgroundColor(color: Int) {
        _backgroundColor = color
        // Rebinds every visible row so the new colour reaches rows already on screen.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(_context).inflate(R.layout.msm_item_menu, parent, false)
        view.setOnClickListener(_listener)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = _items[position]
        // The row of the current screen is drawn in its selected colour.
        val selected = item.idMenu == _selectedId
        val color = if (selected) item.selectedColor else item.normalColor
        // mutate gives this drawable its own state, so the colour filter does not tint other
        // drawables sharing it.
        holder.icon.setImageDrawable(item.icon.mutate().apply { setColorFilter(color, PorterDuff.Mode.SRC_IN) })
        holder.title.text = item.title
        holder.title.setTextColor(color)
        holder.itemView.isSelected = selected
        _backgroundColor?.let { holder.itemView.setBackgroundColor(it) }
        // Reset on each bind because recycled views move between positions; a stale tag would
        // report the wrong row.
        holder.itemView.tag = Click(position, item)
    }

    override fun getItemCount(): Int = _items.size
}
