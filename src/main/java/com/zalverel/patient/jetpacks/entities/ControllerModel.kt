/*
 * Pairs a string key with a boolean value, both read from same-named JSON keys.
 */
package com.zalverel.patient.jetpacks.entities

import app.json.JsonHelper

import com.google.gson.annotations.SerializedName

data class ControllerModel (
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Boolean
) {
    companion object {
        /**
         * Parses a JSON array of key/value objects into an array of models through the shared
         * JsonHelper instance.
         */
        fun fromJsonArray(data: String): Array<ControllerModel> {
            return JsonHelper.instance.fromJson(data, Array<ControllerModel>::class.java)
        }
    }
}
