/*
 * Holds one page's strings, controllers and validations as read from JSON; fromJsonArray parses a
 * JSON array of such pages.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName
import app.json.JsonHelper

data class PageModel (
    @SerializedName("strings")
    var stringList : ArrayList<KeyPairModel>,
    
    @SerializedName("controllers")
    var controller : ArrayList<ControllerModel>,
    
    @SerializedName("validations")
    var validations : ArrayList<ValidationModel>
) {
    companion object {
        fun fromJsonArray(data : String) : Array<PageModel> {
            // The empty array's class carries the element type for parsing.
            return JsonHelper.instance.fromJson<Array<PageModel>>(data, emptyArray<PageModel>().javaClass)
        }
    }
}
