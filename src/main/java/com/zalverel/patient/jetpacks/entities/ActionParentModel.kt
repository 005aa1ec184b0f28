/*
 * Groups ActionModel items under a title, with a view type, a pending count and a day offset, and
 * parcels the whole group. The layout is six scalar fields, then the item count, then each item
 * inline, and createFromParcel reads it back in that same order.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.zalverel.patient.base.ProgressHolder

data class ActionParentModel(
    var title: String? = null,
    var viewType: Int = 0,
    var pendingCount: Int = 0,
    var typee: Int = 0,
    var dayOffset: Int = 0,
    var completed: Int = 0,
    var items: ArrayList<ActionModel> = ArrayList<ActionModel>()
) : ProgressHolder() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(viewType)
        parcel.writeInt(pendingCount)
        parcel.writeInt(typee)
        parcel.writeInt(dayOffset)
        parcel.writeInt(completed)
        // The count written here is the number of ActionModel records the reader loops over; zero
        // gives back an empty list.
        parcel.writeInt(items.size)
        for (model in items){
            model.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActionParentModel> {
        override fun createFromParcel(parcel: Parcel): ActionParentModel {
            val title = parcel.readString()
            val viewType = parcel.readInt()
            val pendingCount = parcel.readInt()
            val type = parcel.readInt()
            val dayOffset = parcel.readInt()
            val completed = parcel.readInt()
            val length = parcel.readInt()
            var items = ArrayList<ActionModel>(length)
            for (i in 0 until length) {
                // ActionModel.CREATOR is the named companion, so this is the same call that
                // ActionChildModel makes as ActionModel.createFromParcel.
                items.add(ActionModel.CREATOR.createFromParcel(parcel))
            }
            return ActionParentModel(title,viewType,pendingCount,type,dayOffset,completed,items
            )
        }

        override fun newArray(size: Int): Array<ActionParentModel?> {
            return arrayOfNulls(size)
        }
    }
}
