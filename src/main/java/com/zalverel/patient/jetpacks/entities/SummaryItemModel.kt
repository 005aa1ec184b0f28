/*
 * Describes one progress category: total and completed counts, a percentage, optional
 * per-subcategory progress and string metadata, each read from its matching JSON key. It extends
 * ProgressHolder, and every field is nullable, so readers must handle null despite the defaults.
 */
package com.zalverel.patient.jetpacks.entities

import androidx.annotation.Keep
import com.zalverel.patient.base.ProgressHolder
import com.google.gson.annotations.SerializedName

@Keep
data class SummaryItemModel(
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("total")
        var total: Int? = 0,
        @SerializedName("completed")
        var completed: Int? = 0,
        @SerializedName("percentComplete")
        var percentComplete: Int? = 0,
        @SerializedName("subCategories")
        var subCategories: List<SummaryProgressModel>? = mutableListOf(),
        @SerializedName("metadata")
        var metadata: HashMap<String, String>? = hashMapOf()
) : ProgressHolder()
