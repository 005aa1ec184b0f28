/*
 * Wraps a SummaryModel found under the JSON key "data". fromJson parses a whole response string
 * through JsonHelper.instance.
 */
package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import app.json.JsonHelper
import com.google.gson.annotations.SerializedName

@Keep
data class SummaryResponse(
        @SerializedName("data")
        var data: SummaryModel? = SummaryModel()
) {
    companion object {
        fun fromJson(data: String): SummaryResponse {
            return JsonHelper.instance
                    .fromJson(data, SummaryResponse::class.java)
        }
    }
}
