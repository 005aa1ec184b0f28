/*
 * Room entity for the actions table that also carries a single action through a Parcel and keeps
 * in-memory references to the widgets that show it. The field order in writeToParcel must match
 * the constructor argument order read in createFromParcel. equals and hashCode are written by hand
 * because stories is an array, which a data class would compare by reference; actionId and
 * dayOffset take no part in either.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.zalverel.patient.base.ProgressHolder
import org.jetbrains.annotations.NotNull
import java.util.Arrays

@Entity(tableName = "actions")
data class ActionModel(
    @PrimaryKey()
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    @NotNull
    var id: String = "",
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    @NotNull
    var actionId: String = "",

    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    var iconUrl: String? = null,
    var title: String? = null,
    var type: String? = null,
    var completed: Int = 0,
    var timeStamp: String? = null,
    var selected: Boolean = false,
    var description: String? = null,
    var dayOffset: Int = 0,
    @ColumnInfo(typeAffinity = ColumnInfo.TEXT)
    @NotNull
    var stories: Array<String?> = arrayOf()
) : ProgressHolder() {

    /**
     * Ignored by Room and not written to the parcel, so a model loaded from the table or rebuilt
     * from a parcel has null here until a view assigns it.
     */
    @Ignore
    var imageView: AppCompatImageView? = null

    @Ignore
    var textPending: TextView? = null

    // actionId and dayOffset are left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionModel

        if (id != other.id) return false
        if (iconUrl != other.iconUrl) return false
        // Arrays.equals compares the stories element by element, so two separately built arrays
        // with the same strings match.
        if (!Arrays.equals(stories, other.stories)) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (completed != other.completed) return false
        if (timeStamp != other.timeStamp) return false
        if (selected != other.selected) return false
        if (description != other.description) return false
        // Comparing the widget references means two models with the same data but bound to
        // different views are not equal.
        if (imageView != other.imageView) return false
        if (textPending != other.textPending) return false

        return true
    }

    /**
     * Folds in the same fields that equals compares as 31 * result + hash, with null fields adding
     * 0, so models that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + Arrays.hashCode(stories)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + completed
        result = 31 * result + (timeStamp?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageView?.hashCode() ?: 0)
        result = 31 * result + (textPending?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(actionId)
        parcel.writeString(iconUrl)
        parcel.writeString(title)
        parcel.writeString(type)

        parcel.writeInt(completed)
        parcel.writeString(timeStamp)
        // selected is stored as 1 or 0, and the reader maps any nonzero int back to true.
        parcel.writeInt(if (selected)1 else 0)
        parcel.writeString(description)
        parcel.writeInt(dayOffset)
        parcel.writeStringArray(stories)
    }

    companion object CREATOR : Parcelable.Creator<ActionModel> {
        override fun createFromParcel(parcel: Parcel): ActionModel {
            return ActionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArray()!!
            )
        }

        override fun newArray(size: Int): Array<ActionModel?> {
            return arrayOfNulls(size)
        }
    }
}
