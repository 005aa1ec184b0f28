/*
 * Holds one text in two language variants, en and hi.
 */
package com.zalverel.patient.jetpacks.entities

data class Text(
    val en: String? = "",
    val hi: String? = ""
)
