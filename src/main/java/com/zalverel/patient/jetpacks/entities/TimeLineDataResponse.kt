/*
 * Gson model of a timeline response: a list of action entries, each carrying identifiers, display
 * text, icon, flags, a day offset and timestamps kept as unparsed strings.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

/**
 * The empty-list default holds only when the key is absent; a JSON null still sets null.
 */
data class TimeLineDataResponse(

	@SerializedName("data")
	var data: List<Data>? = emptyList()
){

	/**
	 * actionValue is Any?, so Gson fills it with whatever generic type the JSON holds; completion
	 * and test flags are Ints, not Booleans.
	 */
	data class Data(

		@SerializedName("isCompleted")
		val isCompleted: Int? = null,

		@SerializedName("uaCreatedAt")
		val uaCreatedAt: String? = null,

		@SerializedName("actionType")
		val actionType: String? = null,

		@SerializedName("disha_summary_subcategory")
		val dishaSummarySubcategory: String? = null,

		@SerializedName("planId")
		val planId: String? = null,

		@SerializedName("dayOffset")
		val dayOffset: Int? = null,

		@SerializedName("actionValue")
		val actionValue: Any? = null,

		@SerializedName("actionId")
		val actionId: Int? = null,

		@SerializedName("description")
		val description: String? = null,

		@SerializedName("iconUrl")
		val iconUrl: String? = null,

		@SerializedName("disha_summary_category")
		val dishaSummaryCategory: String? = null,

		@SerializedName("userId")
		val userId: String? = null,

		@SerializedName("actionMappingId")
		val actionMappingId: Int? = null,

		@SerializedName("title")
		val title: String? = null,

		@SerializedName("userActionId")
		val userActionId: Int? = null,

		@SerializedName("uaUpdatedAt")
		val uaUpdatedAt: String? = null,

		@SerializedName("isTest")
		val isTest: Int? = null,

		@SerializedName("amCreatedAt")
		val amCreatedAt: String? = null
	)
}
