/*
 * Describes one validation entry for a key: a mandatory flag and two numeric range values, each
 * paired with a check string. fromJsonArray parses a JSON array of these entries through the
 * shared JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import app.json.JsonHelper
import com.google.gson.annotations.SerializedName

data class ValidationModel(
        @SerializedName("key") val key: String,
        @SerializedName("isMandatory") val isMandatory: Boolean,
        @SerializedName("rangeOne") val rangeOne: Int,
        @SerializedName("rangeOneCheck") val rangeOneCheck: String,
        @SerializedName("rangeTwo") val rangeTwo: Int,
        @SerializedName("rangeTwoCheck") val rangeTwoCheck: String
) {

    companion object {
        fun fromJsonArray(data: String): Array<ValidationModel>? {
            return JsonHelper.instance.fromJson(data, Array<ValidationModel>::class.java)
        }
    }
}
