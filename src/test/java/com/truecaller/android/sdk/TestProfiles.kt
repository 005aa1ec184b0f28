package com.truecaller.android.sdk

/** Test side of the sign-in service: the profile that a Truecaller app on the device shares (null: none is installed). */
object TestProfiles {
    fun share(profile: TrueProfile?) {
        TruecallerSDK.testProfile = profile
    }
}
