/*
 * Builds lookup tables from enum values and string codes to display labels when the object is
 * constructed, and turns them into item lists for selection controls. The constructor fills every
 * map from Android string resources, fixed English literals, ICU country names in the
 * region-settings locale and ICU time-zone display names. After that the maps are only read. Each
 * getTranslate method looks up one label, and each list method walks a map in insertion order,
 * pairing the list with an item for the current value when one is passed. Enum lookups return an
 * empty string when a value is missing, while country and time-zone lookups return the given code
 * unchanged.
 */
package com.calberex.lib.android.prayetimes.managers

import android.content.Context
import com.ibm.icu.util.TimeZone
import com.ibm.icu.util.ULocale
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.ItemValue

open class TranslateManager(private val _context: Context,
                                private val _regionSettingsManager: RegionSettingsManager) : TranslateBase
{

    // Each map is private and written only in init, so its contents stay fixed for the object's
    // lifetime. Because mutableMapOf keeps insertion order, that order is the order every list
    // method below returns.
    private val _types = mutableMapOf<TypeEvent, String>()
    private val _modes = mutableMapOf<ModeEvent, String>()
    private val _timeNames = mutableMapOf<TimeName, String>()
    private val _methods = mutableMapOf<MethodType, String>()
    private val _angleBasedmethods = mutableMapOf<AngleBasedMethodType, String>()
    private val _asrMethods = mutableMapOf<AsrMethodType, String>()
    private val _midnightMethods = mutableMapOf<MidnightMethodType, String>()
    private val _countries = mutableMapOf<String, String>()
    private val _timezones = mutableMapOf<String, String>()
    private val _dates = mutableMapOf<DateType, String>()

    init
    {
        // Alarm and notification labels come from string resources, so they follow the context's
        // configuration at the moment of construction.
        _types[TypeEvent.Alarm] = _context.getString(R.string.event_settings_type_alarm)
        _types[TypeEvent.Notification] = _context.getString(R.string.event_settings_type_notification)

        // The insertion order Disabled, Silent, Sound, Adhan is the order getModes shows for
        // notification modes.
        _modes[ModeEvent.Disabled] = _context.getString(R.string.event_settings_mode_disabled)
        _modes[ModeEvent.Silent] = _context.getString(R.string.event_settings_mode_silent)
        _modes[ModeEvent.Sound] = _context.getString(R.string.event_settings_mode_sound)
        _modes[ModeEvent.Adhan] = _context.getString(R.string.event_settings_mode_adhan)

        // Time names, calculation methods, angle-based, Asr and midnight methods use fixed
        // literals, so they read the same in every locale.
        _timeNames[TimeName.Fajr] = "Fajr"
        _timeNames[TimeName.Sahur] = "Sahur"
        _timeNames[TimeName.Sunrise] = "Sunrise"
        _timeNames[TimeName.Dhuhr] = "Dhuhr"
        _timeNames[TimeName.Asr] = "Asr"
        _timeNames[TimeName.Sunset] = "Sunset"
        _timeNames[TimeName.Maghrib] = "Maghrib"
        _timeNames[TimeName.Iftar] = "Iftar"
        _timeNames[TimeName.Isha] = "Isha"
        _timeNames[TimeName.Midnight] = "Midnight"

        _methods[MethodType.Jafari] = "Jafari"
        _methods[MethodType.Karachi] = "Karachi"
        _methods[MethodType.Isna] = "Isna"
        _methods[MethodType.Mwl] = "Mwl"
        _methods[MethodType.Makkah] = "Makkah"
        _methods[MethodType.Egypt] = "Egypt"
        _methods[MethodType.Tehran] = "Tehran"
        _methods[MethodType.Uoif] = "Uoif"
        _methods[MethodType.CustomAngleAngle] = "Custom Angle Angle"
        _methods[MethodType.CustomAngleTime] = "Custom Angle Time"

        _angleBasedmethods[AngleBasedMethodType.None] = "None"
        _angleBasedmethods[AngleBasedMethodType.Middle] = "Middle"
        _angleBasedmethods[AngleBasedMethodType.Angle1_7OfNight] = "Angle1_7OfNight"
        _angleBasedmethods[AngleBasedMethodType.Angle60OfNight] = "Angle60OfNight"

        _asrMethods[AsrMethodType.Standard] = "Standard"
        _asrMethods[AsrMethodType.Hanafi] = "Hanafi"

        _midnightMethods[MidnightMethodType.Standard] = "Standard"
        _midnightMethods[MidnightMethodType.Jafari] = "Jafari"

        // country

        val locale = ULocale(_regionSettingsManager.regionSettings.locale.language, _regionSettingsManager.regionSettings.locale.country)
        // The locale is read from the region settings once, here, so later changes to those
        // settings leave these names unchanged. Each ISO code is wrapped in a locale with an
        // undetermined language and that country, so getDisplayCountry yields only the country
        // name, written in the region locale.
        val countries = ULocale.getISOCountries()
        countries.forEach { countryCode ->
            val displayCountry = ULocale("und", countryCode).getDisplayCountry(locale)
            _countries[countryCode] = displayCountry
        }

        // timezone

        val timezones = TimeZone.getAvailableIDs()
        // The parameterless displayName follows ICU's default display locale, not the region
        // locale used for countries. Every available ID becomes its own key, so several IDs in the
        // same standard time can share one label.
        timezones.forEach { timezone ->
            val displayTimezone = TimeZone.getTimeZone(timezone).displayName
            _timezones[timezone] = displayTimezone
        }

        // date

        _dates[DateType.Gregorian] = _context.getString(R.string.date_settings_type_gregorian)
        _dates[DateType.Islamic] = _context.getString(R.string.date_settings_type_islamic)
    }

    // A type without an entry gives an empty string, never null.
    override fun getTranslateType(type: TypeEvent): String {
        return _types[type] ?: ""
    }

    override fun getTranslateTimeName(timeName: TimeName): String {
        return _timeNames[timeName] ?: ""
    }

    override fun getTranslateMode(mode: ModeEvent): String {
        return _modes[mode] ?: ""
    }

    // Builds the mode choices allowed for the event's type. An alarm offers only Disabled and
    // Sound, a notification offers all four modes in map order, and any other type yields an empty
    // list.
    override fun getModes(selected: EventSettings): Pair<List<ItemValue<ModeEvent>>, ItemValue<ModeEvent>> {

        val itemsValues = mutableListOf<ItemValue<ModeEvent>>()

        when (selected.type)
        {
            TypeEvent.Alarm ->
            {
                itemsValues.add(ItemValue(_modes[ModeEvent.Disabled]!!,
                        _modes[ModeEvent.Disabled]!!,
                        ModeEvent.Disabled))

                itemsValues.add(ItemValue(_modes[ModeEvent.Sound]!!,
                        _modes[ModeEvent.Sound]!!,
                        ModeEvent.Sound))
            }
            TypeEvent.Notification ->
            {
                _modes.forEach { mode ->
                    itemsValues.add(ItemValue(mode.value,
                            mode.value,
                            mode.key))
                }
            }
            else ->
            {
            }
        }

        // The selected item is built from selected.mode whether or not that mode is in the list.
        // For example, an alarm whose mode is Adhan returns the two-item list plus a selected item
        // labelled with the Adhan string. getTranslateMode already returns a non-null string,
        // which is empty for an unknown mode.
        val selectedValue = ItemValue(getTranslateMode(selected.mode)!!,
                getTranslateMode(selected.mode)!!,
                selected.mode)

        return Pair(itemsValues, selectedValue)
    }

    override fun getTranslateMethod(method: MethodType): String {
        return _methods[method] ?: ""
    }

    // Both text slots hold the map's label and the value is the enum. The order follows insertion
    // in init, with Jafari first and Custom Angle Time last.
    override fun getMethods(): List<ItemValue<MethodType>> {
        val itemsValues = mutableListOf<ItemValue<MethodType>>()

        _methods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        return itemsValues
    }

    // Returns the same list as getMethods, paired with an item for the selected method. That item
    // is built even when the method has no label, in which case both texts are empty.
    override fun getMethods(selected: MethodType): Pair<List<ItemValue<MethodType>>, ItemValue<MethodType>> {
        val itemsValues = mutableListOf<ItemValue<MethodType>>()

        _methods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        val selectedValue = ItemValue(getTranslateMethod(selected)!!,
                getTranslateMethod(selected)!!,
                selected)

        return Pair(itemsValues, selectedValue)
    }

    override fun getTranslateAngleBasedMethod(angleBasedMethod: AngleBasedMethodType): String {
        return _angleBasedmethods[angleBasedMethod] ?: ""
    }

    // Returns None, Middle, Angle1_7OfNight, Angle60OfNight in that order, each labelled with its
    // literal name.
    override fun getAngleBasedMethods(): List<ItemValue<AngleBasedMethodType>> {
        val itemsValues = mutableListOf<ItemValue<AngleBasedMethodType>>()

        _angleBasedmethods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        return itemsValues
    }

    override fun getAngleBasedMethods(selected: AngleBasedMethodType): Pair<List<ItemValue<AngleBasedMethodType>>, ItemValue<AngleBasedMethodType>> {
        val itemsValues = mutableListOf<ItemValue<AngleBasedMethodType>>()

        _angleBasedmethods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        val selectedValue = ItemValue(getTranslateAngleBasedMethod(selected)!!,
                getTranslateAngleBasedMethod(selected)!!,
                selected)

        return Pair(itemsValues, selectedValue)
    }

    override fun getTranslateAsrMethod(asrMethod: AsrMethodType): String {
        return _asrMethods[asrMethod] ?: ""
    }

    override fun getAsrMethods(): List<ItemValue<AsrMethodType>> {
        val itemsValues = mutableListOf<ItemValue<AsrMethodType>>()

        _asrMethods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        return itemsValues
    }

    // Returns the Standard and Hanafi items, plus an item for the selection that is built the same
    // way as the others.
    override fun getAsrMethods(selected: AsrMethodType): Pair<List<ItemValue<AsrMethodType>>, ItemValue<AsrMethodType>> {
        val itemsValues = mutableListOf<ItemValue<AsrMethodType>>()

        _asrMethods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        val selectedValue = ItemValue(getTranslateAsrMethod(selected)!!,
                getTranslateAsrMethod(selected)!!,
                selected)

        return Pair(itemsValues, selectedValue)
    }

    override fun getTranslateMidnightMethod(midnightMethod: MidnightMethodType): String {
        return _midnightMethods[midnightMethod] ?: ""
    }

    override fun getMidnightMethods(): List<ItemValue<MidnightMethodType>> {
        val itemsValues = mutableListOf<ItemValue<MidnightMethodType>>()

        _midnightMethods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        return itemsValues
    }

    override fun getMidnightMethods(selected: MidnightMethodType): Pair<List<ItemValue<MidnightMethodType>>,
            ItemValue<MidnightMethodType>>
    {
        val itemsValues = mutableListOf<ItemValue<MidnightMethodType>>()

        _midnightMethods.forEach { method ->
            itemsValues.add(ItemValue(method.value,
                    method.value,
                    method.key))
        }

        val selectedValue = ItemValue(getTranslateMidnightMethod(selected)!!,
                getTranslateMidnightMethod(selected)!!,
                selected)

        return Pair(itemsValues, selectedValue)
    }

    // Unlike the enum lookups, an unknown ID falls back to the ID itself, so
    // getTranslateTimezone("Foo/Bar") returns "Foo/Bar".
    override fun getTranslateTimezone(timezone: String): String
    {
        return _timezones[timezone] ?: timezone
    }

    // The ID goes in the first text slot and the display name in the second. getCountries does the
    // reverse, passing the country name first and the code second.
    override fun getTimezones(): List<ItemValue<String>>
    {
        val itemsValues = mutableListOf<ItemValue<String>>()

        _timezones.forEach { timezone ->
            itemsValues.add(ItemValue(timezone.key,
                    timezone.value,
                    timezone.key))
        }

        return itemsValues
    }

    // The selected item puts the translated name in both text slots, while list items put the ID
    // in the first slot. An ID absent from the map shows as the raw ID in both.
    override fun getTimezones(selected: String): Pair<List<ItemValue<String>>, ItemValue<String>>
    {
        val itemsValues = mutableListOf<ItemValue<String>>()

        _timezones.forEach { timezone ->
            itemsValues.add(ItemValue(timezone.key,
                    timezone.value,
                    timezone.key))
        }

        val selectedValue = ItemValue(getTranslateTimezone(selected),
                getTranslateTimezone(selected),
                selected)

        return Pair(itemsValues, selectedValue)
    }

    // Returns the country name in the region locale, or the code itself when ICU gave no entry, so
    // "XX" comes back as "XX".
    override fun getTranslateCountry(country: String): String
    {
        return _countries[country] ?: country
    }

    // Each item carries the country name first, then the two-letter code, and uses the code as its
    // value. Items follow the order in which ICU returned the codes.
    override fun getCountries(): List<ItemValue<String>>
    {
        val itemsValues = mutableListOf<ItemValue<String>>()

        _countries.forEach { country ->
            itemsValues.add(ItemValue(country.value,
                    country.key,
                    country.key))
        }

        return itemsValues
    }

    // The selected item repeats the name in both text slots. For selected "FR", both show the
    // region-locale name, not the name-and-code pair used in list items.
    override fun getCountries(selected: String): Pair<List<ItemValue<String>>, ItemValue<String>>
    {
        val itemsValues = mutableListOf<ItemValue<String>>()

        _countries.forEach { country ->
            itemsValues.add(ItemValue(country.value,
                    country.key,
                    country.key))
        }


        val selectedValue = ItemValue(getTranslateCountry(selected),
                getTranslateCountry(selected),
                selected)

        return Pair(itemsValues, selectedValue)
    }

    override fun getTranslateDate(date: DateType): String
    {
        return _dates[date] ?: ""
    }

    // Dates have only this list-with-selection form. The list holds Gregorian then Islamic, and an
    // unknown selected type yields an item with empty labels.
    override fun getDates(selected: DateType): Pair<List<ItemValue<DateType>>, ItemValue<DateType>>
    {
        val itemsValues = mutableListOf<ItemValue<DateType>>()

        _dates.forEach { date ->
            itemsValues.add(ItemValue(date.value,
                    date.value,
                    date.key))
        }


        val selectedValue = ItemValue(getTranslateDate(selected),
                getTranslateDate(selected),
                selected)

        return Pair(itemsValues, selectedValue)
    }
}
