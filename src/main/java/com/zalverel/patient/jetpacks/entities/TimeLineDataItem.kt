/*
 * Holds one timeline value with its key, attribute id and unit.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName
import com.zalverel.patient.base.ProgressHolder

data class TimeLineDataItem(
    val weekName: String,
    @SerializedName("attributeId")
    val attributeId: Long,
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    var value: String,
    @SerializedName("unit")
    val unit: String
) : ProgressHolder()
