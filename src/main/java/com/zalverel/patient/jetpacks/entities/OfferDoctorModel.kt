/*
 * Carries one doctor's display details for an offer, mapped from JSON by Gson, where the key
 * profileUrl fills the property named image. It passes between Android components as a Parcelable
 * whose five nullable strings are written and read in one fixed order.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferDoctorModel(@SerializedName("name")
		var name: String? = null,

		@SerializedName("degree")
		var degree: String? = null,

		@SerializedName("experience")
		var experience: String? = null,

		@SerializedName("speciality")
		var speciality: String? = null,

		@SerializedName("profileUrl")
		var image: String? = null) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<OfferDoctorModel> {
			// Reads name, degree, experience, speciality and image in the order writeToParcel
			// writes them; all five are nullable, so null values round-trip without a cast.
			override fun createFromParcel(parcel: Parcel): OfferDoctorModel {
				return OfferDoctorModel(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString())
			}

			override fun newArray(size: Int): Array<OfferDoctorModel?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A new property needs a matching write here and a read at the same position in
	 * createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
		dest.writeString(degree)
		dest.writeString(experience)
		dest.writeString(speciality)
		dest.writeString(image)
	}
}
