package com.calberex.lib.android.prayetimes.time;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The project's prayer-time calculator. Works out the day's times from the sun's position
 * (declination and equation of time from the standard low-precision solar formulas) for a
 * latitude, longitude and timezone offset, and returns them as text in the order Fajr, Sunrise,
 * Dhuhr, Asr, Sunset, Maghrib, Isha. Plain Java with no Android dependency.
 *
 * Method numbers follow MethodType (-2 custom angle/time, -1 custom angle/angle, 0 Jafari,
 * 1 Karachi, 2 ISNA, 3 MWL, 4 Makkah, 5 Egypt, 6 Tehran, 7 UOIF), Asr numbers follow
 * AsrMethodType and high-latitude numbers follow AngleBasedMethodType.
 */
public class PrayTime {
    /**
     * These are the numbers setAdjustHighLats takes; nightPortion treats any other non-zero value
     * like HIGH_LATS_MIDDLE.
     */
    private static final int HIGH_LATS_NONE = 0;
    private static final int HIGH_LATS_MIDDLE = 1;
    private static final int HIGH_LATS_ONE_SEVENTH = 2;
    private static final int HIGH_LATS_ANGLE = 3;

    /**
     * Indexes into the times array and the returned list; the first guesses in getPrayerTimes
     * follow the same order.
     */
    private static final int FAJR = 0;
    private static final int SUNRISE = 1;
    private static final int DHUHR = 2;
    private static final int ASR = 3;
    private static final int SUNSET = 4;
    private static final int MAGHRIB = 5;
    private static final int ISHA = 6;

    // Sun's upper limb at the horizon, with standard refraction
    private static final double RISE_SET_ANGLE = 0.833;
    /**
     * The first pass starts from rough guesses; the second recomputes the sun's position at the
     * first result's hour.
     */
    private static final int ITERATIONS = 2;
    private static final String INVALID_TIME = "-----";

    /**
     * Only 1 selects a shadow factor of 2; every other value gives 1.
     */
    private int mAsrJuristic = 0;
    private int mAdjustHighLats = HIGH_LATS_MIDDLE;

    // Twilight parameters of the current method; Maghrib and Isha are either a depression angle
    // or a number of minutes (Maghrib after sunset, Isha after Maghrib).
    private double mFajrAngle;
    private boolean mMaghribIsMinutes;
    private double mMaghribValue;
    private boolean mIshaIsMinutes;
    private double mIshaValue;

    private double mLatitude;
    private double mLongitude;
    private double mTimezone;
    private double mJDate;

    public PrayTime() {
        // Method 3 is loaded so every twilight parameter is set before the first calculation.
        setCalcMethod(3);
    }

    /**
     * The times are 12-hour "hh:mm am" text, format 1, the one Boxtimes sets; no other is written.
     */
    public void setTimeFormat(int timeFormat) {
    }

    /**
     * Loads the method's standard parameters; an unknown number keeps the current ones. The custom
     * methods start from the app's defaults (Fajr 12 degrees, Isha 12 degrees or 45 minutes) until
     * setFajrAngle, setIshaAngle or setIshaMinutes, which must be called after this, change them.
     */
    public void setCalcMethod(int method) {
        // Arguments: Fajr angle, Maghrib in minutes or not, Maghrib value, Isha in minutes or not,
        // Isha value. Maghrib at 0 minutes is sunset itself; Makkah puts Isha 90 minutes after
        // Maghrib.
        switch (method) {
            case -2: setParams(12, true, 0, true, 45); break;    // custom angle/time
            case -1: setParams(12, true, 0, false, 12); break;   // custom angle/angle
            case 0: setParams(16, false, 4, false, 14); break;   // Jafari
            case 1: setParams(18, true, 0, false, 18); break;    // Karachi
            case 2: setParams(15, true, 0, false, 15); break;    // ISNA
            case 3: setParams(18, true, 0, false, 17); break;    // MWL
            case 4: setParams(18.5, true, 0, true, 90); break;   // Makkah
            case 5: setParams(19.5, true, 0, false, 17.5); break; // Egypt
            case 6: setParams(17.7, false, 4.5, false, 14); break; // Tehran
            case 7: setParams(12, true, 0, false, 12); break;    // UOIF
            default: break;
        }
    }

    /**
     * 0: standard (shadow length 1), 1: Hanafi (shadow length 2).
     */
    public void setAsrJuristic(int asrJuristic) {
        mAsrJuristic = asrJuristic;
    }

    /**
     * 0: none, 1: middle of the night, 2: one-seventh of the night, 3: angle-based (angle/60).
     */
    public void setAdjustHighLats(int adjustHighLats) {
        mAdjustHighLats = adjustHighLats;
    }

    public void setFajrAngle(double angle) {
        mFajrAngle = angle;
    }

    public void setIshaAngle(double angle) {
        // Also switches Isha to angle mode, so a minutes method becomes angle-based for Isha.
        mIshaIsMinutes = false;
        mIshaValue = angle;
    }

    public void setIshaMinutes(int minutes) {
        // adjustTimes divides by 60: 45 minutes puts Isha 0.75 hours after Maghrib.
        mIshaIsMinutes = true;
        mIshaValue = minutes;
    }

    /**
     * Uses the calendar's year, month and day only; timezone is the offset from UTC in hours,
     * daylight saving included. A time that cannot be computed is returned as "-----".
     */
    public ArrayList<String> getPrayerTimes(Calendar date, double latitude, double longitude, float timezone) {
        mLatitude = latitude;
        mLongitude = longitude;
        mTimezone = timezone;
        // Calendar.MONTH counts from 0, hence the +1. The longitude term shifts 0h UT to local
        // solar midnight, so mJDate + t/24 is local solar time t; longitude 30 subtracts 30/360 =
        // 0.0833 day, which is 2 hours.
        mJDate = julianDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH)) - longitude / (15 * 24);

        // First guesses in local solar hours, refined by recomputing at the previous result
        double[] times = {5, 6, 12, 13, 18, 18, 18};
        // Each pass uses the previous result as its guess; once a time is NaN it stays NaN in
        // later passes.
        for (int i = 0; i < ITERATIONS; i++)
            times = computeTimes(times);
        // Times stay in local solar hours until here; the passes must finish first so they never
        // see timezone-shifted values.
        adjustTimes(times);

        ArrayList<String> result = new ArrayList<String>();
        for (double time : times)
            result.add(formatTime(time));
        return result;
    }

    private void setParams(double fajrAngle, boolean maghribIsMinutes, double maghribValue,
                           boolean ishaIsMinutes, double ishaValue) {
        mFajrAngle = fajrAngle;
        mMaghribIsMinutes = maghribIsMinutes;
        mMaghribValue = maghribValue;
        mIshaIsMinutes = ishaIsMinutes;
        mIshaValue = ishaValue;
    }

    private double[] computeTimes(double[] guess) {
        double[] times = new double[7];
        times[FAJR] = sunAngleTime(mFajrAngle, guess[FAJR], true);
        times[SUNRISE] = sunAngleTime(RISE_SET_ANGLE, guess[SUNRISE], true);
        times[DHUHR] = midDay(guess[DHUHR]);
        times[ASR] = asrTime(mAsrJuristic == 1 ? 2 : 1, guess[ASR]);
        times[SUNSET] = sunAngleTime(RISE_SET_ANGLE, guess[SUNSET], false);
        // Minute-based values stay NaN here and are filled from sunset in adjustTimes.
        times[MAGHRIB] = mMaghribIsMinutes ? Double.NaN : sunAngleTime(mMaghribValue, guess[MAGHRIB], false);
        times[ISHA] = mIshaIsMinutes ? Double.NaN : sunAngleTime(mIshaValue, guess[ISHA], false);
        return times;
    }

    // Moves local solar hours to the timezone and applies minute offsets and high-latitude rules
    private void adjustTimes(double[] times) {
        // Timezone 3 at longitude 30: 3 - 2 = +1 hour, so local solar noon 12.0 becomes 13.0.
        for (int i = 0; i < times.length; i++)
            times[i] += mTimezone - mLongitude / 15;
        // Runs after the shift so minutes are added to clock times; Maghrib comes first because
        // Isha minutes count from it.
        if (mMaghribIsMinutes)
            times[MAGHRIB] = times[SUNSET] + mMaghribValue / 60;
        if (mIshaIsMinutes)
            times[ISHA] = times[MAGHRIB] + mIshaValue / 60;
        if (mAdjustHighLats != HIGH_LATS_NONE)
            adjustHighLatTimes(times);
    }

    // Caps the twilight times at a portion of the night, or fills them in when the sun never
    // reaches the angle.
    private void adjustHighLatTimes(double[] times) {
        // fixHour keeps the span positive across midnight: sunset 20.0 and sunrise 4.0 give an
        // 8-hour night.
        double night = fixHour(times[SUNRISE] - times[SUNSET]);

        // One-seventh of an 8-hour night is about 1.14 hours, so Fajr is never set earlier than
        // about 1h09 before sunrise.
        double fajrPortion = nightPortion(mFajrAngle) * night;
        if (Double.isNaN(times[FAJR]) || fixHour(times[SUNRISE] - times[FAJR]) > fajrPortion)
            times[FAJR] = times[SUNRISE] - fajrPortion;

        // Only angle-based values are capped or filled; minute-based ones keep the offset set in
        // adjustTimes.
        if (!mIshaIsMinutes) {
            double ishaPortion = nightPortion(mIshaValue) * night;
            if (Double.isNaN(times[ISHA]) || fixHour(times[ISHA] - times[SUNSET]) > ishaPortion)
                times[ISHA] = times[SUNSET] + ishaPortion;
        }

        if (!mMaghribIsMinutes) {
            double maghribPortion = nightPortion(mMaghribValue) * night;
            if (Double.isNaN(times[MAGHRIB]) || fixHour(times[MAGHRIB] - times[SUNSET]) > maghribPortion)
                times[MAGHRIB] = times[SUNSET] + maghribPortion;
        }
    }

    /**
     * With HIGH_LATS_ANGLE an 18 degree angle gives 18/60 = 0.3 of the night. HIGH_LATS_NONE never
     * reaches here, since adjustTimes skips it.
     */
    private double nightPortion(double angle) {
        switch (mAdjustHighLats) {
            case HIGH_LATS_ONE_SEVENTH: return 1.0 / 7;
            case HIGH_LATS_ANGLE: return angle / 60;
            default: return 0.5;
        }
    }

    // Time (local solar hours) at which the sun is the given angle below the horizon, before
    // (counterClockwise) or after noon; NaN if it never gets there.
    private double sunAngleTime(double angle, double time, boolean counterClockwise) {
        // Declination is taken at the guessed time, which is why getPrayerTimes iterates.
        double decl = sunPosition(mJDate + time / 24)[0];
        double noon = midDay(time);
        // When |cosH| is above 1, Math.acos returns NaN: the sun never reaches that angle on this
        // day at this latitude.
        double cosH = (-dsin(angle) - dsin(decl) * dsin(mLatitude)) / (dcos(decl) * dcos(mLatitude));
        // 15 degrees of hour angle per hour.
        double hours = Math.toDegrees(Math.acos(cosH)) / 15;
        return noon + (counterClockwise ? -hours : hours);
    }

    private double asrTime(int shadowFactor, double time) {
        double decl = sunPosition(mJDate + time / 24)[0];
        // Latitude 30, declination 10, factor 1: tan 20 is 0.364, atan(1 / 1.364) gives about 36.2
        // degrees. It is negated because sunAngleTime takes an angle below the horizon.
        double altitude = Math.toDegrees(Math.atan(1 / (shadowFactor + dtan(Math.abs(mLatitude - decl)))));
        return sunAngleTime(-altitude, time, false);
    }

    private double midDay(double time) {
        double eqt = sunPosition(mJDate + time / 24)[1];
        // fixHour keeps noon within 0 to 24 hours.
        return fixHour(12 - eqt);
    }

    // Returns {declination in degrees, equation of time in hours} for a Julian date
    private static double[] sunPosition(double jd) {
        // Days from the J2000.0 epoch.
        double d = jd - 2451545.0;
        double g = fixAngle(357.529 + 0.98560028 * d);
        double q = fixAngle(280.459 + 0.98564736 * d);
        double l = fixAngle(q + 1.915 * dsin(g) + 0.020 * dsin(2 * g));
        double e = 23.439 - 0.00000036 * d;

        // atan2 keeps the right ascension in the same quadrant as l; dividing by 15 turns degrees
        // into hours.
        double ra = fixHour(Math.toDegrees(Math.atan2(dcos(e) * dsin(l), dcos(l))) / 15);
        double eqt = q / 15 - ra;
        // Wraps into -12 to 12 hours, so the difference does not jump by a whole day when only one
        // of q and ra has wrapped past 360 degrees.
        eqt -= 24 * Math.floor((eqt + 12) / 24);
        double decl = Math.toDegrees(Math.asin(dsin(e) * dsin(l)));
        return new double[]{decl, eqt};
    }

    // Julian date at 0h UT of a Gregorian calendar date
    private static double julianDate(int year, int month, int day) {
        // January and February count as months 13 and 14 of the previous year, which puts any leap
        // day at the end of the counted year.
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        // Gregorian correction: for year 2024, a = 20 and b = 2 - 20 + 5 = -13.
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        // 1 January 2000 gives 2451544.5.
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + b - 1524.5;
    }

    private String formatTime(double time) {
        if (Double.isNaN(time))
            return INVALID_TIME;
        // Adding half a minute before truncating rounds to the nearest minute: 13.995 (13:59.7)
        // becomes 14:00, and fixHour wraps 23:59.5 to 00:00.
        time = fixHour(time + 0.5 / 60);   // round to the nearest minute
        int hours = (int) Math.floor(time);
        int minutes = (int) Math.floor((time - hours) * 60);
        String suffix = hours < 12 ? " am" : " pm";
        // Hour 0 gives 12 am, 12 gives 12 pm, 13 gives 01 pm.
        return twoDigits((hours + 11) % 12 + 1) + ":" + twoDigits(minutes) + suffix;
    }

    // Always ASCII digits, whatever the default locale, so the text parses back with Locale.US
    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static double fixAngle(double angle) {
        // Unlike %, this stays within 0 to 360 for negative input: -30 becomes 330.
        return angle - 360 * Math.floor(angle / 360);
    }

    private static double fixHour(double hour) {
        // -2 hours becomes 22.
        return hour - 24 * Math.floor(hour / 24);
    }

    private static double dsin(double degrees) {
        return Math.sin(Math.toRadians(degrees));
    }

    private static double dcos(double degrees) {
        return Math.cos(Math.toRadians(degrees));
    }

    private static double dtan(double degrees) {
        return Math.tan(Math.toRadians(degrees));
    }
}
