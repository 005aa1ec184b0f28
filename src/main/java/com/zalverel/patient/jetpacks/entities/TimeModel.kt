/*
 * Parcelable holder for nullable start and end time strings.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeModel(var startTime: String? = null,var endTime: String? = null) : Parcelable
