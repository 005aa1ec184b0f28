package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonHelper
import oc.c_2

data class UserModel(
    @c_2("userName") var userName: String? = null,
    @c_2("name") var name: String? = null,
    @c_2("addressLine1") var address: String? = null,
    @c_2("addressLine2") var street: String? = null,
    @c_2("city") var city: String? = null,
    @c_2("state") var state: String? = null,
    @c_2("country") var country: String? = null,
    @c_2("zip") var pinCode: Int = 0,
    @c_2("age") var age: String? = null,
    @c_2("dateOfBirth") var dateOfBirth: String? = null,
    @c_2("email") var email: String? = null,
    @c_2("gender") var gender: String? = null,
    @c_2("thumbnail") var image: String? = null,
    @c_2("imageUrl") var imageUrl: String? = null,
    @c_2("phoneNumber") var mobileNumber: String? = null,
    @c_2("countryCode") var countryCode: Int = 91,
    @c_2("updatedAt") var updatedAt: Long? = null,
    @c_2("userType") var userType: String? = null
) : Parcelable {

    companion object {
        fun fromJson(data: String): UserModel? {
            return JsonHelper.Instance.gson().d(data, UserModel::class.java)
        }

        fun toJson(model: UserModel): String? {
            return JsonHelper.Instance.gson().i(model, UserModel::class.java)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserModel> {
            // Reads fields in exactly the order writeToParcel writes them; changing, adding or
            // removing a field on only one side shifts and misreads every later value.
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


    /**
     * Returns 0 because no field needs special marshalling, such as a file descriptor.
     */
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
        // A leading int marks whether a value follows, so the nullable updatedAt can be parcelled:
        // 0 means null and no long is written, 1 means a long follows.
        if (updatedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(updatedAt!!)
        }
        out.writeString(userType)
    }
}
