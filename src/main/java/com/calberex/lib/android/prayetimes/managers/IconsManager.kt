/*
 * Maps event types and modes to Iconics drawables built once at construction. Adjustment icons are
 * built fresh on each call. Type or mode lookups without an entry return null.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import android.graphics.Color
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent

class IconsManager(context: Context) {
    private val _context: Context = context
    /**
     * Callers get the same drawable instance on every lookup, so changing its color or size
     * changes it for every other user.
     */
    private val _types: MutableMap<TypeEvent, IconicsDrawable> = HashMap()
    private val _modes: MutableMap<ModeEvent, IconicsDrawable> = HashMap()
    private val _adjustment: MutableMap<ModeEvent, IconicsDrawable> = HashMap()

    init {
        // Each string is an Iconics icon key whose prefix selects the icon font.
        this._types[TypeEvent.Alarm] = IconicsDrawable(context, "cmd-alarm")
        this._types[TypeEvent.Notification] = IconicsDrawable(context, "cmd-clock")

        this._modes[ModeEvent.Disabled] = IconicsDrawable(context, "cmd-block-helper")
        this._modes[ModeEvent.Silent] = IconicsDrawable(context, "cmd-sleep")
        this._modes[ModeEvent.Sound] = IconicsDrawable(context, "cmd-bell-ring")
        this._modes[ModeEvent.Adhan] = IconicsDrawable(context, "cmd-voice")
    }

    fun getIconType(type: TypeEvent): IconicsDrawable? {
        return this._types[type]
    }

    fun getIconMode(mode: ModeEvent): IconicsDrawable? {
        return this._modes[mode]
    }

    /**
     * Creator 0 picks by location 0 to 3 and creator 1 gives the mosque icon. Anything else falls
     * through to the user icon. For example, creator 0 with location 5 returns cmd-user.
     */
    fun getIconAdjustment(creator: Int, location: Int): IconicsDrawable {
        when (creator) {
            // generic adjustment, icon depends on the location level
            0 -> {
                when (location) {
                    0 -> return IconicsDrawable(this._context, "faw-map-pin").color(Color.parseColor("#bb1e2e"))
                    // Unlike the other location icons, this one gets no explicit color.
                    1 -> return IconicsDrawable(this._context, "faw-city")
                    2 -> return IconicsDrawable(this._context, "faw-flag").color(Color.parseColor("#606b6f"))
                    3 -> return IconicsDrawable(this._context, "faw-globe").color(Color.parseColor("#3b80c1"))
                }
            }
            1 -> return IconicsDrawable(this._context, "faw-mosque")
        }
        return IconicsDrawable(this._context, "cmd-user")
    }
}
