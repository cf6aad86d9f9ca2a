/*
 * Process-wide store for the default BoxTimes and the set of missed days, both kept as JSON in the
 * default SharedPreferences. Gson is built to skip fields without @Expose, so only a box's
 * settings are stored. A second box, set while settings are edited, is written into the preference
 * keys and later read back through BoxTimes. Missed days are keyed by a "dd/MM/yyyy" string, and
 * each change is committed at once.
 */
package com.calberex.app.android.ramadan.times;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.calberex.app.android.ramadan.RamadanApplication;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ManagerBox {

	private static ManagerBox INSTANCE;
	private BoxTimes mDefaultBoxTimes;
	private BoxTimes mSettingsBoxTimes;
	private Context mContext;
	private SharedPreferences mPreferences;
	private Gson gson;
	private int mId;
	private HashMap<String, Date> mMissedDays;
	
	private ManagerBox() {
		mContext = RamadanApplication.getContext();
		mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
		// Gson returns null for an empty string, so with nothing saved the default box starts null
		// and the missed-day map is replaced by an empty one.
		gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
		
		Type typeList = new TypeToken<BoxTimes>() {}.getType();
		mDefaultBoxTimes = gson.fromJson(mPreferences.getString("default_BoxTimes", ""), typeList);
		typeList = new TypeToken<HashMap<String, Date>>() {}.getType();
		this.mMissedDays = gson.fromJson(mPreferences.getString("missedDays2015", ""), typeList);
		if (mMissedDays == null)
		{
			mMissedDays = new HashMap<String, Date>();
		}
	}

	public static ManagerBox getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ManagerBox();
		}
		return INSTANCE;
	}

	public BoxTimes getDefaultBox() {
		return mDefaultBoxTimes;
	}

	public void setDefaultBox(BoxTimes boxTimes) {
		this.mDefaultBoxTimes = boxTimes;
	}
	
	/**
	 * Writes the box's values into the preference keys at once; a null box is kept but nothing is
	 * written.
	 */
	public void setSettingsBoxTimes(BoxTimes boxTimes)
	{
		this.mSettingsBoxTimes = boxTimes;
		if (mSettingsBoxTimes != null)
		{
			mSettingsBoxTimes.loadingSharedPreferences(mContext);
		}
	}
	
	public void saveSettingsBoxTimes()
	{
		if (this.mSettingsBoxTimes != null)
		{
			mSettingsBoxTimes.saveSharedPreferences(mContext);	
		}
	}

	/**
	 * Writes mDefaultBoxTimes, not the settings box; a null default is stored as the JSON text
	 * "null".
	 */
	public void updateBox() {
		mPreferences.edit()
				.putString("default_BoxTimes", gson.toJson(mDefaultBoxTimes))
				.commit();
	}

	/**
	 * True once a default box exists, whether loaded from preferences or set through
	 * setDefaultBox.
	 */
	public boolean isSettings() {
		boolean ret = false;
		if (mDefaultBoxTimes != null) {
			ret = true;
		}
		return ret;
	}
	
	public void updateMissedDays() {
		mPreferences.edit()
				.putString("missedDays2015", gson.toJson(mMissedDays))
				.commit();
	}
	
	/**
	 * Compares by calendar day in the default zone, so any time on a marked day matches.
	 */
	public boolean isMissedDay(Date date) {
		
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		return (mMissedDays.get(formatter.format(date)) != null);

	}
	
	/**
	 * Adding a second date on the same day replaces the stored Date under the same key.
	 */
	public void addMissedDay(Date date) {
		
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		mMissedDays.put(formatter.format(date), date);
		updateMissedDays();
	}
	
	public void removeMissedDay(Date date) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		mMissedDays.remove(formatter.format(date));
		updateMissedDays();
	}
	
	/**
	 * Returns the live map; changes made through it are not saved until updateMissedDays runs.
	 */
	public HashMap<String, Date> getMissedDays() {
		return mMissedDays;
	}

	/**
	 * Parses the stored "yyyy.MM.dd" string as midnight in the default zone; an unparsable value
	 * prints the trace and returns null.
	 */
	public Date getRamadanDate()
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
		String date = mPreferences.getString("ramadan_date2015", "2015.06.17");
		Date ret = null;
		try {
			ret = formatter.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return ret;
	}
}
