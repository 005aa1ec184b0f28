/*
 * Holds one clinic's address, fee, phone, hours and coordinates, plus a selected flag; every field
 * has a default, with the hour lists starting empty rather than null.
 */
package com.zalverel.patient.jetpacks.entities

import java.util.ArrayList

data class ClinicModel(
    var name: String? = null,
    var address: String? = null,
    var addressId: String? = null,
    var fee: Int? = 0,
    var mapLocation: String? = null,
    var clinicNumber: String? = null,
    var weekDaysHours: ArrayList<String> = ArrayList(),
    var weekendHours: ArrayList<String> = ArrayList(),
    var selected: Boolean = false,
    var latitude:Double=0.0,
    var longitude:Double=0.0
)
