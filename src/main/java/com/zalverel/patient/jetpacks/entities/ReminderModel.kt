/*
 * Holds one reminder's settings (title, type, meal timing, interval, frequencies, duration,
 * dosages and date range) so it can travel between Android components as a Parcelable. Defaults
 * give a medicine reminder for any meal with no dosage set.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import com.zalverel.patient.base.ProgressHolder
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderModel(var id:String? = null, var title:String? = null, var type:String = "MEDICINE",
                         var meal:String = "ANY_MEAL", var intervalUnit:String? = null,
                         var interval:String? = null, var frequencies:ArrayList<String> = ArrayList(),
                         var duration:Int = 0, var durationType:String? = null, var isActive:Boolean = true,
                         var dosage:Double = 0.0,         var afterNoonDosage:Double = 0.0,
                         var eveningDosage:Double = 0.0, var startDate:String? = null, var endDate:String? = null): ProgressHolder(), Parcelable
