/*
 * Trigger bound to one TimeName, whose timeName stays null when built through the no-argument
 * constructor.
 */
package com.calberex.lib.android.prayetimes.events

import com.calberex.lib.android.prayetimes.common.states.TimeName

import java.io.Serializable

class TimeNameEventTrigger() : EventTrigger(), Serializable {
    constructor(timeName: TimeName) : this() {
        this.timeName = timeName
    }

    /**
     * Must equal the subtype name registered on EventTrigger.
     */
    override var type = "TimeNameEventTrigger"
    var timeName: TimeName? = null
}
