/*
 * Pairs each page key with a version number; every listed page is at version 1.
 */
package com.zalverel.patient.jetpacks.entities

enum class PageVersion (
        val version: Int,
        val page : String
){
    PAGE_VERSION_INTRO(version = 1, page = "intro"),
    PAGE_VERSION_LOGIN(version = 1, page = "login"),
    PAGE_VERSION_OTP(version = 1, page = "otp"),
    PAGE_VERSION_SIGN_UP(version = 1, page = "sign_up"),
}
