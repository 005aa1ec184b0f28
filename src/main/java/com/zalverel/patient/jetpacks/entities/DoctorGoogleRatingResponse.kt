/*
 * Reads the averageRating JSON field as a nullable string, not a number.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class DoctorGoogleRatingResponse(
    @SerializedName("averageRating") val averageRating: String?
)
