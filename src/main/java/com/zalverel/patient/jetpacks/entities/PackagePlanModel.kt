/*
 * Describes one plan parsed from JSON, plus UI state for showing and choosing it. Constructor
 * properties are bound to JSON keys by @SerializedName. The companion converts plans to and from
 * JSON text and maps through JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ObservableBoolean
import com.google.gson.annotations.SerializedName
import app.json.JsonHelper

/**
 * Property names differ from their keys: price is read from discountedPrice and actualPrice from
 * originalPrice, so rename keys only in the annotations.
 */
data class PackagePlanModel (
    
    @SerializedName("name")
    var title : String ?= null,
    
    @SerializedName("planInclusions")
    var description : String ?= null,
    
    @SerializedName("planCategory")
    var planCategory : String? = null,
    
    @SerializedName("discountedPrice")
    var price : Int = 0,
    
    @SerializedName("isBest")
    var isBest : Boolean = false,
    
    @SerializedName("originalPrice")
    var actualPrice : Int = 0,
    
    @SerializedName("paymentPage")
    var url : String? = null,
    
    @SerializedName("discount")
    var discount : Int = 0
) {
    
    // UI state, kept out of the JSON form
    @Transient
    var selectionView : AppCompatImageView? = null
    
    /**
     * Only constructor properties take part in equals, hashCode and copy, so two plans that differ
     * only in these body fields compare equal.
     */
    @Transient
    var parentView : LinearLayout? = null
    
    @Transient
    var items : ArrayList<PlanFeatureModel> = ArrayList()
    
    @Transient
    var selected : ObservableBoolean = ObservableBoolean(false)
    
    companion object {
        fun fromJson(data : String) : PackagePlanModel {
            return JsonHelper.instance.fromJson(data, PackagePlanModel::class.java)
        }
        
        fun fromJsonArray(data : String) : Array<PackagePlanModel> {
            return JsonHelper.instance.fromJson<Array<PackagePlanModel>>(data, emptyArray<PackagePlanModel>().javaClass)
        }
    
        fun toJson(model : PackagePlanModel) : String {
            return JsonHelper.instance.toJson(model , PackagePlanModel::class.java)
        }
    
        // The map is built from the toJson string, not read from the fields directly.
        fun toMap(model : PackagePlanModel) : HashMap<String, Any> {
            return JsonHelper.instance.toMap(toJson(model))
        }
    }
    
}
