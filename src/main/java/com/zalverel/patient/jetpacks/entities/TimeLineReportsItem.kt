package com.zalverel.patient.jetpacks.entities

import oc.c_2

/**
 * The timestamps default to 0 rather than null, so 0 stands for an unset value.
 */
data class TimeLineReportsItem(

	@c_2("id")
	var id: String? = null,

	@c_2("reportType")
	var reportType: String? = null,

	@c_2("createdAt")
	var createdAt: Long = 0,

	@c_2("patientId")
	var patientId: String? = null,

	@c_2("doctorId")
	var doctorId: String? = null,

	@c_2("entryDate")
	var entryDate: Long = 0,

	@c_2("categories")
	var categories: List<TimeLineCategoriesItem>? = emptyList(),

	@c_2("updatedAt")
	var updatedAt: Long = 0
)
