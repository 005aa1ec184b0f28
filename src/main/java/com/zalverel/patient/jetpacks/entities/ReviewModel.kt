/*
 * Holds one review (author, text, rating, location, image and flags) that converts to and from
 * JSON through JsonHelper and travels between Android components as a Parcelable. The companion's
 * toMap builds on toJson, so both share one serialized form.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import android.widget.ProgressBar
import com.google.gson.annotations.SerializedName
import app.json.JsonHelper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewModel(@SerializedName("name") var name:String? = null,
                       @SerializedName("message") var message:String? = null,
                       @SerializedName("timeStamp") var timeStamp:String? = null,
                       @SerializedName("rating") var rating:Float = 0F,
                       @SerializedName("location") var location:String? = null,
                       @SerializedName("image") var image:String? = null,
                       @SerializedName("is_google") var google:Boolean = false,
                       @SerializedName("anonymous") var anonymous:Boolean = false): Parcelable {

    /**
     * Left out of the parcel and marked transient, so a view reference is not copied with the
     * review; a rebuilt instance starts with null here.
     */
    @IgnoredOnParcel
    @Transient
    var progressBar:ProgressBar? = null

    companion object {
        fun fromJson(data: String): ReviewModel {
            return JsonHelper.instance.fromJson(data, ReviewModel::class.java)
        }

        /**
         * Reads a JSON array into a typed array by passing the array class to the same JsonHelper
         * call used for a single review.
         */
        fun fromJsonArray(data: String): Array<ReviewModel> {
            return JsonHelper.instance.fromJson(data, Array<ReviewModel>::class.java)
        }

        fun toJson(model: ReviewModel): String {
            return JsonHelper.instance.toJson(model, ReviewModel::class.java)
        }

        /**
         * Goes through the JSON text first, so the map holds whatever keys and values that
         * serialization carries.
         */
        fun toMap(model: ReviewModel): HashMap<String, Any> {
            return JsonHelper.instance.toMap(toJson(model))
        }
    }

}
