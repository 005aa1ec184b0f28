/*
 * Holds a city's id, name and state from same-named JSON keys, and is parcelable so it can travel
 * in a Bundle.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CityModel(
    @SerializedName("id")
    var id:Int=0,

    @SerializedName("name")
    var name:String="",

    @SerializedName("state")
    var state:String="",
):Parcelable
