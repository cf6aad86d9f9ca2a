package com.solravel.library.android.toolbox.region

import java.util.Locale

class RegionSettingsState(val locale:Locale, val timeFormat:Boolean, val timeTemplate:String, val hijri:Int)
