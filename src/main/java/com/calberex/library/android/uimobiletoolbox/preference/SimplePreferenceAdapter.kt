/*
 * Builds a RecyclerView list of preference rows from three model kinds: headers, text items and
 * switches. Each Builder method adds one model and one callback to two parallel lists, so index i
 * of one list pairs with index i of the other. The adapter picks a layout per model type and
 * stores a Click holding the bound position in a view tag. The listeners created with each view
 * read that tag to find which callback to call.
 */
package com.calberex.library.android.uimobiletoolbox.preference

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solravel.library.android.uimobiletoolbox.R

/**
 * Both lists are read by adapter position: the row at position i draws from _preferences[i] and
 * reports to _callbacks[i].
 */
class SimplePreferenceAdapter(private val _preferences: List<PreferenceModel>,
                              private val _callbacks: List<(Any)->Unit>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the four views of a text row, looked up once when the row is inflated rather than on
     * every bind.
     */
    class SimplePreferencesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById(R.id.image_view_icon)
        var title: TextView = view.findViewById(R.id.text_view_title)
        var detail: TextView = view.findViewById(R.id.text_view_detail)
        var value: TextView = view.findViewById(R.id.text_view_value)
    }

    /**
     * A header row has only a title view.
     */
    class HeaderPreferencesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.text_view_title)
    }

    /**
     * The Switch found here gets its checked-change listener in onCreateViewHolder, not on the row
     * itself.
     */
    class SwitchPreferencesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById(R.id.image_view_icon)
        var title: TextView = view.findViewById(R.id.text_view_title)
        var detail: TextView = view.findViewById(R.id.text_view_detail)
        var switch: Switch = view.findViewById(R.id.switchView)
    }

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val VT_SIMPLE_PREFERENCE = 0
        private const val VT_HEADER_PREFERENCE = 1
        private const val VT_SWITCH_PREFERENCE = 2
    }

    /**
     * Tag payload set during binding. Listeners read position from it to choose the callback, and
     * id carries the model's id; header rows leave id at 0.
     */
    inner class Click {
        var position = 0
        var id: Any = 0
    }

    /**
     * Maps the model class to a view type. For any other PreferenceModel, the base implementation
     * returns 0, the same code as VT_SIMPLE_PREFERENCE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = _preferences[position]
        return when (item) {
            is SimplePreferenceModel<*> -> {
                VT_SIMPLE_PREFERENCE
            }
            is HeaderPreferenceModel -> {
                VT_HEADER_PREFERENCE
            }
            is SwitchPreferenceModel -> {
                VT_SWITCH_PREFERENCE
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VT_SIMPLE_PREFERENCE -> {
                // Inflated with attachToRoot false, because RecyclerView adds the view to the
                // parent itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preference, parent, false)
                // The listener is made once per view but reads the tag from the latest bind, so a
                // recycled view reports its current position. The callback receives that Int, so
                // tapping row 1 calls _callbacks[1](1).
                view.setOnClickListener {
                    val click = it.tag as Click
                    _callbacks[click.position](click.position)
                }

                return SimplePreferencesViewHolder(view)
            }
            VT_HEADER_PREFERENCE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preference_header, parent, false)
                // An empty listener makes the header clickable without running any callback.
                view.setOnClickListener {  }

                return HeaderPreferencesViewHolder(view)
            }
            VT_SWITCH_PREFERENCE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preference_switch, parent, false)
                // This listener passes the new Boolean state, not the position, to the callback.
                view.findViewById<Switch>(R.id.switchView).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (buttonView.tag != null) {
                        val click = buttonView.tag as Click
                        _callbacks[click.position](isChecked)
                    }
                }

                return SwitchPreferencesViewHolder(view)
            }
            else -> {
                // Unknown view types are not supported
                return SimplePreferencesViewHolder(null!!)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = _preferences?.get(position)
        when (item) {
            is SimplePreferenceModel<*> -> {
                val vh = holder as SimplePreferencesViewHolder
                // Without a drawable, the icon's width is set to 0 so the row leaves no space for
                // it.
                if (item.icon != null) {
                    vh.icon.setImageDrawable(item.icon)
                } else {
                    vh.icon.layoutParams.width = 0
                }
                vh.title.setText(item.title)
                vh.detail.setText(item.detail)
                // value is generic, so toString() turns it into text; a null value becomes the
                // string "null".
                vh.value.setText(item.value.toString())

                // A new Click on each bind records this row's position for the listener set in
                // onCreateViewHolder.
                val click = Click()
                click.id = item.id
                click.position = position
                vh.itemView.tag = click
            }
            is HeaderPreferenceModel -> {
                val vh = holder as HeaderPreferencesViewHolder
                vh.title.setText(item.title)

                val click = Click()
                click.position = position
                vh.itemView.tag = click
            }
            is SwitchPreferenceModel -> {
                val vh = holder as SwitchPreferencesViewHolder
                if (item.icon != null) {
                    vh.icon.setImageDrawable(item.icon)
                } else {
                    vh.icon.layoutParams.width = 0
                }
                vh.title.setText(item.title)
                vh.detail.setText(item.detail)
                // The tag is cleared before setChecked so the listener skips this change.
                // Otherwise, binding a recycled switch would report the new state to the callback
                // of the row the view showed before.
                vh.switch.tag = null
                vh.switch.setChecked(item.value?:false)

                val click = Click()
                click.id = item.id
                click.position = position
                // The tag is set only after the state, so later user toggles reach
                // _callbacks[position].
                vh.switch.tag = click
            }
        }
    }

    override fun getItemCount(): Int {
        return _preferences.size
    }

    /**
     * Collects models and callbacks in call order, so a row's position equals the number of create
     * calls before it. For example, header, item and switch get positions 0, 1 and 2.
     */
    class Builder {
        private val _preferences = ArrayList<PreferenceModel>()
        private val _callbacks = ArrayList<(Any)->Unit>()

        fun createSimpleHeader(title: String): Builder {
            _preferences.add(HeaderPreferenceModel(title))
            // A no-op callback keeps the callback list aligned with the model list, even though
            // header rows never call it.
            _callbacks.add {}
            return this
        }

        fun createSimpleItem(id: Any, title: String, detail: String, value: String?, callback: (Any) -> Unit): Builder {
            _preferences.add(SimplePreferenceModel(id, title, detail, value))
            _callbacks.add(callback)
            return this
        }

        /**
         * Same as the other overload, plus an optional icon; key and clickListener play the roles
         * of id and callback.
         */
        fun createSimpleItem(key: Any, imageDrawable: Drawable?, title: String, detail: String, value: String?, clickListener: (Any) -> Unit): Builder {
            _preferences.add(SimplePreferenceModel(key, imageDrawable, title, detail, value))
            _callbacks.add(clickListener)
            return this
        }

        /**
         * The callback later receives the switch's Boolean state, not a position.
         */
        fun createSwitchItem(id: Any, title: String, detail: String, value: Boolean, callback: (Any) -> Unit): Builder {
            _preferences.add(SwitchPreferenceModel(id, title, detail, value))
            _callbacks.add(callback)
            return this
        }

        /**
         * The adapter receives these same two lists, not copies.
         */
        fun createAdapter(): SimplePreferenceAdapter {
            return SimplePreferenceAdapter(_preferences, _callbacks)
        }
    }

}
