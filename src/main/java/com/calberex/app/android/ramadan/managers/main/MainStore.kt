/*
 * Holds, in a lazily created singleton with double-checked locking, the region settings state that
 * MainManager passes to its region settings manager. Defaults are the device locale, 24-hour
 * format, an "HH:mm" pattern and region id 0.
 */
package com.calberex.app.android.ramadan.managers.main

import com.solravel.library.android.toolbox.region.RegionSettingsState

import java.util.Locale

class MainStore private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: MainStore? = null
        fun getInstance(): MainStore {
            return INSTANCE ?: synchronized(MainStore::class.java) {
                INSTANCE ?: MainStore().also { INSTANCE = it }
            }
        }
    }

    /**
     * Reassigning this var later does not reach a region settings manager already built, since
     * that manager was handed the object held at its construction.
     */
    var regionSettingsState: RegionSettingsState

    init {
        regionSettingsState = RegionSettingsState(
                locale = Locale.getDefault(),
                isSystem24HourFormat = true,
                customTimeFormat = "HH:mm",
                websitePrayetimeRegionId = 0
        )
    }

}
