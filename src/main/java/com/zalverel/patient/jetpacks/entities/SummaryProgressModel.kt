/*
 * Holds progress counts for a single subcategory, using SummaryItemModel's keys without
 * subCategories and metadata. It also extends ProgressHolder.
 */
package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import com.zalverel.patient.base.ProgressHolder
import com.google.gson.annotations.SerializedName

@Keep
data class SummaryProgressModel(
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("total")
        var total: Int? = 0,
        @SerializedName("completed")
        var completed: Int? = 0,
        @SerializedName("percentComplete")
        var percentComplete: Int? = 0
) : ProgressHolder()
