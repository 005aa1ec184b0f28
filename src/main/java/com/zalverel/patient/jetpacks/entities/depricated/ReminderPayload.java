/*
 * Holds the settings of one medication reminder: drug name and type, a double dosage, meal type,
 * start date, active flag and owning user. It also holds a ReminderDuration, a ReminderInterval
 * and a list of ReminderFrequenciesItem. ReminderResponse carries one of these as its payload.
 * Java serialization of it also walks the nested duration, interval and frequency list.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ReminderPayload implements Serializable{

	/**
	 * A double, so a fractional dose such as 0.5 is kept as is.
	 */
	private double dosage;
	private String drugName;
	private String drugType;
	private ReminderDuration duration;
	/**
	 * Null if never set; getFrequencies returns this same list reference, so changes made through
	 * it show up here.
	 */
	private List<ReminderFrequenciesItem> frequencies;
	private ReminderInterval interval;
	private boolean isActive;
	private String mealType;
	/**
	 * startDate stays the String sent; nothing here parses or validates it.
	 */
	private String startDate;
	private String userId;
	private String userType;

	public double getDosage(){
		return dosage;
	}

	public String getDrugName(){
		return drugName;
	}

	public String getDrugType(){
		return drugType;
	}

	public ReminderDuration getDuration(){
		return duration;
	}

	public List<ReminderFrequenciesItem> getFrequencies(){
		return frequencies;
	}

	public ReminderInterval getInterval(){
		return interval;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public String getMealType(){
		return mealType;
	}

	public String getStartDate(){
		return startDate;
	}

	public String getUserId(){
		return userId;
	}

	public String getUserType(){
		return userType;
	}

	public void setDosage(double dosage){
		this.dosage = dosage;
	}

	public void setDrugName(String drugName){
		this.drugName = drugName;
	}

	public void setDrugType(String drugType){
		this.drugType = drugType;
	}

	public void setDuration(ReminderDuration duration){
		this.duration = duration;
	}

	public void setFrequencies(List<ReminderFrequenciesItem> frequencies){
		this.frequencies = frequencies;
	}

	public void setInterval(ReminderInterval interval){
		this.interval = interval;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	public void setMealType(String mealType){
		this.mealType = mealType;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setUserType(String userType){
		this.userType = userType;
	}
}
