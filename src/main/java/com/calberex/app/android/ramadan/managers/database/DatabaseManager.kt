/*
 * Passes name, chapter and dua lookups to the shared SQLHelper. Each property read runs a new
 * query because the getters keep no cached result.
 */
package com.calberex.app.android.ramadan.managers.database

import com.calberex.app.android.ramadan.common.models.Chapter
import com.calberex.app.android.ramadan.common.models.Dua
import com.calberex.app.android.ramadan.common.models.Name

class DatabaseManager {

    val names: List<Name>
        get() = SQLHelper.getInstance().names

    val chapters: List<Chapter>
        get() = SQLHelper.getInstance().chapters

    fun getDuas(chapter: Chapter): List<Dua> {
        return SQLHelper.getInstance().getDuas(chapter)
    }
}
