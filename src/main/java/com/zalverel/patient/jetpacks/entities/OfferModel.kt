/*
 * Represents one offer read from JSON, where the SerializedName keys map server names such as
 * "_id" and "body" onto the properties, and lets it travel between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * with the nested doctor list nested item by item. The companion helpers convert between this type
 * and JSON text, or a map, through the shared JsonHelper instance.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonHelper
import com.zalverel.patient.base.ProgressHolder
import com.google.gson.annotations.SerializedName

data class OfferModel(
  @SerializedName("_id")
  var id: String? = null,
  @SerializedName("title")
  var title: String? = null,
  @SerializedName("body")
  var description: String? = null,
  @SerializedName("horizontalImage")
  var horizontalImage: String? = null,
  @SerializedName("verticalImage")
  var verticalImage: String? = null,
  @SerializedName("contentImage")
  var contentImage: String? = null,
  @SerializedName("couponCode")
  var couponCode: String? = null,
  @SerializedName("onClickUrl")
  var url: String? = null,
  @SerializedName("eventName")
  var eventName: String? = null,
  @SerializedName("doctorAssociation")
  var doctorModel: ArrayList<OfferDoctorModel>? = null

): ProgressHolder(), Parcelable {

  /**
   * Field order here is the contract with createFromParcel; inserting or reordering a write
   * without the matching read shifts every later value.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.id)

    out.writeString(this.title)

    out.writeString(this.description)
    out.writeString(this.horizontalImage)
    out.writeString(this.verticalImage)
    out.writeString(this.contentImage)
    out.writeString(this.couponCode)
    out.writeString(this.url)
    out.writeString(this.eventName)
    // 0 marks a null list, 1 is followed by the size and the items
    if (doctorModel == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(doctorModel!!.size)
      // Each doctor entry writes its own fields inline, so a list of two becomes 1, 2, fields of
      // entry one, fields of entry two.
      for (m in doctorModel!!) {
        m.writeToParcel(out, flags)
      }
    }

  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<OfferModel> = object : Parcelable.Creator<OfferModel> {

      // Named arguments are evaluated in the order written, which is what keeps these reads
      // aligned with the writes.
      override fun createFromParcel(source: Parcel) = OfferModel(
        id = source.readString(),
        title = source.readString(),
        description = source.readString(),
        horizontalImage = source.readString(),
        verticalImage = source.readString(),
        contentImage = source.readString(),
        couponCode = source.readString(),
        url = source.readString(),
        eventName = source.readString(),
        doctorModel = if (source.readInt() == 0) {
          null
        } else {
          // A marker of 1 with a size of 0 yields an empty list, so empty and null lists stay
          // distinct after a round trip.
          val length = source.readInt()
          val d = ArrayList<OfferDoctorModel>(length)
          var i = 0
          while (i < length) {
            // Reads each entry with the nested creator in the same order in which writeToParcel
            // emitted it.
            d.add(OfferDoctorModel.CREATOR.createFromParcel(source))
            i++
          }
          d
        }
      )

      override fun newArray(size: Int): Array<OfferModel?> {
        return arrayOfNulls(size)
      }
    }

    fun fromJson(data: String) : OfferModel = JsonHelper.instance.fromJson(data, OfferModel::class.java)

    fun fromJsonArray(data: String) : Array<OfferModel> = JsonHelper.instance.fromJson(data, Array<OfferModel>::class.java)

    fun toJson(model: OfferModel) : String = JsonHelper.instance.toJson(model, OfferModel::class.java)

    /**
     * Serializes to JSON first, so the map keys are the serialized names, such as "body" rather
     * than description.
     */
    fun toMap(model: OfferModel) : HashMap<String, Any> = JsonHelper.instance.toMap(toJson(model))
  }
}
