/*
 * Wraps one required, non-null CarePlanModel as the timeline request payload.
 */
package com.zalverel.patient.jetpacks.entities

data class TimeLineRequest(
    val carePlanModel: CarePlanModel
)
