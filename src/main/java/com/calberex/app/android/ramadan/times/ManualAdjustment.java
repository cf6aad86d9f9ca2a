/*
 * Holds five per-prayer Integer adjustments in minutes, each starting at zero, readable only
 * through getters.
 */
package com.calberex.app.android.ramadan.times;

public class ManualAdjustment {

	private Integer mFajr = 0;
	private Integer mDhuhr = 0;
	private Integer mAsr = 0;
	private Integer mMaghrib = 0;
	private Integer mIsha = 0;

	public Integer getFajr() {
		return mFajr ;
	}
	
	public Integer getDhuhr() {
		return mDhuhr ;
	}
	
	public Integer getAsr() {
		return mAsr ;
	}
	
	public Integer getMaghrib() {
		return mMaghrib ;
	}
	
	public Integer getIsha() {
		return mIsha ;
	}
}
