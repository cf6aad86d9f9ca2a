/*
 * Extends the library translate manager with display names for ThemeType, which are read from
 * string resources once, when the manager is built. These names are used both for looking up one
 * theme and for building the list of selectable themes.
 */
package com.calberex.app.android.ramadan.managers

import android.content.Context
import com.calberex.app.android.ramadan.R
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.ItemValue

class TranslateManager(private val _context: Context, private val _regionSettingsManager: RegionSettingsManager) : com.calberex.lib.android.prayetimes.managers.TranslateManager(_context, _regionSettingsManager) {
    /**
     * A LinkedHashMap keeps insertion order, so getThemes lists Light before Dark.
     */
    private val _themes: MutableMap<ThemeType, String>

    fun getTranslateTheme(theme: ThemeType): String {
        // A theme that has no name here yields an empty string rather than null.
        return if (_themes.containsKey(theme)) _themes[theme]!! else ""
    }

    fun getThemes(selected: ThemeType): kotlin.Pair<List<ItemValue<ThemeType>>, ItemValue<ThemeType>> {
        val items = ArrayList<ItemValue<ThemeType>>()
        for ((key, value) in _themes) {
            // Each item uses the translated name for both of its first two arguments and the enum
            // constant as its value.
            items.add(ItemValue(value, value, key))
        }
        // The selected item is a new object built the same way, not one taken from the list.
        val selectedItem = ItemValue(getTranslateTheme(selected), getTranslateTheme(selected), selected)
        return kotlin.Pair(items, selectedItem)
    }

    init {
        _themes = LinkedHashMap()

        _themes[ThemeType.Light] = _context.getString(R.string.theme_settings_type_light)
        _themes[ThemeType.Dark] = _context.getString(R.string.theme_settings_type_dark)
    }
}
