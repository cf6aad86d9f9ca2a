/*
 * Latitude and longitude pair read by Gson, each 0.0 until a matching key is read.
 */
package com.calberex.app.android.ramadan.geocode;

import com.google.gson.annotations.SerializedName;

public class Location {

	@SerializedName("lat")
	private Double mLat = 0.0;

	@SerializedName("lng")
	private Double mLng = 0.0;

	public Double getLat() {
		return mLat;
	}

	public Double getLng() {
		return mLng;
	}

}
