/*
 * Immutable value holder for a city: name, postal string, float latitude and longitude, and time
 * zone and daylight strings, all set once by the constructor and read only through getters.
 */
package com.calberex.app.android.ramadan.home.settings;

public class City {

    private String mName;
    private String mPostal;
    private float mLatitude;
    private float mLongitude;
    private String mTimezone;
    private String mDaylight;

    /**
     * Stores the arguments as given with no checks; nulls and out-of-range coordinates pass
     * through unchanged to the getters.
     */
    public City(String name, String postal, float latitude, float longitude, String timezone, String daylight){
        mName = name;
        mPostal = postal;
        mLatitude = latitude;
        mLongitude = longitude;
        mTimezone = timezone;
        mDaylight = daylight;
    }

    public String getName(){
        return mName;
    }
    public String getPostal(){
        return mPostal;
    }
    public float getLatitude(){
        return mLatitude;
    }
    public float getLongitude(){
        return mLongitude;
    }
    public String getTimezone(){
        return mTimezone;
    }
    public String getDaylight(){
        return mDaylight;
    }
}
