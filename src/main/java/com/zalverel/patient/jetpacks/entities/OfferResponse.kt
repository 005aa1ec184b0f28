package com.zalverel.patient.jetpacks.entities

import oc.c_2

/**
 * The type still allows null, so readers must handle null as well as an empty list.
 */
data class OfferResponse(
  @c_2("offers")
  var data: List<OfferModel>? = emptyList()
)
