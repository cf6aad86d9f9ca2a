/*
 * Holds the southwest and northeast corner Locations of an area, filled by Gson from the annotated
 * JSON keys.
 */
package com.calberex.app.android.ramadan.geocode;

import com.google.gson.annotations.SerializedName;

public class Area {

	@SerializedName("southwest")
	private Location mSouthWest = new Location();

	@SerializedName("northeast")
	private Location mNorthEast = new Location();

	public Location getSouthWest() {
		return mSouthWest;
	}

	public Location getNorthEast() {
		return mNorthEast;
	}

}
