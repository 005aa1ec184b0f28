/*
 * Carries one patient address between JSON, an Android Parcel and the UI. Gson maps the serialized
 * names onto the constructor properties, and the companion converts to and from JSON strings,
 * arrays and maps through JsonHelper. writeToParcel and Creator.createFromParcel must keep the
 * same field order and types, because the parcel is read back by position. Two transient fields
 * hold UI state that is kept out of JSON and out of the parcel.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import android.widget.LinearLayout

import androidx.databinding.ObservableBoolean

import app.json.JsonHelper

import com.zalverel.patient.base.ProgressHolder

import com.google.gson.annotations.SerializedName

data class AddressModel(
    @SerializedName("addressId") var addressId: String = "",
    @SerializedName("patientName") var name: String? = null,
    @SerializedName("countryCode") var countryCode: Int = 91,
    @SerializedName("contactNumber") var mobileNumber: String? = null,
    @SerializedName("pinCode") var pinCode: String? = null,
    @SerializedName("addressType") var type: String? = null,
    @SerializedName("line1") var address: String? = null,
    @SerializedName("line2") var street: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("isDefaultAddress") var pinAddress: Boolean = false,
    @SerializedName("country") var country: String? = null

) : ProgressHolder() {

    /**
     * Gson skips transient fields, and writeToParcel does not write this one, so it is lost on any
     * round trip.
     */
    @kotlin.jvm.Transient
    var parentLayout: LinearLayout? = null

    @kotlin.jvm.Transient
    var selectObservable: ObservableBoolean = ObservableBoolean(false)

    /**
     * The write order here is the read order in Creator. The Boolean is written as an Int: 1 for
     * true, 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressId)
        out.writeString(name)
        out.writeInt(countryCode)
        out.writeString(mobileNumber)
        out.writeString(pinCode)
        out.writeString(type)
        out.writeString(address)
        out.writeString(street)
        out.writeString(city)
        out.writeString(state)
        out.writeInt(if (pinAddress) 1 else 0)
        out.writeString(country)
    }

    class Creator : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            // The first string is asserted non-null to fit the non-null addressId. The remaining
            // reads follow writeToParcel field for field, and a nonzero Int becomes true.
            return AddressModel(parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        fun fromJson(data: String): AddressModel {

            return JsonHelper.instance.fromJson(data, AddressModel::class.java)
        }

        fun fromJsonArray(data: String): Array<AddressModel> {

            return JsonHelper.instance.fromJson(data, Array<AddressModel>::class.java)
        }

        fun toJson(model: AddressModel): String {
            return JsonHelper.instance.toJson(model, AddressModel::class.java)
        }

        /**
         * The map goes through the JSON string, so its keys are the serialized names: address
         * appears under "line1" and pinAddress under "isDefaultAddress".
         */
        fun toMap(model: AddressModel): HashMap<String, Any> {
            return JsonHelper.instance.toMap(toJson(model))
        }

        @JvmField val CREATOR: Parcelable.Creator<AddressModel> = Creator()
    }
}
