/*
 * A care plan record that Gson fills from server JSON through the SerializedName keys and that
 * Android passes between components as a Parcelable. Properties marked @Transient become
 * Java-transient fields, which Gson's default settings leave out of JSON, yet writeToParcel still
 * carries all of them except isSelected. The write and read sides must keep exactly the same field
 * order, since a Parcel holds values by position. Equality and hashing look only at the id, title,
 * active day and task contents.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.zalverel.patient.base.ProgressHolder
import app.json.JsonHelper
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import java.util.Arrays

data class CarePlanModel(
        @SerializedName(value = "planId") var id: String = "",
        @SerializedName(value = "planName") var codeName: String? = null,
        @SerializedName(value = "displayName") var title: String? = null,
        @SerializedName(value = "edd") var dueDate: String? = null,
        @SerializedName(value = "doctorId") var doctorId: String? = null,
        @SerializedName(value = "doctorName") var doctorName: String? = "",
        @SerializedName(value = "activeDay") var activeDay: Int = 0,
        @SerializedName(value = "minDayOffset") var startingDayOffset: Int = 0,
        @SerializedName(value = "openOnboarding") var isBoardingPending: Boolean = false,
        @SerializedName(value = "feedbackGiven") var feedbackGiven: Boolean = false,
        @Transient var introUrl: String? = null,
        @Transient var taskModels: Array<TaskModel> = arrayOf(),
        @Transient var taskDataModels: List<OtherTaskParentModel>? = null,
        @Transient var actionDataModels: List<ActionParentModel>? = null,
        @SerializedName(value = "displayImage") var image: String? = null,
        @SerializedName(value = "description") var description: String? = null,
        @Transient var doctorImage: String? = null,
        @SerializedName(value = "isVisible") var isVisible: Boolean = false,
        @SerializedName(value = "maxDayOffset") var maxDayOffset: Int = 0
) : ProgressHolder() {
    @Transient
    var isSelected: Boolean = false


    /**
     * Static-style helpers that turn JSON text into plans and plans back into JSON or a map
     * through the shared JsonHelper.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarePlanModel> = Creator()

        fun fromJson(data: String): CarePlanModel? = JsonHelper.instance.fromJson(data, CarePlanModel::class.java)

        fun fromJsonArray(data: String): Array<CarePlanModel>? = JsonHelper.instance.fromJson(data, Array<CarePlanModel>::class.java)

        fun toJson(model: CarePlanModel): String? = JsonHelper.instance.toJson(model, CarePlanModel::class.java)

        /**
         * Builds the map from the JSON string, so it holds only the fields that toJson emits.
         */
        fun toMap(model: CarePlanModel): HashMap<String, Any>? = JsonHelper.instance.toMap(toJson(model))
    }

    /**
     * Replaces the data-class equality, so two plans with the same id, title, activeDay and task
     * contents are equal even if, for example, their dueDate or doctorName differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this@CarePlanModel.javaClass != other?.javaClass) return false

        other as CarePlanModel
        if (id != other.id) return false
        if (title != other.title) return false
        if (activeDay != other.activeDay) return false
        // Arrays.equals compares the tasks element by element, while == on arrays would only
        // compare identity.
        return Arrays.equals(taskModels, other.taskModels)
    }

    /**
     * Combines the same four fields that equals compares, so equal plans always get equal hash
     * codes; Arrays.hashCode hashes the array contents rather than its identity.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + activeDay
        result = 31 * result + Arrays.hashCode(taskModels)
        return result
    }


    /**
     * Each value goes out in the order that Creator.createFromParcel reads it back, and adding or
     * moving a field means changing both sides together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(codeName)
        writeString(title)
        writeString(dueDate)
        writeString(doctorId)
        writeString(doctorName)
        writeInt(activeDay)
        writeInt(startingDayOffset)
        // Booleans are stored as 1 or 0 ints, and the reader treats any nonzero value as true.
        writeInt(if (isBoardingPending) 1 else 0)
        writeInt(if (feedbackGiven) 1 else 0)
        writeString(introUrl)
        // Writes the count first so the reader knows how many TaskModel entries follow.
        writeInt(taskModels.size)
        for (i in taskModels.indices) {
            taskModels[i].writeToParcel(out, flags)
        }
        // A leading 0 or 1 marks null or present, so null and empty stay distinct: null writes
        // just 0, while an empty list writes 1 and then a size of 0.
        if (taskDataModels == null) {
            writeInt(0x00000000)
        } else {
            writeInt(0x00000001)
            writeInt(taskDataModels!!.size)
            for (i in taskDataModels!!.indices) {
                taskDataModels!![i].writeToParcel(out, flags)
            }
        }
        if (actionDataModels == null) {
            writeInt(0x00000000)
        } else {
            writeInt(0x00000001)
            writeInt(actionDataModels!!.size)
            for (i in actionDataModels!!.indices) {
                actionDataModels!![i].writeToParcel(out, flags)
            }
        }
        writeString(image)
        writeString(description)
        writeString(doctorImage)
        writeInt(if (isVisible) 1 else 0)
        writeInt(maxDayOffset)
    }

    /**
     * Uses Arrays.toString so the tasks print as their contents, and the lists print through their
     * own toString.
     */
    override fun toString(): String {
        return "CarePlanModel(id=$id, codeName=$codeName, title=$title, dueDate=$dueDate, doctorId=$doctorId, doctorName=$doctorName, activeDay=$activeDay, startingDayOffset=$startingDayOffset, isBoardingPending=$isBoardingPending, feedbackGiven=$feedbackGiven, introUrl=$introUrl, taskModels=${Arrays.toString(taskModels)}, taskDataModels=$taskDataModels, actionDataModels=$actionDataModels, image=$image, description=$description, doctorImage=$doctorImage, isVisible=$isVisible, maxDayOffset=$maxDayOffset)"
    }

    /**
     * Rebuilds a plan from a Parcel by reading every value in the order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<CarePlanModel> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(source: Parcel): CarePlanModel {
            // The !! fails if the first string is null; writeToParcel puts the non-null id here.
            val id = source.readString()!!
            val codeName = source.readString()
            val title = source.readString()
            val dueDate = source.readString()
            val doctorId = source.readString()
            val doctorName = source.readString()
            val activeDay = source.readInt()
            val startingDayOffset = source.readInt()
            val isBoardingPending = source.readInt() != 0
            val feedbackGiven = source.readInt() != 0
            val introUrl = source.readString()
            val taskCount = source.readInt()
            // parcelableCreator finds TaskModel's CREATOR and calls it taskCount times, which
            // consumes the entries in the order they were written.
            val taskModels = Array(taskCount) { parcelableCreator<TaskModel>().createFromParcel(source) }
            // Reads the presence flag: 0 gives null, and anything else is followed by a size and
            // that many entries.
            val taskDataModels = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<OtherTaskParentModel>(size)
                for (i in 0 until size) {
                    list.add(OtherTaskParentModel.CREATOR.createFromParcel(source))
                }
                list
            }
            val actionDataModels = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<ActionParentModel>(size)
                for (i in 0 until size) {
                    list.add(ActionParentModel.CREATOR.createFromParcel(source))
                }
                list
            }
            val image = source.readString()
            val description = source.readString()
            val doctorImage = source.readString()
            val isVisible = source.readInt() != 0
            val maxDayOffset = source.readInt()
            return CarePlanModel(id, codeName, title, dueDate, doctorId, doctorName, activeDay, startingDayOffset,
                    isBoardingPending, feedbackGiven, introUrl, taskModels, taskDataModels, actionDataModels, image,
                    description, doctorImage, isVisible, maxDayOffset)
        }

        /**
         * Android calls this to allocate typed arrays whose slots start null.
         */
        override fun newArray(size: Int): Array<CarePlanModel?> {
            return arrayOfNulls(size)
        }
    }
}
