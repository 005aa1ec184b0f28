package app.core

import android.util.Log
import android.view.Window
import android.view.WindowManager

object CarePlanLogger {

    /** Writes message to the debug log. */
    @JvmStatic
    fun log(message: Any?) {
        Log.d("CarePlan", message.toString())
    }

    /** Keeps a screen that shows personal health data out of screenshots and the recent-apps preview. */
    @JvmStatic
    fun configureWindow(window: Window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
