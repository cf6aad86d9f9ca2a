/*
 * A preference row that shows the saved city, country, latitude and longitude. The values are read
 * from the default SharedPreferences each time its view is created. All three constructors perform
 * the same inflater and preferences setup.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberex.app.android.ramadan.R;

public class LocationPreference extends Preference {

	private LayoutInflater mInflater;
	private TextView latitude, longitude, location;
	private SharedPreferences preferences;

	public LocationPreference(Context context) {
		super(context);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public LocationPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public LocationPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		// attachToRoot is false because the Preference framework attaches the returned view
		// itself.
		LinearLayout customView = (LinearLayout) mInflater.inflate(
				R.layout.item_pref_location, parent, false);

		location = (TextView) customView.findViewById(R.id.location);
		// Missing keys fall back to empty strings, so nothing saved displays as ", ".
		location.setText(preferences.getString("city", "")+", "+preferences.getString("country", ""));

		latitude = (TextView) customView.findViewById(R.id.latitude);
		// A missing coordinate shows as "0.0 °".
		latitude.setText(preferences.getFloat("latitude", 0f)+" \u00b0");

		longitude = (TextView) customView.findViewById(R.id.longitude);
		longitude.setText(preferences.getFloat("longitude", 0f)+" \u00b0");

		return customView;
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
		// When restoring, the persisted int is read with 50 as fallback; otherwise defaultValue
		// must be an Integer and is persisted. This value is not used by onCreateView.
		int temp = restoreValue ? getPersistedInt(50) : (Integer) defaultValue;

		if (!restoreValue)
			persistInt(temp);
	}
}
