/*
 * Holds a document entry read from JSON under the doc_id, thumbnail, url, progress and type keys,
 * and carries it between Android components as a Parcel. writeToParcel and Creator must keep the
 * same field order. date and name are never written to the parcel, so they come back null after a
 * round trip. The companion converts single objects, arrays and maps through JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.json.JsonHelper
import com.google.gson.annotations.SerializedName
import com.zalverel.patient.base.ProgressHolder
import java.util.HashMap

@Keep
data class FileModel(

        @field:SerializedName("doc_id")
        var id: Long? = null,

        @field:SerializedName("thumbnail")
        var thumbnail: String? = null,

        @field:SerializedName("url")
        var url: String? = null,

        @field:SerializedName("progress")
        var progress: Int = 0,

        @field:SerializedName("type")
        var type: Int = 0,

        @Transient
        var isSelected: Boolean = false,

        @Transient
        var fileUrl: String? = null) : ProgressHolder() {

    @Transient
    var date: String? = null

    @Transient
    var name: String? = null

    /**
     * Writes the values in a fixed order that createFromParcel reads back. For example, an id of
     * 42 writes 1 then 42, while a null id writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0/1 marker tells whether the id follows
        if (id == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(id!!)
        }

        out.writeString(thumbnail)
        out.writeString(url)
        out.writeInt(progress)
        out.writeInt(type)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(fileUrl)
    }

    class Creator : Parcelable.Creator<FileModel> {
        override fun createFromParcel(parcel: Parcel): FileModel {
            // Kotlin evaluates arguments left to right, so each read takes the next value in the
            // order writeToParcel wrote it. The marker read decides whether a long is read at all.
            val model = FileModel(
                    if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readString())

            return model
        }

        override fun newArray(size: Int): Array<FileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileModel> = Creator()

        fun fromJson(data: String): FileModel {
            val helper = JsonHelper.instance
            return helper.fromJson(data, FileModel::class.java)
        }

        fun fromJsonArray(data: String): Array<FileModel> {
            val helper = JsonHelper.instance
            return helper.fromJson(data, Array<FileModel>::class.java)
        }

        fun toJson(model: FileModel): String {
            val helper = JsonHelper.instance
            return helper.toJson(model, FileModel::class.java)
        }

        /**
         * Goes through the JSON string first, so the map holds only the fields that toJson emits.
         */
        fun toMap(model: FileModel): HashMap<String, Any> {
            val helper = JsonHelper.instance
            return helper.toMap(toJson(model))
        }

    }

}
