/*
 * Base for event triggers that Jackson reads polymorphically, where the JSON "type" property
 * chooses the subclass and only TimeNameEventTrigger is registered.
 */
package com.calberex.lib.android.prayetimes.events

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(JsonSubTypes.Type(value = TimeNameEventTrigger::class, name = "TimeNameEventTrigger"))
abstract class EventTrigger {
    protected abstract var type: String
}
