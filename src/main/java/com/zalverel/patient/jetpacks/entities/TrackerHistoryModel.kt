/*
 * Tracker history entry read by Gson and passed as a Parcelable; the JSON key "value" maps to
 * title.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class TrackerHistoryModel(@SerializedName("id") var id : String? = null,
                               @SerializedName("value") var title : String? = null,
                               @SerializedName("timeStamp") var timeStamp : String? = null ) : Parcelable{

    /**
     * Views are skipped by Parcelize and Gson, so a restored copy has them null.
     */
    @IgnoredOnParcel
    @Transient
    var progressBar: ProgressBar? =null
    @IgnoredOnParcel
    @Transient
    var deleteIcon: View?=null

}
