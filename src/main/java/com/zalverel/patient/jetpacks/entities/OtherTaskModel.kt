/*
 * Describes a single task entry with id, title, image, duration, completion value and an optional
 * ArticleModel, parcelled field by field. The write and read sides use the same order. A 0/1 int
 * comes before the article so that a missing one is skipped on read. The player, fragment and view
 * references are held only in memory: they are left out of the parcel and out of equality.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer

data class OtherTaskModel(
        var id: String? = null,

        var title: String? = null,

        var image: String? = null,

        var duration: Long = 0,

        var completed: Int = 0,

        var model:ArticleModel? = null,
        ): Parcelable{

    /**
     * This field is not parcelled, so after createFromParcel it and the other two view-side fields
     * start as null.
     */
    @Transient
    var exoPlayer: ExoPlayer? = null

    @Transient
    var frag: Fragment?=null

    @Transient
    var parentView:View?=null

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherTaskModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (duration != other.duration) return false
        if (completed != other.completed) return false
        if (model != other.model) return false

        return true
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(title)
            writeString(image)
            writeLong(duration)
            writeInt(completed)
            // The 0/1 flag tells createFromParcel whether to run ArticleModel.CREATOR or pass
            // null.
            if(model==null){
                writeInt(0)
            } else{
                writeInt(1)
                model!!.writeToParcel(this,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherTaskModel> =
            object : Parcelable.Creator<OtherTaskModel> {
                override fun createFromParcel(parcel: Parcel): OtherTaskModel {
                    parcel.apply {
                        // Constructor arguments are evaluated left to right, so the reads run in
                        // the same order writeToParcel wrote them.
                        return OtherTaskModel(
                            readString(),
                            readString(),
                            readString(),
                            readLong(),
                            readInt(),
                            if(readInt()==0)null else ArticleModel.CREATOR.createFromParcel(this),
                        )
                    }
                }

                override fun newArray(size: Int): Array<OtherTaskModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
