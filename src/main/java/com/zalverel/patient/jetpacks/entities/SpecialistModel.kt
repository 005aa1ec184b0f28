/*
 * Represents one specialist with a nullable id and name. It converts to and from JSON arrays
 * through JsonHelper.instance and travels between Android components as a Parcelable. The nested
 * Creator rebuilds instances from a Parcel in the same field order that writeToParcel writes them.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonHelper
import com.google.gson.annotations.SerializedName

data class SpecialistModel(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null
) : Parcelable {
    companion object {
        fun fromJsonArray(data: String): Array<SpecialistModel> {
            return JsonHelper.instance
                    .fromJson(data, Array<SpecialistModel>::class.java)
        }

        fun toJsonArray(models: Array<SpecialistModel>): String {
            return JsonHelper.instance
                    .toJson(models, Array<SpecialistModel>::class.java)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SpecialistModel> = Creator()
    }

    class Creator : Parcelable.Creator<SpecialistModel> {
        override fun newArray(size: Int): Array<SpecialistModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads id, then name, mirroring writeToParcel; changing the order in only one of the two
         * methods swaps the values.
         */
        override fun createFromParcel(parcel: Parcel): SpecialistModel {
            return SpecialistModel(
                    id = parcel.readString(),
                    name = parcel.readString()
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }
}
