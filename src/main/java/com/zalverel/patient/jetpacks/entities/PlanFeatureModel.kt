/*
 * One feature row of a plan, holding an icon string and its message text, both optional.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName

data class PlanFeatureModel (
    
    @SerializedName("icon")
    var icon : String ?= null,
    
    @SerializedName("message")
    var message : String ?= null
) {}
