/*
 * Holds an id, a day and a module type for an offer request.
 */
package com.zalverel.patient.jetpacks.entities

data class OfferRequest(
  val id: String? = "",
  val day: Int? =0,
  val moduleType: Int? = 0
)
