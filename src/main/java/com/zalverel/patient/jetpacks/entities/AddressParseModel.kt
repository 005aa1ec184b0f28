/*
 * Holds a Gson-parsed address made of two lines, district, state, country and zip, and renders it
 * as one display string. toString passes each text part through getString, which drops empty parts
 * and adds ", " after the rest, then appends the zip in parentheses. equals and hashCode both
 * cover all six fields.
 */
package com.zalverel.patient.jetpacks.entities

import app.json.JsonHelper

import com.google.gson.annotations.SerializedName

data class AddressParseModel(
    @SerializedName("addressLine1") val addressLine1: String? = null,
    @SerializedName("addressLine2") val addressLine2: String? = null,
    @SerializedName("district") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("zipCode") val pinCode: String? = null


) {
    /**
     * For addressLine1 "A", city "B" and pinCode "1", with everything else null, the result is "A,
     * B, (1)". The zip is skipped only when it is null.
     */
    override fun toString(): String {
        val build = StringBuilder()
        build.append(getString(addressLine1))
        build.append(getString(addressLine2))
        build.append(getString(city))
        build.append(getString(state))
        build.append(getString(country))
        build.append(if (pinCode == null) "" else "($pinCode)")
        return build.toString()
    }

    fun getString(value:String?) : String
    {
        // Null and empty values give "". Any other value gets a trailing comma and space.
        return  if (value.isNullOrEmpty()) "" else "$value, "

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressParseModel) return false

        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (pinCode != other.pinCode) return false

        return true
    }

    /**
     * A null field adds 0 and each step multiplies by 31, so objects that equals treats as equal
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = addressLine1?.hashCode() ?: 0
        result = 31 * result + (addressLine2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (pinCode?.hashCode() ?: 0)
        return result
    }


    companion object {
        fun fromJson(data: String): AddressParseModel {

            return JsonHelper.instance.fromJson(data, AddressParseModel::class.java)
        }
    }
}
