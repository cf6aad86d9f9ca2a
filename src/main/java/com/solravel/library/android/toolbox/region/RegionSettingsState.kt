/*
 * Immutable bundle of regional preferences consumed by RegionSettingsManager's formatting calls.
 */
package com.solravel.library.android.toolbox.region

import java.util.Locale

class RegionSettingsState(val locale:Locale, val isSystem24HourFormat:Boolean, val customTimeFormat:String, val websitePrayetimeRegionId:Int)
