/*
 * Wraps the list of PackagesItem entries; getPackages returns null, not an empty list, when none
 * was set.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PlanPackageResponse{

	private List<PackagesItem> packages;

	public List<PackagesItem> getPackages(){
		return packages;
	}

	public void setPackages(List<PackagesItem> packages){
		this.packages = packages;
	}

}
