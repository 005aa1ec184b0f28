/*
 * Mutable record of data text, an optional timestamp and an integer type.
 */
package com.zalverel.patient.jetpacks.entities

data class HistoryModel(var data: String = "", var timeStamp: String? = null, var type: Int = 0)
