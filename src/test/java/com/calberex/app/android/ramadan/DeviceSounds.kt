package com.calberex.app.android.ramadan

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * The sounds a device ships in its media store (Robolectric's has none), as RingtoneManager lists
 * them: one alarm sound and one notification sound in the internal audio, none elsewhere.
 */
class DeviceSounds : ContentProvider() {

    private val sounds = listOf("is_alarm" to "Morning", "is_notification" to "Chime")

    /**
     * Rows come only for the internal volume and a projection led by _id. Any other query gets an
     * empty cursor with the asked columns.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection ?: arrayOf("_id")).apply {
            if (uri.pathSegments.firstOrNull() == "internal" && projection?.firstOrNull() == "_id") {
                // A selection naming is_alarm or is_notification picks that sound, with ids from
                // 1. The one title fills the three remaining columns.
                sounds.forEachIndexed { i, (kind, title) -> if (selection?.contains(kind) == true) addRow(arrayOf(i + 1, title, title, title)) }
            }
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
