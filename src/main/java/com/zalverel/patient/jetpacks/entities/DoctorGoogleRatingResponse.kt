package com.zalverel.patient.jetpacks.entities

import oc.c_2

/**
 * averageRating is nullable text, so callers must parse it and handle null.
 */
data class DoctorGoogleRatingResponse(
    @c_2("averageRating") val averageRating: String?
)
