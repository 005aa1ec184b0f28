/*
 * Represents a plan read from a JSON array, with the JSON names mapped onto shorter property
 * names, and can be passed as a Parcelable. Because keys is an array, equals and hashCode are
 * written out by hand so that two instances compare by the array's contents instead of its
 * identity.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import app.json.JsonHelper
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class ServiceModel(
    @SerializedName("planId")
    var id: String? = null,
    @SerializedName("planName")
    var title: String? = null,
    @SerializedName("thumbnailImage")
    var thumbnail: String? = null,
    @SerializedName("originalImage")
    var image: String? = null,
    @SerializedName("isRemedoService")
    var isRemedoService: Boolean = false,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("keyPoints")
    var keys: Array<String> = arrayOf()
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceModel

        if (id != other.id) return false
        if (title != other.title) return false
        if (thumbnail != other.thumbnail) return false
        if (image != other.image) return false
        if (isRemedoService != other.isRemedoService) return false
        if (description != other.description) return false
        // contentEquals compares the arrays element by element, so two models parsed from the same
        // JSON still count as equal.
        if (!keys.contentEquals(other.keys)) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals, multiplying by 31 at each step and counting
     * a null field as 0, so models that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + isRemedoService.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + keys.contentHashCode()
        return result
    }

    companion object {
        fun fromJsonArray(data: String): Array<ServiceModel> =
            JsonHelper.instance.fromJson(data, Array<ServiceModel>::class.java)
    }
}
