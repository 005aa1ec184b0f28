/*
 * Represents one order history entry parsed from JSON, whose "leadId" key fills id, and lets it
 * pass through Parcels. writeToParcel and createFromParcel handle the six constructor fields in
 * one fixed order. The companion converts whole arrays to and from JSON through JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonHelper
import com.zalverel.patient.base.ProgressHolder
import com.google.gson.annotations.SerializedName

data class OrderHistoryModel(
  @SerializedName("leadId")
  var id: String? = null,
  @SerializedName("prescriptionId")
  var prescriptionId: Long = 0L,
  @SerializedName("patientId")
  var patientId: String? = null,
  @SerializedName("doctorId")
  var doctorId: String? = null,
  @SerializedName("updatedAt")
  var updatedAt: Long = 0L,
  var timeStamp: String? = null
): ProgressHolder(), Parcelable {

  /**
   * Strings and longs alternate in a fixed order that the positional reads in createFromParcel
   * depend on.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeLong(prescriptionId)
    out.writeString(patientId)
    out.writeString(doctorId)
    out.writeLong(updatedAt)
    out.writeString(timeStamp)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<OrderHistoryModel> = object : Parcelable.Creator<OrderHistoryModel> {
      override fun createFromParcel(parcel: Parcel): OrderHistoryModel {
        // Positional arguments follow the write order: id, prescriptionId, patientId, doctorId,
        // updatedAt, timeStamp.
        return OrderHistoryModel(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<OrderHistoryModel?> {
        return arrayOfNulls(size)
      }
    }

    fun toJsonArray(models: Array<OrderHistoryModel>): String = JsonHelper.instance.toJson(models, Array<OrderHistoryModel>::class.java)

    fun fromJsonArray(data: String): Array<OrderHistoryModel> = JsonHelper.instance.fromJson(data, Array<OrderHistoryModel>::class.java)
  }
}
