/*
 * Holds the prayer-time calculation settings for one country id: a method, an Asr method, an
 * angle-based method, and offsets for Fajr, Dhuhr, Asr, Maghrib and Isha. Values come from fixed
 * defaults or from constructor arguments, with the five offsets parsed by Gson from a JSON string
 * into ManualAdjustment. Every value can be replaced afterwards through its setter.
 */
package com.calberex.app.android.ramadan.times;

import com.google.gson.Gson;

/**
 * An adjustment of the times.
 */
public class Adjustment {
	private String mCountryId;
	/**
	 * All settings are boxed Integers, so setters can store null and getters can return it.
	 */
	private Integer mMethod;
	private Integer mAsrMethod;
	private Integer mAngleBasedMethod;
	private Integer mAdjustmentFajr;
	private Integer mAdjustmentDhuhr;
	private Integer mAdjustmentAsr;
	private Integer mAdjustmentMaghrib;
	private Integer mAdjustmentIsha;
	
	/**
	 * The defaults are country id ALL, method 3, and every other setting and offset set to 0.
	 */
	public Adjustment() {
		this.mCountryId = "ALL";
		this.mMethod = 3;
		this.mAsrMethod = 0;
		this.mAngleBasedMethod = 0;
		this.mAdjustmentFajr = 0;
		this.mAdjustmentDhuhr = 0;
		this.mAdjustmentAsr = 0;
		this.mAdjustmentMaghrib = 0;
		this.mAdjustmentIsha = 0;
	}
	
	public Adjustment(String countryId, Integer method, Integer asrMethod, Integer angleBasedMethod, String jsonCalculationMethod) {
		this.mCountryId = countryId;
		this.mMethod = method;
		this.mAsrMethod = asrMethod;
		this.mAngleBasedMethod = angleBasedMethod;
		// The five offsets come only from this parsed object; a null string makes Gson return null
		// and the next line throw, so callers must pass a JSON object.
		ManualAdjustment adjustment = new Gson().fromJson(jsonCalculationMethod, ManualAdjustment.class);
		this.mAdjustmentFajr = adjustment.getFajr();
		this.mAdjustmentDhuhr = adjustment.getDhuhr();
		this.mAdjustmentAsr = adjustment.getAsr();
		this.mAdjustmentMaghrib = adjustment.getMaghrib();
		this.mAdjustmentIsha = adjustment.getIsha();
	}
	
	// Getters and Setters
	public String getCountryId() {
		return this.mCountryId;
	}

	public void setCountryId(String countryId) {
		this.mCountryId = countryId;
	}
	
	public Integer getMethod() {
		return this.mMethod;
	}

	public void setMethod(Integer method) {
		this.mMethod = method;
	}
	
	public Integer getAsrMethod() {
		return this.mAsrMethod;
	}

	public void setAsrMethod(Integer asrMethod) {
		this.mAsrMethod = asrMethod;
	}
	
	public Integer getAngleBasedMethod() {
		return this.mAngleBasedMethod;
	}

	public void setAngleBasedMethod(Integer angleBasedMethod) {
		this.mAngleBasedMethod	 = angleBasedMethod;
	}
	
	public Integer getAdjustmentFajr() {
		return this.mAdjustmentFajr;
	}

	public void setAdjustmentFajr(Integer adjustmentFajr) {
		this.mAdjustmentFajr = adjustmentFajr;
	}
	
	public Integer getAdjustmentDhuhr() {
		return this.mAdjustmentDhuhr;
	}

	public void setAdjustmentDhuhr(Integer adjustmentDhuhr) {
		this.mAdjustmentDhuhr = adjustmentDhuhr;
	}
	
	public Integer getAdjustmentAsr() {
		return this.mAdjustmentAsr;
	}

	public void setAdjustmentAsr(Integer adjustmentAsr) {
		this.mAdjustmentAsr = adjustmentAsr;
	}
	
	public Integer getAdjustmentMaghrib() {
		return this.mAdjustmentMaghrib;
	}

	public void setAdjustmentMaghrib(Integer adjustmentMaghrib) {
		this.mAdjustmentMaghrib = adjustmentMaghrib;
	}
	
	public Integer getAdjustmentIsha() {
		return this.mAdjustmentIsha;
	}

	public void setAdjustmentIsha(Integer adjustmentIsha) {
		this.mAdjustmentIsha = adjustmentIsha;
	}
}
