package com.zalverel.patient.jetpacks.entities

import app.json.JsonHelper
import oc.c_2

data class ValidationModel(
        @c_2("key") val key: String,
        @c_2("isMandatory") val isMandatory: Boolean,
        @c_2("rangeOne") val rangeOne: Int,
        @c_2("rangeOneCheck") val rangeOneCheck: String,
        @c_2("rangeTwo") val rangeTwo: Int,
        @c_2("rangeTwoCheck") val rangeTwoCheck: String
) {

    companion object {
        /**
         * The return type is nullable, so callers must handle a null result as well as an empty
         * array.
         */
        fun fromJsonArray(data: String): Array<ValidationModel>? {
            return JsonHelper.Instance.gson().d(data, Array<ValidationModel>::class.java)
        }
    }
}
