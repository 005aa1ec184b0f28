/*
 * Holds the address ids that Gson reads from the "userAddresses" key, with an empty list as the
 * constructor default.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class AddressInsertResponse(@SerializedName("userAddresses") val userAddresses: List<AddressInsertResponse.UserAddress> = emptyList()) {
    data class UserAddress(@SerializedName("addressId") val addressId: String?)
}
