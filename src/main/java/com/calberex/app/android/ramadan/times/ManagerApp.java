/*
 * Process-wide helper over the default SharedPreferences for app-level state: a first-boot flag, a
 * rotating ad counter, a network check and the locale language. The list getters just pass through
 * to SQLHelper and SQLAdjustmentsHelper. The single instance is created lazily on first
 * getInstance and reads the application context.
 */
package com.calberex.app.android.ramadan.times;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.calberex.app.android.ramadan.common.models.Chapter;
import com.calberex.app.android.ramadan.common.models.Name;
import com.loopj.android.http.SyncHttpClient;
import com.calberex.app.android.ramadan.RamadanApplication;

import java.util.List;

public class ManagerApp {

	private static ManagerApp INSTANCE = null;

	private SharedPreferences mPreferences;
	
	private ManagerApp() {
		mPreferences = PreferenceManager.getDefaultSharedPreferences(RamadanApplication.getContext());
	}

	public static ManagerApp getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ManagerApp();
		}
		return INSTANCE;
	}

	/**
	 * A missing key counts as first boot, so this returns true until setFirstBootFalse has
	 * committed false.
	 */
	public boolean isFisrtBoot()
	{
		boolean ret = true;
		ret = mPreferences.getBoolean("firstBoot", true);
		return ret;
	}
	
	public void setFirstBootFalse()
	{
		mPreferences.edit().putBoolean("firstBoot", false).commit();
	}
	
	public List<Name> getNames()
	{
		List<Name> ret = SQLHelper.getInstance().getNames();
		return ret;
	}
	
	public List<Chapter> getChapters()
	{
		List<Chapter> ret =SQLHelper.getInstance().getChapters();
		return ret;
	}
	
	public List<Dua> getDuas(int chapter)
	{
		List<Dua> ret = SQLHelper.getInstance().getDuas(chapter);
		return ret;
	}
	
	/**
	 * Returns true on the first call and on every fifth call after that: a missing key reads -1,
	 * giving true and storing 0; stored values 0 to 3 give false; a stored 4 is reset to -1,
	 * giving true and storing 0 again.
	 */
	public boolean isAds()
	{
		boolean ret = false;
		int value = mPreferences.getInt("ads", -1);
		if (value >= 4)
		{
			value = -1;
		}
		if (value == -1)
		{
			ret = true;
			Log.d("Admob","Display Ads fullScreen....");
		}
        mPreferences.edit().putInt("ads", ++value).commit();
        return ret;
	}
	
	/**
	 * The result depends only on the active network; a link that is still connecting also counts
	 * as connected.
	 */
	public boolean isConnected() {
		Boolean isInternetPresent = new Boolean(false);
		SyncHttpClient syncHttpClient = new SyncHttpClient();
        String url = null;
        Uri.Builder b = new Uri.Builder();
        b.scheme("http").authority("www.google.com");
        url = b.build().toString();
		ConnectivityManager cm = (ConnectivityManager) RamadanApplication.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			isInternetPresent = true;
		}
		return isInternetPresent;
	}
	
	/**
	 * Two-letter or three-letter code of the configuration locale, such as "en".
	 */
	public String getLanguage()
	{
		String ret = RamadanApplication.getContext().getResources().getConfiguration().locale.getLanguage();
		return ret;
	}
	
	public List<Adjustment> getAdjustments(String iso3166Code)
	{
		List<Adjustment> ret = SQLAdjustmentsHelper.getInstance().getAdjustments(iso3166Code);
		return ret;
	}
}
