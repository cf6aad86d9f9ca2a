/*
 * Value object describing an authority by numeric type, identifier, name and sync flag; Gson
 * includes the @Expose fields when its expose filter is on.
 */
package com.calberex.lib.android.prayetimes.time;

import com.google.gson.annotations.Expose;

public class Authority {
    /**
     * Values for the type argument; the constructor accepts any int without checking it against
     * them.
     */
    public static final int MASJID_AUTHORITY = 0;
    public static final int USER_AUTHORITY = 1;

    @Expose
    private Integer mType;
    @Expose
    private String  mUuid;
    @Expose
    private String  mName;
    @Expose
    private Boolean mIsSync;

    public Authority(int type, String uuid, String name, boolean isSync) {
        mType = type;
        mUuid = uuid;
        mName = name;
        mIsSync = isSync;
    }

    public int getType() {return mType;}

    public String getUuid() {return mUuid;}

    public String getName() {return mName;}

    public boolean isSync() {return mIsSync;}
}
