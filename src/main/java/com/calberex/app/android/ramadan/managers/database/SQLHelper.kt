/*
 * Copies a bundled SQLite file from assets into the app's database path, opens it read-only, and
 * reads names, chapters and duas with joined queries whose text columns depend on the device
 * language. getInstance builds the single helper and calls openDataBase on first use. Every query
 * reads dataBase with !!, so that open must happen first. Each query fills @ with a language
 * suffix and, where present, $ with a phonetics suffix, then maps cursor columns by position into
 * model objects.
 */
package com.calberex.app.android.ramadan.managers.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.common.models.Chapter
import com.calberex.app.android.ramadan.common.models.Dua
import com.calberex.app.android.ramadan.common.models.Name
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class SQLHelper
private constructor(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    // Set only by openDataBase, and separate from any database SQLiteOpenHelper manages itself.
    private var dataBase: SQLiteDatabase? = null

    private val language: String
        get() {
            // Maps the device locale's three-letter ISO 639 code to a column suffix, defaulting to
            // en. For example, zho gives cn, so queries read language_cn, and both msa and may
            // give ms.
            var language = KEY_EN
            val deviceLanguage = RamadanApplication.context.resources.configuration.locale.isO3Language
            RamadanApplication.context.resources.configuration.locale.isO3Country

            if (deviceLanguage != null) {
                when (deviceLanguage) {
                    "deu" -> language = KEY_DE
                    "fra" -> language = KEY_FR
                    "rus" -> language = KEY_RU
                    "ita" -> language = KEY_IT
                    "spa" -> language = KEY_ES
                    "zho" -> language = KEY_ZH
                    "tur" -> language = KEY_TR
                    "por" -> language = KEY_PT
                    "msa",
                    "may" -> language = KEY_MS
                    "ara" -> language = KEY_AR
                    "ind" -> language = KEY_ID
                    "fas" -> language = KEY_FA
                }
            }

            return language
        }

    //Names Table Query
    //id, name, language_$, language_@

    val names: List<Name>
        get() {
            val language = language
            var QUERY = QUERY_GET_NAMES.replace("@", language)

            // Only Russian has its own phonetics column and all others read the eu one, so French
            // reads Phonetics_names.language_eu with Names.language_fr.
            val country = language == "ru"
            QUERY = if (country) QUERY.replace("$", "ru")
            else QUERY.replace("$", "eu")

            // Column order (0 id, 1 name, 2 phonetic, 3 translated) must match the Name
            // constructor arguments below.
            val cursor = dataBase!!.rawQuery(QUERY, null)

            val names = ArrayList<Name>()
            if (cursor.moveToFirst()) {
                do {
                    val name = Name(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3)
                    )
                    names.add(name)
                } while (cursor.moveToNext())
            }
            if (!cursor.isClosed) cursor.close()

            return names
        }

    // Chapters Table Query
    //id, name, language_@
    val chapters: List<Chapter>
        get() {
            val language = language
            val QUERY = QUERY_GET_CHAPTERS.replace("@", language)

            val cursor = dataBase!!.rawQuery(QUERY, null)

            val chapters = ArrayList<Chapter>()
            if (cursor.moveToFirst()) {
                do {
                    val name = Chapter(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2)
                    )
                    chapters.add(name)
                } while (cursor.moveToNext())
            }
            if (!cursor.isClosed) cursor.close()

            return chapters
        }

    fun openDataBase() {
        val context = RamadanApplication.context
        val dbFile = context.getDatabasePath(DB_NAME)

        // Creates the databases folder on first run, since FileOutputStream cannot create missing
        // parent directories.
        if (!dbFile.exists()) File(dbFile.parentFile!!.absolutePath).mkdirs()

        try {
            // Runs on every open and overwrites any existing file with the asset copy.
            copyDatabase(dbFile)
        } catch (e: IOException) {
            throw RuntimeException("Error creating source database", e)
        }

        // Opened directly by path, so onCreate and onUpgrade below play no part in this open.
        dataBase = SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READONLY)
    }

    override fun onCreate(db: SQLiteDatabase) {

    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    @Throws(IOException::class)
    private fun copyDatabase(dbFile: File) {

        val `is` = RamadanApplication.context.assets.open(DB_NAME)

        val os = FileOutputStream(dbFile)
        // Copies in 1024-byte chunks; read returns -1 at the end of the stream, which ends the
        // loop.
        val buffer = ByteArray(1024)
        var length = `is`.read(buffer)
        while (length > 0) {
            os.write(buffer, 0, length)
            length = `is`.read(buffer)
        }
        os.flush()
        os.close()
        `is`.close()
    }

    @Synchronized
    override fun close() {
        // Also closes the directly opened database, since super.close only handles the helper's
        // own connection.
        if (dataBase != null) dataBase!!.close()
        super.close()
    }

    //DUAS TABLE QUERY
    // id, name, language_$, language_@, language_ar
    fun getDuas(chapter: Chapter): List<Dua> {
        val language = language
        var QUERY = QUERY_GET_DUAS.replace("@", language)

        val country = language == "ru"
        QUERY = if (country) QUERY.replace("$", "ru")
        else QUERY.replace("$", "eu")

        // The chapter id is bound to the ? placeholder; only the language suffixes are spliced
        // into the SQL text.
        val cursor = dataBase!!.rawQuery(QUERY, arrayOf(chapter.id.toString() + ""))

        val duas = ArrayList<Dua>()
        if (cursor.moveToFirst()) {
            do {
                // Columns 3 and 4 are the translated text and the Arabic text, read from
                // language_@ and language_ar.
                val name = Dua(
                    cursor.getInt(0),
                    chapter,
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4)
                )
                duas.add(name)
            } while (cursor.moveToNext())
        }
        if (!cursor.isClosed) cursor.close()

        return duas
    }

    companion object {

        private var sharedInstance: SQLHelper? = null

        fun getInstance(): SQLHelper {
            // The first call creates the helper, then copies and opens the database; later calls
            // return the same instance.
            if (sharedInstance == null) {
                sharedInstance = SQLHelper(RamadanApplication.context)
                sharedInstance!!.openDataBase()
            }
            return sharedInstance as SQLHelper
        }

        private val DB_VERSION = 1

        /**
         * The \$ escape leaves a literal $ in the SQL for the phonetics suffix to replace.
         */
        private val QUERY_GET_NAMES = "SELECT Names.id, name, Phonetics_names.language_\$, Names.language_@ FROM Names, Phonetics_names WHERE Names.id = Phonetics_names.id"
        private val QUERY_GET_CHAPTERS = "SELECT id, name, language_@ FROM Chapters_duas"
        private val QUERY_GET_DUAS = "SELECT Duas.id, Duas.name, Phonetics_duas.language_\$, Duas.language_@, language_ar FROM Duas, Phonetics_duas WHERE Duas.id = Phonetics_duas.id AND chapter=?"

        private val KEY_EN = "en"
        private val KEY_FR = "fr"
        private val KEY_DE = "de"
        private val KEY_PT = "pt"
        private val KEY_RU = "ru"
        private val KEY_IT = "it"
        private val KEY_ES = "es"
        /**
         * The column suffix for Chinese is cn, not the ISO code zh.
         */
        private val KEY_ZH = "cn"
        private val KEY_TR = "tr"
        private val KEY_MS = "ms"
        private val KEY_AR = "ar"
        private val KEY_EU = "eu"
        private val KEY_FA = "fa"
        private val KEY_ID = "id"
        private val DB_NAME = "99_names_duas.db"
    }


}
