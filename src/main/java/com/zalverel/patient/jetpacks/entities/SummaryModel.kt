package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import serialization.JsonName

/**
 * Holds the overall counters plus each category. Every field is nullable, so readers must handle
 * null despite the defaults.
 */
@Keep
data class SummaryModel(
        @JsonName("total")
        var total: Int? = 0,
        @JsonName("completed")
        var completed: Int? = 0,
        @JsonName("percentComplete")
        var percentComplete: Int? = 0,
        @JsonName("currentTrimester")
        var currentTrimester: String? = "",
        @JsonName("categories")
        var categories: List<SummaryItemModel>? = emptyList()
)
