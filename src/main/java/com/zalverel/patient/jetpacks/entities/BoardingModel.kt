/*
 * Holds the onboarding data for a care plan and moves it between Android components as a Parcel
 * and to and from JSON. Every field, including the screen list, goes into the Parcel in one fixed
 * order, and the nested Creator reads them back in that same order. The JSON helpers in the
 * companion object only pass the model to JsonHelper, so the JSON carries just the SerializedName
 * fields. The @Transient fields travel only through the Parcel.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonHelper
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class BoardingModel(
    @Transient
    var banner:String? = null,
    @Transient
    var title:String? = null,
    @Transient
    var description:String? = null,
    @Transient
    var doctorMessage:String? = null,
    @Transient
    var disclaimer:String? = null,
    @SerializedName("carePlanDisplayName")
    var carePlanName:String? = null,
    @SerializedName("planCode")
    var planCode:String? = null,
    @SerializedName("planId")
    var planId:String? = null,
    @SerializedName("doctorId")
    var doctorId:String? = null,
    @SerializedName("doctorName")
    var doctorName:String? = null,
    @SerializedName("doctorImageUrl")
    var doctorImageUrl:String? = null,
    @SerializedName("speciality")
    var specialist:String? = null,
    @SerializedName("screenCount")
    var screenCount:Int = 0,
    @SerializedName("isOnboarded")
    var isOnBoarded:Boolean = false,
    @Transient
    var screenModels:ArrayList<ScreenModel> = ArrayList(),
    @Transient
    var endBanner:String? = null,
    @Transient
    var endTitle:String? = null,
    @Transient
    var endDescription:String? = null,
    @Transient
    var edd:String? = null,
    @Transient
    var lmp:String? = null,
    @Transient
    var patientName:String? = null,
    @Transient
    var language:String? = null,
    @Transient
    var whatsapp:String? = null,
) : Parcelable {



    /**
     * The write order here is the parcel format, and createFromParcel must read in exactly this
     * order, so any field added or moved has to change both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(banner)
        out.writeString(title)
        out.writeString(description)
        out.writeString(doctorMessage)
        out.writeString(disclaimer)
        out.writeString(carePlanName)
        out.writeString(planCode)
        out.writeString(planId)
        out.writeString(doctorId)
        out.writeString(doctorName)
        out.writeString(doctorImageUrl)
        out.writeString(specialist)
        out.writeInt(screenCount)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(if (isOnBoarded) 1 else 0)

        // The list is written as a count followed by each element, so a list of 3 screens writes 3
        // and then three ScreenModel records.
        out.writeInt(screenModels.size)
        screenModels.forEach {
            it.writeToParcel(out,flags)
        }

        out.writeString(endBanner)
        out.writeString(endTitle)
        out.writeString(endDescription)
        out.writeString(edd)
        out.writeString(lmp)
        out.writeString(patientName)
        out.writeString(language)
        out.writeString(whatsapp)

    }
    class Creator : Parcelable.Creator<BoardingModel> {
        override fun createFromParcel(parcel: Parcel): BoardingModel {
            val banner = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            val doctorMessage = parcel.readString()
            val disclaimer = parcel.readString()
            val carePlanName = parcel.readString()
            val planCode = parcel.readString()
            val planId = parcel.readString()
            val doctorId = parcel.readString()
            val doctorName = parcel.readString()
            val doctorImageUrl = parcel.readString()
            val specialist = parcel.readString()
            val screenCount = parcel.readInt()
            val isOnBoarded = parcel.readInt() != 0
            // The count read here sets how many ScreenModel records the loop consumes, so with
            // size 2 it reads two records before going on to endBanner.
            val size = parcel.readInt()
            val screenModels = ArrayList<ScreenModel>(size)
            for (i in 0..<size)
                // Each element is rebuilt with the ScreenModel creator that parcelize finds, which
                // must read exactly what ScreenModel.writeToParcel wrote.
                screenModels.add(parcelableCreator<ScreenModel>().createFromParcel(parcel))
            val endBanner = parcel.readString()
            val endTitle = parcel.readString()
            val endDescription = parcel.readString()
            val edd = parcel.readString()
            val lmp = parcel.readString()
            val patientName = parcel.readString()
            val language = parcel.readString()
            val whatsapp = parcel.readString()
            // The arguments are positional and follow the constructor's declaration order, so
            // reordering the constructor parameters would silently swap same-typed String values.
            return BoardingModel(banner,title,description, doctorMessage, disclaimer, carePlanName, planCode, planId, doctorId, doctorName, doctorImageUrl, specialist, screenCount, isOnBoarded, screenModels, endBanner, endTitle, endDescription,edd,lmp,patientName,language,whatsapp)
        }

        override fun newArray(size: Int): Array<BoardingModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoardingModel> = Creator()

        /**
         * The map is built by serializing to JSON first, so it has only the SerializedName keys
         * and leaves out the transient fields.
         */
        fun toMap(model: BoardingModel):HashMap<String,Any>{
            return JsonHelper.instance.toMap(toJson(model))
        }
        fun toJson(model: BoardingModel):String{
            return JsonHelper.instance.toJson(model,BoardingModel::class.java)
        }
        fun fromJson(data: String):BoardingModel{
            return JsonHelper.instance.fromJson(data,BoardingModel::class.java)
        }
        /**
         * The input must be a JSON array, and each element is parsed the same way fromJson parses
         * a single object.
         */
        fun fromJsonArray(data: String):Array<BoardingModel>{
            return JsonHelper.instance.fromJson(data,Array<BoardingModel>::class.java)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
