/*
 * Collects the number, otp, name, gender and countryName strings plus an integer countryCode, with
 * JSON keys matching the property names, and passes them between Android components as a Parcel.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginModel(

        @field:SerializedName("number")
        var number: String? = null,

        @field:SerializedName("otp")
        var otp: String? = null,

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("gender")
        var gender: String? = null,

        @field:SerializedName("countryName")
        var countryName: String? = null,

        @field:SerializedName("countryCode")
        var countryCode: Int = 0) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes five nullable strings, then one int. createFromParcel reads them in this same order,
     * so reordering either side puts values in the wrong fields, for example otp into name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeString(otp)
        out.writeString(name)
        out.writeString(gender)
        out.writeString(countryName)
        out.writeInt(countryCode)
    }

    class Creator : Parcelable.Creator<LoginModel> {
        override fun createFromParcel(parcel: Parcel): LoginModel {
            // countryCode defaults to 0 only when the model is built directly. Here it always
            // comes from the last int in the parcel.
            val model = LoginModel(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt())

            return model
        }

        override fun newArray(size: Int): Array<LoginModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoginModel> = Creator()

    }

}
