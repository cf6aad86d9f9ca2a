/*
 * Turns vibration choices, six bundled adhan files and the device's alarm and notification
 * ringtones into labelled option lists for selection screens. The constructor fills one lookup map
 * per kind. It queries RingtoneManager once for alarms and once for notifications, keying each
 * ringtone as its uri, a slash and its id. Each getX(selected) call builds the option list,
 * querying ringtones afresh, and pairs it with an ItemValue for the current choice whose label
 * comes from the map filled at construction.
 */
package com.calberex.lib.android.prayetimes.managers.sounds

import android.content.Context
import android.media.RingtoneManager
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.ItemValue

class SoundsManager(_context: Context, _regionSettingsManager: RegionSettingsManager) {

    private val _context = _context
    private val _regionSettingsManager = _regionSettingsManager

    /**
     * Labels for the two vibration settings, read by getVibrators and getVibrator.
     */
    private val _vibrators = LinkedHashMap<Boolean, String>()
    private val _alarms = LinkedHashMap<String, String>()
    private val _notifications = LinkedHashMap<String, String>()
    /**
     * LinkedHashMap keeps insertion order, so getAdhans lists these from Adhan 1 to Adhan 6.
     */
    private val _adhans = LinkedHashMap<String, String>()

    init {
        _vibrators[false] = "No"
        _vibrators[true] = "Yes"

        _adhans["adhan_1.mp3"] = "Adhan 1"
        _adhans["adhan_2.mp3"] = "Adhan 2"
        _adhans["adhan_3.mp3"] = "Adhan 3"
        _adhans["adhan_4.mp3"] = "Adhan 4"
        _adhans["adhan_5.mp3"] = "Adhan 5"
        _adhans["adhan_6.mp3"] = "Adhan 6"

        // alarms, keyed by "<uri>/<id>"

        run {
            val ringtoneManager = RingtoneManager(_context)
            ringtoneManager.setType(RingtoneManager.TYPE_ALARM)
            val cursor = ringtoneManager.cursor
            while (cursor.moveToNext()) {
                val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
                val uri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
                // For a row with uri "u" and id "7" the key is "u/7"; a later row giving the same
                // key replaces the earlier title.
                _alarms[String.format("%s/%s", uri, id)] = title
            }
        }

        // notifications, keyed by "<uri>/<id>"

        run {
            val ringtoneManager = RingtoneManager(_context)
            ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION)
            val cursor = ringtoneManager.cursor
            while (cursor.moveToNext()) {
                val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
                val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
                val uri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
                _notifications[String.format("%s/%s", uri, id)] = title
            }
        }
    }

    fun getVibrators(
        selected: Boolean
    ): Pair<List<ItemValue<Boolean>>, ItemValue<Boolean>> {
        val items = listOf(
            ItemValue("No", "", false),
            ItemValue("Yes", "", true)
        )
        // Both booleans have a label in _vibrators, so the selected item's label is never null
        // here.
        val value = ItemValue(_vibrators[selected], "", selected)
        return Pair(items, value)
    }

    fun getVibrator(
        value: Boolean
    ): String? {
        return _vibrators[value]
    }

    /**
     * The list shows the ringtones present now, but the selected label comes from _alarms, filled
     * at construction, so a selected key missing from that map gets a null label.
     */
    fun getAlarms(
        selected: String
    ): Pair<List<ItemValue<String>>, ItemValue<String>> {
        val items = mutableListOf<ItemValue<String>>()

        val ringtoneManager = RingtoneManager(_context)
        ringtoneManager.setType(RingtoneManager.TYPE_ALARM)
        val cursor = ringtoneManager.cursor
        while (cursor.moveToNext()) {
            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
            val uri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
            items.add(ItemValue(title, title, String.format("%s/%s", uri, id)))
        }

        val value = ItemValue(getAlarm(selected), getAlarm(selected), selected)
        return Pair(items, value)
    }

    /**
     * Returns null for a null or unknown key, since no null key is ever stored.
     */
    fun getAlarm(
        uri: String?
    ): String? {
        return _alarms[uri]
    }

    fun getNotifications(
        selected: String
    ): Pair<List<ItemValue<String>>, ItemValue<String>> {
        val items = mutableListOf<ItemValue<String>>()

        val ringtoneManager = RingtoneManager(_context)
        ringtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION)
        val cursor = ringtoneManager.cursor
        while (cursor.moveToNext()) {
            val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
            val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
            val uri = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
            items.add(ItemValue(title, title, String.format("%s/%s", uri, id)))
        }

        // Same lookup rule as getAlarms: a selection unknown to _notifications yields null labels.
        val value = ItemValue(getNotification(selected), getNotification(selected), selected)
        return Pair(items, value)
    }

    fun getNotification(
        uri: String?
    ): String? {
        return _notifications[uri]
    }

    fun getAdhan(
        name: String?
    ): String? {
        return _adhans[name]
    }

    fun getAdhans(
        selected: String
    ): Pair<List<ItemValue<String>>, ItemValue<String>> {
        val items = mutableListOf<ItemValue<String>>()
        // Iteration follows insertion order, so the first item has label "Adhan 1" and value
        // "adhan_1.mp3".
        for ((k, v) in _adhans) {
            items.add(ItemValue(v, v, k))
        }
        val value = ItemValue(getAdhan(selected), getAdhan(selected), selected)
        return Pair(items, value)
    }
}
