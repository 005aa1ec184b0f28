/*
 * Describes one purchasable package: ids for the package, plan and doctor, a name and type, extra
 * info, an int price and a long validUntil. PlanPackageResponse holds a list of these. Unlike
 * MediaModel, the fields carry no @SerializedName, so any reflective binding matches keys by the
 * field names themselves.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class PackagesItem{

	private String doctorId;
	private String extraInfo;
	private String packageId;
	private String packageName;
	private String packageType;
	private String planId;
	/**
	 * Primitive, so a price missing from the input reads back as 0, indistinguishable from an
	 * explicit 0.
	 */
	private int price;
	private long validUntil;

	public String getDoctorId(){
		return doctorId;
	}

	public String getExtraInfo(){
		return extraInfo;
	}

	public String getPackageId(){
		return packageId;
	}

	public String getPackageName(){
		return packageName;
	}

	public String getPackageType(){
		return packageType;
	}

	public String getPlanId(){
		return planId;
	}

	public int getPrice(){
		return price;
	}

	public long getValidUntil(){
		return validUntil;
	}

	public void setDoctorId(String doctorId){
		this.doctorId = doctorId;
	}

	public void setExtraInfo(String extraInfo){
		this.extraInfo = extraInfo;
	}

	public void setPackageId(String packageId){
		this.packageId = packageId;
	}

	public void setPackageName(String packageName){
		this.packageName = packageName;
	}

	public void setPackageType(String packageType){
		this.packageType = packageType;
	}

	public void setPlanId(String planId){
		this.planId = planId;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public void setValidUntil(long validUntil){
		this.validUntil = validUntil;
	}

}
