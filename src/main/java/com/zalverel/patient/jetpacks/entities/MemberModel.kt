/*
 * Holds one member's profile as Gson-mapped fields. It moves between Android components as a
 * Parcelable, or to and from JSON and a map through JsonHelper. Only the ten constructor
 * properties travel through a parcel, and writeToParcel and CREATOR must keep them in the same
 * order.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.json.JsonHelper
import java.util.HashMap

class MemberModel(
	@SerializedName("userName")
	var userName: String = "",

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("image")
	var image: String? = null,

	@SerializedName("countryCode")
	var countryCode: Int = 91,

	@SerializedName("phoneNumber")
	var mobileNumber: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("gender")
	var gender: String? = null,

	@SerializedName("dateOfBirth")
	var dateOfBirth: String? = null,

	@SerializedName("userType")
	var userType: String? = null,

	@SerializedName("relation")
	var relationShip: String? = null) : Parcelable {

	/**
	 * Set only after construction, so country, newPhoneNumber and selected are not written by
	 * writeToParcel and come back as null or false from createFromParcel.
	 */
	@SerializedName("country")
	var country: String? = null

	@SerializedName("newPhoneNumber")
	var newPhoneNumber: String? = null

	/**
	 * Has no SerializedName, so Gson uses the field name itself as the JSON key.
	 */
	var selected: Boolean = false

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MemberModel> {
			override fun createFromParcel(parcel: Parcel): MemberModel {
				// Reads in the exact order writeToParcel writes, with the single int in fourth
				// place; reordering any read would misassign fields. userName is written from a
				// non-null property, so the cast holds for parcels this class wrote.
				return MemberModel(
						parcel.readString() as String,
						parcel.readString(),
						parcel.readString(),
						parcel.readInt(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString())
			}

			override fun newArray(size: Int): Array<MemberModel?> {
				return arrayOfNulls(size)
			}
		}

		fun fromJson(data: String): MemberModel? {
			return JsonHelper.instance.fromJson(data, MemberModel::class.java)
		}

		fun fromJsonArray(data: String): Array<MemberModel>? {
			return JsonHelper.instance.fromJson(data, Array<MemberModel>::class.java)
		}

		fun toJson(model: MemberModel): String {
			return JsonHelper.instance.toJson(model, MemberModel::class.java)
		}

		/**
		 * Serializes to a JSON string and parses that back, so the map keys are the SerializedName
		 * keys, such as phoneNumber rather than mobileNumber.
		 */
		fun toMap(model: MemberModel): HashMap<String, Any>? {
			return JsonHelper.instance.toMap(toJson(model))
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(userName)
		dest.writeString(name)
		dest.writeString(image)
		dest.writeInt(countryCode)
		dest.writeString(mobileNumber)
		dest.writeString(email)
		dest.writeString(gender)
		dest.writeString(dateOfBirth)
		dest.writeString(userType)
		dest.writeString(relationShip)
	}
}
