/*
 * Reads the device's Settings.Secure ANDROID_ID through the content resolver of MyApplication's
 * application context.
 */
package app.images

import android.provider.Settings
import com.zalverel.patient.utilities.MyApplication

class DeviceIdProvider {
    fun getAndroidId(): String {
        return Settings.Secure.getString(
            MyApplication.getInstance().applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
