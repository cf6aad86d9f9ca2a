/*
 * Declares the translated option lists and labels that the prayer-time settings need. It covers
 * countries, date types, timezones, calculation, Asr, midnight and angle-based methods, event
 * types and modes, and time names. Most kinds come as a trio: an overload taking the current
 * selection that returns the option list paired with the selected item, an overload returning just
 * the list, and a getTranslate function giving one value's text.
 */
package com.calberex.lib.android.prayetimes.managers.translate

import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.EventSettings
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.uimobiletoolbox.select.ItemValue

interface TranslateBase {
    fun getCountries(selected: String): Pair<List<ItemValue<String>>, ItemValue<String>>
    fun getCountries(): List<ItemValue<String>>
    fun getTranslateCountry(country: String): String
    /**
     * Dates have no list-only overload, only the paired form and the single translation.
     */
    fun getDates(selected: DateType): Pair<List<ItemValue<DateType>>, ItemValue<DateType>>
    fun getTranslateDate(date: DateType): String
    fun getTimezones(selected: String): Pair<List<ItemValue<String>>, ItemValue<String>>
    fun getTimezones(): List<ItemValue<String>>
    fun getTranslateTimezone(timezone: String): String
    fun getAngleBasedMethods(selected: AngleBasedMethodType): Pair<List<ItemValue<AngleBasedMethodType>>, ItemValue<AngleBasedMethodType>>
    fun getAngleBasedMethods(): List<ItemValue<AngleBasedMethodType>>
    fun getTranslateAngleBasedMethod(angleBasedMethod: AngleBasedMethodType): String
    fun getMethods(selected: MethodType): Pair<List<ItemValue<MethodType>>, ItemValue<MethodType>>
    fun getMethods(): List<ItemValue<MethodType>>
    fun getTranslateMethod(method: MethodType): String
    fun getAsrMethods(selected: AsrMethodType): Pair<List<ItemValue<AsrMethodType>>, ItemValue<AsrMethodType>>
    fun getAsrMethods(): List<ItemValue<AsrMethodType>>
    fun getTranslateAsrMethod(asrMethod: AsrMethodType): String
    fun getMidnightMethods(selected: MidnightMethodType): Pair<List<ItemValue<MidnightMethodType>>, ItemValue<MidnightMethodType>>
    fun getMidnightMethods(): List<ItemValue<MidnightMethodType>>
    fun getTranslateMidnightMethod(midnightMethod: MidnightMethodType): String
    /**
     * Event types and time names have only a single-value translation, with no option list.
     */
    fun getTranslateType(type: TypeEvent): String
    /**
     * Takes the whole EventSettings as the selection rather than a ModeEvent, while the options
     * are ModeEvent values.
     */
    fun getModes(selected: EventSettings): Pair<List<ItemValue<ModeEvent>>, ItemValue<ModeEvent>>
    fun getTranslateMode(mode: ModeEvent): String
    fun getTranslateTimeName(timeName: TimeName): String
}
