/*
 * Wraps the list of offer banners found under the "data" key, each with a media URL, title and
 * body.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

/**
 * Nullable even though it defaults to an empty list, so callers must handle null.
 */
data class OfferBannerResponse(@SerializedName("data")
                               var data: List<Data>? = listOf()){
    data class Data(
            @SerializedName("mediaUrl")
            val mediaUrl: String? = "",

            @SerializedName("contentMediaTitle")
            val contentMediaTitle: String? = "",

            @SerializedName("contentMediaBody")
            val contentMediaBody: String? = ""
    )
}
