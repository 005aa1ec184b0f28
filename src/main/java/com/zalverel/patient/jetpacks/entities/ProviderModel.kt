/*
 * Describes a provider by name, description and banner image URL, each bound to a JSON key. It is
 * written to and read from a Parcel by hand, and the companion converts arrays of providers to and
 * from JSON.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zalverel.patient.base.ProgressHolder
import app.json.JsonHelper

data class ProviderModel(
    @SerializedName("providerName")
    var name: String? = null,
    
    @SerializedName("providerDescription")
    var description: String? = null,
    
    @SerializedName("bannerUrl")
    var image: String? = null,
) : ProgressHolder() {
    
    /**
     * The three strings go out in a fixed order that createFromParcel must read back in the same
     * order, so adding a field means changing both.
     */
    override fun writeToParcel(out : Parcel, flags : Int) {
        out.run {
            writeString(name)
            writeString(description)
            writeString(image)
        }
    }
    
    class Creator : Parcelable.Creator<ProviderModel> {
        override fun createFromParcel(parcel : Parcel) : ProviderModel {
            return ProviderModel(parcel.readString(), parcel.readString(), parcel.readString())
        }
        
        override fun newArray(size : Int) : Array<ProviderModel?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ProviderModel> = Creator()
        
        fun fromJsonArray(data : String) : Array<ProviderModel> {
            return JsonHelper.instance.fromJson(data, emptyArray<ProviderModel>().javaClass)
        }
        
        fun toJsonArray(models : Array<ProviderModel>) : String {
            return JsonHelper.instance.toJson(models, emptyArray<ProviderModel>().javaClass)
        }
    }
}
