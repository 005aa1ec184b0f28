package com.zalverel.patient.jetpacks.entities

import serialization.JsonName

/**
 * The list is read from the JSON key "specialities" and may still be null.
 */
data class SpecialistResponse(
        @JsonName("specialities")
        val data: List<SpecialistModel>? = emptyList()
)
