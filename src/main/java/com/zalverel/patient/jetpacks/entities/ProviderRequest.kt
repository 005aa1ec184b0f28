/*
 * Holds an optional address id, which defaults to an empty string.
 */
package com.zalverel.patient.jetpacks.entities

data class ProviderRequest(
    val addressId: String? = ""
)
