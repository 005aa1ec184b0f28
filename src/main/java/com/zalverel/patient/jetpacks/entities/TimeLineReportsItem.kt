/*
 * Gson model of one timeline report: identifiers for report, patient and doctor, nested category
 * items, and times as Long values that default to 0 when absent.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class TimeLineReportsItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("reportType")
	var reportType: String? = null,

	@SerializedName("createdAt")
	var createdAt: Long = 0,

	@SerializedName("patientId")
	var patientId: String? = null,

	@SerializedName("doctorId")
	var doctorId: String? = null,

	@SerializedName("entryDate")
	var entryDate: Long = 0,

	@SerializedName("categories")
	var categories: List<TimeLineCategoriesItem>? = emptyList(),

	@SerializedName("updatedAt")
	var updatedAt: Long = 0
)
