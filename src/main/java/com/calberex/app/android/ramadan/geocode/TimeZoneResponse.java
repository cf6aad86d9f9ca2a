/*
 * Gson target for a time zone lookup, holding a status, two numeric offsets and the zone's id and
 * name; absent keys leave empty strings or 0.0.
 */
package com.calberex.app.android.ramadan.geocode;

import com.google.gson.annotations.SerializedName;

public class TimeZoneResponse {

	@SerializedName("status")
	private String mStatus = "";

	/**
	 * Offsets are kept as Double, so fractional values read from the JSON survive.
	 */
	@SerializedName("dstOffset")
	private Double mDstOffset = 0.0;

	@SerializedName("rawOffset")
	private Double mRawOffset = 0.0;

	@SerializedName("timeZoneId")
	private String mTimeZoneId = "";

	@SerializedName("timeZoneName")
	private String mTimeZoneName = "";

	public String getStatus() {
		return mStatus;
	}

	public Double getDstOffset() {
		return mDstOffset;
	}

	public Double getRawOffset() {
		return mRawOffset;
	}

	public String getTimeZoneId() {
		return mTimeZoneId;
	}

	public String getTimeZoneName() {
		return mTimeZoneName;
	}

}
