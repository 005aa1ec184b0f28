package com.zalverel.patient.jetpacks.entities

import oc.c_2

/**
 * Nullable despite the empty-list default, so readers must handle both null and an empty list.
 */
data class TimeLineDataResponse(

	@c_2("data")
	var data: List<Data>? = emptyList()
){

	/**
	 * Every field is nullable and defaults to null, so any subset may be present; actionValue is
	 * typed Any, so check its type before use.
	 */
	data class Data(

		@c_2("isCompleted")
		val isCompleted: Int? = null,

		@c_2("uaCreatedAt")
		val uaCreatedAt: String? = null,

		@c_2("actionType")
		val actionType: String? = null,

		@c_2("disha_summary_subcategory")
		val dishaSummarySubcategory: String? = null,

		@c_2("planId")
		val planId: String? = null,

		@c_2("dayOffset")
		val dayOffset: Int? = null,

		@c_2("actionValue")
		val actionValue: Any? = null,

		@c_2("actionId")
		val actionId: Int? = null,

		@c_2("description")
		val description: String? = null,

		@c_2("iconUrl")
		val iconUrl: String? = null,

		@c_2("disha_summary_category")
		val dishaSummaryCategory: String? = null,

		@c_2("userId")
		val userId: String? = null,

		@c_2("actionMappingId")
		val actionMappingId: Int? = null,

		@c_2("title")
		val title: String? = null,

		@c_2("userActionId")
		val userActionId: Int? = null,

		@c_2("uaUpdatedAt")
		val uaUpdatedAt: String? = null,

		@c_2("isTest")
		val isTest: Int? = null,

		@c_2("amCreatedAt")
		val amCreatedAt: String? = null
	)
}
