package app.images

import android.os.Build

/** Which platform features the device's Android version offers. */
object NetworkHelper {

    /** From Android 7, files leave the app only as content URIs (through the FileProvider). */
    fun shouldUseFileProvider(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    /** From Android 6, ConnectivityManager reports the active network's capabilities. */
    fun supportsNetworkCapabilities(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** From Android 8, a WebView can switch Safe Browsing on and off. */
    fun isSafeBrowsingSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
