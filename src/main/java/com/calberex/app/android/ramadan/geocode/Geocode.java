/*
 * Gson target for one geocoding result: its types, formatted address, address components, geometry
 * and partial-match flag. Each field starts non-null, so a key missing from the JSON leaves an
 * empty list, an empty string, a default Geometry or false.
 */
package com.calberex.app.android.ramadan.geocode;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Geocode {

	@SerializedName("types")
	private List<String> mTypes = new ArrayList<String>();

	@SerializedName("formatted_address")
	private String mFormattedAddress = "";

	@SerializedName("address_components")
	private List<AddressComponent> mAddressComponents = new ArrayList<AddressComponent>();

	@SerializedName("geometry")
	private Geometry mGeometry = new Geometry();

	@SerializedName("partial_match")
	private Boolean mPartialMatch = false;

	/**
	 * Returns the held list itself, so a caller's changes show in this object.
	 */
	public List<String> getTypes() {
		return mTypes;
	}

	public String getFormattedAddress() {
		return mFormattedAddress;
	}

	public List<AddressComponent> getAddressComponents() {
		return mAddressComponents;
	}

	public Geometry getGeometry() {
		return mGeometry;
	}

	public Boolean getPartialMatch() {
		return mPartialMatch;
	}

}
