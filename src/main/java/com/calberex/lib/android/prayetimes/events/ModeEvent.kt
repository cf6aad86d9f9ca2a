/*
 * Lists the event modes, each with a fixed integer code.
 */
package com.calberex.lib.android.prayetimes.events

enum class ModeEvent(val value: Int) {
    Disabled(0),
    Silent(1),
    Sound(2),
    Adhan(3)
}
