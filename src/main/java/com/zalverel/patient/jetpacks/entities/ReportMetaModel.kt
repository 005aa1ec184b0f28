/*
 * Carries the flags and tags attached to one report, read from JSON through Gson's @SerializedName
 * keys and passed between Android components by hand-written Parcelable code. writeToParcel and
 * the Parcel constructor walk the seven fields in the same fixed order. CREATOR rebuilds an
 * instance by handing the parcel to that constructor.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReportMetaModel() : Parcelable {
    @SerializedName("dateOfReport")
    var dateOfReport: String? = null
    @SerializedName("dncPrescription")
    var dncPrescription: Boolean? = null
    @SerializedName("isIpd")
    var isIpd: Boolean? = null
    @SerializedName("isLabTest")
    var isLabTest: Boolean? = null
    @SerializedName("isRadio")
    var isRadio: Boolean? = null
    @SerializedName("isRefer")
    var isRefer: Boolean? = null
    @SerializedName("patientTags")
    var patientTags: String? = null

    /**
     * Reads must follow the exact order used in writeToParcel; reordering either side shifts every
     * later field onto the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        dateOfReport = parcel.readString()
        // readValue plus a safe cast lets a Boolean written as null come back as null rather than
        // false.
        dncPrescription = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isIpd = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isLabTest = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isRadio = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isRefer = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        patientTags = parcel.readString()
    }

    /**
     * writeValue is used for the flags so their null state survives alongside true and false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateOfReport)
        parcel.writeValue(dncPrescription)
        parcel.writeValue(isIpd)
        parcel.writeValue(isLabTest)
        parcel.writeValue(isRadio)
        parcel.writeValue(isRefer)
        parcel.writeString(patientTags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<ReportMetaModel> {
        override fun createFromParcel(parcel: Parcel): ReportMetaModel {
            return ReportMetaModel(parcel)
        }

        override fun newArray(size: Int): Array<ReportMetaModel?> {
            return arrayOfNulls(size)
        }
    }
}
