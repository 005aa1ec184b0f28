/*
 * Describes an intro slide read from JSON under the title, image and type keys, where image maps
 * to imageUrl, and passes it between Android components as a Parcel. The parcel holds three
 * nullable strings in title, imageUrl, type order, and Creator reads them back in that same order.
 * The companion converts single objects, arrays and maps through JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonHelper
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class IntroSlideModel(

        @field:SerializedName("title")
        var title: String? = null,

        @field:SerializedName("image")
        var imageUrl: String? = null,

        @field:SerializedName("type")
        var type: String? = null) : Parcelable {

    override fun describeContents() = 0

    /**
     * Any change to this order must be mirrored in createFromParcel, or the strings come back in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(imageUrl)
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<IntroSlideModel> {
        override fun createFromParcel(parcel: Parcel): IntroSlideModel {
            val model = IntroSlideModel(parcel.readString(),
                    parcel.readString(), parcel.readString())

            return model
        }

        override fun newArray(size: Int): Array<IntroSlideModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IntroSlideModel> = Creator()

        fun fromJson(data: String): IntroSlideModel {
            val helper = JsonHelper.instance
            return helper.fromJson(data, IntroSlideModel::class.java)
        }

        /**
         * Reading into Array<IntroSlideModel> lets one call parse a whole JSON array of slides.
         */
        fun fromJsonArray(data: String): Array<IntroSlideModel> {
            val helper = JsonHelper.instance
            return helper.fromJson(data, Array<IntroSlideModel>::class.java)
        }

        fun toJson(model: IntroSlideModel): String {
            val helper = JsonHelper.instance
            return helper.toJson(model, IntroSlideModel::class.java)
        }

        /**
         * Serializes to JSON first, then turns that text into a map.
         */
        fun toMap(model: IntroSlideModel): HashMap<String, Any> {
            val helper = JsonHelper.instance
            return helper.toMap(toJson(model))
        }

    }

}
