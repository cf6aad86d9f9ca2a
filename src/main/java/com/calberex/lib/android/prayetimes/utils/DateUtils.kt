/*
 * Formats dates and times for display: a long Gregorian date, a long Hijri date with localized
 * Islamic month names, prayer times in 12- or 24-hour form, and numbers in the locale's own
 * digits. The Hijri path converts through Joda-Time's Islamic chronology. It then borrows
 * SimpleDateFormat's layout by feeding it a GregorianCalendar built from the Hijri fields, with
 * month names from MONTHS swapped in by the default locale's language. Formatting follows
 * Locale.getDefault() read at call time, except for the digit table, which is filled once when the
 * object is first used.
 */
package com.calberex.lib.android.prayetimes.utils

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.chrono.GregorianChronology
import org.joda.time.chrono.IslamicChronology

object DateUtils {

    /**
     * Return the string used to display a gregorian date
     *
     * @param date (java date)
     */
    fun dateToStringGregorian (date: Date?): String {
        // Uses the default locale's long style, so wording and field order come from the locale,
        // not from this code.
        return DateFormat.getDateInstance(DateFormat.LONG).format(date)
    }

    /**
     * Return the string used to display a hijri date
     *
     * @param date (java date)
     * @param countryHijri offset in days
     */
    fun dateToStringHijri(date: Date, countryHijri: Int): String {
        // The day offset is applied to the instant in milliseconds before the Hijri conversion;
        // e.g. countryHijri = -1 moves the date back 86 400 000 ms, one day earlier.
        val dateTime = DateTime(date.time + countryHijri  * 24 * 60 * 60 * 1000, org.joda.time.chrono.GregorianChronology.getInstance())
        val dateTimeHijri = dateTime.withChronology(IslamicChronology.getInstance())
        // getDateInstance is declared to return DateFormat; the cast is needed because only
        // SimpleDateFormat lets the month names be replaced below.
        val sdf = SimpleDateFormat.getDateInstance(DateFormat.LONG) as SimpleDateFormat
        // The map is keyed by language code only, so all regions of one language share names; a
        // language without a table falls back to the English names.
        var months:Array<String>? = MONTHS[Locale.getDefault().language]
        if(months == null) months = MONTHS_ISLAMIC_EN

        // Only the month names are overridden; the other symbols come from a fresh
        // DateFormatSymbols for the default locale, and only this formatter instance receives
        // them.
        val dateFormatSymbols = DateFormatSymbols()
        dateFormatSymbols.months = months
        sdf.dateFormatSymbols = dateFormatSymbols

        // The Hijri year, month and day (capped at 28, later days are written over the day field)
        // go into a GregorianCalendar only so SimpleDateFormat can lay them out. Joda months start
        // at 1 and Calendar months at 0, so Ramadan (9) becomes index 8 and prints months[8].
        val calendar = GregorianCalendar(dateTimeHijri.year, dateTimeHijri.monthOfYear - 1, minOf(dateTimeHijri.dayOfMonth, 28))
        // The FieldPosition records where the day number lands in the output, so that span can be
        // overwritten afterwards.
        val dayPosition = FieldPosition(DateFormat.DATE_FIELD)
        val text = sdf.format(calendar.time, StringBuffer(), dayPosition)
        // For days 29 and 30 the printed 28 is overwritten in the StringBuffer with the real day
        // in the locale's digits; e.g. Hijri day 30 first formats as 28, then that span becomes
        // 30.
        if (dateTimeHijri.dayOfMonth > 28) text.replace(dayPosition.beginIndex, dayPosition.endIndex, conversionNumberToLocal(dateTimeHijri.dayOfMonth))
        return text.toString()
    }

    /**
     * Digits 0 to 9 as the default locale writes them, taken from the first character of each
     * formatted single digit. It is evaluated once at object initialization, so a later locale
     * change does not update it.
     */
    private val LOCAL_NUMBER_CHARS = charArrayOf(
        NumberFormat.getIntegerInstance().format(0)[0],
        NumberFormat.getIntegerInstance().format(1)[0],
        NumberFormat.getIntegerInstance().format(2)[0],
        NumberFormat.getIntegerInstance().format(3)[0],
        NumberFormat.getIntegerInstance().format(4)[0],
        NumberFormat.getIntegerInstance().format(5)[0],
        NumberFormat.getIntegerInstance().format(6)[0],
        NumberFormat.getIntegerInstance().format(7)[0],
        NumberFormat.getIntegerInstance().format(8)[0],
        NumberFormat.getIntegerInstance().format(9)[0]
    )

    /**
    Convert a number string to local number string
     */
    fun conversionStringToLocal(str: String): String{
        val localNumberStringBuilder = StringBuilder()

        for(i in 0 until str.length){
            if(str[i] in '0'..'9'){
                // Subtracting '0' turns an ASCII digit into its index, e.g. '7' - '0' = 7 picks
                // the locale's seven; every other character is copied unchanged, so "12:30" keeps
                // its colon.
                localNumberStringBuilder.append(LOCAL_NUMBER_CHARS[str[i] - '0'])
            }else{
                localNumberStringBuilder.append(str[i])
            }
        }
        return localNumberStringBuilder.toString()
    }

    /**
    Convert a number to local number string
     */
    fun conversionNumberToLocal(number: Int): String{
        // Uses the current default locale's integer style, which may add grouping separators to
        // large values, unlike conversionStringToLocal, which maps digit by digit.
        return NumberFormat.getIntegerInstance().format(number)
    }

    /**
     * Return the string used to display a prayer time
     *
     * @param date (java date)
     */
    fun timeToString (date: Date?, is24hFormat: Boolean): String {
        // The 12-hour pattern adds the locale's AM/PM marker; e.g. 13:05 prints as 01:05 PM in
        // English, and as 13:05 when is24hFormat is true.
        var format = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        if (is24hFormat) {
            format = SimpleDateFormat("HH:mm", Locale.getDefault())
        }

        return when {
            // A missing time shows as this placeholder instead of being formatted.
            date == null -> "--:--"
            else -> format.format(date)
        }
    }

    /**
     * Return a new date with an interval
     *
     * @param date (java date)
     * @param interval seconds subtracted from the date
     */
    fun timeWithInterval (date: Date?, interval: Int): Date? {
        if (date != null) {
            // The interval is in seconds and is subtracted, so 600 gives a time ten minutes
            // earlier and a negative value gives a later one.
            return Date(date.time - interval * 1000)
        }

        return null
    }

    /**
     * Each month table needs at least twelve names with index 0 for month 1, since
     * dateToStringHijri picks a name by monthOfYear - 1.
     */
    private val MONTHS_ISLAMIC_EN = arrayOf("Muharram", "Safar",
        "Rabi' al Awwal", "Rabi' At-Thani", "Jumada al Awwal",
        "Jumada At-Thani", "Rajab", "Sha'ban", "Ramadane", "Shawwal",
        "Dhu al-Qa'da", "Dhu al-Hijja")

    private val MONTHS_ISLAMIC_FR = arrayOf("Mouharram", "Safar",
        "Rabia al awal", "Rabia ath-thani", "Joumada al oula",
        "Joumada ath-thania", "Rajab", "Chaabane", "Ramadan",
        "Chawwal", "Dhou al qi`da", "Dhou al-hijja")

    private val MONTHS_ISLAMIC_AR = arrayOf("\u0627\u0644\u0645\u062d\u0631\u0651\u0645", "\u0635\u0641\u0631",
        "\u0631\u0628\u064a\u0639 \u0627\u0644\u0623\u0648\u0651\u0644", "\u0631\u0628\u064a\u0639 \u0627\u0644\u062b\u0627\u0646\u064a",
        "\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0623\u0648\u0644\u0649", "\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u062b\u0627\u0646\u064a\u0629",
        "\u0631\u062c\u0628", "\u0634\u0639\u0628\u0627\u0646", "\u0631\u0645\u0636\u0627\u0646", "\u0634\u0648\u0651\u0627\u0644",
        "\u0630\u0648 \u0627\u0644\u0642\u0639\u062f\u0629", "\u0630\u0648 \u0627\u0644\u062d\u062c\u0651\u0629")

    private val MONTHS_ISLAMIC_ZH = arrayOf("\u7a46\u54c8\u5170\u59c6\u6708", "\u8272\u6cd5\u5c14\u6708",
        "\u8d56\u6bd4\u5c14\u00b7\u6556\u5916\u9c81\u6708", "\u8d56\u6bd4\u5c14\u00b7\u963f\u8272\u5c3c\u6708",
        "\u4e3b\u9a6c\u8fbe\u00b7\u6556\u5916\u9c81\u6708", "\u4e3b\u9a6c\u8fbe\u00b7\u963f\u8272\u5c3c\u6708",
        "\u8d56\u54f2\u535c\u6708", "\u820d\u5c14\u90a6\u6708", "\u8d56\u4e70\u4e39\u6708",
        "\u95ea\u74e6\u9c81\u6708", "\u90fd\u5c14\u5580\u5c14\u5fb7\u6708", "\u90fd\u5c14\u9ed1\u54f2\u6708")

    private val MONTHS_ISLAMIC_DE = arrayOf("Muharram", "Safar",
        "Rabi I", "Rabi II", "Dschumada I", "Dschumada II", "Radschab",
        "Schaban", "Ramadan", "Schawwal", "Dhulqada", "Dhuhidscha")

    private val MONTHS_ISLAMIC_ES = arrayOf("Muharram", "Safar",
        "Rabi' al-Awwal", "Rabi' al-Thani", "Yumada al-Wula",
        "Yumada al-Thania", "Rayab", "Sha'ab\u00e1n", "Ramad\u00e1n", "Shawwal",
        "Du al-Qa'da", "Du al-Hiyya")

    private val MONTHS_ISLAMIC_IT = arrayOf("Muh\u00e0rram", "S\u00e0far",
        "Rab\u00ec\u2018 al-\u00e0wwal", "Rab\u00ec\u2018 ath-th\u00e0ni", "Jum\u00e0da al-\u00e0wwal",
        "Jum\u00e0da ath-th\u00e0niyya", "R\u00e0jab", "Sha\u2018b\u00e0n", "Ramad\u00e0n", "Shaww\u00e0l",
        "Dhu l-q\u00e0\u2018da", "Dhu l-h\u00ecjja")

    private val MONTHS_ISLAMIC_MS = arrayOf("Muharam al-Haram",
        "Safar", "Rabiulawal", "Rabiulakhir", "Jamadilawal",
        "Jamadilakhir", "Rejab", "Syaaban", "Ramadan", "Syawal",
        "Zulkaedah", "Zulhijah")

    private val MONTHS_ISLAMIC_PT = arrayOf("Muharram", "Safar",
        "Raby al-Awwal", "Raby al-THaany", "Jumaada al-Awal",
        "Jumaada al-THaany", "Rajab", "Sha'aban", "Ramadan", "Shawwal",
        "Dhu al-Qidah", "Dhu al-Hija")

    private val MONTHS_ISLAMIC_RU = arrayOf("\u041c\u0443\u0445\u0430\u0440\u0440\u0430\u043c", "\u0421\u0430\u0444\u0430\u0440",
        "\u0420\u0430\u0431\u0438\u0301\u2019\u0443 \u043b\u044c-\u0430\u0432\u0432\u0430\u043b\u044c", "\u0420\u0430\u0431\u0438\u0301\u2019\u0443 \u0441-\u0441\u0430\u043d\u0438",
        "\u0414\u0436\u0443\u043c\u0430\u0434\u0430 \u0430\u043b\u044c-\u0443\u043b\u044f", "\u0414\u0436\u0443\u043c\u0430\u0301\u0434\u0430 \u0430\u043b\u044c-\u0430\u0445\u0438\u0440\u0430",
        "\u0420\u0430\u0434\u0436\u0430\u0431", "\u0428\u0430\u2019\u0431\u0430\u0301\u043d", "\u0420\u0430\u043c\u0430\u0434\u0430\u0301\u043d", "\u0428\u0430\u0432\u0432\u0430\u0301\u043b\u044c",
        "\u0417\u0443\u043b\u044c-\u043a\u0430\u2019\u0434\u0430", "\u0417\u0443\u043b\u044c-\u0445\u0438\u0434\u0436\u0430")

    private val MONTHS_ISLAMIC_TR = arrayOf("Muharrem", "Safer",
        "Rebi\u00fclevvel", "Rebi\u00fclahir", "Cemaziyelevvel", "Cemaziyelahir",
        "Recep", "\u015eaban", "Ramazan", "\u015eevval", "Zilkade", "Zilhicce")

    /**
     * To add a language, add a twelve-name table and an entry here keyed by its lowercase language
     * code as Locale.getLanguage() returns it.
     */
    private val MONTHS: Map<String, Array<String>> = hashMapOf(
        Pair("en", MONTHS_ISLAMIC_EN),
        Pair("fr", MONTHS_ISLAMIC_FR),
        Pair("ar", MONTHS_ISLAMIC_AR),
        Pair("zh", MONTHS_ISLAMIC_ZH),
        Pair("de", MONTHS_ISLAMIC_DE),
        Pair("es", MONTHS_ISLAMIC_ES),
        Pair("it", MONTHS_ISLAMIC_IT),
        Pair("ms", MONTHS_ISLAMIC_MS),
        Pair("pt", MONTHS_ISLAMIC_PT),
        Pair("ru", MONTHS_ISLAMIC_RU),
        Pair("tr", MONTHS_ISLAMIC_TR)
    )
}
