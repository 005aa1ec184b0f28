/*
 * Holds one record that travels between JSON, Android parcels and list UI state. Constructor
 * fields with serialized names map to JSON keys through the JsonHelper calls in the companion,
 * while fields marked transient carry local state such as the database row, upload flag and
 * attached files. writeToParcel and the nested Creator must stay in lockstep, since the Creator
 * rebuilds the constructor fields in the exact order they are written. The three body properties
 * and the inherited progressBar are never parcelled, so they come back as defaults after a parcel
 * round trip. equals and hashCode are hand-written over one shared field set, so records that
 * compare equal also hash alike.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.json.JsonHelper
import com.zalverel.patient.base.ProgressHolder
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a record can be built with no arguments and then
 * filled field by field.
 */
data class RecordModel (

        @field:Transient
        var databaseId: Int = 0,

        @field:SerializedName("title")
        var title: String? = null,

        @field:SerializedName("id")
        var reportId: String = "",

        @field:SerializedName("type")
        var reportType: String? = null,

        @field:SerializedName("eventType")
        var eventType: String? = null,

        @field:SerializedName("")
        @field:Transient
        var notes: String? = null,

        @field:Transient
        var timeStamp: String? = null,

        @field:SerializedName("date_of_report")
        var dateOfReport: String? = null,

        @field:SerializedName("doctor_id")
        var doctorId: String? = null,

        @field:SerializedName("doctor_name")
        var doctorName: String? = null,

        @field:SerializedName("patient_id")
        var patientId: String? = null,

        @field:SerializedName("patient_name")
        var patientName: String? = null,

        @field:Transient
        var uploading: Boolean = false,

        @field:Transient
        var fileModels: Array<FileModel> = arrayOf(),

        @field:Transient
        var isDoctorShareAvailable: Boolean = true

): ProgressHolder() {

        /**
         * Declared outside the constructor, so copy() and the parcel Creator never carry it, yet
         * equals and hashCode still compare it.
         */
        @field:Transient
        var dateStamp: String?=null

        /**
         * Compared by reference in equals, so two records holding different views are unequal even
         * when all their data matches.
         */
        @field:Transient
        var bottomView: View?=null

        /**
         * Not parcelled, so a record rebuilt from a parcel always starts unselected.
         */
        @field:Transient
        var selected: Boolean = false

        companion object {

            /**
             * A malformed string fails inside JsonHelper; nothing here catches it.
             */
            fun fromJson(data: String): RecordModel {
                return JsonHelper.instance.fromJson(data, RecordModel::class.java)
            }

            /**
             * Parses a JSON array straight into a typed array, so an empty JSON array yields an
             * empty array rather than null.
             */
            fun fromJsonArray(data: String): Array<RecordModel> {
                return JsonHelper.instance.fromJson(data, Array<RecordModel>::class.java)
            }

            fun toJson(model: RecordModel): String {
                return JsonHelper.instance.toJson(model, RecordModel::class.java)
            }

            /**
             * Goes through toJson first, so the map holds only the keys the JSON holds and no
             * transient fields.
             */
            fun toMap(model: RecordModel): HashMap<String, Any> {
                return JsonHelper.instance.toMap(RecordModel.toJson(model))
            }

            /**
             * Exposed as a static field so the Android framework can find the Creator when it
             * unparcels this class.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<RecordModel> = Creator()
    }

        class Creator : Parcelable.Creator<RecordModel> {

                // Reads fields in the same order writeToParcel writes them
                override fun createFromParcel(parcel: Parcel): RecordModel {
                        // Positional arguments follow the constructor's parameter order, so adding
                        // or reordering a constructor field needs matching changes both here and
                        // in writeToParcel. A null reportId is turned into an empty string,
                        // because that field is non-null.
                        return RecordModel(
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString() ?: "",
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                Array(parcel.readInt()) { FileModel.CREATOR!!.createFromParcel(parcel) },
                                parcel.readInt() != 0
                        )
                }

                /**
                 * Returns an array whose slots are all null, as the Creator contract expects.
                 */
                override fun newArray(size: Int): Array<RecordModel?> {
                        return arrayOfNulls(size)
                }

        }

        // title and isDoctorShareAvailable are not part of equality
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing runtime classes means an instance of a subclass never equals a plain
                // RecordModel, even with the same fields.
                if (javaClass != other?.javaClass) return false

                other as RecordModel

                if (databaseId != other.databaseId) return false
                if (reportId != other.reportId) return false
                if (reportType != other.reportType) return false
                if (eventType != other.eventType) return false
                if (notes != other.notes) return false
                if (timeStamp != other.timeStamp) return false
                if (dateOfReport != other.dateOfReport) return false
                if (doctorId != other.doctorId) return false
                if (doctorName != other.doctorName) return false
                if (patientId != other.patientId) return false
                if (patientName != other.patientName) return false
                if (uploading != other.uploading) return false
                // Arrays are compared element by element with contentEquals, so two distinct
                // arrays holding equal FileModels still count as equal.
                if (!fileModels.contentEquals(other.fileModels)) return false
                if (bottomView != other.bottomView) return false
                // progressBar comes from ProgressHolder and is compared here, so attaching a
                // progress bar changes equality.
                if (progressBar != other.progressBar) return false
                if (dateStamp != other.dateStamp) return false
                if (selected != other.selected) return false

                return true
        }

        override fun hashCode(): Int {
                // Starts from databaseId, then folds in each field with the usual multiply-by-31
                // step; for example databaseId 2 with a reportId hash of 7 gives 31 * 2 + 7 = 69
                // before the next field is added. The field set must match equals, so equal
                // records share a hash code.
                var result = databaseId
                result = 31 * result + reportId.hashCode()
                result = 31 * result + (reportType?.hashCode() ?: 0)
                result = 31 * result + (eventType?.hashCode() ?: 0)
                result = 31 * result + (notes?.hashCode() ?: 0)
                result = 31 * result + (timeStamp?.hashCode() ?: 0)
                result = 31 * result + (dateOfReport?.hashCode() ?: 0)
                result = 31 * result + (doctorId?.hashCode() ?: 0)
                result = 31 * result + (doctorName?.hashCode() ?: 0)
                result = 31 * result + (patientId?.hashCode() ?: 0)
                result = 31 * result + (patientName?.hashCode() ?: 0)
                result = 31 * result + uploading.hashCode()
                // contentHashCode matches the contentEquals used in equals, keeping array hashing
                // in step with array equality.
                result = 31 * result + fileModels.contentHashCode()
                result = 31 * result + (bottomView?.hashCode() ?: 0)
                result = 31 * result + (progressBar?.hashCode() ?: 0)
                result = 31 * result + (dateStamp?.hashCode() ?: 0)
                result = 31 * result + selected.hashCode()
                return result
        }

        /**
         * Shows title and isDoctorShareAvailable, which equals ignores, and leaves out the view,
         * progress, date stamp and selection state, which equals compares.
         */
        override fun toString(): String {
                return "RecordModel(databaseId=$databaseId, " +
                        "title=$title, " +
                        "reportId=$reportId, " +
                        "reportType=$reportType, " +
                        "eventType=$eventType, " +
                        "notes=$notes, " +
                        "timeStamp=$timeStamp, " +
                        "dateOfReport=$dateOfReport, " +
                        "doctorId=$doctorId, " +
                        "doctorName=$doctorName, " +
                        "patientId=$patientId, " +
                        "patientName=$patientName, " +
                        "uploading=$uploading, " +
                        "fileModels=${fileModels.contentToString()}, " +
                        "isDoctorShareAvailable=$isDoctorShareAvailable)"
        }

        /**
         * Writes exactly the constructor fields in declaration order; dateStamp, bottomView,
         * selected and progressBar are not written.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(this.databaseId)
                out.writeString(this.title)
                out.writeString(this.reportId)
                out.writeString(this.reportType)
                out.writeString(this.eventType)
                out.writeString(this.notes)
                out.writeString(this.timeStamp)
                out.writeString(this.dateOfReport)
                out.writeString(this.doctorId)
                out.writeString(this.doctorName)
                out.writeString(this.patientId)
                out.writeString(this.patientName)
                // Booleans go out as 1 or 0, and the Creator reads any non-zero value back as
                // true.
                out.writeInt(if (this.uploading) 1 else 0)
                // The count is written before the elements, so the Creator knows how many
                // FileModels to read; an empty array writes 0 and no elements.
                out.writeInt(this.fileModels.size)
                for(i in this.fileModels.indices) {
                        fileModels[i].writeToParcel(out, flags)
                }
                // Written after the file models, so the Creator must read it only after rebuilding
                // the whole array.
                out.writeInt(if (this.isDoctorShareAvailable) 1 else 0)
        }


}
