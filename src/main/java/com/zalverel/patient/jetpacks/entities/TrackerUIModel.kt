/*
 * Parcelable UI entry keyed by key; selected is mutable and starts false.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackerUIModel(val key:String, val title: String, val icon: Int, val background: Int? = 0, var selected : Boolean = false) : Parcelable
