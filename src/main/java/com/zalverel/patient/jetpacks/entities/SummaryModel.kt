/*
 * Holds overall progress totals, a percentage, the current trimester as text, and per-category
 * SummaryItemModel entries. Each field is nullable but has a non-null default.
 */
package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SummaryModel(
        @SerializedName("total")
        var total: Int? = 0,
        @SerializedName("completed")
        var completed: Int? = 0,
        @SerializedName("percentComplete")
        var percentComplete: Int? = 0,
        @SerializedName("currentTrimester")
        var currentTrimester: String? = "",
        @SerializedName("categories")
        var categories: List<SummaryItemModel>? = emptyList()
)
