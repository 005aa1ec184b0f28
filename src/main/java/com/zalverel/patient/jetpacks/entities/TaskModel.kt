/*
 * Holds one task entry that Gson maps from JSON through @SerializedName and that Android
 * components can pass to one another as a Parcelable.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TaskModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("titles") var titles: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("type") var type: Int = 3,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("totalCount") var totalCount: Int = 0,
    @SerializedName("viewType")
    var viewType: Int = 0
) : Parcelable
