package com.calberex.app.android.ramadan.geocode;

import com.google.gson.annotations.SerializedName;

/**
 * Where a geocoded place is: its location.
 */
public class Geometry {

	/**
	 * A missing "location" key keeps this empty Location instead of null.
	 */
	@SerializedName("location")
	private Location mLocation = new Location();

	public Location getLocation() {
		return mLocation;
	}

}
