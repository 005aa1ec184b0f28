/*
 * Holds the single non-null id of one specialist for a request.
 */
package com.zalverel.patient.jetpacks.entities

data class SpecialistRequest(val id: String)
