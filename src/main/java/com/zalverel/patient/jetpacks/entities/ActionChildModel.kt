/*
 * Holds a titled group of ActionModel items and moves it through a Parcel. writeToParcel writes
 * the four scalar fields, then the item count, then each item inline, and createFromParcel reads
 * back in exactly that order, so the two methods must change together.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.zalverel.patient.base.ProgressHolder

data class ActionChildModel(
    var id: String? = null,
    var title: String? = null,
    var typee: Int = 0,
    var completed: Int = 0,
    var items: ArrayList<ActionModel> = ArrayList<ActionModel>()
) : ProgressHolder() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(typee)
        parcel.writeInt(completed)
        // The count tells the reader how many ActionModel records follow; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(items.size)
        for (model in items){
            model.writeToParcel(parcel,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActionChildModel> {
        override fun createFromParcel(parcel: Parcel): ActionChildModel {

            val id = parcel.readString()
            val title =  parcel.readString()
            val type =  parcel.readInt()
            val complete =  parcel.readInt()
            val length = parcel.readInt()
            var items = ArrayList<ActionModel>(length)
            for (i in 0 until length) {
                // Each item reads its own fields from the same parcel, continuing from where the
                // previous one stopped.
                items.add(ActionModel.createFromParcel(parcel))
            }

            return ActionChildModel(id,title,type,complete,items)
        }

        override fun newArray(size: Int): Array<ActionChildModel?> {
            return arrayOfNulls(size)
        }
    }
}
