/*
 * Wraps the "orders" array of a response as a list of OrderHistoryModel.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(
  @SerializedName("orders")
  var data: List<OrderHistoryModel>? = emptyList()
)
