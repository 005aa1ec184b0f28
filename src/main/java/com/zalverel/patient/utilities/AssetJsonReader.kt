package com.zalverel.patient.utilities

import com.google.firebase.FirebaseApp

/**
 * Reads a JSON file bundled in the app's assets, the fallback for texts that Remote Config does not
 * hold. The app's context is FirebaseApp's: the Remote Config reader that calls this needs the
 * default FirebaseApp started anyway.
 */
object AssetJsonReader {

    fun read(fileName: String): String =
        FirebaseApp.getInstance().applicationContext.assets.open(fileName)
            .bufferedReader().use { it.readText() }
}
