/*
 * Describes a country by name, numeric code, ISO short name and flag URL under renamed JSON keys;
 * the unannotated countryCodeWithPlus is matched by its own field name.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryModel(
    @SerializedName("longName")
    var countryName: String? = null,

    @SerializedName("countryCode")
    var countryCode: Int = 0,

    var countryCodeWithPlus: String? = null,


    @SerializedName("shortName")
    var countryISO: String? = null,

    @SerializedName("flag")
    var flagUrl: String? = null
):Parcelable
