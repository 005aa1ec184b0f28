/*
 * Gson-mapped timeline payload holding report items and an optional care plan detail.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class TimeLineResponse(

	@SerializedName("reports")
	var reports: List<TimeLineReportsItem>? = emptyList(),

	@SerializedName("carePlanDetail")
	var carePlanDetail: TimeLineCarePlanDetail? = null
)
