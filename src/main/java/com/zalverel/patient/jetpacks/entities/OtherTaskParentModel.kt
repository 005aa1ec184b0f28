/*
 * Groups OtherTaskModel items under a title with a view type, pending count and day offset, and
 * parcels the whole group. writeToParcel writes the four scalar fields, then the item count, then
 * each item through its own writeToParcel. createFromParcel reads them back in that same order.
 * The progress bar and pending text view references stay out of the parcel and out of equals.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import android.widget.ProgressBar
import android.widget.TextView

data class OtherTaskParentModel(
        var title: String? = null,
        var viewType: Int = 0,
        var pendingCount: Int = 0,
        var dayOffset: Int = 0,
        var items: ArrayList<OtherTaskModel> = ArrayList(),
) : Parcelable {

    /**
     * This field is not parcelled, so a recreated instance has no progress bar until one is
     * assigned again.
     */
    @Transient
    var progressBar: ProgressBar? = null

    @Transient
    var pendingTextView: TextView? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherTaskParentModel) return false

        if (title != other.title) return false
        if (viewType != other.viewType) return false
        if (pendingCount != other.pendingCount) return false
        if (dayOffset != other.dayOffset) return false
        // ArrayList equality compares size and then each OtherTaskModel by its equals, so the
        // items' transient view fields play no part.
        if (items != other.items) return false

        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeInt(viewType)
            writeInt(pendingCount)
            writeInt(dayOffset)
            writeInt(items.size)
            items.forEach {
                it.writeToParcel(this,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherTaskParentModel> =
            object : Parcelable.Creator<OtherTaskParentModel> {
                override fun createFromParcel(parcel: Parcel): OtherTaskParentModel {
                    parcel.apply {
                        return OtherTaskParentModel(
                            readString(),
                            readInt(),
                            readInt(),
                            readInt(),
                            ArrayList<OtherTaskModel>().also {
                                // The count is read once, when the range is built and before any
                                // item is read. With a count of 0 the list stays empty and no item
                                // reads happen.
                                for (i in 0 until readInt()) {
                                    it.add(OtherTaskModel.CREATOR.createFromParcel(this))
                                }
                            },
                        )
                    }
                }

                override fun newArray(size: Int): Array<OtherTaskParentModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
