package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import com.zalverel.patient.base.ProgressHolder
import serialization.JsonName

@Keep
data class SummaryItemModel(
        @JsonName("key")
        var key: String? = null,
        @JsonName("name")
        var name: String? = null,
        @JsonName("total")
        var total: Int? = 0,
        @JsonName("completed")
        var completed: Int? = 0,
        @JsonName("percentComplete")
        var percentComplete: Int? = 0,
        @JsonName("subCategories")
        var subCategories: List<SummaryProgressModel>? = mutableListOf(),
        @JsonName("metadata")
        var metadata: HashMap<String, String>? = hashMapOf()
) : ProgressHolder()
