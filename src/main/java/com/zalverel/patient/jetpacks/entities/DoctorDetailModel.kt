/*
 * Holds a doctor's profile, per-consultation prices and related lists, parsed from JSON by Gson
 * and passed between Android components as a Parcelable.
 */
package com.zalverel.patient.jetpacks.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Parcelize
data class DoctorDetailModel(
        @SerializedName("registrationNumber")var doctorCode : String ?= null,
        var experience : String ?= null,
        var videoLink : String ?= null,
        var stories : Int = 0,
        var rating : Float = 0.0f,
        var about : String ?= null,
        var degree : String ?= null,
        var googleProfileLink: String?= null,
        var aptBookingNumber:String?=null,
        var videoPrice: Int = 0,
        var audioPrice: Int = 0,
        var chatPrice: Int = 0,
        var inClinicPrice: Int = 0,
        ) : Parcelable {
    /**
     * These body properties are not parceled and are skipped by Gson, which ignores transient
     * fields by default, so after unparceling or parsing they stay null or empty until set.
     */
    @IgnoredOnParcel
    @Transient
    var clinicModel : ClinicModel?= null
    @IgnoredOnParcel
    @Transient
    var galleryList : ArrayList<String> = arrayListOf()
    @IgnoredOnParcel
    @Transient
    var awardList: ArrayList<String> = arrayListOf()
    @IgnoredOnParcel
    @Transient
    var educationList: ArrayList<String> = arrayListOf()
    @IgnoredOnParcel
    @Transient
    var experiencList: ArrayList<String> = arrayListOf()
}
