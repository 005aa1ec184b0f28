/*
 * Tracker reading with up to three float values, read by Gson and passed as a Parcelable; the
 * floats default to 0 and the strings to null.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TrackerModel(@SerializedName("id") var id : String? = null,
                        @SerializedName("valueOne") var valueOne : Float = 0f,
                        @SerializedName("valueTwo") var valueTwo : Float = 0f,
                        @SerializedName("valueThree") var valueThree : Float  = 0f,
                        @SerializedName("tag") var tag : String? = null,
                        @SerializedName("timeStamp") var timeStamp : String? = null,
                        @SerializedName("catName") var catName : String? = null,
                        @SerializedName("dischargeColor") var dischargeColor : String? = null,
                        @SerializedName("categoryName") var categoryName : String? = null) : Parcelable {
    /**
     * Not parcelled or serialized by Gson, so it must be set again after restoring.
     */
    @IgnoredOnParcel
    @Transient
    var dateStamp : String?=null

    /**
     * Attached view handles; null in any copy rebuilt from a parcel.
     */
    @IgnoredOnParcel
    @Transient
    var progressBar: ProgressBar? =null
    @IgnoredOnParcel
    @Transient
    var deleteIcon: View?=null
}
