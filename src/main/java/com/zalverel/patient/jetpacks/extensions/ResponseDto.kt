/*
 * Generic envelope that maps the JSON keys status, data and message onto nullable fields, with
 * status defaulting to true and the others to null.
 */
package com.zalverel.patient.jetpacks.extensions

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseDto<T>(
    @SerializedName(value = "status")
    val status: Boolean? = true,
    @SerializedName(value = "data")
    val data: T? = null,
    @SerializedName(value = "message")
    val message: String? = null
)
