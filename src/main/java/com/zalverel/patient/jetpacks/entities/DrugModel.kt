/*
 * Holds one prescribed drug as eleven nullable string properties, each bound to a JSON key,
 * including the start and end dates, which stay unparsed strings. It is passed between Android
 * components as a Parcelable. The secondary constructor reads fields in the same order that
 * writeToParcel writes them, and the companion named CREATOR builds instances through that
 * constructor.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equality is by reference and no copy is generated.
 */
class DrugModel() : Parcelable {
    @SerializedName("dosage")
    var dosage: String? = null

    @SerializedName("dosageInterval")
    var dosageInterval: String? = null

    @SerializedName("drugEndDate")
    var drugEndDate: String? = null

    @SerializedName("drugStartDate")
    var drugStartDate: String? = null

    @SerializedName("drugType")
    var drugType: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("frequency")
    var frequency: String? = null

    @SerializedName("instructions")
    var instructions: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("remarks")
    var remarks: String? = null

    @SerializedName("strength")
    var strength: String? = null
    /**
     * Must read in exactly the order writeToParcel writes; a missing or reordered line would put
     * every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        dosage = parcel.readString()
        dosageInterval = parcel.readString()
        drugEndDate = parcel.readString()
        drugStartDate = parcel.readString()
        drugType = parcel.readString()
        duration = parcel.readString()
        frequency = parcel.readString()
        instructions = parcel.readString()
        name = parcel.readString()
        remarks = parcel.readString()
        strength = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dosage)
        parcel.writeString(dosageInterval)
        parcel.writeString(drugEndDate)
        parcel.writeString(drugStartDate)
        parcel.writeString(drugType)
        parcel.writeString(duration)
        parcel.writeString(frequency)
        parcel.writeString(instructions)
        parcel.writeString(name)
        parcel.writeString(remarks)
        parcel.writeString(strength)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable loading looks for.
     */
    companion object CREATOR : Parcelable.Creator<DrugModel> {
        override fun createFromParcel(parcel: Parcel): DrugModel {
            return DrugModel(parcel)
        }

        override fun newArray(size: Int): Array<DrugModel?> {
            return arrayOfNulls(size)
        }
    }
}
