/*
 * Request body that carries a single action identifier string.
 */
package com.zalverel.patient.jetpacks.entities

data class TimeLineUpdateRequest (
    val actionId: String
)
