/*
 * Groups timeline data items under a category name, mapped from JSON by Gson.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName
import com.zalverel.patient.base.ProgressHolder

/**
 * The list comes from the JSON key "date", not "data".
 */
data class TimeLineCategoriesItem(
    @SerializedName("date")
    var `data`: List<TimeLineDataItem> = emptyList(),
    @SerializedName("categoryName")
    var categoryName:String?=null,
) : ProgressHolder()
