/*
 * Maps the JSON "specialities" array to data, which may still be null.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class SpecialistResponse(
        @SerializedName("specialities")
        val data: List<SpecialistModel>? = emptyList()
)
