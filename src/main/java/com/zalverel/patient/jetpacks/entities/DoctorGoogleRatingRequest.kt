/*
 * Carries a nullable doctor id for a Google rating request.
 */
package com.zalverel.patient.jetpacks.entities

data class DoctorGoogleRatingRequest(
    val doctorId: String?
)
