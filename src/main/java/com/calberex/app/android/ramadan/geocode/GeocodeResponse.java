/*
 * Top-level Gson target pairing a status string with a list of Geocode results; a missing results
 * key leaves an empty list, not null.
 */
package com.calberex.app.android.ramadan.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResponse {

	@SerializedName("status")
	private String mStatus = "";

	@SerializedName("results")
	private List<Geocode> mResults = new ArrayList<Geocode>();

	public String getStatus() {
		return mStatus;
	}

	public List<Geocode> getResults() {
		return mResults;
	}

}
