/*
 * Holds a key and value string pair read from JSON. fromJsonArray turns a JSON array of such
 * objects into an array through JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import app.json.JsonHelper
import com.google.gson.annotations.SerializedName

data class KeyPairModel(@field:SerializedName("key")
                        val key: String,

                        @field:SerializedName("value")
                        val value: String) {

    companion object {

        fun fromJsonArray(data: String): Array<KeyPairModel> {
            return JsonHelper.instance.fromJson(data, Array<KeyPairModel>::class.java)
        }

    }

}
