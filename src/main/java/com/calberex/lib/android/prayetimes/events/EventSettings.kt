/*
 * Holds one event's mutable settings, which default to a disabled notification with no sound,
 * vibration or trigger.
 */
package com.calberex.lib.android.prayetimes.events

import java.io.Serializable

class EventSettings : Serializable {

    var type = TypeEvent.Notification
    var mode = ModeEvent.Disabled
    var interval = 0
    var sound: String? = null
    var vibrator = false
    var trigger: EventTrigger? = null
}
