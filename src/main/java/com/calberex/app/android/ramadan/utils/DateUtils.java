/*
 * Formats dates as localized text in the Gregorian and Hijri calendars and rewrites digit strings
 * in the default locale's digits. Gregorian dates go straight to a LONG-style formatter. Hijri
 * dates are shifted by a day offset, converted with Joda's IslamicChronology, and then printed
 * through a SimpleDateFormat whose month names come from one of the per-language tables below,
 * picked by the default locale's language. The Hijri year is spliced into the format pattern after
 * its digits pass through conversionStringToLocal, which relies on a digit table built once when
 * the class loads.
 */
package com.calberex.app.android.ramadan.utils;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.IslamicChronology;

public final class DateUtils {

    /**
     * Every language table holds twelve names in Hijri month order, and dateToStringHijri reads
     * them by zero-based index, so index 0 must be the first month and index 8 the ninth.
     */
    private static final String[] MONTHS_ISLAMIC_EN = new String[] {
            "Muharram",
            "Safar",
            "Rabi' al Awwal",
            "Rabi' At-Thani",
            "Jumada al Awwal",
            "Jumada At-Thani",
            "Rajab",
            "Sha'ban",
            "Ramadane",
            "Shawwal",
            "Dhu al-Qa'da",
            "Dhu al-Hijja"
    };

    private static final String[] MONTHS_ISLAMIC_FR = new String[] {
            "Mouharram",
            "Safar",
            "Rabia al awal",
            "Rabia ath-thani",
            "Joumada al oula",
            "Joumada ath-thania",
            "Rajab",
            "Chaabane",
            "Ramadan",
            "Chawwal",
            "Dhou al qi`da",
            "Dhou al-hijja"
    };

    private static final String[] MONTHS_ISLAMIC_AR = new String[] {
            "\u0627\u0644\u0645\u062d\u0631\u0651\u0645",
            "\u0635\u0641\u0631",
            "\u0631\u0628\u064a\u0639 \u0627\u0644\u0623\u0648\u0651\u0644",
            "\u0631\u0628\u064a\u0639 \u0627\u0644\u062b\u0627\u0646\u064a",
            "\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0623\u0648\u0644\u0649",
            "\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u062b\u0627\u0646\u064a\u0629",
            "\u0631\u062c\u0628",
            "\u0634\u0639\u0628\u0627\u0646",
            "\u0631\u0645\u0636\u0627\u0646",
            "\u0634\u0648\u0651\u0627\u0644",
            "\u0630\u0648 \u0627\u0644\u0642\u0639\u062f\u0629",
            "\u0630\u0648 \u0627\u0644\u062d\u062c\u0651\u0629"
    };

    private static final String[] MONTHS_ISLAMIC_ZH = new String[] {
            "\u7a46\u54c8\u5170\u59c6\u6708",
            "\u8272\u6cd5\u5c14\u6708",
            "\u8d56\u6bd4\u5c14\u00b7\u6556\u5916\u9c81\u6708",
            "\u8d56\u6bd4\u5c14\u00b7\u963f\u8272\u5c3c\u6708",
            "\u4e3b\u9a6c\u8fbe\u00b7\u6556\u5916\u9c81\u6708",
            "\u4e3b\u9a6c\u8fbe\u00b7\u963f\u8272\u5c3c\u6708",
            "\u8d56\u54f2\u535c\u6708",
            "\u820d\u5c14\u90a6\u6708",
            "\u8d56\u4e70\u4e39\u6708",
            "\u95ea\u74e6\u9c81\u6708",
            "\u90fd\u5c14\u5580\u5c14\u5fb7\u6708",
            "\u90fd\u5c14\u9ed1\u54f2\u6708"
    };

    private static final String[] MONTHS_ISLAMIC_DE = new String[] {
            "Muharram",
            "Safar",
            "Rabi I",
            "Rabi II",
            "Dschumada I",
            "Dschumada II",
            "Radschab",
            "Schaban",
            "Ramadan",
            "Schawwal",
            "Dhulqada",
            "Dhuhidscha"
    };

    private static final String[] MONTHS_ISLAMIC_ES = new String[] {
            "Muharram",
            "Safar",
            "Rabi' al-Awwal",
            "Rabi' al-Thani",
            "Yumada al-Wula",
            "Yumada al-Thania",
            "Rayab",
            "Sha'ab\u00e1n",
            "Ramad\u00e1n",
            "Shawwal",
            "Du al-Qa'da",
            "Du al-Hiyya"
    };

    private static final String[] MONTHS_ISLAMIC_IT = new String[] {
            "Muh\u00e0rram",
            "S\u00e0far",
            "Rab\u00ec\u2018 al-\u00e0wwal",
            "Rab\u00ec\u2018 ath-th\u00e0ni",
            "Jum\u00e0da al-\u00e0wwal",
            "Jum\u00e0da ath-th\u00e0niyya",
            "R\u00e0jab",
            "Sha\u2018b\u00e0n",
            "Ramad\u00e0n",
            "Shaww\u00e0l",
            "Dhu l-q\u00e0\u2018da",
            "Dhu l-h\u00ecjja"
    };

    private static final String[] MONTHS_ISLAMIC_MS = new String[] {
            "Muharam al-Haram",
            "Safar",
            "Rabiulawal",
            "Rabiulakhir",
            "Jamadilawal",
            "Jamadilakhir",
            "Rejab",
            "Syaaban",
            "Ramadan",
            "Syawal",
            "Zulkaedah",
            "Zulhijah"
    };

    private static final String[] MONTHS_ISLAMIC_PT = new String[] {
            "Muharram",
            "Safar",
            "Raby al-Awwal",
            "Raby al-THaany",
            "Jumaada al-Awal",
            "Jumaada al-THaany",
            "Rajab",
            "Sha'aban",
            "Ramadan",
            "Shawwal",
            "Dhu al-Qidah",
            "Dhu al-Hija"
    };

    private static final String[] MONTHS_ISLAMIC_RU = new String[] {
            "\u041c\u0443\u0445\u0430\u0440\u0440\u0430\u043c",
            "\u0421\u0430\u0444\u0430\u0440",
            "\u0420\u0430\u0431\u0438\u0301\u2019\u0443 \u043b\u044c-\u0430\u0432\u0432\u0430\u043b\u044c",
            "\u0420\u0430\u0431\u0438\u0301\u2019\u0443 \u0441-\u0441\u0430\u043d\u0438",
            "\u0414\u0436\u0443\u043c\u0430\u0434\u0430 \u0430\u043b\u044c-\u0443\u043b\u044f",
            "\u0414\u0436\u0443\u043c\u0430\u0301\u0434\u0430 \u0430\u043b\u044c-\u0430\u0445\u0438\u0440\u0430",
            "\u0420\u0430\u0434\u0436\u0430\u0431",
            "\u0428\u0430\u2019\u0431\u0430\u0301\u043d",
            "\u0420\u0430\u043c\u0430\u0434\u0430\u0301\u043d",
            "\u0428\u0430\u0432\u0432\u0430\u0301\u043b\u044c",
            "\u0417\u0443\u043b\u044c-\u043a\u0430\u2019\u0434\u0430",
            "\u0417\u0443\u043b\u044c-\u0445\u0438\u0434\u0436\u0430"
    };

    private static final String[] MONTHS_ISLAMIC_TR = new String[] {
        "Muharrem",
        "Safer",
        "Rebi\u00fclevvel",
        "Rebi\u00fclahir",
        "Cemaziyelevvel",
        "Cemaziyelahir",
        "Recep",
        "\u015eaban",
        "Ramazan",
        "\u015eevval",
        "Zilkade",
        "Zilhicce"
    };

    /**
     * Keys are the lowercase two-letter codes that Locale.getLanguage() returns, eleven in all;
     * the static block fills the map and then swaps it for a read-only view, so any later put
     * throws UnsupportedOperationException.
     */
    private static Map<String, String[]> MONTHS;

    static {
        MONTHS = new HashMap<>();
        MONTHS.put("en", MONTHS_ISLAMIC_EN);
        MONTHS.put("fr", MONTHS_ISLAMIC_FR);
        MONTHS.put("ar", MONTHS_ISLAMIC_AR);
        MONTHS.put("zh", MONTHS_ISLAMIC_ZH);
        MONTHS.put("de", MONTHS_ISLAMIC_DE);
        MONTHS.put("es", MONTHS_ISLAMIC_ES);
        MONTHS.put("it", MONTHS_ISLAMIC_IT);
        MONTHS.put("ms", MONTHS_ISLAMIC_MS);
        MONTHS.put("pt", MONTHS_ISLAMIC_PT);
        MONTHS.put("ru", MONTHS_ISLAMIC_RU);
        MONTHS.put("tr", MONTHS_ISLAMIC_TR);
        MONTHS = Collections.unmodifiableMap(MONTHS);
    }

    /* Gregorian to string local */
    public static String dateToStringGregorian(Date date) {
        // Style, field order and month names all come from the default locale read at call time,
        // so the output follows a locale change.
        return DateFormat.getDateInstance(DateFormat.LONG).format(date);
    }

    /* Hijri to string local */
    public static String dateToStringHijri(Date date, int daysOffset) {
        long time = date.getTime();
        // A day is 86,400,000 ms, so an offset of 1 moves the instant one day forward and -1 one
        // day back before the calendar conversion.
        time += daysOffset * 24 * 60 * 60 * 1000;
        // The instant is read in Joda's Gregorian chronology and re-expressed in its arithmetic
        // Islamic one, both in the default time zone, so the Hijri year, month and day depend on
        // that zone.
        DateTime dateTime = new DateTime(time, GregorianChronology.getInstance())
                .withChronology(IslamicChronology.getInstance());
        // The LONG style normally spells the month out in full, which is where the replacement
        // names appear; the cast relies on the default-locale instance being a SimpleDateFormat so
        // its symbols and pattern can be changed.
        SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.LONG);
        // A default language of "fr" picks the French table, while an unlisted one such as "nl"
        // gets null here and falls back to English just below.
        String[] months = MONTHS.get(Locale.getDefault().getLanguage());
        if (months == null) {
            months = MONTHS_ISLAMIC_EN;
        }
        // The symbols start from the default locale, so weekday and era names stay localized and
        // only the full month names are swapped; the short month names are not set, so an MMM
        // field would still show Gregorian abbreviations.
        DateFormatSymbols dfs = new DateFormatSymbols();
        dfs.setMonths(months);
        sdf.setDateFormatSymbols(dfs);
        // Puts the Hijri month and day into a GregorianCalendar only to drive the formatter. Joda
        // months are 1-based and Calendar months 0-based, so Ramadan (9) becomes index 8 and picks
        // months[8]. The calendar uses the leap year 2000 so that the 29th of Safar stays valid,
        // and the Hijri year is written into the pattern as a literal.
        sdf.applyPattern(sdf.toPattern().replaceAll("y+",
                "'" + conversionStringToLocal(String.valueOf(dateTime.getYear())) + "'"));
        // Example: for a pattern "MMMM d, y" and Hijri day 1 of month 9 in year 1445, the pattern
        // becomes "MMMM d, '1445'", the calendar gets month index 8 and day 1, and an English
        // default prints "Ramadane 1, 1445".
        return sdf.format(new GregorianCalendar(
                2000,
                dateTime.getMonthOfYear() - 1,
                dateTime.getDayOfMonth()).getTime());
    }

    /* Arabic number to local */

    private static final char[] LOCAL_NUMBER_CHARS = new char[] {
            NumberFormat.getIntegerInstance().format(0).charAt(0),
            NumberFormat.getIntegerInstance().format(1).charAt(0),
            NumberFormat.getIntegerInstance().format(2).charAt(0),
            NumberFormat.getIntegerInstance().format(3).charAt(0),
            NumberFormat.getIntegerInstance().format(4).charAt(0),
            NumberFormat.getIntegerInstance().format(5).charAt(0),
            NumberFormat.getIntegerInstance().format(6).charAt(0),
            NumberFormat.getIntegerInstance().format(7).charAt(0),
            NumberFormat.getIntegerInstance().format(8).charAt(0),
            NumberFormat.getIntegerInstance().format(9).charAt(0)
    };

    /**
     * Each ASCII digit is looked up at index ch - '0' in LOCAL_NUMBER_CHARS, which holds the first
     * character the default integer format gave for 0 to 9 when the class loaded, so a later
     * locale change is not reflected. Characters such as '-' or '/' pass through unchanged, and ""
     * returns "".
     */
    public static String conversionStringToLocal(String str) {
        StringBuilder string = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) >= '0' && str.charAt(i) <= '9') {
                string.append(LOCAL_NUMBER_CHARS[str.charAt(i) - (int) '0']);
            } else {
                string.append(str.charAt(i));
            }
        }
        return string.toString();
    }

    /**
     * Unlike conversionStringToLocal, this reads the current default locale on every call and adds
     * grouping, so 1445 becomes "1,445" in English.
     */
    public static String conversionNumberToLocal(long number) {
        return NumberFormat.getIntegerInstance().format(number);
    }
}
