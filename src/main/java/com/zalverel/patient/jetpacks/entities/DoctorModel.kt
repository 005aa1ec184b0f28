/*
 * Holds one doctor's profile as mutable properties whose JSON keys are set by SerializedName, so
 * several properties read from keys with other names, for example name from "doctorName" and image
 * from "imageUrl". It can be passed across Android components as a Parcelable whose write and read
 * order is written out by hand in writeToParcel and CREATOR. The companion also turns a model to
 * and from a JSON string, and into a map, through JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.json.JsonHelper

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
This Class is used as an entity to store a doctor's details.
 **/

@Keep
data class DoctorModel(
    @SerializedName("userName") var userName:String = "",
    @SerializedName("imageUrl") var image:String? = null,
    @SerializedName("thumbnail") var thumbnail:String? = null,
    @SerializedName("doctorName") var name:String? = null,
    @SerializedName("countryCode") var countryCode:Int =91,
    @SerializedName("phoneNumber") var mobileNumber:String? = null,
    @SerializedName("about") var about:String? = null,
    @SerializedName("specialityName") var specialist:String? = null,
    @SerializedName("specialistId") var specialistId:String? = null,
    @SerializedName("shareUrl") var shareUrl:String? = null,
    @SerializedName("shareMessage") var shareMessage:String? = null,
    @SerializedName("isRemedo") var remedo:Boolean = false,
    @SerializedName("teleConsultUrl") var consultUrl:String?=null,
    @SerializedName("sefUrl") var sefUrl:String?=null,
    @SerializedName("aptBookingNumber") var bookingNumber:String?=null,


    ):Parcelable {

    /**
     * Declared in the body rather than the constructor, so these flags are left out of the parcel,
     * come back false after unparceling, and play no part in the data class's equals, hashCode,
     * copy or toString.
     */
    var isAdded:Boolean = false
    var selected:Boolean = false
    /**
     * Has a JSON key, unlike the two flags above, but is still left out of the parcel and of
     * data-class equality.
     */
    @SerializedName("city") var city:String? = null
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on DoctorModel, which is the name Android's
         * Parcelable loading looks up.
         */
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DoctorModel> {
            // Positional arguments must follow the constructor's order and writeToParcel's order
            // exactly; adding a field to one but not the others shifts every later value. The
            // first read is forced non-null because userName is non-nullable.
            override fun createFromParcel(parcel: Parcel) = DoctorModel(
                parcel.readString()!!,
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
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
            override fun newArray(size: Int): Array<DoctorModel?> = arrayOfNulls(size)
        }

        fun fromJson(data: String): DoctorModel {
            return JsonHelper.instance.fromJson<DoctorModel>(data, DoctorModel::class.java)
        }

        fun toJson(model: DoctorModel): String {
            return JsonHelper.instance.toJson(model,DoctorModel::class.java)
        }

        /**
         * Goes through the JSON string from toJson, so the map's keys are the serialized names
         * such as "doctorName", not the Kotlin property names.
         */
        fun toMap(model: DoctorModel):HashMap<String,Any>{
            return JsonHelper.instance.toMap(toJson(model))
        }


    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Inside with(parcel), a bare this is the Parcel, so each model field is qualified with
        // this@DoctorModel.
        with(parcel){
            writeString(this@DoctorModel.userName)
            writeString(this@DoctorModel.image)
            writeString(this@DoctorModel.thumbnail)
            writeString(this@DoctorModel.name)
            writeInt(this@DoctorModel.countryCode)
            writeString(this@DoctorModel.mobileNumber)
            writeString(this@DoctorModel.about)
            writeString(this@DoctorModel.specialist)
            writeString(this@DoctorModel.specialistId)
            writeString(this@DoctorModel.shareUrl)
            writeString(this@DoctorModel.shareMessage)
            // Parcel has no boolean write here, so remedo is stored as 1 or 0, and
            // createFromParcel reads any non-zero value as true.
            writeInt(if(this@DoctorModel.remedo) 1 else 0)
            writeString(this@DoctorModel.consultUrl)
            writeString(this@DoctorModel.sefUrl)
            writeString(this@DoctorModel.bookingNumber)
        }
    }
}
