/*
 * Describes a screen by its numeric screenId, name and optional and submitted flags. It is read
 * from and written to JSON through the shared JsonHelper, and it can be passed as a Parcelable.
 * The other constructor fields hold display text and report settings, and the bundle and fragment
 * fields are kept only in memory.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.json.JsonHelper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

// @Transient properties are left out of JSON but are still written to the parcel.
@Parcelize
data class ScreenModel(
    @SerializedName("screenId")
    var id: Int = 0,
    @Transient
    var banner: String? = null,
    @Transient
    var title: String? = null,
    @Transient
    var description: String? = null,
    @Transient
    var bmiDescription: String? = null,
    @Transient
    var bmiTitle: String? = null,
    @SerializedName("screenName")
    var screenName: String? = null,
    @SerializedName("isOptional")
    var isOptional: Boolean = false,
    @SerializedName("isDataSubmitted")
    var isDataSubmitted: Boolean = false,
    @Transient
    var reportType: String = "HEALTH_TRACKERS",
    @Transient
    var categoryName: String ="general"
) : Parcelable {

    /**
     * This field is ignored on parcel, so it is null again in any copy rebuilt from a parcel; the
     * same holds for frag and bundle2.
     */
    @IgnoredOnParcel
    @Transient
    var bundle: HashMap<String, Any?>? = null

    @IgnoredOnParcel
    @Transient
    var frag: Fragment? = null

    @IgnoredOnParcel
    @Transient
    var bundle2: HashMap<String, Any?>? = null

    companion object {
        fun fromJson(data: String): ScreenModel = JsonHelper.instance.fromJson(data, ScreenModel::class.java)
        fun fromJsonArray(data: String): Array<ScreenModel> =
            JsonHelper.instance.fromJson(data, Array<ScreenModel>::class.java)

        fun toJson(model: ScreenModel): String = JsonHelper.instance.toJson(model, ScreenModel::class.java)

        /**
         * Goes through toJson first, so the map holds only the fields that appear in the JSON and
         * none of the transient ones.
         */
        fun toMap(model: ScreenModel): HashMap<String, Any> = JsonHelper.instance.toMap(toJson(model))
    }
}
