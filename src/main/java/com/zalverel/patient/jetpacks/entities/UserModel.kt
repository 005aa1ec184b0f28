/*
 * Holds a user's profile details under the JSON key names given by SerializedName, and converts
 * them to and from JSON strings through the shared JsonHelper instance. It can also be passed
 * through Android Parcels. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel must read them back in that same order and with the same types. The
 * nullable updatedAt is written as a presence flag, followed by the long value only when the flag
 * is set.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonHelper
import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("addressLine1") var address: String? = null,
    @SerializedName("addressLine2") var street: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("zip") var pinCode: Int = 0,
    @SerializedName("age") var age: String? = null,
    @SerializedName("dateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("thumbnail") var image: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("phoneNumber") var mobileNumber: String? = null,
    @SerializedName("countryCode") var countryCode: Int = 91,
    @SerializedName("updatedAt") var updatedAt: Long? = null,
    @SerializedName("userType") var userType: String? = null
) : Parcelable {

    companion object {
        fun fromJson(data: String): UserModel {
            return JsonHelper.instance.fromJson(data, UserModel::class.java)
        }

        fun toJson(model: UserModel): String? {
            return JsonHelper.instance.toJson(model, UserModel::class.java)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserModel> {
            // Reads values in the same order writeToParcel writes them: readInt in eighth place
            // matches pinCode and readInt in sixteenth place matches countryCode, so any
            // reordering would shift every later field.
            override fun createFromParcel(parcel: Parcel) = UserModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<UserModel?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeString(name)
        out.writeString(address)
        out.writeString(street)
        out.writeString(city)
        out.writeString(state)
        out.writeString(country)
        out.writeInt(pinCode)
        out.writeString(age)
        out.writeString(dateOfBirth)
        out.writeString(email)
        out.writeString(gender)
        out.writeString(image)
        out.writeString(imageUrl)
        out.writeString(mobileNumber)
        out.writeInt(countryCode)
        // The flag lets a nullable Long go through Parcel, whose writeLong takes only a primitive
        // long. createFromParcel reads the flag back before deciding whether to read the long.
        if (updatedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(updatedAt!!)
        }
        out.writeString(userType)
    }
}
