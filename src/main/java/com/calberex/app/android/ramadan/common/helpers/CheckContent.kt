/*
 * Resolves a content URI to its file path through the media store and returns the default URI
 * instead when the query gives no cursor, no row, or a path with no file on disk.
 */
package com.calberex.app.android.ramadan.common.helpers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import java.io.File

fun selectContent(context: Context, content: Uri, defaultContent: Uri): Uri {
    var rContent = content
    val cursor = context.contentResolver.query(content, arrayOf(MediaStore.Audio.AudioColumns.DATA), null, null, null)
    if (cursor != null) {
        if (cursor.moveToFirst()) {
            val path = cursor.getString(0)
            // Falls back even though a row was found, because the recorded file may have been
            // deleted since.
            if (!File(path).exists()) rContent = defaultContent
        } else {
            rContent = defaultContent
        }
        cursor.close()
    } else {
        rContent = defaultContent
    }
    return rContent
}
