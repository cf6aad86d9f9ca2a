/*
 * Reads the first name, the chapters and the duas of the second chapter from SQLHelper's singleton
 * under device languages set by Robolectric qualifiers. It compares the texts with the tagged
 * values in the bundled data.
 */
package com.calberex.app.android.ramadan.managers.database

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each language column of 99_names_duas.db holds its text tagged "(xx)"; English has no tag. */
@RunWith(RobolectricTestRunner::class)
class SQLHelperTest {

    /**
     * Reads afresh on every call, so each assertion sees the language current at that moment; the
     * list mixes name fields, chapter fields and counts written as text.
     */
    private fun read(): List<String> {
        val db = SQLHelper.getInstance()
        val name = db.names.first()
        val chapters = db.chapters
        // chapters[1] is the second chapter; both its first dua and its number of duas are read.
        val dua = db.getDuas(chapters[1]).first()
        return listOf(name.name, name.phonetic, name.meaning, chapters[0].local, "${chapters.size}",
            dua.name, dua.phonetic, dua.local, dua.arab, "${db.getDuas(chapters[1]).size}")
    }

    @Test
    fun theDeviceLanguagePicksTheTranslationAndPhoneticsColumns() {
        RuntimeEnvironment.setQualifiers("fr")
        // French tags the translations with (fr) and leaves the id, phonetics and Arabic
        // unchanged; there are two chapters and three duas.
        assertEquals(listOf("ar_rahman", "Ar-Rahman", "The Most Merciful (fr)", "Daily phrases (fr)", "2",
            "subhanallah", "Subhanallah", "Glory be to God (fr)", "سبحان الله", "3"), read())
        // Russian reads the Russian phonetics; Chinese the "cn" column
        RuntimeEnvironment.setQualifiers("ru")
        // subList(1, 4) keeps the phonetic, the meaning and the first chapter's local name.
        assertEquals(listOf("Ar-Rahman (ru)", "The Most Merciful (ru)", "Daily phrases (ru)"), read().subList(1, 4))
        RuntimeEnvironment.setQualifiers("zh")
        // Chinese reads the translations from the cn column but keeps the English phonetics.
        assertEquals(listOf("Ar-Rahman", "The Most Merciful (cn)", "Daily phrases (cn)"), read().subList(1, 4))
        // A language the data lacks reads English
        RuntimeEnvironment.setQualifiers("ja")
        assertEquals(listOf("Ar-Rahman", "The Most Merciful", "Daily phrases"), read().subList(1, 4))
    }
}
