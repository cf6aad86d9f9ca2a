package com.calberex.app.android.ramadan.geocode;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One part of a geocoded address (city, country...): its kinds and its long and short names.
 */
public class AddressComponent {

	/**
	 * Gson calls the default constructor, so a key absent from the JSON leaves the empty text or
	 * empty list here, not null.
	 */
	@SerializedName("long_name")
	private String mLongName = "";

	@SerializedName("short_name")
	private String mShortName = "";

	@SerializedName("types")
	private List<String> mTypes = new ArrayList<String>();

	public String getLongName() {
		return mLongName;
	}

	public String getShortName() {
		return mShortName;
	}

	public List<String> getTypes() {
		return mTypes;
	}

}
