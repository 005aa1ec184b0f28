/*
 * Holds a language entry with an integer id, a title, a language string and a selection flag, and
 * passes it between Android components as a Parcel. It has no JSON mapping.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable

class LanguageModel(var id: Int = 0, var title: String? = null, var language: String? = null, var isSelected: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    /**
     * The flag is written as 1 or 0 after the two strings, and createFromParcel treats any nonzero
     * int as selected.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(language)
        out.writeInt(if (isSelected) 1 else 0)

    }

    class Creator : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(parcel: Parcel): LanguageModel {
            val model = LanguageModel(parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0)

            return model
        }

        override fun newArray(size: Int): Array<LanguageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = Creator()
    }

}
