/*
 * AppointmentModel holds one appointment's data, read from and written to JSON through JsonHelper
 * and passed between Android components as a Parcelable. Gson fills the constructor fields that
 * carry @SerializedName. Gson by default skips the @Transient fields, yet the transient
 * constructor fields are still written to the parcel. writeToParcel and CREATOR.createFromParcel
 * must read and write fields in the same order. equals and hashCode are written by hand over one
 * shared subset of fields, with the file array compared by content.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import adapters.AppointmentAdapter
import app.json.JsonHelper
import com.zalverel.patient.base.ProgressHolder
import com.google.gson.annotations.SerializedName

/**
 * createFromParcel passes constructor arguments by position, so adding, removing or reordering a
 * parameter means changing the read order in CREATOR and the write order in writeToParcel
 * together.
 */
data class AppointmentModel(
        @field:SerializedName("appointmentId")
        var appointmentId: String = "",

        @field:SerializedName("appointmentType")
        var appointmentType: String? = null,

        @field:SerializedName("doctorId")
        var doctorId: String? = null,

        @field:SerializedName("doctorName")
        var doctorName: String? = null,

        @Transient
        var doctorImage: String? = null,

        @field:SerializedName("doctorMobileNumber")
        var doctorMobileNumber: String? = null,

        @Transient
        var about: String? = null,

        @field:SerializedName("patientId")
        var patientId: String? = null,

        @field:SerializedName("patientName")
        var patientName: String? = null,

        @field:SerializedName("isSendReminder")
        var reminderStatus : Boolean = false,

        @field:SerializedName("status")
        var status: String? = null,

        @field:SerializedName("endTime")
        var endTime: String? = null,

        @field:SerializedName("amountPaid")
        var amountPaid: String? = null,

        @field:SerializedName("startTime")
        var startTime: String? = null,

        @field:SerializedName("numberToCall")
        var numberToCall: String? = null,

        @field:SerializedName("imageUrls")
        var fileModels: Array<FileModel> = arrayOf(),

        @Transient
        var orderId: String? = null,

        @Transient
        var direction: String? = null,

        @Transient
        var address: String? = null,

        @Transient
        var razorPayId: String? = null,

        @field:SerializedName("reschedulableCount")
        var reschedulableCount: Int  = 0,

        @field:SerializedName("reschedulable")
        var reschedulable: Boolean = false,

        @field:SerializedName("invoiceURL")
        var invoice: String? = null
) : ProgressHolder() {

        // The properties declared in this body are not constructor parameters, so writeToParcel
        // never writes them and a parcel round trip leaves them at their defaults. Only timerOn
        // takes part in equals and hashCode.
        @Transient
        var dateStamp: String? = null

        @Transient
        var followUpAppointmentId: String? = null

        @Transient
        var followDuration: Int = 0

        @Transient
        var followPrice: Int = 0

        @Transient
        var updatedAT: String? = null

        // Unlike the other body properties, timerOn is included in equals and hashCode, so
        // flipping it changes equality and the hash of an instance already stored in a hashed
        // collection.
        @Transient
        var timerOn: Boolean = false

        // Holds a view holder reference. It is not parceled, not serialized by default Gson rules,
        // and not compared.
        @Transient
        var holder: AppointmentAdapter.DefaultViewHolder? = null

        @Transient
        var homeHolder : AppointmentAdapter.HomeViewHolder? = null

        // The javaClass check makes instances of a subclass never equal to this class. Arrays use
        // identity equality, so fileModels goes through contentEquals. doctorImage,
        // reminderStatus, orderId, direction, address, razorPayId and invoice are not compared.
        // The transient about and the body property timerOn are compared.
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as AppointmentModel
                if (appointmentId != other.appointmentId) return false
                if (appointmentType != other.appointmentType) return false
                if (doctorId != other.doctorId) return false
                if (doctorName != other.doctorName) return false
                if (doctorMobileNumber != other.doctorMobileNumber) return false
                if (patientId != other.patientId) return false
                if (patientName != other.patientName) return false
                if (about != other.about) return false
                if (status != other.status) return false
                if (endTime != other.endTime) return false
                if (amountPaid != other.amountPaid) return false
                if (startTime != other.startTime) return false
                if (!fileModels.contentEquals(other.fileModels)) return false
                if (reschedulableCount != other.reschedulableCount) return false
                if (reschedulable != other.reschedulable) return false
                if(timerOn != other.timerOn) return false
                if(numberToCall != other.numberToCall) return false

                return true
        }

        // Uses exactly the fields equals compares, so equal models hash alike. Each step
        // multiplies by 31 and adds the next hash. Int overflow wraps silently, and a null field
        // adds 0.
        override fun hashCode(): Int {
                var result = appointmentId.hashCode()
                result = 31 * result + (appointmentType?.hashCode() ?: 0)
                result = 31 * result + (doctorId?.hashCode() ?: 0)
                result = 31 * result + (doctorName?.hashCode() ?: 0)
                result = 31 * result + (doctorMobileNumber?.hashCode() ?: 0)
                result = 31 * result + (patientId?.hashCode() ?: 0)
                result = 31 * result + (patientName?.hashCode() ?: 0)
                result = 31 * result + (about?.hashCode() ?: 0)
                result = 31 * result + (status?.hashCode() ?: 0)
                result = 31 * result + (endTime?.hashCode() ?: 0)
                result = 31 * result + (amountPaid?.hashCode() ?: 0)
                result = 31 * result + (startTime?.hashCode() ?: 0)
                result = 31 * result + (numberToCall?.hashCode() ?: 0)
                // contentHashCode matches the contentEquals used in equals. Two arrays with equal
                // elements hash alike even when they are different array objects.
                result = 31 * result + (fileModels.contentHashCode())
                result = 31 * result + reschedulableCount
                result = 31 * result + reschedulable.hashCode()
                result = 31 * result + timerOn.hashCode()

                return result
        }

        // Lists every constructor field, using contentToString so the array prints its elements.
        // The body properties such as dateStamp and timerOn are left out.
        override fun toString(): String {
                return "AppointmentModel(appointmentId=" +
                        "$appointmentId," +
                        " appointmentType=$appointmentType," +
                        " doctorId=$doctorId, " +
                        "doctorName=$doctorName," +
                        " doctorImage=$doctorImage," +
                        " doctorMobileNumber=$doctorMobileNumber," +
                        " about=$about," +
                        " patientId=$patientId," +
                        " patientName=$patientName, " +
                        "reminderStatus=$reminderStatus," +
                        " status=$status," +
                        " endTime=$endTime," +
                        " amountPaid=$amountPaid," +
                        " startTime=$startTime," +
                        " numberToCall=$numberToCall," +
                        " fileModels=${fileModels.contentToString()}," +
                        " orderId=$orderId," +
                        " direction=$direction," +
                        " address=$address," +
                        " razorPayId=$razorPayId," +
                        " reschedulableCount=$reschedulableCount," +
                        " reschedulable=$reschedulable," +
                        " invoice=$invoice)"
        }



        companion object {
                fun fromJson(data: String): AppointmentModel? {
                   return JsonHelper.instance.fromJson(data, AppointmentModel::class.java)
                }

                /**
                 * Passing the array class lets Gson parse a top-level JSON array into
                 * AppointmentModel elements in one call.
                 */
                fun fromJsonArray(data: String): Array<AppointmentModel>?{
                   return JsonHelper.instance.fromJson(data, Array<AppointmentModel>::class.java)
                }

                fun toJson(model: AppointmentModel):String{
                   return JsonHelper.instance.toJson(model, AppointmentModel::class.java)
                }

                @JvmField
                val CREATOR = object : Parcelable.Creator<AppointmentModel> {
                        // Each read mirrors a write in writeToParcel, in the same order.
                        // appointmentId is read with !!, which holds because writeToParcel always
                        // writes the non-null String it holds. Booleans come back from ints, where
                        // any nonzero value means true. For the file list, the count is read first
                        // and Array calls FileModel.CREATOR that many times. For example, a count
                        // of 2 consumes the next two FileModel blocks before orderId is read.
                        override fun createFromParcel(parcel: Parcel): AppointmentModel {
                                return AppointmentModel(
                                        parcel.readString()!!,
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readInt() != 0,
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        parcel.readString(),
                                        Array(parcel.readInt()) {                                         FileModel.CREATOR.createFromParcel(parcel)                                 },
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readString(),
                                                parcel.readInt(),
                                                parcel.readInt() != 0,
                                                parcel.readString()
                                )
                        }

                        // Returns an array of nulls of the requested size, for the Parcelable
                        // machinery to fill.
                        override fun newArray(size: Int): Array<AppointmentModel?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        // The write order here defines the parcel layout that createFromParcel reads back. The
        // flags argument p1 is forwarded unchanged to each FileModel.
        override fun writeToParcel(out: Parcel, p1: Int) {
                out.writeString(appointmentId)
                out.writeString(appointmentType)
                out.writeString(doctorId)
                out.writeString(doctorName)
                out.writeString(doctorImage)
                out.writeString(doctorMobileNumber)
                out.writeString(about)
                out.writeString(patientId)
                out.writeString(patientName)
                // A Boolean is stored as 1 or 0 because it is written with writeInt.
                // createFromParcel turns it back with != 0.
                out.writeInt(if (reminderStatus) 1 else 0)
                out.writeString(status)
                out.writeString(endTime)
                out.writeString(amountPaid)
                out.writeString(startTime)
                out.writeString(numberToCall)
                // The size is written before the elements so the reader knows how many FileModel
                // entries to consume. An empty array writes only 0.
                out.writeInt(fileModels.size)
                for (f in fileModels) {f.writeToParcel(out, p1)}
                out.writeString(orderId)
                out.writeString(direction)
                out.writeString(address)
                out.writeString(razorPayId)
                out.writeInt(reschedulableCount)
                // reschedulable uses the same 1/0 encoding as reminderStatus. It sits between
                // reschedulableCount and invoice, matching the read order.
                out.writeInt(if (reschedulable) 1 else 0)
                out.writeString(invoice)

        }
}
