/*
 * Holds one location's prayer-time settings and turns them into one day's prayer, sahur and iftar
 * times as Date objects. Call setDate if needed, then initTimes, which runs PrayTime and caches
 * the time strings, the day string and a parser. After that, each getter joins the day with one
 * cached time, parses it and adds that prayer's minute adjustment. The @Expose fields are what
 * ManagerBox's Gson stores, writeToParcel and the Parcel constructor move the same fields, and two
 * methods copy the settings to and from the default SharedPreferences.
 */
package com.calberex.app.android.ramadan.times;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.google.gson.annotations.Expose;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public class BoxTimes implements Parcelable{

	@Expose
	private int mHijri;
	@Expose
	private int mId;
	@Expose
	private String mCountry;
	@Expose
	private String mCity;
	@Expose
	private float mLatitude;
	@Expose
	private float mLongitude;
	@Expose
	private int mMethod;
	@Expose
	private float mFajrAngle;
	@Expose
	private float mIshaAngle;
	@Expose
	private float mIshaTime;
	@Expose
	private int mAsrMethod;
	@Expose
	private int mAngleHeightLat;
	@Expose
	private String mTimeZone;
	/**
	 * The constructor always sets this to false, so it can only become true through a Parcel; true
	 * selects PrayTime time format 0, false selects format 1.
	 */
	@Expose
	private boolean mDateFormat;
	/**
	 * Minute offsets added to the computed times by the getters; a negative value moves a time
	 * earlier.
	 */
	@Expose
	private int mAdjustFajr;
	@Expose
	private int mAdjustDhuhr;
	@Expose
	private int mAdjustAsr;
	@Expose
	private int mAdjustMaghrib;
	@Expose
	private int mAdjustIsha;
	
	/**
	 * Not exposed and not parcelled; while it is null, initTimes uses the current moment.
	 */
	private Date mDate;

	
	private PrayTime prayers;
	
	/**
	 * Filled by initTimes and read by position: 0 Fajr, 1 sunrise, 2 Dhuhr, 3 Asr, 4 Maghrib and
	 * iftar, 6 Isha.
	 */
	private ArrayList<String> mPrayerTimes;
	private ArrayList<String> mPrayerNames;
	
	/**
	 * Day part that the getters prepend to a time string before parsing; both are set together in
	 * initTimes.
	 */
	private String mDateString;
	
	private SimpleDateFormat mFormatter;
	
	/**
	 * mDateFormat is not a parameter and always starts false; the date stays null until setDate or
	 * initTimes.
	 */
	public BoxTimes(int id, String country, String city, float latitude,
			float longitude, int method, float fajrAngle, float ishaAngle, float ishaTime,
			int AsrMethod, int angleHeightlat, int hijri, String timezone, int adjustFajr, int adjustDhuhr, int adjustAsr, int adjustMaghrib, int adjustIsha) {
		super();
		this.mId = id;
		this.mCountry = country;
		this.mCity = city;
		this.mLatitude = latitude;
		this.mLongitude = longitude;
		this.mMethod = method;
		this.mFajrAngle = fajrAngle;
		this.mIshaAngle = ishaAngle;
		this.mIshaTime = ishaTime;
		this.mAsrMethod = AsrMethod;
		this.mAngleHeightLat = angleHeightlat;
		this.mHijri = hijri;
		this.mTimeZone = timezone;
		this.mDateFormat = false;
		this.mAdjustFajr = adjustFajr;
		this.mAdjustDhuhr = adjustDhuhr;
		this.mAdjustAsr = adjustAsr;
		this.mAdjustMaghrib = adjustMaghrib;
		this.mAdjustIsha = adjustIsha;
	}

	/**
	 * Must run before any time getter, since they dereference mFormatter and mPrayerTimes, and
	 * again after setDate, upDate or downDate so the cache matches the new day.
	 */
	public void initTimes()
	{

		prayers = new PrayTime();

		if (this.mDateFormat) {
			prayers.setTimeFormat(0);
		} else {
			prayers.setTimeFormat(1);
		}

		// Methods 8 and above give PrayTime method 7; 8 and 9 then override angles below, and
		// values above 9 keep method 7's settings unchanged.
		if (mMethod < 8) {
			prayers.setCalcMethod(mMethod);
		} else {
			prayers.setCalcMethod(7);
		}

		prayers.setAsrJuristic(mAsrMethod);
		prayers.setAdjustHighLats(mAngleHeightLat);
		// All zero, so PrayTime adds no tuning; per-prayer shifts come from the mAdjust fields in
		// the getters instead.
		int[] offsets = { 0, 0, 0, 0, 0, 0, 0 }; // {Fajr,Sunrise,Dhuhr,Asr,Sunset,Maghrib,Isha}
		prayers.tune(offsets);

		if (mDate==null)
		{
			mDate = new Date();
		}
		Calendar cal = Calendar.getInstance();
		cal.setTime(mDate);
		// Offset is taken at mDate, so it includes daylight saving on that day: 10800000 ms
		// divided by 3600000 gives 3.0 hours. Joda throws IllegalArgumentException for an unknown
		// zone ID.
		DateTimeZone tz = DateTimeZone.forID(this.mTimeZone);
		// offset in hours
        float timezone = tz.getOffset(mDate.getTime())/(float)3600000;
        System.out.println("Google TimeZone name = " + this.mTimeZone);
        System.out.println("TimeZone name = " + tz.getID());
        System.out.println("TimeZone getStandardOffset() = " + tz.getStandardOffset(mDate.getTime()));
        System.out.println("TimeZone getOffset() = " + tz.getOffset(mDate.getTime()));

		// Method 8 takes both custom angles; method 9 takes the Fajr angle and a fixed Isha delay
		// in minutes.
		if (mMethod == 8) {
			prayers.setFajrAngle(mFajrAngle);
			prayers.setIshaAngle(mIshaAngle);
		}

		if (mMethod == 9) {
			prayers.setFajrAngle(mFajrAngle);
			prayers.setIshaMinutes(mIshaTime);
		}
		
		// Computed for the Calendar date in the device's default zone, using the location's offset
		// from above.
		mPrayerTimes = prayers.getPrayerTimes(cal, mLatitude, mLongitude, timezone);
		mPrayerNames = prayers.getTimeNames();

		// The getters parse day plus time with "dd MMM y hh:mm aa", so the time strings must be
		// twelve-hour with an am or pm suffix.
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMM y",Locale.US);
		mDateString = formatter.format(mDate);
		mFormatter = new SimpleDateFormat("dd MMM y hh:mm aa",Locale.US);
	}
	
	public int getID() {
		return mId;
	}

	public void setID(int mID) {
		this.mId = mID;
	}

	public float getLatitude() {
		return mLatitude;
	}

	public void setLatitude(float latitude) {
		this.mLatitude = latitude;
	}

	public float getLongitude() {
		return mLongitude;
	}

	public void setLongitude(float longitude) {
		this.mLongitude = longitude;
	}

	/**
	 * Upper-casing turns "05:12 am" into "05:12 AM" for the Locale.US parser; with mAdjustFajr = 2
	 * the result moves 120000 ms later. A parse failure prints the trace and returns null.
	 */
	public Date getFajr() {
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(0).toUpperCase());
			ret = new Date(ret.getTime() + mAdjustFajr * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Sunrise has no adjustment field, so the parsed time is returned as is.
	 */
	public Date getSunrise() {
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(1).toUpperCase());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public Date getDhuhr() {
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(2).toUpperCase());
			ret = new Date(ret.getTime() + mAdjustDhuhr * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public Date getAsr() {
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(3).toUpperCase());
			ret = new Date(ret.getTime() + mAdjustAsr * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Reads entry 4, the same entry getIftar uses, then adds the Maghrib offset.
	 */
	public Date getMaghrib() {
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(4).toUpperCase());
			ret = new Date(ret.getTime() + mAdjustMaghrib * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Reads entry 6; entry 5 is not used by any getter here.
	 */
	public Date getIsha() {
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " +mPrayerTimes.get(6).toUpperCase());
			ret = new Date(ret.getTime() + mAdjustIsha * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	public Date getDay()
	{
		return mDate;
	}
	
	public String getCity() {
		return mCity;
	}

	public void setCity(String city) {
		this.mCity = city;
	}

	public String getCountry() {
		return mCountry;
	}

	public void setCountry(String country) {
		this.mCountry = country;
	}

	/**
	 * Moves the date a fixed 24 hours and leaves the cached times untouched, so initTimes must be
	 * called again; across a daylight-saving change the clock time shifts by an hour.
	 */
	public void upDate()
	{
		this.mDate = new Date( mDate.getTime() + (24 * 60 * 60 * 1000) );
	}
	
	public void downDate()
	{
		this.mDate = new Date( mDate.getTime() - (24 * 60 * 60 * 1000) );
	}

	public int getHijri() {
		return this.mHijri;
	}

	public void setHijri(int hijri) {
		this.mHijri = hijri;
	}

	/**
	 * Fajr plus its own offset plus the sahur minutes from SettingsManager; for example Fajr
	 * 04:30, offset 0 and sahur -10 give 04:20.
	 */
	public Date getSahur()
	{
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(0).toUpperCase());
			ret = new Date(ret.getTime() + mAdjustFajr * 60 * 1000);
			int time = SettingsManager.getInstance().getAdjustSahur() * 60 * 1000;
			ret = new Date(ret.getTime() + time );
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Iftar is entry 4 plus the Maghrib offset plus the iftar minutes from SettingsManager, added
	 * in that order.
	 */
	public Date getIftar()
	{
		Date ret = null;
		try {
			ret = mFormatter.parse(mDateString + " " + mPrayerTimes.get(4).toUpperCase());
			ret = new Date(ret.getTime() + mAdjustMaghrib * 60 * 1000);
			int time = SettingsManager.getInstance().getAdjustIftar() * 60 * 1000;
			ret = new Date(ret.getTime() + time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Copies this box's settings into the default SharedPreferences, numbers written as strings;
	 * commit writes synchronously before returning.
	 */
	public void loadingSharedPreferences(Context context)
	{
		SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		
		SharedPreferences.Editor prefEditor = mPreferences.edit();
		
		prefEditor.putString("method", Integer.toString(mMethod));
		prefEditor.putString("fajrAngle", Float.toString(mFajrAngle));
		prefEditor.putString("ishaAngle", Float.toString(mIshaAngle));
		prefEditor.putString("ishaAfter", Float.toString(mIshaTime));
		prefEditor.putString("juristic", Integer.toString(mAsrMethod));
		prefEditor.putString("higherLatitudes", Integer.toString(mAngleHeightLat));
		prefEditor.putString("hijri", Integer.toString(mHijri));
		prefEditor.putString("timezone", mTimeZone);
		prefEditor.putString("adjustFajr", Integer.toString(mAdjustFajr));
		prefEditor.putString("adjustDhuhr", Integer.toString(mAdjustDhuhr));
		prefEditor.putString("adjustAsr", Integer.toString(mAdjustAsr));
		prefEditor.putString("adjustMaghrib", Integer.toString(mAdjustMaghrib));
		prefEditor.putString("adjustIsha", Integer.toString(mAdjustIsha));
		prefEditor.putString("city", mCity);
		prefEditor.putString("country", mCountry);
		prefEditor.putFloat("latitude", mLatitude);
		prefEditor.putFloat("longitude", mLongitude);

		prefEditor.commit();
	}

	/**
	 * Reads the values back from the default SharedPreferences into this box, parsing the strings;
	 * a stored non-numeric string throws NumberFormatException.
	 */
	public void saveSharedPreferences(Context context) {

		SharedPreferences mPreferences = PreferenceManager
				.getDefaultSharedPreferences(context);

		// Defaults apply only to missing keys, for example method 3 and time zone "UTC".
		mMethod = Integer.parseInt(mPreferences.getString("method", "3"));
		mFajrAngle = Float.parseFloat(mPreferences.getString("fajrAngle", "10.0"));
		mIshaAngle = Float.parseFloat(mPreferences.getString("ishaAngle", "10.0"));
		mIshaTime = Float.parseFloat(mPreferences.getString("ishaAfter", "30"));
		mAsrMethod = Integer.parseInt(mPreferences.getString("juristic", "0"));
		mAngleHeightLat = Integer.parseInt(mPreferences.getString("higherLatitudes", "0"));
		mHijri = Integer.parseInt(mPreferences.getString("hijri", "0"));
		mTimeZone = mPreferences.getString("timezone", "UTC");
		mAdjustFajr = Integer.parseInt(mPreferences.getString("adjustFajr", "0"));
		mAdjustDhuhr = Integer.parseInt(mPreferences.getString("adjustDhuhr", "0"));
		mAdjustAsr = Integer.parseInt(mPreferences.getString("adjustAsr", "0"));
		mAdjustMaghrib = Integer.parseInt(mPreferences.getString("adjustMaghrib", "0"));
		mAdjustIsha = Integer.parseInt(mPreferences.getString("adjustIsha", "0"));
		mCity = mPreferences.getString("city", "");
		mCountry = mPreferences.getString("country", "");
		mLatitude = mPreferences.getFloat("latitude", 0);
		mLongitude = mPreferences.getFloat("longitude", 0);
		
		// Stores ManagerBox's default box, so these edits are kept only when this object is that
		// default box.
		ManagerBox.getInstance().updateBox();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in the private Parcel constructor field by field.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mId);
		out.writeString(mCountry);
		out.writeString(mCity);
		out.writeFloat(mLatitude);
		out.writeFloat(mLongitude);
		out.writeInt(mMethod);
		out.writeFloat(mFajrAngle);
		out.writeFloat(mIshaAngle);
		out.writeFloat(mIshaTime);
		out.writeInt(mAsrMethod);
		out.writeInt(mAngleHeightLat);
		out.writeInt(mHijri);
		out.writeString(mTimeZone);
		out.writeInt(mDateFormat?1:0);
		out.writeInt(mAdjustFajr);
		out.writeInt(mAdjustDhuhr);
		out.writeInt(mAdjustAsr);
		out.writeInt(mAdjustMaghrib);
		out.writeInt(mAdjustIsha);
	}

	public static final Parcelable.Creator<BoxTimes> CREATOR = new Parcelable.Creator<BoxTimes>() {
		public BoxTimes createFromParcel(Parcel in) {
			return new BoxTimes(in);
		}

		public BoxTimes[] newArray(int size) {
			return new BoxTimes[size];
		}
	};

	/**
	 * Reads fields in writeToParcel order; mDate, the calculator and cached times stay null, so
	 * initTimes is needed first.
	 */
	private BoxTimes(Parcel in)
	{
		this.mId = in.readInt();
		this.mCountry = in.readString();
		this.mCity = in.readString();
		this.mLatitude = in.readFloat();
		this.mLongitude = in.readFloat();
		this.mMethod = in.readInt();
		this.mFajrAngle = in.readFloat();
		this.mIshaAngle = in.readFloat();
		this.mIshaTime = in.readFloat();
		this.mAsrMethod = in.readInt();
		this.mAngleHeightLat = in.readInt();
		this.mHijri = in.readInt();
		this.mTimeZone = in.readString();
		// Any non-zero int means true, matching the 1 or 0 written in writeToParcel.
		if (in.readInt() == 0) {
			this.mDateFormat = false;
		} else {
			this.mDateFormat = true;
		}
		this.mAdjustFajr = in.readInt();
		this.mAdjustDhuhr = in.readInt();
		this.mAdjustAsr = in.readInt();
		this.mAdjustMaghrib = in.readInt();
		this.mAdjustIsha = in.readInt();
	}
	
	public void setDate(Date date) {
		this.mDate = date;
	}

	public void setTimeZone(String timezone) {
		this.mTimeZone = timezone;
	}
	
}
