/*
 * The chat settings for a plan, holding paid status, office hours, remaining duration and the list
 * of ChatPackModel packages. Gson fills it from JSON, and it also moves through a Parcel.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChatPlanModel() : Parcelable {

    @SerializedName(value = "isPaidChat")
    var isPaidChat: Boolean = false

    @SerializedName(value = "chatPlans")
    var chatPlans: MutableList<ChatPackModel> = ArrayList()

    @SerializedName(value = "officeHours")
    var officeHours: String? = null

    @SerializedName(value = "durationRemaining")
    var durationRemaining: String? = null

    @SerializedName(value = "isPaymentActiveForPatient")
    var isPaymentActiveForPatient: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as single bytes, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (isPaidChat) 1 else 0)
        parcel.writeString(officeHours)
        parcel.writeString(durationRemaining)
        parcel.writeByte(if (isPaymentActiveForPatient) 1 else 0)
        // The typed list goes last, and the Parcel constructor reads it last as well; each package
        // is written through its own writeToParcel.
        parcel.writeTypedList(chatPlans)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatPlanModel> {
        override fun createFromParcel(parcel: Parcel): ChatPlanModel {
            return ChatPlanModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatPlanModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the values in writeToParcel's order: two strings sit between the two boolean bytes,
     * then the list follows.
     */
    constructor(parcel: Parcel) : this() {
        isPaidChat = parcel.readByte() != 0.toByte()
        officeHours = parcel.readString()
        durationRemaining = parcel.readString()
        isPaymentActiveForPatient = parcel.readByte() != 0.toByte()
        // The !! needs createTypedArrayList to return a list, which holds when a non-null list was
        // written.
        chatPlans = parcel.createTypedArrayList(ChatPackModel.CREATOR)!!
    }
}
