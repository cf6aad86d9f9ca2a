/*
 * Holds one LocationData value in a read-only property, set once at construction.
 */
package com.calberex.lib.android.prayetimes.action

import com.calberex.lib.android.prayetimes.models.LocationData

class ManualDetectionEvent(val locationData: LocationData)
