package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import com.zalverel.patient.base.ProgressHolder
import serialization.JsonName

/**
 * Has the same counters as SummaryItemModel but no subCategories or metadata, so nesting stops
 * here.
 */
@Keep
data class SummaryProgressModel(
        @JsonName("key")
        var key: String? = null,
        @JsonName("name")
        var name: String? = null,
        @JsonName("total")
        var total: Int? = 0,
        @JsonName("completed")
        var completed: Int? = 0,
        @JsonName("percentComplete")
        var percentComplete: Int? = 0
) : ProgressHolder()
