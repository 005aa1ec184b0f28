/*
 * Wraps the list under the providers key, which defaults to an empty list.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class ProviderResponse(
    @SerializedName("providers")
    val data: List<ProviderModel>? = emptyList()
)
