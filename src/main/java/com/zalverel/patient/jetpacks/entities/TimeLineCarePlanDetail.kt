/*
 * Carries a care plan's timeline details, mapped from JSON by Gson: the start time and edd as Long
 * values, the plan's name and id, the active week and day, and the trimester.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

/**
 * Numbers default to 0 and isIsActive to false, so a value left unset reads as zero or inactive.
 */
data class TimeLineCarePlanDetail(
    @SerializedName("planStartAt")
    val planStartAt: Long = 0,
    @SerializedName("edd")
    val edd: Long = 0,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("planId")
    val planId: String? = null,
    @SerializedName("activeWeek")
    val activeWeek: Int = 0,
    @SerializedName("activeDayOfWeek")
    val activeDayOfWeek: Int = 0,
    @SerializedName("trimester")
    val trimester: String? = null,
    @SerializedName("isIsActive")
    val isIsActive: Boolean = false
)
