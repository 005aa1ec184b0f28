/*
 * Ends the current call through the system TelecomManager.
 */
package app.telecom

import android.content.Context
import android.telecom.TelecomManager

class TelecomCallEnder(context: Context) : CallEnder {

    private val telecomManager: TelecomManager

    init {
        this.telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    }

    override fun endCall(): Boolean {
        var result = false
        // Any exception, such as a SecurityException when the permission is missing, is swallowed
        // and gives false, the same result as when no call was ended.
        try {
            result = telecomManager.endCall()
        } catch (e: Exception) {
        }

        return result
    }
}
