/*
 * One paid chat package with an id, duration, amount and commission, filled by Gson through the
 * SerializedName keys and carried through a Parcel. The Parcel constructor reads the fields in the
 * same order writeToParcel writes them.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChatPackModel() : Parcelable {

    @SerializedName(value = "packageId")
    var packageId: String? = null

    @SerializedName(value = "duration")
    var duration = 1

    @SerializedName(value = "amount")
    var amount: Int = 0

    @SerializedName(value = "commission")
    var commission: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeInt(duration)
        parcel.writeInt(amount)
        parcel.writeString(commission)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static creator that Android looks up for this
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ChatPackModel> {
        override fun createFromParcel(parcel: Parcel): ChatPackModel {
            return ChatPackModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatPackModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this() {
        packageId = parcel.readString()
        duration = parcel.readInt()
        amount = parcel.readInt()
        commission = parcel.readString()
    }
}
