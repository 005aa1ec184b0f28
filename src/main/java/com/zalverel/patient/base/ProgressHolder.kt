/*
 * Passes a ProgressBar reference through Parcelable APIs without writing the bar itself:
 * writeToParcel stores one int, and CREATOR reads it back and returns a new holder whose
 * progressBar is null.
 */
package com.zalverel.patient.base

import android.os.Parcel
import android.os.Parcelable
import android.widget.ProgressBar
import kotlin.jvm.Transient

open class ProgressHolder() : Parcelable {
    @Transient
    var progressBar: ProgressBar? = null

    // ----------- Parcelable implementation -----------

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        // progressBar is transient, so we don't write it
    }

    companion object CREATOR : Parcelable.Creator<ProgressHolder> {
        override fun createFromParcel(parcel: Parcel): ProgressHolder {
            // Reads the int that writeToParcel wrote, so the parcel's position stays in step with
            // what was written.
            parcel.readInt()
            return ProgressHolder()
        }

        override fun newArray(size: Int): Array<ProgressHolder?> = arrayOfNulls(size)
    }
}
